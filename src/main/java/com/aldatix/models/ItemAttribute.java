package com.aldatix.models;

import com.aldatix.customer.AdriaticIreland.R;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ItemAttributeRealmProxyInterface;

/**
 * Realm-stored item attribute shown as an icon with its name.
 */
public class ItemAttribute extends RealmObject implements ItemAttributeRealmProxyInterface {

    @PrimaryKey
    public int id;
    public String name;
    public String visualUrl;
    public int sortOrder;

    public ItemAttribute() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The drawable shown while the attribute visual loads, or when it cannot be loaded.
     */
    public Integer getAttributeDrawable() {
        return R.drawable.placeholder_icon_for_attributes;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$visualUrl() {
        return visualUrl;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$visualUrl(String value) {
        this.visualUrl = value;
    }

    @Override
    public void realmSet$sortOrder(int value) {
        this.sortOrder = value;
    }
}
