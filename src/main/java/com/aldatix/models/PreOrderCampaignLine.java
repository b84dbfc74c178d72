package com.aldatix.models;

import io.realm.PreOrderCampaignLineRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Realm-stored line of a pre-order campaign, found by headerNo and lineNo. price is the campaign
 * price, salesPrice the usual one. Dates are ISO texts such as "2024-05-03T00:00:00".
 */
public class PreOrderCampaignLine extends RealmObject implements PreOrderCampaignLineRealmProxyInterface {

    public String headerNo;
    public String itemId;
    public int lineNo;
    public double price;
    public String unitOfMeasureCode;
    public String orderDateStart;
    public String orderDateEnd;
    public String deliveryDateStart;
    public String deliveryDateEnd;
    public String updatedAt;
    public int sortOrder;
    public double discountPercentage;
    public double salesPrice;

    public PreOrderCampaignLine() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * "2024-05-03T00:00:00" gives "03.05". A null or unreadable date gives "".
     */
    public static String getDayAndMonth(String isoDate) {
        try {
            return new SimpleDateFormat("dd.MM", Locale.getDefault()).format(
                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(isoDate.split("T")[0]));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The item of this line, or null when it is missing or hidden.
     */
    public Item getItem(Realm realm) {
        return Item.getItemQuery(realm, realmGet$itemId(), false).findFirst();
    }

    /**
     * The item's unit whose code is unitOfMeasureCode, or null.
     */
    public UnitOfMeasure getUnitOfMeasure(Item item) {
        return item.realmGet$itemUnitOfMeasures().where().equalTo("code", realmGet$unitOfMeasureCode()).findFirst();
    }

    public boolean isDiscountPercentageVisible() {
        return realmGet$discountPercentage() > 0;
    }

    public boolean isSalesPriceVisible() {
        return realmGet$salesPrice() > 0;
    }

    /**
     * The discount percentage rounded; without one, the share by which price is below salesPrice.
     */
    public int getCalculatedDiscountPercentage() {
        if (realmGet$discountPercentage() > 0) return (int) Math.round(realmGet$discountPercentage());
        if (realmGet$salesPrice() > 0 && realmGet$price() < realmGet$salesPrice()) {
            return (int) Math.round((realmGet$salesPrice() - realmGet$price()) * 100 / realmGet$salesPrice());
        }
        return 0;
    }

    public String getOrderDateStart() {
        return realmGet$orderDateStart();
    }

    public String getOrderDateEnd() {
        return realmGet$orderDateEnd();
    }

    public String getUnitOfMeasureCode() {
        return realmGet$unitOfMeasureCode();
    }

    @Override
    public String realmGet$headerNo() {
        return headerNo;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public int realmGet$lineNo() {
        return lineNo;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        return unitOfMeasureCode;
    }

    @Override
    public String realmGet$orderDateStart() {
        return orderDateStart;
    }

    @Override
    public String realmGet$orderDateEnd() {
        return orderDateEnd;
    }

    @Override
    public String realmGet$deliveryDateStart() {
        return deliveryDateStart;
    }

    @Override
    public String realmGet$deliveryDateEnd() {
        return deliveryDateEnd;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public double realmGet$discountPercentage() {
        return discountPercentage;
    }

    @Override
    public double realmGet$salesPrice() {
        return salesPrice;
    }

    @Override
    public void realmSet$headerNo(String value) {
        this.headerNo = value;
    }

    @Override
    public void realmSet$itemId(String value) {
        this.itemId = value;
    }

    @Override
    public void realmSet$lineNo(int value) {
        this.lineNo = value;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        this.unitOfMeasureCode = value;
    }

    @Override
    public void realmSet$orderDateStart(String value) {
        this.orderDateStart = value;
    }

    @Override
    public void realmSet$orderDateEnd(String value) {
        this.orderDateEnd = value;
    }

    @Override
    public void realmSet$deliveryDateStart(String value) {
        this.deliveryDateStart = value;
    }

    @Override
    public void realmSet$deliveryDateEnd(String value) {
        this.deliveryDateEnd = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        this.updatedAt = value;
    }

    @Override
    public void realmSet$sortOrder(int value) {
        this.sortOrder = value;
    }

    @Override
    public void realmSet$discountPercentage(double value) {
        this.discountPercentage = value;
    }

    @Override
    public void realmSet$salesPrice(double value) {
        this.salesPrice = value;
    }
}
