package com.aldatix.models;

import android.content.Context;
import com.aldatix.managers.TranslationManager;
import com.aldatix.shared.utils.AppUtils2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.SalesHeaderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Realm-stored order header with its lines. status holds a Status value; directSalesAmount -1
 * means unset; discount is a percentage.
 */
public class SalesHeader extends RealmObject implements SalesHeaderRealmProxyInterface {

    public enum Status {
        Active(0),
        Parked(1),
        OrderArchived(3);

        public final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @PrimaryKey
    public String id;
    public int type;
    public Date date;
    public double amount;
    public double vatAmount;
    public String comment;
    public double grossAmount;
    public int status;
    public Boolean direcShipment;
    public Date requestedShipmentDate;
    public int dailyPriority;
    public String salesPersonId;
    public String customerId;
    public String digitalSignatureURL;
    public RealmList<SalesLine> lines;
    public String shipToAddressCode;
    public String multiUserId;
    public int directSalesInvoice;
    public double directSalesAmount;
    public double discount;
    public double discountAmount;

    public SalesHeader() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new header starts with an empty line list and no direct-sales amount (-1).
        realmSet$lines(new RealmList<>());
        realmSet$directSalesAmount(-1.0);
    }

    // Not stored: 1 marks a quote. Quotes and showroom orders go without a shipment address.
    @Ignore
    public int quoteType;
    @Ignore
    public boolean showroomOrder;

    /**
     * Recomputes amount (without VAT), vatAmount, grossAmount and discountAmount from the lines.
     * Run it inside a write transaction for a managed header.
     */
    public void calculateAmounts() {
        Customer customer = AppUtils2.getSelectedCustomer();
        boolean noVat = customer != null && customer.isEuCustomer();
        double amount = 0, vat = 0;
        for (SalesLine line : realmGet$lines()) {
            amount += line.getLineAmount();
            vat += noVat ? 0 : line.getLineAmount() * line.getVatAmount() / 100;
        }
        realmSet$amount(amount);
        realmSet$vatAmount(vat);
        realmSet$grossAmount(amount + vat);
        realmSet$discountAmount(amount * realmGet$discount() / 100);
    }

    /**
     * The sum of the main lines' quantities.
     */
    public int getTotalQuantity() {
        double total = 0;
        for (SalesLine line : realmGet$lines()) {
            if (line.realmGet$parentLineNo() == 0) total += line.realmGet$quantity();
        }
        return (int) total;
    }

    /**
     * Profit of the order over the items' cost, and its share of the amount.
     */
    public String getProfitMarginText() {
        double cost = 0;
        for (SalesLine line : realmGet$lines()) {
            Double per = line.realmGet$unitOfMeasure().realmGet$quantityPer();
            cost += line.realmGet$quantity() * (per == null ? 1 : per) * line.realmGet$item().realmGet$cost();
        }
        double profit = realmGet$amount() - cost;
        double margin = realmGet$amount() == 0 ? 0 : profit * 100 / realmGet$amount();
        return TranslationManager.translateKey("Profit") + ": " + AppUtils2.formatCurrencyPrice(profit) + "\n"
                + TranslationManager.translateKey("Margin") + ": %" + AppUtils2.formatInteger(margin);
    }

