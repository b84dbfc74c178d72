package io.realm;

/**
 * Field accessors of Visual, implemented by z1.
 */
public interface VisualRealmProxyInterface {
    String realmGet$url();
    void realmSet$url(String value);
    boolean realmGet$isMain();
    void realmSet$isMain(boolean value);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int value);
}
