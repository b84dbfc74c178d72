package io.realm;

/**
 * Field accessors of Address, implemented by d0.
 */
public interface AddressRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$city();
    void realmSet$city(String value);
    String realmGet$code();
    void realmSet$code(String value);
    String realmGet$country();
    void realmSet$country(String value);
    String realmGet$countryRegionCode();
    void realmSet$countryRegionCode(String value);
    String realmGet$mail();
    void realmSet$mail(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
    String realmGet$postCode();
    void realmSet$postCode(String value);
}
