package com.aldatix.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.BrandRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored item brand, keyed by its code.
 */
public class Brand extends RealmObject implements BrandRealmProxyInterface {

    @PrimaryKey
    public String code;
    public String description;
    public String visualUrl;

    public Brand() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$visualUrl() {
        return visualUrl;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$visualUrl(String value) {
        this.visualUrl = value;
    }
}
