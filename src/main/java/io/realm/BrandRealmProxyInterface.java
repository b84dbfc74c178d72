/*
 * Declares getter and setter pairs for a brand's string code, description and visual URL fields.
 */
package io.realm;

public interface BrandRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$visualUrl();
    public void realmSet$visualUrl(String value);
}
