// Stand-in for the obfuscated alias io.realm.w of Realm Java's RealmModel, as the app's copy names it.
package io.realm;

public interface w extends RealmModel {
}
