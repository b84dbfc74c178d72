/*
 * Declares Realm accessor pairs for a translation row: a key name plus five further string
 * columns, i, deu, eng, fra and tr, each with its own pair.
 */
package io.realm;

public interface TranslationRealmProxyInterface {
    public String realmGet$keyName();
    public void realmSet$keyName(String value);
    public String realmGet$i();
    public void realmSet$i(String value);
    public String realmGet$deu();
    public void realmSet$deu(String value);
    public String realmGet$eng();
    public void realmSet$eng(String value);
    public String realmGet$fra();
    public void realmSet$fra(String value);
    public String realmGet$tr();
    public void realmSet$tr(String value);
}
