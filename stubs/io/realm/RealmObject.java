// Stand-in for Realm Java's io.realm.RealmObject: base class of the models. Managed objects are the
// instances kept in the in-memory store (see Store).
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** Set once the object was deleted from its store. */
    transient boolean realm$deleted;

    public final void deleteFromRealm() { deleteFromRealm(this); }

    public final boolean isValid() { return isValid(this); }

    public final boolean isManaged() { return isManaged(this); }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Store s = Store.of(object);
        if (s == null) throw new IllegalArgumentException("Object not managed by Realm");
        s.delete(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) { return Store.everManaged(object); }

    /** Unmanaged objects are always valid; managed ones until deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !Store.everManaged(object) || Store.of(object) != null;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) { return false; }
}
