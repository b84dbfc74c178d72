package io.realm;

/**
 * Field accessors of PreOrderCampaignLine, implemented by PreOrderCampaignLineRealmProxy.
 */
public interface PreOrderCampaignLineRealmProxyInterface {
    String realmGet$headerNo();
    void realmSet$headerNo(String value);
    String realmGet$itemId();
    void realmSet$itemId(String value);
    int realmGet$lineNo();
    void realmSet$lineNo(int value);
    double realmGet$price();
    void realmSet$price(double value);
    String realmGet$unitOfMeasureCode();
    void realmSet$unitOfMeasureCode(String value);
    String realmGet$orderDateStart();
    void realmSet$orderDateStart(String value);
    String realmGet$orderDateEnd();
    void realmSet$orderDateEnd(String value);
    String realmGet$deliveryDateStart();
    void realmSet$deliveryDateStart(String value);
    String realmGet$deliveryDateEnd();
    void realmSet$deliveryDateEnd(String value);
    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int value);
    double realmGet$discountPercentage();
    void realmSet$discountPercentage(double value);
    double realmGet$salesPrice();
    void realmSet$salesPrice(double value);
}
