/*
 * Declares getter and setter pairs for a price entry's id, code, type and price; minimumQuantity
 * alone is a boxed Double, so it can be null.
 */
package io.realm;

public interface PricesFieldsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public Double realmGet$minimumQuantity();
    public void realmSet$minimumQuantity(Double value);
}
