package io.realm;

import com.aldatix.models.Category;

/**
 * Field accessors of Category, implemented by j0. The parentCategories backlink has no setter here.
 */
public interface CategoryRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    Boolean realmGet$isHidden();
    void realmSet$isHidden(Boolean value);
    int realmGet$itemCount();
    void realmSet$itemCount(int value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int value);
    RealmList<Category> realmGet$subCategories();
    void realmSet$subCategories(RealmList<Category> value);
    String realmGet$visualUrl();
    void realmSet$visualUrl(String value);
}
