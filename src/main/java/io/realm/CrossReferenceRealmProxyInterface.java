package io.realm;

import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

/**
 * Field accessors of CrossReference, implemented by l0. The UnitOfMeasure link keeps its capitalised
 * field name.
 */
public interface CrossReferenceRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$barcode();
    void realmSet$barcode(String value);
    String realmGet$unitOfMeasureCode();
    void realmSet$unitOfMeasureCode(String value);
    String realmGet$itemId();
    void realmSet$itemId(String value);
    Item realmGet$item();
    void realmSet$item(Item value);
    UnitOfMeasure realmGet$UnitOfMeasure();
    void realmSet$UnitOfMeasure(UnitOfMeasure value);
}
