package io.realm;

/**
 * Field accessors of Location, implemented by z0.
 */
public interface LocationRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String value);
    Double realmGet$lat();
    void realmSet$lat(Double value);
    Double realmGet$lon();
    void realmSet$lon(Double value);
}
