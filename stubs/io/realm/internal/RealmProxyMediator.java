// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator (maps model classes to generated
// proxies); the in-memory stand-in maps model classes by reflection, so it has no members.
package io.realm.internal;

public abstract class RealmProxyMediator {
}
