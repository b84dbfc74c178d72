// Stand-in for Realm Java's io.realm.Realm (its engine is native Android code): a handle on the
// in-memory store of a configuration's file name, shared by every instance of that name for the
// life of the process. Objects returned by queries are the stored instances themselves, so setters
// called inside a transaction change the store.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.util.IdentityHashMap;

public class Realm extends BaseRealm implements Closeable {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Store store;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.configuration = configuration;
        this.store = Store.get(configuration.getRealmFileName());
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
        return new Realm(defaultConfiguration);
    }

    /** Drops the store of the configuration's file name. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        Store.drop(configuration.getRealmFileName());
        return true;
    }

    public RealmConfiguration getConfiguration() { return configuration; }

    @Override public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) { return new RealmQuery<>(store, () -> store.rows(clazz)); }

    // ---- transactions ----

    public void beginTransaction() { store.begin(); }

    public void commitTransaction() { checkInTransaction(); store.commit(); }

    /** Rolls every change since beginTransaction back. */
    public void cancelTransaction() { checkInTransaction(); store.cancel(); }

    public boolean isInTransaction() { return store.inTransaction(); }

    private void checkInTransaction() {
        if (!store.inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            if (isInTransaction()) commitTransaction(); // like Realm: a transaction the block cancelled is left alone
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Runs the transaction at once on a new instance; the callbacks are posted to the caller's Looper (if it has one). */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Runnable callback;
        try {
            new Realm(configuration).executeTransaction(transaction);
            callback = onSuccess == null ? null : onSuccess::onSuccess;
        } catch (Throwable e) {
            if (onError == null) throw new RealmException("Async transaction failed", e);
            callback = () -> onError.onError(e);
        }
        if (callback == null) return;
        if (Looper.myLooper() != null) new Handler(Looper.myLooper()).post(callback);
        else callback.run();
    }

    // ---- writing objects ----

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        return (E) store.copyIn(object, false, new IdentityHashMap<>());
    }

    /** Copies the object graph in; objects whose primary key is stored already are overwritten. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        return (E) store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        if (store.findByPk(clazz, primaryKeyValue) != null)
            throw new RealmException("Primary key value already exists: " + primaryKeyValue);
        E o = Store.newInstance(clazz);
        Store.write(o, Store.meta(clazz).pk.getName(), primaryKeyValue);
        store.add(o);
        return o;
    }

    public void delete(Class<? extends RealmModel> clazz) { checkInTransaction(); store.deleteAll(clazz); }

    // ---- JSON import: keys are field names; objects with a stored primary key are updated ----

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        checkInTransaction();
        try { return (E) store.fromJson(clazz, json); } catch (JSONException e) { throw new RealmException("Could not map Json", e); }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkInTransaction();
        try {
            for (int i = 0; i < json.length(); i++) store.fromJson(clazz, json.getJSONObject(i));
        } catch (JSONException e) { throw new RealmException("Could not map Json", e); }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        try { createOrUpdateAllFromJson(clazz, new JSONArray(json)); } catch (JSONException e) { throw new RealmException("Could not create JSON array from string", e); }
    }
}
