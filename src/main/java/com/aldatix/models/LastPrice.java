/*
 * Persisted record, keyed by id, of a price charged to a customer for an item in a given unit,
 * with quantity, type, date and document number. getPrice formats the stored price for display and
 * treats type 3 differently from the others.
 */
package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.LastPriceRealmProxyInterface;

public class LastPrice extends RealmObject implements LastPriceRealmProxyInterface {
    public String customerId;
    public String itemId;
    public double price;
    public double quantity;
    /**
     * getPrice compares this with 3, which changes both the sign and the prefix of the displayed
     * price.
     */
    public int type;
    public String unitCode;
    public String date;
    @PrimaryKey
    public String id;

    public String documentNo;

    /**
     * Injects the proxy context on managed instances, and no field defaults are set.
     */
    public LastPrice() {
        // a managed proxy sets up its context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both branches use the absolute price. For type 3 the factor pricePosition - type is 2 - 3 =
     * -1, so a stored 4.5 or -4.5 is formatted as -4.5 after a leading slash. Every other type
     * formats it as 4.5.
     */
    public String getPrice(){
        if(realmGet$type() == 3){
            double price = realmGet$price();
            int pricePosition = 2;
            return "/ " + AppUtils2.formatPrice(Math.abs(price) * (pricePosition - realmGet$type()));}
        else {
            return AppUtils2.formatPrice(Math.abs(realmGet$price()));
        }
    }

    /**
     * Plain proxy-interface accessors over the public fields.
     */
    @Override
    public String realmGet$customerId() {
        return this.customerId;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public String realmGet$documentNo() {
        return this.documentNo;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$itemId() {
        return this.itemId;
    }

    @Override
    public double realmGet$price() {
        return this.price;
    }

    @Override
    public double realmGet$quantity() {
        return this.quantity;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$unitCode() {
        return this.unitCode;
    }

    @Override
    public void realmSet$customerId(String value) {
        this.customerId = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$documentNo(String value) {
        this.documentNo = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$itemId(String value) {
        this.itemId = value;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public void realmSet$quantity(double value) {
        this.quantity = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$unitCode(String value) {
        this.unitCode = value;
    }
}
