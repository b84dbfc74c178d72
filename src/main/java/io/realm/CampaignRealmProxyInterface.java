/*
 * Declares paired realmGet$ and realmSet$ accessors for a campaign's fields. String fields are id,
 * code, starting and ending dates, comment, item id and unit of measure code. Type and sort order
 * are int, and sales price, minimum quantity, discount percentage and campaign price are double.
 * Each getter shares its field's type with its setter.
 */
package io.realm;

public interface CampaignRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public double realmGet$salesPrice();
    public void realmSet$salesPrice(double value);
    public double realmGet$minimumQuantity();
    public void realmSet$minimumQuantity(double value);
    public double realmGet$discountPercentage();
    public void realmSet$discountPercentage(double value);
    public double realmGet$campaignPrice();
    public void realmSet$campaignPrice(double value);
    /**
     * Dates are held as plain strings, so their format is set by whatever code writes them.
     */
    public String realmGet$startingDate();
    public void realmSet$startingDate(String value);
    public String realmGet$endingDate();
    public void realmSet$endingDate(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$itemId();
    public void realmSet$itemId(String value);
    public String realmGet$unitOfMeasureCode();
    public void realmSet$unitOfMeasureCode(String value);
}
