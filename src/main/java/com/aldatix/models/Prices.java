package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils2;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.PricesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored price of a unit of measure. type 1 is for the customer whose id is code, type 2 for
 * the price group named by code, type 3 for every customer.
 */
public class Prices extends RealmObject implements PricesRealmProxyInterface {

    /**
     * Units that list this price in prices or in minimumQuantityPrices. Null on unmanaged objects.
     */
    @LinkingObjects("prices")
    public final RealmResults<UnitOfMeasure> unitOfMeasuresPrices;
    @LinkingObjects("minimumQuantityPrices")
    public final RealmResults<UnitOfMeasure> unitOfMeasuresMinimumQtyPrices;

    @PrimaryKey
    public String id;
    public int type;
    public String code;
    public double price;
    public Double minimumQuantity;

    public Prices() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Final backlink fields must be assigned; Realm supplies the results on managed objects.
        this.unitOfMeasuresPrices = null;
        this.unitOfMeasuresMinimumQtyPrices = null;
    }

    /**
     * The price formatted for display.
     */
    public String getPrice() {
        return AppUtils2.formatPrice(realmGet$price());
    }

    public String getCode() {
        return realmGet$code();
    }

    @Override
    public RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresPrices() {
        return unitOfMeasuresPrices;
    }

    @Override
    public RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresMinimumQtyPrices() {
        return unitOfMeasuresMinimumQtyPrices;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public Double realmGet$minimumQuantity() {
        return minimumQuantity;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public void realmSet$minimumQuantity(Double value) {
        this.minimumQuantity = value;
    }
}
