/*
 * Backs a Brand with a row of the Brand table: each realmGet$ and realmSet$ reads or writes that
 * row through the column keys in b, while c holds the row, its Realm and whether construction is
 * still running. The constructor does not pick a row itself; a caller first fills the shared
 * context from BaseRealm.d, then constructs f0, and a() pulls the row, column keys and flags from
 * that context. The static methods move data in and out: JSON object and stream import, copies
 * into the Realm, bulk inserts through the native table pointer, and unmanaged copies for
 * detaching. Code serves as the primary key everywhere, searched before any row is created, and a
 * managed proxy rejects changes to it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Brand;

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

@SuppressWarnings("all")
public class f0 extends Brand
    implements RealmObjectProxy, BrandRealmProxyInterface {

    // Column keys of the Brand table: e = code, f = description, g = visualUrl.
    static final class a extends io.realm.internal.c_2 {
        long e;
        long f;
        long g;

        a(OsSchemaInfo schemaInfo) {
            // super(3) sizes the info for the three columns resolved below; a new Brand field
            // needs its key added here, copied in c(), and declared in h().
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Brand");
            this.e = this.b("code", "code", objectSchemaInfo);
            this.f = this.b("description", "description", objectSchemaInfo);
            this.g = this.b("visualUrl", "visualUrl", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from src to dst; a field added to this class but left out
         * here keeps dst's old key for that column.
         */
        @Override
        protected final void c(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final f0.a src = (f0.a) rawSrc;
            final f0.a dst = (f0.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    // Expected schema of the Brand table.
    private static final OsObjectSchemaInfo a = h();

    // Column keys of this object's table.
    private a b;
    // State of the managed row behind this proxy.
    private ProxyState<Brand> c;

    /**
     * c is dereferenced without a null check, so a() must have set it before this body runs; since
     * c has no initializer, a value set during the superclass constructor is kept.
     */
    f0() {
        c.setConstructionFinished();
    }

    // Binds this proxy to the row prepared in the current object context.
    @Override
    public void a() {
        // Returns early once c exists, so a repeated call never rebinds the proxy to another row.
        if (c != null) {
            return;
        }
        // Reads the context that p(), e() and i() fill right before new f0(), taking the column
        // keys, Realm, row and two flags from it.
        final BaseRealm.e_2 context = BaseRealm.d.get();
        b = (a) context.c();
        c = new ProxyState<Brand>(this);
        c.setRealm$realm(context.e());
        c.setRow$realm(context.f());
        // Those callers pass false here, which makes every setter below drop the values written
        // while the proxy is still under construction.
        c.setAcceptDefaultValue$realm(context.b());
        c.setExcludeFields$realm(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        // Each accessor calls p() on the owning Realm before it touches the row, and reads through
        // the column key resolved in a.
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.e);
    }

    @Override
    public void realmSet$code(String value) {
        if (c.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the call always fails after p(), so a stored brand keeps its code;
        // a different code means a different row.
        c.getRealm$realm().p();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    @Override
    public void realmSet$description(String value) {
        // Under construction, a value is written only when acceptDefaultValue is set, and then
        // through the row's table by object key rather than through the row setters used below.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.f, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.f, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        // Only null takes the setNull path; an empty string is written with setString like any
        // other text.
        if (value == null) {
            c.getRow$realm().setNull(b.f);
            return;
        }

        c.getRow$realm().setString(b.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$visualUrl() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    @Override
    public void realmSet$visualUrl(String value) {
        // Follows the same rules as realmSet$description, applied to column b.g.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.g, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.g, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
            return;
        }

        c.getRow$realm().setString(b.g, value);
    }

    // Builds the expected schema of the Brand table.
    private static OsObjectSchemaInfo h() {
        // The count 3 matches the three properties added below; code is the only one whose first
        // flag is true, and it is the column every lookup in this class searches.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Brand", false, 3, 0);
        builder.c("", "code", RealmFieldType.STRING, true, false, false);
        builder.c("", "description", RealmFieldType.STRING, false, false, false);
        builder.c("", "visualUrl", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    // Returns the expected schema of the Brand table.
    public static OsObjectSchemaInfo k() {
        // Returns the single instance h() built when the class was loaded, so all callers share
        // one schema info.
        return a;
    }

    // Creates the column keys of the Brand table.
    public static a f(OsSchemaInfo schemaInfo) {
        // Each call builds a new key set resolved against the schema passed in.
        return new a(schemaInfo);
    }

    // Creates an unmanaged copy of a managed Brand.
    public static Brand g(Brand realmObject, int currentDepth, int maxDepth, Map<w, RealmObjectProxy.CacheData<w>> cache) {
        // A null source or a depth past maxDepth yields null; with maxDepth 0, only a call at
        // depth 0 copies anything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so the same source visited again reuses its
        // copy.
        RealmObjectProxy.CacheData<w> cachedObject = cache.get(realmObject);
        Brand unmanagedObject;
        if (cachedObject == null) {
            // Object does not exist. Create unmanaged version
            unmanagedObject = new Brand();
            // The copy is cached before its fields are filled, so any later visit of the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<w>(currentDepth, unmanagedObject));
        } else {
            // Object was in the cache. Reuse if it has a lower depth than new object
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 and reached again at depth 2 is returned
                // unchanged; reached at depth 0, the else branch lowers minDepth to 0 and refills
                // its fields.
                return (Brand) cachedObject.object;
            } else {
                unmanagedObject = (Brand) cachedObject.object;
                // Update cache with newer object information
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        // Each value is read from the managed row through the proxy getters and written to the
        // plain Brand.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        unmanagedObject.realmSet$visualUrl(realmObject.realmGet$visualUrl());

        return unmanagedObject;
    }

    // Creates a Brand from a JSON object, or updates the one with the same code.
    public static Brand i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when A0 builds a new object below.
        List excludeFields = Collections.emptyList();
        f0 obj;
        if (update) {
            Table table = realm.O0(Brand.class);
            final a columnInfo = (a) realm.g0().f(Brand.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            // org.json's isNull is true for a missing key as well as a JSON null, so both cases
            // search for the row whose code is null.
            if (json.isNull("code")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("code"));
            }
            // A match binds a new proxy to the found row through the shared context, and the
            // finally block calls a() on that context even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(Brand.class), false, Collections.emptyList());
                    obj = new f0();
                } finally {
                    objectContext.a();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Reached without update or when no row matched; the code is then handed to A0 together
        // with the empty exclude list.
        if (obj == null) {
            // The key must exist but may hold null; with update, a missing code that matched a
            // null-code row above never reaches this check.
            if (!json.has("code")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
            if (json.isNull("code")) {
                obj = (f0) realm.A0(Brand.class, null, true, excludeFields);
            } else {
                obj = (f0) realm.A0(Brand.class, json.getString("code"), true, excludeFields);
            }
        }
        // Fields missing from the JSON are not touched, while an explicit null clears them through
        // the setter's setNull path.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((BrandRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((BrandRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("visualUrl")) {
            if (json.isNull("visualUrl")) {
                ((BrandRealmProxyInterface) obj).realmSet$visualUrl(null);
            } else {
                ((BrandRealmProxyInterface) obj).realmSet$visualUrl((String) json.getString("visualUrl"));
            }
        }
        return obj;
    }

    // Creates a Brand from a JSON stream and copies it into the Realm.
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Brand j(Realm realm, JsonReader reader)
        throws IOException {
        // Parsing fills a plain Brand first and the Realm is not touched until v0 at the end, so a
        // reader error stops before any write.
        final Brand obj = new Brand();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // A JSON null still has to be consumed with skipValue, or the next nextName call
                // would land on the value.
                if (reader.peek() != JsonToken.NULL) {
                    ((BrandRealmProxyInterface) obj).realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((BrandRealmProxyInterface) obj).realmSet$code(null);
                }
                // Set for null as well: the presence of the key, not a non-null value, is what the
                // check below requires.
                jsonHasPrimaryKey = true;
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((BrandRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((BrandRealmProxyInterface) obj).realmSet$description(null);
                }
            } else if (name.equals("visualUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((BrandRealmProxyInterface) obj).realmSet$visualUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((BrandRealmProxyInterface) obj).realmSet$visualUrl(null);
                }
            } else {
                // Unknown names are skipped together with their values, however nested.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"description":"x"} is read to its end and then rejected, because no code key
        // was seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // The filled plain Brand is passed to v0, whose result is returned.
        return realm.v0(obj);
    }

    // Inserts a Brand, setting only its non-null fields, and returns its object key.
    public static long l(Realm realm, Brand object, Map<w, Long> cache) {
        // A non-frozen proxy whose Realm reports the same a0() as this one is not written; its own
        // object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null) {
                if (proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    return proxy.b().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.O0(Brand.class);
        // Writes below go through the native table pointer and the column keys in columnInfo, not
        // through proxy setters.
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Brand.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        // A null code searches for the row whose code is null, matching how i() and e() treat a
        // null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this code, so one is created with it; unlike n(), a found row is
        // first passed through Table.T with the code.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.T(primaryKeyValue);
        }
        // The source is mapped to its row key before fields are written, so later visits in the
        // same batch find it in the cache.
        cache.put(object, rowIndex);
        String realmGet$description = object.realmGet$description();
        // Only non-null values are written, so a null description or visualUrl leaves that column
        // as the row already holds it.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
        }
        String realmGet$visualUrl = object.realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
        }
        return rowIndex;
    }

    // Inserts each Brand of the iterator like l().
    public static void m(Realm realm, Iterator<? extends w> objects, Map<w, Long> cache) {
        // Table, native pointer and column keys are fetched once for the whole batch instead of
        // per object.
        Table table = realm.O0(Brand.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Brand.class);
        long pkColumnIndex = columnInfo.e;
        Brand object = null;
        while (objects.hasNext()) {
            object = (Brand) objects.next();
            // Objects already in cache are skipped, so a source repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().getRealm$realm() != null) {
                        if (proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                            // A managed proxy of this Realm is recorded under its own key and
                            // skipped, with nothing written.
                            cache.put(object, proxy.b().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = object.realmGet$code();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.T(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
                }
                String realmGet$visualUrl = object.realmGet$visualUrl();
                if (realmGet$visualUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
                }
            }
        }
    }

    // Inserts or updates a Brand, writing every field, and returns its object key.
    public static long n(Realm realm, Brand object, Map<w, Long> cache) {
        // Same shortcut as l(): a non-frozen proxy of a Realm with the same a0() returns its
        // existing key untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null) {
                if (proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    return proxy.b().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.O0(Brand.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Brand.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused and overwritten, so n() updates in place where l() first calls
        // Table.T.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$description = object.realmGet$description();
        // Nulls are written explicitly here: a source with description null clears a stored
        // "Shoes", where l() would keep it.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$visualUrl = object.realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates each Brand of the iterator like n().
    public static void o(Realm realm, Iterator<? extends w> objects, Map<w, Long> cache) {
        // Batch form of n(): table lookups are done once, and each object runs the same
        // find-or-create and full overwrite.
        Table table = realm.O0(Brand.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Brand.class);
        long pkColumnIndex = columnInfo.e;
        Brand object = null;
        while (objects.hasNext()) {
            object = (Brand) objects.next();
            // Cached sources are skipped, so each distinct object in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().getRealm$realm() != null) {
                        if (proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                            cache.put(object, proxy.b().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = object.realmGet$code();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$visualUrl = object.realmGet$visualUrl();
                if (realmGet$visualUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    // Copies a Brand into the Realm, or updates the row with the same code when update is set.
    public static Brand e(Realm realm, a columnInfo, Brand object, boolean update, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.b().getRealm$realm();
            if (otherRealm != null) {
                // A proxy whose Realm differs from this one in field f is rejected; one whose
                // Realm reports the same a0() is returned unchanged.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        final BaseRealm.e_2 realmObjectContext = BaseRealm.d.get();
        // A source already copied in this call chain maps to its proxy in cache and is returned
        // without a second write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Brand) cachedRealmObject;
        }
        Brand realmObject = null;
        boolean canUpdate = update;
        // With update, code picks the row: a match binds and caches a proxy for q() to overwrite,
        // while no match clears canUpdate so d() makes a new row.
        if (canUpdate) {
            Table table = realm.O0(Brand.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            String value = ((BrandRealmProxyInterface) object).realmGet$code();
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new f0();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // Example: update true and a stored row with code "A" for a source with code "A" goes to
        // q(); update false, or code "B" with no such row, goes to d().
        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Copies a Brand into the Realm as a new row.
    public static Brand d(Realm realm, a columnInfo, Brand newObject, boolean update, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already in cache is returned as its earlier copy instead of creating a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Brand) cachedRealmObject;
        }
        BrandRealmProxyInterface unmanagedSource = (BrandRealmProxyInterface) newObject;
        Table table = realm.O0(Brand.class);
        // All three values, nulls included, are given to the builder, whose U0 result p() then
        // binds as the new proxy's row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.e, unmanagedSource.realmGet$code());
        builder.R0(columnInfo.f, unmanagedSource.realmGet$description());
        builder.R0(columnInfo.g, unmanagedSource.realmGet$visualUrl());
        f0 realmObject = p(realm, builder.U0());
        // The new proxy is cached against its source so repeated copies of that source return it.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Creates a proxy bound to the given row.
    static f0 p(BaseRealm realm, io.realm.internal.n row) {
        // Fills the shared context with this row and the Brand column keys, constructs the proxy
        // so its a() binds to them, then calls a() on the context.
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(Brand.class), false, Collections.emptyList());
        f0 proxy = new f0();
        objectContext.a();
        return proxy;
    }

    // Writes the values of newObject into the existing row of realmObject.
    static Brand q(Realm realm, a columnInfo, Brand realmObject, Brand newObject, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Puts all three values of newObject, code included, into a new builder and calls W0;
        // realmObject, the proxy e() bound to the matched row, is what is returned.
        Table table = realm.O0(Brand.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.e, ((BrandRealmProxyInterface) newObject).realmGet$code());
        builder.R0(columnInfo.f, ((BrandRealmProxyInterface) newObject).realmGet$description());
        builder.R0(columnInfo.g, ((BrandRealmProxyInterface) newObject).realmGet$visualUrl());
        builder.W0();
        return realmObject;
    }

    /**
     * Exposes c, which the static methods read to find an object's Realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid proxy is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: code "A", no description and visualUrl "u" print as Brand =
        // proxy[{code:A},{description:null},{visualUrl:u}].
        StringBuilder stringBuilder = new StringBuilder("Brand = proxy[");
        {
            stringBuilder.append("{code:");
            stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{description:");
            stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{visualUrl:");
            stringBuilder.append(realmGet$visualUrl() != null ? realmGet$visualUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses a0(), the table name and the object key, which equals also compares, so equal
        // proxies always hash alike.
        String realmName = c.getRealm$realm().a0();
        String tableName = c.getRow$realm().getTable().u();
        long objKey = c.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; e.g. with a0() and table name both null and key 5, the
        // result is 31*(31*(31*17))+5 = 506452.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain Brand never equals a proxy even for the same data.
        if (getClass() != o.getClass()) return false;
        f0 aBrand = (f0)o;

        final BaseRealm realm = c.getRealm$realm();
        final BaseRealm otherRealm = aBrand.c.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Both Realms must also agree on l0() and on s's version ID, so proxies of the same row
        // whose Realms report different version IDs are unequal.
        if (realm.l0() != otherRealm.l0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.getRow$realm().getTable().u();
        String otherTableName = aBrand.c.getRow$realm().getTable().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (c.getRow$realm().getObjectKey() != aBrand.c.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
