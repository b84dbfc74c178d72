package io.realm;

/**
 * Field accessors of LastPrice, implemented by x0.
 */
public interface LastPriceRealmProxyInterface {
    String realmGet$customerId();
    void realmSet$customerId(String value);
    String realmGet$date();
    void realmSet$date(String value);
    String realmGet$documentNo();
    void realmSet$documentNo(String value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$itemId();
    void realmSet$itemId(String value);
    double realmGet$price();
    void realmSet$price(double value);
    double realmGet$quantity();
    void realmSet$quantity(double value);
    int realmGet$type();
    void realmSet$type(int value);
    String realmGet$unitCode();
    void realmSet$unitCode(String value);
}
