package io.realm;

import com.aldatix.models.UnitOfMeasure;

/**
 * Accessors of Prices implemented by PricesRealmProxy: the field accessors of
 * PricesFieldsRealmProxyInterface plus the two backlink getters.
 */
public interface PricesRealmProxyInterface extends PricesFieldsRealmProxyInterface {
    RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresPrices();
    RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresMinimumQtyPrices();
}
