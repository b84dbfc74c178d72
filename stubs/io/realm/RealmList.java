// Stand-in for Realm Java's io.realm.RealmList: a plain list; the lists of managed objects belong to
// a store, and unmanaged model objects added to them inside a transaction are copied into it.
package io.realm;

import java.util.*;

public class RealmList<E> extends ArrayList<E> {
    final Store store;

    public RealmList() { store = null; }

    RealmList(Store store) { this.store = store; }

    private E in(E e) {
        return store != null && e instanceof RealmModel && store.inTransaction() ? (E) store.copyIn(e, true, new IdentityHashMap<>()) : e;
    }

    @Override public boolean add(E e) { return super.add(in(e)); }

    @Override public void add(int i, E e) { super.add(i, in(e)); }

    @Override public E set(int i, E e) { return super.set(i, in(e)); }

    @Override public boolean addAll(Collection<? extends E> c) { for (E e : c) add(e); return !c.isEmpty(); }

    @Override public boolean addAll(int i, Collection<? extends E> c) { for (E e : c) add(i++, e); return !c.isEmpty(); }

    public boolean isManaged() { return store != null; }

    public boolean isValid() { return true; }

    public RealmQuery<E> where() { return new RealmQuery<>(store, () -> new ArrayList<>(this), false); }

    public RealmResults<E> sort(String fieldName) { return where().sort(fieldName).findAll(); }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) { return where().sort(fieldName, sortOrder).findAll(); }

    /** A fixed copy of the current elements. */
    public RealmList<E> createSnapshot() { RealmList<E> l = new RealmList<>(); l.addAll(this); return l; }

    public void deleteAllFromRealm() {
        if (store != null) store.delete(new ArrayList<>(this));
        clear();
    }

    public E first() { if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty."); return get(0); }
}
