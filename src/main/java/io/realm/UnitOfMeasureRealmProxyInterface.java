package io.realm;

import com.aldatix.models.Prices;

/**
 * Field accessors of UnitOfMeasure, implemented by t1.
 */
public interface UnitOfMeasureRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$code();
    void realmSet$code(String value);
    String realmGet$name();
    void realmSet$name(String value);
    Double realmGet$quantityPer();
    void realmSet$quantityPer(Double value);
    double realmGet$price();
    void realmSet$price(double value);
    RealmList<Prices> realmGet$prices();
    void realmSet$prices(RealmList<Prices> value);
    RealmList<Prices> realmGet$minimumQuantityPrices();
    void realmSet$minimumQuantityPrices(RealmList<Prices> value);
    int realmGet$type();
    void realmSet$type(int value);
}