    /**
     * The order as sent to the server; lines are added when withLines is set.
     */
    public JsonObject getJson(boolean withLines) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        JsonObject json = new JsonObject();
        json.addProperty("id", realmGet$id());
        json.addProperty("type", realmGet$type());
        json.addProperty("date", realmGet$date() == null ? null : format.format(realmGet$date()));
        json.addProperty("amount", realmGet$amount());
        json.addProperty("vatAmount", realmGet$vatAmount());
        json.addProperty("comment", realmGet$comment());
        json.addProperty("grossAmount", realmGet$grossAmount());
        json.addProperty("status", realmGet$status());
        json.addProperty("direcShipment", realmGet$direcShipment());
        json.addProperty("requestedShipmentDate", realmGet$requestedShipmentDate() == null ? null : format.format(realmGet$requestedShipmentDate()));
        json.addProperty("dailyPriority", realmGet$dailyPriority());
        json.addProperty("salesPersonId", realmGet$salesPersonId());
        json.addProperty("customerId", realmGet$customerId());
        json.addProperty("digitalSignatureURL", realmGet$digitalSignatureURL());
        json.addProperty("shipToAddressCode", realmGet$shipToAddressCode());
        json.addProperty("multiUserId", realmGet$multiUserId());
        json.addProperty("directSalesInvoice", realmGet$directSalesInvoice());
        json.addProperty("directSalesAmount", realmGet$directSalesAmount());
        json.addProperty("discount", realmGet$discount());
        json.addProperty("discountAmount", realmGet$discountAmount());
        json.addProperty("quoteType", quoteType);
        if (withLines) {
            JsonArray lines = new JsonArray();
            for (SalesLine line : realmGet$lines()) {
                JsonObject l = new JsonObject();
                l.addProperty("id", line.realmGet$id());
                l.addProperty("itemId", line.realmGet$item().realmGet$id());
                l.addProperty("unitOfMeasureCode", line.realmGet$unitOfMeasure().realmGet$code());
                l.addProperty("quantity", line.realmGet$quantity());
                l.addProperty("lineNo", line.realmGet$lineNo());
                l.addProperty("parentLineNo", line.realmGet$parentLineNo());
                l.addProperty("unitPrice", line.getActualPrice());
                l.addProperty("underCostReason", line.realmGet$underCostReason());
                l.addProperty("note", line.realmGet$note());
                l.addProperty("preOrderCampaignNo", line.realmGet$preOrderCampaignNo());
                l.addProperty("preOrderCampaignLineNo", line.realmGet$preOrderCampaignLineNo());
                lines.add(l);
            }
            json.add("lines", lines);
        }
        return json;
    }

    /**
     * The order with its lines, to be parked on the server.
     */
    public JsonObject getJsonForPark() {
        return getJson(true);
    }

    /**
     * A printable list of the main lines with their campaign order and delivery dates, and prices
     * when isPriceEnabled. Null when there are no lines.
     */
    public String generateHtmlForPreOrderDocument(Context context, boolean isPriceEnabled) {
        if (realmGet$lines() == null || realmGet$lines().isEmpty()) return null;
        StringBuilder sb = new StringBuilder("<html><body><h3>");
        Customer customer = AppUtils2.getSelectedCustomer();
        sb.append(customer == null ? "" : customer.realmGet$name()).append("</h3><p>")
                .append(realmGet$date() == null ? "" : AppUtils2.dateTimeFormat.format(realmGet$date()))
                .append("</p><table border=\"1\" cellspacing=\"0\" cellpadding=\"4\"><tr><th>")
                .append(TranslationManager.translateKey("Item")).append("</th><th>")
                .append(TranslationManager.translateKey("Quantity")).append("</th><th>")
                .append(TranslationManager.translateKey("Order")).append("</th><th>")
                .append(TranslationManager.translateKey("Delivery")).append("</th>");
        if (isPriceEnabled) sb.append("<th>").append(TranslationManager.translateKey("Price")).append("</th><th>").append(TranslationManager.translateKey("Amount")).append("</th>");
        sb.append("</tr>");
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            for (SalesLine line : realmGet$lines()) {
                if (line.realmGet$parentLineNo() != 0) continue;
                PreOrderCampaignLine campaignLine = line.getPreOrderCampaignLine(realm);
                sb.append("<tr><td>").append(line.realmGet$item().realmGet$id()).append(" ").append(line.realmGet$item().realmGet$name())
                        .append("</td><td>").append(AppUtils2.formatQuantity(line.realmGet$quantity())).append(" ").append(line.realmGet$unitOfMeasure().realmGet$code())
                        .append("</td><td>");
                if (campaignLine != null) {
                    sb.append(PreOrderCampaignLine.getDayAndMonth(campaignLine.realmGet$orderDateStart())).append("-").append(PreOrderCampaignLine.getDayAndMonth(campaignLine.realmGet$orderDateEnd()))
                            .append("</td><td>").append(PreOrderCampaignLine.getDayAndMonth(campaignLine.realmGet$deliveryDateStart())).append("-").append(PreOrderCampaignLine.getDayAndMonth(campaignLine.realmGet$deliveryDateEnd()));
                } else {
                    sb.append("</td><td>");
                }
                sb.append("</td>");
                if (isPriceEnabled) sb.append("<td>").append(AppUtils2.formatPrice(line.getActualPrice())).append("</td><td>").append(AppUtils2.formatPrice(line.getLineAmount())).append("</td>");
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        if (isPriceEnabled) sb.append("<p>").append(TranslationManager.translateKey("Total")).append(": ").append(AppUtils2.formatPrice(realmGet$amount())).append("</p>");
        return sb.append("</body></html>").toString();
    }

    public int getType() {
        return realmGet$type();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public double getGrossAmount() {
        return realmGet$grossAmount();
    }

    public double getDiscount() {
        return realmGet$discount();
    }

    public String getCustomerId() {
        return realmGet$customerId();
    }

    public RealmList<SalesLine> getLines() {
        return realmGet$lines();
    }

    public void setDirecShipment(Boolean value) {
        realmSet$direcShipment(value);
    }

    public void setComment(String value) {
        realmSet$comment(value);
    }

    public void setMultiUserId(String value) {
        realmSet$multiUserId(value);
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
    public Date realmGet$date() {
        return date;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public double realmGet$vatAmount() {
        return vatAmount;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public double realmGet$grossAmount() {
        return grossAmount;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public Boolean realmGet$direcShipment() {
        return direcShipment;
    }

    @Override
    public Date realmGet$requestedShipmentDate() {
        return requestedShipmentDate;
    }

    @Override
    public int realmGet$dailyPriority() {
        return dailyPriority;
    }

    @Override
    public String realmGet$salesPersonId() {
        return salesPersonId;
    }

    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public String realmGet$digitalSignatureURL() {
        return digitalSignatureURL;
    }

    @Override
    public RealmList<SalesLine> realmGet$lines() {
        return lines;
    }

    @Override
    public String realmGet$shipToAddressCode() {
        return shipToAddressCode;
    }

    @Override
    public String realmGet$multiUserId() {
        return multiUserId;
    }

    @Override
    public int realmGet$directSalesInvoice() {
        return directSalesInvoice;
    }

    @Override
    public double realmGet$directSalesAmount() {
        return directSalesAmount;
    }

    @Override
    public double realmGet$discount() {
        return discount;
    }

    @Override
    public double realmGet$discountAmount() {
        return discountAmount;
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
    public void realmSet$date(Date value) {
        this.date = value;
    }

    @Override
    public void realmSet$amount(double value) {
        this.amount = value;
    }

    @Override
    public void realmSet$vatAmount(double value) {
        this.vatAmount = value;
    }

    @Override
    public void realmSet$comment(String value) {
        this.comment = value;
    }

    @Override
    public void realmSet$grossAmount(double value) {
        this.grossAmount = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$direcShipment(Boolean value) {
        this.direcShipment = value;
    }

    @Override
    public void realmSet$requestedShipmentDate(Date value) {
        this.requestedShipmentDate = value;
    }

    @Override
    public void realmSet$dailyPriority(int value) {
        this.dailyPriority = value;
    }

    @Override
    public void realmSet$salesPersonId(String value) {
        this.salesPersonId = value;
    }

    @Override
    public void realmSet$customerId(String value) {
        this.customerId = value;
    }

    @Override
    public void realmSet$digitalSignatureURL(String value) {
        this.digitalSignatureURL = value;
    }

    @Override
    public void realmSet$lines(RealmList<SalesLine> value) {
        this.lines = value;
    }

    @Override
    public void realmSet$shipToAddressCode(String value) {
        this.shipToAddressCode = value;
    }

    @Override
    public void realmSet$multiUserId(String value) {
        this.multiUserId = value;
    }

    @Override
    public void realmSet$directSalesInvoice(int value) {
        this.directSalesInvoice = value;
    }

    @Override
    public void realmSet$directSalesAmount(double value) {
        this.directSalesAmount = value;
    }

    @Override
    public void realmSet$discount(double value) {
        this.discount = value;
    }

    @Override
    public void realmSet$discountAmount(double value) {
        this.discountAmount = value;
    }
}
