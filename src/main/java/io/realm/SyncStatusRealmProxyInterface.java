/*
 * Declares Realm accessor pairs for a sync record holding a language, an int page, long start and
 * completion values, and a sync id string.
 */
package io.realm;

public interface SyncStatusRealmProxyInterface {

    public String realmGet$language();
    public void realmSet$language(String value);
    public int realmGet$page();
    public void realmSet$page(int value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$completedDate();
    public void realmSet$completedDate(long value);
    public String realmGet$syncId();
    public void realmSet$syncId(String value);
}
