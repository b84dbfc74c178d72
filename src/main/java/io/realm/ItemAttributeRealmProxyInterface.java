package io.realm;

/**
 * Field accessors of ItemAttribute, implemented by t0.
 */
public interface ItemAttributeRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$visualUrl();
    void realmSet$visualUrl(String value);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int value);
}
