/*
 * Binds UserWithoutAccount objects to rows of a Realm table with String columns userId, code and
 * name, where userId acts as the primary key. Static methods build the table schema and column
 * keys, import from a JSONObject or a JsonReader, insert or upsert whole objects straight into the
 * table, copy unmanaged objects in or managed ones out, and wrap rows in proxies. To make a proxy,
 * a caller fills the thread-local BaseRealm.d context with g, constructs v1, then calls the
 * context's a(); the proxy's own a() takes realm, row and column info from that context. Outside
 * construction every accessor calls the realm's p() before touching the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.UserWithoutAccount;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Within this class, instances are made only in p, i and e, each right after filling BaseRealm.d
 * with g.
 */
public class v1 extends UserWithoutAccount
    implements RealmObjectProxy, UserWithoutAccountRealmProxyInterface {

    // Column keys of userId (e), code (f) and name (g).
    static final class a extends io.realm.internal.c_2 {
        long e;
        long f;
        long g;

        /**
         * Resolves each column key by name from the stored "UserWithoutAccount" schema; super(3)
         * matches the three columns resolved here.
         */
        a(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserWithoutAccount");
            this.e = this.b("userId", "userId", objectSchemaInfo);
            this.f = this.b("code", "code", objectSchemaInfo);
            this.g = this.b("name", "name", objectSchemaInfo);
        }

        /**
         * Copies the three keys from src to dst; both arguments must be instances of a, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void c(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    // Expected schema of the UserWithoutAccount table.
    private static final OsObjectSchemaInfo a = h();

    // Column info and proxy state of this object.
    private a b;
    private ProxyState<UserWithoutAccount> c;

    /**
     * c must already have been set by a() when this runs, or the call throws NullPointerException;
     * it marks construction finished, which the setters test through isUnderConstruction.
     */
    v1() {
        c.setConstructionFinished();
    }

    /**
     * Runs once: a later call sees c already set and returns. It reads column info, realm, row,
     * the accept-default flag and the excluded fields from the thread-local context, so that
     * context must have been filled with g before this runs.
     */
    @Override
    public void a() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.e_2 context = BaseRealm.d.get();
        this.b = (a) context.c();
        this.c = new ProxyState<UserWithoutAccount>(this);
        c.setRealm$realm(context.e());
        c.setRow$realm(context.f());
        c.setAcceptDefaultValue$realm(context.b());
        c.setExcludeFields$realm(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        // getString reads the userId column through its key b.e on the row held by c.
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.e);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction the key is left alone, because the row already receives it when it
        // is made (A0, createRowWithPrimaryKey or the builder); at any other time this throws
        // RealmException after p().
        if (c.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        c.getRealm$realm().p();
        throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    @Override
    public void realmSet$code(String value) {
        if (c.isUnderConstruction()) {
            // While constructing, a value is written only if the context accepted default values,
            // otherwise the call is dropped; null is rejected in both phases because code is
            // non-nullable.
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = c.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            // During construction the value goes in through the table's R with the row's object
            // key, not through the row's setString used below.
            row.getTable().R(b.f, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        c.getRow$realm().setString(b.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    @Override
    public void realmSet$name(String value) {
        // Same rules as realmSet$code, applied to the name column b.g.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = c.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().R(b.g, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        c.getRow$realm().setString(b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Builds the expected schema once for the static field a: three String properties, each with
     * the last flag true, and userId alone with the first flag true, in line with its use as the
     * key column.
     */
    private static OsObjectSchemaInfo h() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UserWithoutAccount", false, 3, 0);

        builder.c("", "userId", RealmFieldType.STRING, true, false, true);
        builder.c("", "code", RealmFieldType.STRING, false, false, true);
        builder.c("", "name", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Returns the schema built once by h(), so every call gives the same instance.
     */
    public static OsObjectSchemaInfo k() {
        return a;
    }

    /**
     * Creates a new column-key holder on each call by looking the columns up in schemaInfo.
     */
    public static a f(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update true and a non-null
     * userId, an existing row with that key is wrapped in a new proxy; otherwise A0 creates a row
     * with the key. A JSON null for code or name reaches the setter and throws
     * IllegalArgumentException. Example: {"userId":"u1","name":null} finds or creates u1 and then
     * throws on name.
     */
    public static UserWithoutAccount i(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        v1 obj = null;
        if (update) {
            Table table = realm.O0(UserWithoutAccount.class);
            long idx = ((a) realm.g0().f(UserWithoutAccount.class)).e;
            long rowIndex = -1L;
            if (!json.isNull("userId")) {
                rowIndex = table.j(idx, json.getString("userId"));
            }
            // -1 means no row matched, which is also the case when userId was null and no lookup
            // ran.
            if (rowIndex != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                try {
                    // The context is filled only around new v1(); the finally block calls the
                    // context's a() even if construction throws.
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(UserWithoutAccount.class), false, Collections.<String> emptyList());
                    obj = new v1();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A missing userId key is an error, but an explicit JSON null is passed on to A0 as a
            // null key.
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (v1) realm.A0(UserWithoutAccount.class, null, true, excludeFields);
                } else {
                    obj = (v1) realm.A0(UserWithoutAccount.class, json.getString("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }
        // code and name are touched only when their key is present; an absent key leaves the
        // column as A0 or the existing row had it.
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((UserWithoutAccountRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((UserWithoutAccountRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((UserWithoutAccountRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((UserWithoutAccountRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserWithoutAccount j(Realm realm, JsonReader reader) throws IOException {
        final UserWithoutAccount obj = new UserWithoutAccount();
        final UserWithoutAccountRealmProxyInterface objProxy = (UserWithoutAccountRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue before the setter runs, or the
                    // reader would stay on the null token for the next nextName.
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.v0(obj);
    }

    /**
     * Inserts one object through native table calls and returns its object key. A non-frozen proxy
     * of a realm with the same a0() string is not written again: its existing key is returned and
     * nothing is cached. Otherwise the row is found by userId or created, and code and name are
     * written only when non-null, so a null leaves that column untouched.
     */
    public static long l(Realm realm, UserWithoutAccount object, Map<w, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(UserWithoutAccount.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UserWithoutAccount.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = ((UserWithoutAccountRealmProxyInterface) object).realmGet$userId();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When a row with this key already exists, the key is passed to Table.T rather than
            // the row being reused silently as n does.
            Table.T(primaryKeyValue);
        }
        // The key is cached before the fields are written, so later lookups in the same map
        // resolve this object to its row.
        cache.put(object, objKey);
        String realmGet$code = ((UserWithoutAccountRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$code, false);
        }
        String realmGet$name = ((UserWithoutAccountRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$name, false);
        }
        return objKey;
    }

    /**
     * Batch form of l over an iterator. Objects already in cache are skipped, so an object that
     * appears twice is written once, and a same-realm proxy only has its existing key recorded.
     */
    public static void m(Realm realm, Iterator<? extends w> objects, Map<w, Long> cache) {
        Table table = realm.O0(UserWithoutAccount.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UserWithoutAccount.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            UserWithoutAccount object = (UserWithoutAccount) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                        cache.put(object, proxy.b().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((UserWithoutAccountRealmProxyInterface) object).realmGet$userId();
                long objKey = -1L;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.T(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$code = ((UserWithoutAccountRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$code, false);
                }
                String realmGet$name = ((UserWithoutAccountRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Insert-or-update: same lookup as l, but an existing row is reused, and a null code or name
     * is written as an explicit null. Example: for a stored row u1 with code "A", an object u1
     * with code null leaves code null after n, while l's non-null check would skip that column.
     */
    public static long n(Realm realm, UserWithoutAccount object, Map<w, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(UserWithoutAccount.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UserWithoutAccount.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = ((UserWithoutAccountRealmProxyInterface) object).realmGet$userId();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$code = ((UserWithoutAccountRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$name = ((UserWithoutAccountRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of n, with the same cache and same-realm skips as m.
     */
    public static void o(Realm realm, Iterator<? extends w> objects, Map<w, Long> cache) {
        Table table = realm.O0(UserWithoutAccount.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UserWithoutAccount.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            UserWithoutAccount object = (UserWithoutAccount) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                        cache.put(object, proxy.b().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((UserWithoutAccountRealmProxyInterface) object).realmGet$userId();
                long objKey = -1L;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$code = ((UserWithoutAccountRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                String realmGet$name = ((UserWithoutAccountRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                }
            }
        }
    }

    /**
     * Copies an object into the realm or updates its matching row, returning the managed result. A
     * cache hit returns the copy already recorded for that object. With update true, a row with
     * the same userId is wrapped in a proxy, cached and overwritten through q; if no row matches,
     * or update is false, d makes a new row.
     */
    public static UserWithoutAccount e(Realm realm, a columnInfo, UserWithoutAccount object, boolean update, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.b().getRealm$realm();
                // The f comparison runs before the a0() check, so a proxy whose realm differs in f
                // is rejected even if it names the same realm.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserWithoutAccount) cachedRealmObject;
        }
        v1 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(UserWithoutAccount.class);
            // canUpdate falls back to false when no row has this userId, sending the object to d
            // even though update was true.
            long objKey = table.j(columnInfo.e, ((UserWithoutAccountRealmProxyInterface) object).realmGet$userId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new v1();
                    // Caching before q runs lets any later lookup of the same source object in
                    // cache get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Update the existing row if one with the same primary key was found, otherwise copy.
        return canUpdate ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all three values with the builder's U0, wraps it with p and caches the
     * proxy against newObject; a cache hit returns the earlier copy instead of making a second
     * row.
     */
    public static UserWithoutAccount d(Realm realm, a columnInfo, UserWithoutAccount newObject, boolean update, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserWithoutAccount) cachedRealmObject;
        }
        Table table = realm.O0(UserWithoutAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.e, ((UserWithoutAccountRealmProxyInterface) newObject).realmGet$userId());
        builder.R0(columnInfo.f, ((UserWithoutAccountRealmProxyInterface) newObject).realmGet$code());
        builder.R0(columnInfo.g, ((UserWithoutAccountRealmProxyInterface) newObject).realmGet$name());
        v1 managedCopy = p(realm, builder.U0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null past maxDepth or for null input.
     * The cache maps each source to its copy and the smallest depth at which it was reached: a
     * repeat at the same or a greater depth returns the cached copy, while a repeat at a smaller
     * depth refills that copy and lowers minDepth. Example: seen first at depth 2 and then at
     * depth 1, so 1 < 2, the fields are copied again and minDepth becomes 1.
     */
    public static UserWithoutAccount g(UserWithoutAccount realmObject, int currentDepth, int maxDepth, Map<w, RealmObjectProxy.CacheData<w>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<w> cachedObject = cache.get(realmObject);
        UserWithoutAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserWithoutAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<w>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserWithoutAccount) cachedObject.object;
            }
            unmanagedObject = (UserWithoutAccount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm_$realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        ((UserWithoutAccountRealmProxyInterface) unmanagedObject).realmSet$userId(((UserWithoutAccountRealmProxyInterface) realmObject).realmGet$userId());
        ((UserWithoutAccountRealmProxyInterface) unmanagedObject).realmSet$code(((UserWithoutAccountRealmProxyInterface) realmObject).realmGet$code());
        ((UserWithoutAccountRealmProxyInterface) unmanagedObject).realmSet$name(((UserWithoutAccountRealmProxyInterface) realmObject).realmGet$name());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context with g,
     * constructing v1 and calling the context's a(); the column info comes from the realm's g0()
     * lookup for UserWithoutAccount.
     */
    static v1 p(BaseRealm realm, io.realm.internal.n row) {
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(UserWithoutAccount.class), false, Collections.<String> emptyList());
        v1 obj = new v1();
        objectContext.a();
        return obj;
    }

    /**
     * Writes newObject's three values through the builder's W0 and returns realmObject, the proxy
     * that e already bound to the row matched by userId; realmObject's own fields are not read
     * here.
     */
    static UserWithoutAccount q(Realm realm, a columnInfo, UserWithoutAccount realmObject, UserWithoutAccount newObject, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.O0(UserWithoutAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.e, ((UserWithoutAccountRealmProxyInterface) newObject).realmGet$userId());
        builder.R0(columnInfo.f, ((UserWithoutAccountRealmProxyInterface) newObject).realmGet$code());
        builder.R0(columnInfo.g, ((UserWithoutAccountRealmProxyInterface) newObject).realmGet$name());
        builder.W0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints as "Invalid object" without touching
        // its row; otherwise the output looks like UserWithoutAccount =
        // proxy[{userId:u1},{code:C1},{name:N1}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserWithoutAccount = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the realm's a0() string, the table name and the object key, all of which
        // equals also compares, so equal proxies always hash alike.
        String realmName = c.getRealm$realm().a0();
        String tableName = c.getRow$realm().getTable().u();
        long objectKey = c.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half: key 5 gives
        // 5, and key 2^32 gives 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly class v1 can compare equal, so a plain UserWithoutAccount with
        // the same values is never equal to a proxy.
        if (o == null || v1.class != o.getClass()) return false;

        v1 aUserWithoutAccount = (v1) o;

        BaseRealm otherRealm = aUserWithoutAccount.c.getRealm$realm();
        BaseRealm thisRealm = c.getRealm$realm();
        String otherRealmName = otherRealm.a0();
        String thisRealmName = thisRealm.a0();
        if (otherRealmName != null ? !otherRealmName.equals(thisRealmName) : thisRealmName != null) return false;
        // Beyond the a0() string, both realms must agree on l0() and on the version ID of s, so
        // proxies whose realms report different version IDs are unequal even for the same row.
        if (otherRealm.l0() != thisRealm.l0()) return false;
        if (!otherRealm.s.getVersionID().equals(thisRealm.s.getVersionID())) return false;

        String tableName = c.getRow$realm().getTable().u();
        String otherTableName = aUserWithoutAccount.c.getRow$realm().getTable().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.getRow$realm().getObjectKey() != aUserWithoutAccount.c.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
