// Stand-in for Realm Java's io.realm.internal.OsSharedRealm, the handle on a native shared Realm;
// the in-memory stand-in has no native side, so it holds nothing.
package io.realm.internal;

public final class OsSharedRealm {
}
