package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils2;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.SalesLineRealmProxyInterface;
import java.math.BigDecimal;
import java.util.UUID;

/**
 * Realm-stored basket line. Main lines have parentLineNo 0; deposit lines point at their main line.
 * unitPrice -1 means the list price applies.
 */
public class SalesLine extends RealmObject implements SalesLineRealmProxyInterface {

    @PrimaryKey
    public String id;
    public Item item;
    public UnitOfMeasure unitOfMeasure;
    public double quantity;
    public int lineNo;
    public int parentLineNo;
    public double unitPrice;
    public String underCostReason;
    public String note;
    public String preOrderCampaignNo;
    public int preOrderCampaignLineNo;
    public String unitOfMeasureCode;
    public String itemId;

    public SalesLine() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static SalesLine initWithItem(Item item, UnitOfMeasure unitOfMeasure, int lineNo, double quantity) {
        return initWithItem(item, unitOfMeasure, lineNo, quantity, "", 0);
    }

    /**
     * A new unmanaged line with a fresh id and the list price.
     */
    public static SalesLine initWithItem(Item item, UnitOfMeasure unitOfMeasure, int lineNo, double quantity, String preOrderCampaignNo, int preOrderCampaignLineNo) {
        SalesLine line = new SalesLine();
        line.realmSet$id(UUID.randomUUID().toString());
        line.realmSet$item(item);
        line.realmSet$itemId(item.realmGet$id());
        line.realmSet$unitOfMeasure(unitOfMeasure);
        line.realmSet$unitOfMeasureCode(unitOfMeasure.realmGet$code());
        line.realmSet$lineNo(lineNo);
        line.realmSet$quantity(quantity);
        line.realmSet$unitPrice(-1.0);
        line.realmSet$note("");
        line.realmSet$preOrderCampaignNo(preOrderCampaignNo);
        line.realmSet$preOrderCampaignLineNo(preOrderCampaignLineNo);
        return line;
    }

    public Item getItem() {
        return realmGet$item();
    }

    public UnitOfMeasure getUnitOfMeasure() {
        return realmGet$unitOfMeasure();
    }

    public int getParentLineNo() {
        return realmGet$parentLineNo();
    }

    /**
     * The price of the line's pre-order campaign line, or else the line's own unit price, or else
     * the item price for the quantity; -99 when there is none.
     */
    public double getActualPrice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            PreOrderCampaignLine campaignLine = getPreOrderCampaignLine(realm);
            if (campaignLine != null) return campaignLine.realmGet$price();
        }
        return realmGet$unitPrice() != -1.0 ? realmGet$unitPrice() : realmGet$item().getActualPrice(realmGet$unitOfMeasure(), realmGet$quantity());
    }

    /**
     * Quantity times the actual price, without VAT; 0 when the line has no price.
     */
    public double getLineAmount() {
        double price = getActualPrice();
        return price == -99.0 ? 0 : realmGet$quantity() * price;
    }

    /**
     * The VAT percentage of the item.
     */
    public double getVatAmount() {
        return realmGet$item().realmGet$vatPercentage();
    }

    /**
     * The line amount plus VAT, without VAT for EU customers.
     */
    public BigDecimal getGrossAmount() {
        Customer customer = AppUtils2.getSelectedCustomer();
        double vat = customer != null && customer.isEuCustomer() ? 0 : getLineAmount() * getVatAmount() / 100;
        return BigDecimal.valueOf(getLineAmount() + vat);
    }

    /**
     * The campaign line this line was ordered from, or null.
     */
    public PreOrderCampaignLine getPreOrderCampaignLine(Realm realm) {
        return realm.where(PreOrderCampaignLine.class).equalTo("lineNo", realmGet$preOrderCampaignLineNo())
                .equalTo("headerNo", realmGet$preOrderCampaignNo()).findFirst();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Item realmGet$item() {
        return item;
    }

    @Override
    public UnitOfMeasure realmGet$unitOfMeasure() {
        return unitOfMeasure;
    }

    @Override
    public double realmGet$quantity() {
        return quantity;
    }

    @Override
    public int realmGet$lineNo() {
        return lineNo;
    }

    @Override
    public int realmGet$parentLineNo() {
        return parentLineNo;
    }

    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public String realmGet$underCostReason() {
        return underCostReason;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$preOrderCampaignNo() {
        return preOrderCampaignNo;
    }

    @Override
    public int realmGet$preOrderCampaignLineNo() {
        return preOrderCampaignLineNo;
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        return unitOfMeasureCode;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$item(Item value) {
        this.item = value;
    }

    @Override
    public void realmSet$unitOfMeasure(UnitOfMeasure value) {
        this.unitOfMeasure = value;
    }

    @Override
    public void realmSet$quantity(double value) {
        this.quantity = value;
    }

    @Override
    public void realmSet$lineNo(int value) {
        this.lineNo = value;
    }

    @Override
    public void realmSet$parentLineNo(int value) {
        this.parentLineNo = value;
    }

    @Override
    public void realmSet$unitPrice(double value) {
        this.unitPrice = value;
    }

    @Override
    public void realmSet$underCostReason(String value) {
        this.underCostReason = value;
    }

    @Override
    public void realmSet$note(String value) {
        this.note = value;
    }

    @Override
    public void realmSet$preOrderCampaignNo(String value) {
        this.preOrderCampaignNo = value;
    }

    @Override
    public void realmSet$preOrderCampaignLineNo(int value) {
        this.preOrderCampaignLineNo = value;
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        this.unitOfMeasureCode = value;
    }

    @Override
    public void realmSet$itemId(String value) {
        this.itemId = value;
    }
}
