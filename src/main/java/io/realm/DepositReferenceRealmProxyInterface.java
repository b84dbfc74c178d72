/*
 * Declares Realm accessor pairs for a record tying an item to a deposit item and a unit of
 * measure, each held both as a linked object and as a string id, with an int quantity for each
 * side.
 */
package io.realm;

import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

public interface DepositReferenceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The linked Item objects and their matching string ids have separate setters, so nothing here
     * keeps the two in step.
     */
    public Item realmGet$item();
    public void realmSet$item(Item value);
    public Item realmGet$deopositItem();
    public void realmSet$deopositItem(Item value);
    public UnitOfMeasure realmGet$UnitOfMeasure();
    public void realmSet$UnitOfMeasure(UnitOfMeasure value);
    public String realmGet$itemId();
    public void realmSet$itemId(String value);
    public String realmGet$depositItemId();
    public void realmSet$depositItemId(String value);
    public String realmGet$unitOfMeasureId();
    public void realmSet$unitOfMeasureId(String value);
    public String realmGet$unitOfMeasureCode();
    public void realmSet$unitOfMeasureCode(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$depositQuantity();
    public void realmSet$depositQuantity(int value);
}
