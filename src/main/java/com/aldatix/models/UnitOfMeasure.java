package com.aldatix.models;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.shared.utils.AppUtils2;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.UnitOfMeasureRealmProxyInterface;

/**
 * Realm-stored unit of measure of an item with its prices. price is the one that applies to the
 * selected customer; -99 means no price applies.
 */
public class UnitOfMeasure extends RealmObject implements UnitOfMeasureRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String code;
    public String name;
    public Double quantityPer;
    public double price;
    public RealmList<Prices> prices;
    public RealmList<Prices> minimumQuantityPrices;
    public int type;

    public UnitOfMeasure() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets price from the prices that apply: type 1 for this customer, type 2 for its price group,
     * type 3 for all. With the vertical method the lowest type wins, otherwise the lowest price.
     * With none, price becomes -99. Must run inside a write transaction for managed units.
     */
    public void setPricesAfterCustomerChanged(String customerId, String priceGroup) {
        boolean vertical = AppUtils2.getAppSetting() != null && AppUtils2.getAppSetting().priceSelectionMethod
                == AppSetting.PriceSelectionType.PriceSelectionTypeVertical.getValue();
        Prices best = null;
        for (Prices p : realmGet$prices()) {
            if (!applies(p, customerId, priceGroup)) continue;
            if (best == null || (vertical ? p.realmGet$type() < best.realmGet$type() : p.realmGet$price() < best.realmGet$price())) {
                best = p;
            }
        }
        realmSet$price(best == null ? -99 : best.realmGet$price());
    }

    private static boolean applies(Prices p, String customerId, String priceGroup) {
        return p.realmGet$type() == 3
                || (p.realmGet$type() == 1 && p.realmGet$code() != null && p.realmGet$code().equals(customerId))
                || (p.realmGet$type() == 2 && p.realmGet$code() != null && p.realmGet$code().equals(priceGroup));
    }

    /**
     * The price of the highest minimum-quantity tier that the quantity reaches among the tiers that
     * apply to the selected customer, or 0.0 when none does.
     */
    public double getMinimumQuantityPriceForQuantity(double quantity) {
        Customer customer = AppUtils2.getSelectedCustomer();
        String customerId = customer == null ? null : customer.realmGet$id();
        String priceGroup = customer == null ? null : customer.realmGet$priceGroup();
        Prices tier = null;
        if (realmGet$minimumQuantityPrices() == null) return 0.0;
        for (Prices p : realmGet$minimumQuantityPrices()) {
            Double min = p.realmGet$minimumQuantity();
            if (min == null || min > quantity || !applies(p, customerId, priceGroup)) continue;
            if (tier == null || min > tier.realmGet$minimumQuantity()) tier = p;
        }
        return tier == null ? 0.0 : tier.realmGet$price();
    }

    /**
     * The lower of the tier price and the unit price when a tier applies, else the unit price.
     */
    public double getActualPriceForQuantity(double quantity) {
        double minQuantityPrice = getMinimumQuantityPriceForQuantity(quantity);
        return minQuantityPrice > 0 ? Math.min(minQuantityPrice, realmGet$price()) : realmGet$price();
    }

    /**
     * Icon shown next to a unit of measure.
     */
    public int getUnitOfMeasureDrawable() {
        return R.drawable.ic_shopping_basket;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Double realmGet$quantityPer() {
        return quantityPer;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public RealmList<Prices> realmGet$prices() {
        return prices;
    }

    @Override
    public RealmList<Prices> realmGet$minimumQuantityPrices() {
        return minimumQuantityPrices;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$quantityPer(Double value) {
        this.quantityPer = value;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public void realmSet$prices(RealmList<Prices> value) {
        this.prices = value;
    }

    @Override
    public void realmSet$minimumQuantityPrices(RealmList<Prices> value) {
        this.minimumQuantityPrices = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }
}
