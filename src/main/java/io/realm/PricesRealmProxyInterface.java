package io.realm;

import com.aldatix.models.UnitOfMeasure;

/**
 * Accessors of Prices implemented by PricesRealmProxy: the field accessors of g1 plus the two
 * backlink getters.
 */
public interface PricesRealmProxyInterface extends g1 {
    RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresPrices();
    RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresMinimumQtyPrices();
}
