/*
 * Declares get/set pairs for three String properties, userId, code and name, which v1 implements.
 */
package io.realm;

public interface UserWithoutAccountRealmProxyInterface {
    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$name();

    void realmSet$name(String value);
}
