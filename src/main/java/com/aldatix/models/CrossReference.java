package com.aldatix.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.CrossReferenceRealmProxyInterface;

/**
 * Realm-stored barcode of an item in one unit of measure.
 */
public class CrossReference extends RealmObject implements CrossReferenceRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String barcode;
    public String unitOfMeasureCode;
    public String itemId;
    public Item item;
    public UnitOfMeasure UnitOfMeasure;

    public CrossReference() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        return unitOfMeasureCode;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public Item realmGet$item() {
        return item;
    }

    @Override
    public UnitOfMeasure realmGet$UnitOfMeasure() {
        return UnitOfMeasure;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$barcode(String value) {
        this.barcode = value;
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        this.unitOfMeasureCode = value;
    }

    @Override
    public void realmSet$itemId(String value) {
        this.itemId = value;
    }

    @Override
    public void realmSet$item(Item value) {
        this.item = value;
    }

    @Override
    public void realmSet$UnitOfMeasure(UnitOfMeasure value) {
        this.UnitOfMeasure = value;
    }
}
