// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. The in-memory stand-in keeps model
// instances themselves, so no class implements it; models only test instanceof and call
// realm$injectObjectContext().
package io.realm.internal;

public interface RealmObjectProxy {
    default void realm$injectObjectContext() {}
}
