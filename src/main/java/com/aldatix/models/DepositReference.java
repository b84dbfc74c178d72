package com.aldatix.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.DepositReferenceRealmProxyInterface;

/**
 * Realm-stored deposit rule: every quantity units of the item in the unit give depositQuantity
 * units of the deposit item.
 */
public class DepositReference extends RealmObject implements DepositReferenceRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String unitOfMeasureCode;
    public String itemId;
    public String depositItemId;
    public int quantity;
    public int depositQuantity;
    public String unitOfMeasureId;
    public Item item;
    public Item deopositItem;
    public UnitOfMeasure UnitOfMeasure;

    public DepositReference() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Resolves the item, deposit item and unit links from their ids. A managed reference must be
     * inside a write transaction.
     */
    public void setValues() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realmSet$item(realm.where(Item.class).equalTo("id", realmGet$itemId()).findFirst());
            realmSet$deopositItem(realm.where(Item.class).equalTo("id", realmGet$depositItemId()).findFirst());
            realmSet$UnitOfMeasure(realm.where(UnitOfMeasure.class).equalTo("id", realmGet$unitOfMeasureId()).findFirst());
        }
    }

    @Override
    public String realmGet$id() {
        return id;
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
    public String realmGet$depositItemId() {
        return depositItemId;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public int realmGet$depositQuantity() {
        return depositQuantity;
    }

    @Override
    public String realmGet$unitOfMeasureId() {
        return unitOfMeasureId;
    }

    @Override
    public Item realmGet$item() {
        return item;
    }

    @Override
    public Item realmGet$deopositItem() {
        return deopositItem;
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
    public void realmSet$unitOfMeasureCode(String value) {
        this.unitOfMeasureCode = value;
    }

    @Override
    public void realmSet$itemId(String value) {
        this.itemId = value;
    }

    @Override
    public void realmSet$depositItemId(String value) {
        this.depositItemId = value;
    }

    @Override
    public void realmSet$quantity(int value) {
        this.quantity = value;
    }

    @Override
    public void realmSet$depositQuantity(int value) {
        this.depositQuantity = value;
    }

    @Override
    public void realmSet$unitOfMeasureId(String value) {
        this.unitOfMeasureId = value;
    }

    @Override
    public void realmSet$item(Item value) {
        this.item = value;
    }

    @Override
    public void realmSet$deopositItem(Item value) {
        this.deopositItem = value;
    }

    @Override
    public void realmSet$UnitOfMeasure(UnitOfMeasure value) {
        this.UnitOfMeasure = value;
    }
}
