// Stand-in for Realm Java's io.realm.RealmResults: a live list of query results. It is evaluated
// again whenever the store has changed (objects added or deleted, transactions begun or ended);
// iterators walk a snapshot, so objects may be deleted while iterating.
package io.realm;

import java.util.*;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final Store store;
    private final Supplier<List<Object>> query;
    private List<Object> rows;
    private final boolean cached;
    private long seen = -1;

    RealmResults(Store store, Supplier<List<Object>> query, boolean cached) {
        this.store = store;
        this.query = query;
        this.cached = cached && store != null;
    }

    private synchronized List<Object> rows() {
        if (rows == null || !cached || store.version != seen) { seen = cached ? store.version : 0; rows = query.get(); }
        return rows;
    }

    @SuppressWarnings("unchecked")
    @Override public E get(int location) { return (E) rows().get(location); }

    @Override public int size() { return rows().size(); }

    @SuppressWarnings("unchecked")
    @Override public Iterator<E> iterator() { return (Iterator<E>) new ArrayList<>(rows()).iterator(); }

    public RealmQuery<E> where() { return new RealmQuery<>(store, this::rows, cached); }

    public RealmResults<E> sort(String fieldName) { return where().sort(fieldName).findAll(); }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) { return where().sort(fieldName, sortOrder).findAll(); }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        List<Object> l = new ArrayList<>(rows());
        if (store != null) store.delete(l);
        return !l.isEmpty();
    }

    private void set(String fieldName, Object value) { for (Object o : rows()) Store.write(o, fieldName, value); }

    public void setBoolean(String fieldName, boolean value) { set(fieldName, value); }

    public void setInt(String fieldName, int value) { set(fieldName, value); }

    public void setLong(String fieldName, long value) { set(fieldName, value); }

    public boolean isValid() { return true; }

    public boolean isManaged() { return store != null; }
}
