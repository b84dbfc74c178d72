/*
 * Realm-stored category tree. Each category lists its children in subCategories, and Realm fills
 * the parentCategories backlink with every category that lists it. A category with no parent
 * counts as main. Item queries exclude hidden items and build count strings with translated
 * "Items" and "Category" labels, optionally filtered by brand codes. getParentPath climbs the
 * backlinks to build a "Parent > Child" path.
 */
package com.aldatix.models;

import com.aldatix.managers.TranslationManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.CategoryRealmProxyInterface;

import java.util.ArrayList;

public class Category extends RealmObject implements CategoryRealmProxyInterface
{
    /**
     * String primary key, which item queries match against subCategoryId or categoryId.
     */
    @PrimaryKey
    public String id;

    public String name;
    public String visualUrl;
    public int itemCount;
    public int sortOrder;
    /**
     * Nullable. The constructor sets FALSE, and getHidden also maps null to false.
     */
    public Boolean isHidden;
    public RealmList<Category> subCategories;

    /**
     * Filled by Realm from every Category whose subCategories contains this one. It stays null on
     * unmanaged instances.
     */
    @LinkingObjects("subCategories")
    public final RealmResults<Category> parentCategories;

    public Category() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$isHidden(Boolean.FALSE);
        // A final field must be assigned in the constructor. Null is what getIsMain treats as
        // main.
        this.parentCategories = null;
    }

    public Boolean getHidden() {
        if (this.realmGet$isHidden() == null) {
            return false;
        }
        return this.realmGet$isHidden();
    }

    /**
     * Null backlinks (unmanaged objects) mean main. On an empty backlink result, first() throws
     * and the catch returns true, so a category with no parents is main.
     */
    public Boolean getIsMain() {
        if (this.realmGet$parentCategories() == null) {
            return true;
        }

        try {
            if (this.realmGet$parentCategories().first() != null) {
                return false;
            }
        } catch (Exception e) {
            return true;
        }

        return false;
    }

    /**
     * Only items directly under this category, matched by exact subCategoryId and sorted by
     * sortOrder, lowest first.
     */
    public RealmResults<Item> getItems(Realm realm) {
        return realm.where(Item.class).equalTo("subCategoryId", this.realmGet$id()).and().equalTo("isHidden", false).sort("sortOrder", Sort.ASCENDING).findAll();
    }

    /**
     * Same filter as getItems, but it counts rows instead of loading them.
     */
    public long getItemsCount(Realm realm) {
        return realm.where(Item.class).equalTo("subCategoryId", this.realmGet$id()).and().equalTo("isHidden", false).count();
    }

    /**
     * Starts from the id, not the name, of the given category, and prepends each parent's name.
     * Child "c3" under "Drinks" under main "Food" gives "Drinks > c3", then "Food > Drinks > c3".
     * Only the first parent is followed.
     */
    public String getParentPath(final Category category, String s) {
        if (s == null) {
            s = category.realmGet$id();
        }
        if (!category.getIsMain() && category.realmGet$parentCategories().first() != null) {
            final String string = ((Category)category.realmGet$parentCategories().first()).realmGet$name() + " > " + s;
            s = this.getParentPath((Category)category.realmGet$parentCategories().first(), string);
        }
        return (s == null) ? category.realmGet$id() : s;
    }

    /**
     * Main categories count visible items by exact categoryId. Others count visible items whose
     * subCategoryId contains this id as a substring. The count is followed by the translated
     * "Items" label.
     */
    public String getProductCount(Realm realm) {
        if (this.getIsMain()) {
            return realm.where(Item.class).equalTo("categoryId", this.realmGet$id()).and().equalTo("isHidden", false).count() + " " + TranslationManager.translateKey("Items");
        }
        return realm.where(Item.class).contains("subCategoryId", this.realmGet$id()).and().equalTo("isHidden", false).count() + " " + TranslationManager.translateKey("Items");
    }

    /**
     * Counts visible children that have a visible item or at least one child, hidden or not. For
     * example, three visible children where one is empty and childless give 2.
     */
    public int getSubCategorySize(Realm realm) {
        RealmResults<Category> subCategories = this.realmGet$subCategories().where().equalTo("isHidden", false).findAll();
        int n = 0;
        for (Category category : subCategories) {
            if (category.getItemsCount(realm) > 0L || category.realmGet$subCategories().size() > 0) {
                ++n;
            }
        }
        return n;
    }

    /**
     * Builds one of three forms. Leaf: "N Items". With children and direct items: " N Items\n M
     * Category". With children only: "M Category". A non-empty brand list makes N the
     * brand-filtered count, while the branch choice still uses the unfiltered count.
     */
    public String getSubDescription(Realm realm, ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (this.realmGet$subCategories().size() == 0) {
            if (list.size() > 0) {
                sb.append(this.haveItemsForFilteredBrands(realm, list));
            } else {
                sb.append(this.getItemsCount(realm));
            }
            sb.append(" ");
            sb.append(TranslationManager.translateKey("Items"));
        } else if (this.getItemsCount(realm) > 0L) {
            sb.append(" ");
            if (list.size() > 0) {
                sb.append(this.haveItemsForFilteredBrands(realm, list));
            } else {
                sb.append(this.getItemsCount(realm));
            }
            sb.append(" ");
            sb.append(TranslationManager.translateKey("Items"));
            sb.append("\n");
            sb.append(" ");
            sb.append(this.getSubCategorySize(realm));
            sb.append(" ");
            sb.append(TranslationManager.translateKey("Category"));
        } else {
            sb.append(this.getSubCategorySize(realm) + " " + TranslationManager.translateKey("Category"));
        }


        return sb.toString();
    }

    /**
     * True when at least one visible item sits directly under this category.
     */
    public boolean hasItem(Realm realm) {
        return realm.where(Item.class).equalTo("subCategoryId", this.realmGet$id()).and().equalTo("isHidden", false).findFirst() != null;
    }

    /**
     * Copies the codes into an array for Realm's in() filter, then counts the visible direct items
     * whose brand code is among them.
     */
    public Long haveItemsForFilteredBrands(Realm realm, ArrayList<String> list) {
        String[] array = new String[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            array[i] = list.get(i);
        }
        return this.getItems(realm).where().in("brand.code", array).count();
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the fields directly.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$isHidden() {
        return this.isHidden;
    }

    @Override
    public int realmGet$itemCount() {
        return this.itemCount;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    /**
     * Returns the raw backlink results, which are null on unmanaged instances.
     */
    public RealmResults realmGet$parentCategories() {
        return this.parentCategories;
    }

    @Override
    public int realmGet$sortOrder() {
        return this.sortOrder;
    }

    @Override
    public RealmList<Category> realmGet$subCategories() {
        return this.subCategories;
    }

    @Override
    public String realmGet$visualUrl() {
        return this.visualUrl;
    }

    @Override
    public void realmSet$id(final String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isHidden(final Boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public void realmSet$itemCount(final int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }

    // parentCategories is a final backlink field filled by Realm and cannot be reassigned
    public void realmSet$parentCategories(final RealmResults realmResults) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void realmSet$sortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$subCategories(final RealmList realmList) {
        this.subCategories = realmList;
    }

    @Override
    public void realmSet$visualUrl(final String visualUrl) {
        this.visualUrl = visualUrl;
    }
}
