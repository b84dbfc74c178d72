package io.realm;

import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

/**
 * Field accessors of SalesLine, implemented by j1.
 */
public interface SalesLineRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    Item realmGet$item();
    void realmSet$item(Item value);
    UnitOfMeasure realmGet$unitOfMeasure();
    void realmSet$unitOfMeasure(UnitOfMeasure value);
    double realmGet$quantity();
    void realmSet$quantity(double value);
    int realmGet$lineNo();
    void realmSet$lineNo(int value);
    int realmGet$parentLineNo();
    void realmSet$parentLineNo(int value);
    double realmGet$unitPrice();
    void realmSet$unitPrice(double value);
    String realmGet$underCostReason();
    void realmSet$underCostReason(String value);
    String realmGet$note();
    void realmSet$note(String value);
    String realmGet$preOrderCampaignNo();
    void realmSet$preOrderCampaignNo(String value);
    int realmGet$preOrderCampaignLineNo();
    void realmSet$preOrderCampaignLineNo(int value);
    String realmGet$unitOfMeasureCode();
    void realmSet$unitOfMeasureCode(String value);
    String realmGet$itemId();
    void realmSet$itemId(String value);
}
