/*
 * Declares Realm accessor pairs for a display entry with title, description, url and value text,
 * int type, data type and sort order, and a primitive boolean main flag that never reads back as
 * null.
 */
package io.realm;

public interface TodayHeaderRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$dataType();
    public void realmSet$dataType(int value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public boolean realmGet$isMain();
    public void realmSet$isMain(boolean value);
}
