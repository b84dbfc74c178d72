/*
 * Maps a TodayHeader model onto one Realm table row of eight columns, with url as the lookup key
 * for updates and inserts. Static methods build the column keys and schema, copy objects in (d, e,
 * q), read JSON (i, j), write rows directly (l, m, n, o) and make detached copies (g). Proxy
 * instances come from p, e or i: those methods fill the context from BaseRealm.d, construct p1 and
 * then call a() on the context. a() reads that context into b (column keys) and c (realm, row and
 * flags), which every getter and setter then uses.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.TodayHeader;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

public class p1 extends TodayHeader
    implements RealmObjectProxy, TodayHeaderRealmProxyInterface {

    // Column keys, in order: isMain, type, url, sortOrder, value, dataType, title, desc.
    static final class a extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        /**
         * The 8 matches the eight keys looked up below and the eight properties declared in h(),
         * so a new column means changing all three places.
         */
        a(OsSchemaInfo schemaInfo) {
            super(8);
            // "TodayHeader" must match the class name given to the builder in h(), or the lookup
            // refers to another schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TodayHeader");
            this.e = b("isMain", "isMain", objectSchemaInfo);
            this.f = b("type", "type", objectSchemaInfo);
            this.g = b("url", "url", objectSchemaInfo);
            this.h = b("sortOrder", "sortOrder", objectSchemaInfo);
            this.i = b("value", "value", objectSchemaInfo);
            this.j = b("dataType", "dataType", objectSchemaInfo);
            this.k = b("title", "title", objectSchemaInfo);
            this.l = b("desc", "desc", objectSchemaInfo);
        }

        /**
         * Copies all eight keys field by field; both arguments must be instances of a, otherwise
         * the casts throw ClassCastException, and a new column needs a line here too.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Built once when the class loads; k() hands out this same instance rather than calling h()
     * again.
     */
    private static final OsObjectSchemaInfo a = h();

    /**
     * b and c are null until a() runs, and a() returns early once c is set, so the first binding
     * stays for the life of the proxy.
     */
    private a b;
    private ProxyState<TodayHeader> c;

    p1() {
        // The body dereferences c, so a() must have filled it before this runs; until this call
        // the setters take their isUnderConstruction branch.
        c.setConstructionFinished();
    }

    // Creates a new managed object from the given one.
    public static TodayHeader d(Realm realm, a columnInfo,
                                   TodayHeader newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> imports) {
        // The cache maps source objects to managed copies already made during this copy, so an
        // object reached twice yields one managed object, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TodayHeader) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(
            realm.O0(TodayHeader.class),
            imports);

        // Add all non-"object reference" fields
        builder.w0(columnInfo.e, newObject.realmGet$isMain());
        // Each getter's value must go under its own key from columnInfo; pairing a value with the
        // wrong key writes it into another column.
        builder.H0(columnInfo.f, newObject.realmGet$type());
        builder.R0(columnInfo.g, newObject.realmGet$url());
        builder.H0(columnInfo.h, newObject.realmGet$sortOrder());
        builder.R0(columnInfo.i, newObject.realmGet$value());
        builder.H0(columnInfo.j, newObject.realmGet$dataType());
        builder.R0(columnInfo.k, newObject.realmGet$title());
        builder.R0(columnInfo.l, newObject.realmGet$desc());

        // The new proxy is cached under the source object so later lookups in the same copy return
        // it.
        p1 tempRealmObjectContext = p(realm, builder.U0());
        cache.put(newObject, tempRealmObjectContext);
        return tempRealmObjectContext;
    }

    // Copies the object into the Realm, updating the row with the same url when update is set.
    public static TodayHeader e(Realm realm, a columnInfo,
                                           TodayHeader object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> imports) {
        // Only unfrozen proxies that have a realm are checked: a differing f is rejected with the
        // message below, and matching a0 values return the object unchanged; frozen and unmanaged
        // objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).b().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException(
                    "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.a0().equals(realm.a0())) {
                return object;
            }
        }
        // Fetched before the cache check because the update branch binds the existing row through
        // this context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TodayHeader) cachedRealmObject;
        }

        TodayHeader realmObject = null;
        // canUpdate falls to false when no row has the url. For example, update is true and url
        // "x" has no row: j returns NO_MATCH, canUpdate becomes false, and d creates a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(TodayHeader.class);
            long pkColumnIndex = columnInfo.g;
            String value = object.realmGet$url();
            // The search uses column g, which h() declares with the only true first flag; this is
            // the key that i, l, m, n and o also search.
            long rowIndex = table.j(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The finally makes the context's a() run whether or not the constructor
                    // throws.
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new p1();
                    // Cached before q writes the fields, under the same source object that d would
                    // use.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        // The update path overwrites the found row through q; every other case creates a row
        // through d.
        if (canUpdate) {
            return q(realm, columnInfo, realmObject, object, cache, imports);
        } else {
            return d(realm, columnInfo, object, update, cache, imports);
        }
    }

    public static a f(OsSchemaInfo osSchemaInfo) {
        return new a(osSchemaInfo);
    }

    // Creates an unmanaged copy of the object.
    public static TodayHeader g(TodayHeader realmObject, int currentDepth,
                                                 int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth, or a null input, returns null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TodayHeader unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TodayHeader();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is. If it is reached now
            // at a smaller depth, its fields are refilled and minDepth lowered: cached minDepth 2
            // with currentDepth 1 refills and sets minDepth to 1, while currentDepth 3 returns the
            // cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (TodayHeader) cachedObject.object;
            }
            unmanagedObject = (TodayHeader) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        // All eight fields are booleans, ints or strings, so no nested call is made and depth only
        // affects the cache bookkeeping.
        unmanagedObject.realmSet$isMain(realmObject.realmGet$isMain());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo h() {
        // The 8 equals the number of c calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TodayHeader", false, 8, 0);
        // Only url has true as the first flag, and only value, title and desc have false as the
        // last flag; those three are the fields whose JSON null i and j accept and whose setters
        // handle null.
        builder.c("", "isMain", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "url", RealmFieldType.STRING, true, false, true);
        builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "value", RealmFieldType.STRING, false, false, false);
        builder.c("", "dataType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "desc", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo k() {
        return a;
    }

    // Creates or updates a managed object from a JSON object.
    @SuppressWarnings("cast")
    public static TodayHeader i(Realm realm, JSONObject json,
                                                            boolean update)
        throws JSONException {
        // Passed to A0 when a new object is made; no field is excluded.
        final List<String> excludeFields = Collections.emptyList();
        TodayHeader obj = null;
        if (update) {
            Table table = realm.O0(TodayHeader.class);
            // Takes the key column from the realm's column info, which g also holds in e.
            long pkColumnIndex = ((a) realm.g0().f(TodayHeader.class)).g;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as an explicit null, so either
            // case skips the search and leaves rowIndex at NO_MATCH.
            if (!json.isNull("url")) {
                rowIndex = table.j(pkColumnIndex, json.getString("url"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(TodayHeader.class), false, Collections.<String> emptyList());
                    obj = new p1();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update is false or no row matched; a JSON object with no url key
        // then throws here even when update is false.
        if (obj == null) {
            if (!json.has("url")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
            if (json.isNull("url")) {
                obj = (p1) realm.A0(TodayHeader.class, null, true, excludeFields);
            } else {
                obj = (p1) realm.A0(TodayHeader.class, json.getString("url"), true, excludeFields);
            }
        }
        // url is not set below because it was given when obj was obtained. Keys missing from the
        // JSON leave the field untouched, while an explicit null on isMain, type, sortOrder or
        // dataType throws after obj exists and after any earlier fields were set. For example,
        // {"url":"u","type":null} gets obj and then throws on type.
        if (json.has("isMain")) {
            if (json.isNull("isMain")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMain' to null.");
            } else {
                obj.realmSet$isMain((boolean) json.getBoolean("isMain"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                obj.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        // value, title and desc are nullable, so a JSON null stores null instead of throwing.
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("dataType")) {
            if (json.isNull("dataType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataType' to null.");
            } else {
                obj.realmSet$dataType((int) json.getInt("dataType"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                obj.realmSet$desc(null);
            } else {
                obj.realmSet$desc((String) json.getString("desc"));
            }
        }
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static TodayHeader j(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields go into an unmanaged object as names arrive, in any order, and the whole object
        // is handed to v0 at the end.
        TodayHeader obj = new TodayHeader();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isMain")) {
                // skipValue consumes the null token before the throw, just as the nullable
                // branches consume it before storing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMain' to null.");
                } else {
                    obj.realmSet$isMain((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("url")) {
                // A null url is stored as null and still counts as having the key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    obj.realmSet$sortOrder((int) reader.nextInt());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$value(null);
                } else {
                    obj.realmSet$value((String) reader.nextString());
                }
            } else if (name.equals("dataType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dataType' to null.");
                } else {
                    obj.realmSet$dataType((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$desc(null);
                } else {
                    obj.realmSet$desc((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read: {"type":1} reads type and then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        return realm.v0(obj);
    }

    // Inserts the object; an existing row with the same url is a duplicate key error.
    public static long l(Realm realm, TodayHeader object,
                              Map<RealmModel, Long> cache) {
        // A proxy from this same realm (matching a0) that is unfrozen and has a realm is already
        // stored, so its key is returned with nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).b().getRealm$realm() != null
            && ((RealmObjectProxy) object).b().getRealm$realm().a0()
                .equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(TodayHeader.class);
        long pkColumnIndex = columnInfo.g;
        String primaryKeyValue = object.realmGet$url();
        long rowIndex = Table.NO_MATCH;
        // A null url skips the search, so it goes straight to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.T(primaryKeyValue);
        }
        // Cached before the fields are written, under the row key that is returned.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isMain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
        // A null string is skipped rather than written, so that column is left as it was; n and o
        // write null instead.
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dataType(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$title, false);
        }
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$desc, false);
        }
        return rowIndex;
    }

    // Inserts all objects of the iterator; an existing row with the same url is a duplicate key error.
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.O0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(TodayHeader.class);
        long pkColumnIndex = columnInfo.g;
        TodayHeader object = null;
        while (objects.hasNext()) {
            object = (TodayHeader) objects.next();
            // An object already in the cache, from this call or an earlier one sharing the map, is
            // skipped, so a repeated object is handled once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Proxies already stored in this realm are recorded with their existing key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().getRealm$realm() != null
                && ((RealmObjectProxy) object).b().getRealm$realm().a0()
                    .equals(realm.a0())) {
                cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                continue;
            }
            // From here each object goes through the same steps as l, with the table and column
            // keys looked up once before the loop.
            String primaryKeyValue = object.realmGet$url();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.T(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isMain(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dataType(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$title, false);
            }
            String realmGet$desc = object.realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$desc, false);
            }
        }
    }

    // Inserts the object or overwrites the row with the same url.
    public static long n(Realm realm, TodayHeader object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).b().getRealm$realm() != null
            && ((RealmObjectProxy) object).b().getRealm$realm().a0()
                .equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(TodayHeader.class);
        long pkColumnIndex = columnInfo.g;
        String primaryKeyValue = object.realmGet$url();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike l, a matching row is reused and overwritten without any extra call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isMain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
        } else {
            // Writing null clears the old value on an overwritten row: a row whose title was "A"
            // gets null when the object's title is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dataType(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts all objects of the iterator or overwrites the rows with the same url.
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.O0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(TodayHeader.class);
        long pkColumnIndex = columnInfo.g;
        TodayHeader object = null;
        while (objects.hasNext()) {
            object = (TodayHeader) objects.next();
            // Same cache and same-realm skips as m; the rows are then written as in n.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().getRealm$realm() != null
                && ((RealmObjectProxy) object).b().getRealm$realm().a0()
                    .equals(realm.a0())) {
                cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$url();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing row with this url is overwritten, as in n.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isMain(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
            } else {
                // Nulls are written explicitly so overwritten rows lose stale strings.
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dataType(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$desc = object.realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
        }
    }

    // Creates a proxy bound to the given row.
    static p1 p(BaseRealm realm, Row row) {
        // The context must hold the realm, row and column info before new p1() runs, because a()
        // reads them; a() on the context is called once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(TodayHeader.class), false, Collections.<String> emptyList());
        p1 proxy = new p1();
        objectContext.a();
        return proxy;
    }

    // Writes all fields of newObject into the row of the existing realmObject.
    static TodayHeader q(Realm realm, a columnInfo, TodayHeader realmObject,
                         TodayHeader newObject, Map<RealmModel, RealmObjectProxy> cache,
                         Set<ImportFlag> flags) {
        // url is written too, along with the other seven, and realmObject is returned after W0; in
        // e it is the proxy bound to the row whose url matched, so the same value is written back.
        Table table = realm.O0(TodayHeader.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w0(columnInfo.e, newObject.realmGet$isMain());
        builder.H0(columnInfo.f, newObject.realmGet$type());
        builder.R0(columnInfo.g, newObject.realmGet$url());
        builder.H0(columnInfo.h, newObject.realmGet$sortOrder());
        builder.R0(columnInfo.i, newObject.realmGet$value());
        builder.H0(columnInfo.j, newObject.realmGet$dataType());
        builder.R0(columnInfo.k, newObject.realmGet$title());
        builder.R0(columnInfo.l, newObject.realmGet$desc());
        builder.W0();
        return realmObject;
    }

    /**
     * Each getter calls p() on the realm before reading its column key from b. The int fields are
     * stored as long and narrowed with a cast, so a stored value outside the int range would be
     * truncated.
     */
    @Override    @SuppressWarnings("cast")
    public int realmGet$dataType() {
        c.getRealm$realm().p();
        return (int) c.getRow$realm().getLong(b.j);
    }

    @Override    @SuppressWarnings("cast")
    public String realmGet$desc() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.l);
    }

    @Override    @SuppressWarnings("cast")
    public boolean realmGet$isMain() {
        c.getRealm$realm().p();
        return (boolean) c.getRow$realm().getBoolean(b.e);
    }

    @Override    @SuppressWarnings("cast")
    public int realmGet$sortOrder() {
        c.getRealm$realm().p();
        return (int) c.getRow$realm().getLong(b.h);
    }

    @Override    @SuppressWarnings("cast")
    public String realmGet$title() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.k);
    }

    @Override    @SuppressWarnings("cast")
    public int realmGet$type() {
        c.getRealm$realm().p();
        return (int) c.getRow$realm().getLong(b.f);
    }

    @Override    @SuppressWarnings("cast")
    public String realmGet$url() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    @Override    @SuppressWarnings("cast")
    public String realmGet$value() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.i);
    }

    /**
     * After construction the value goes through the row. During construction it is written through
     * the table only when the accept-default flag is set and is dropped otherwise; for example,
     * under construction with the flag false, this call does nothing.
     */
    @Override    public void realmSet$dataType(int value) {
        if (!c.isUnderConstruction()) {
            c.getRealm$realm().p();
            c.getRow$realm().setLong(b.j, (long) value);
        } else if (c.getAcceptDefaultValue$realm()) {
            final Row row$realm = c.getRow$realm();
            row$realm.getTable().P(b.j, row$realm.getObjectKey(), (long) value, true);
        }
    }

    /**
     * A null uses setNull or Q and returns before setString; a non-null value uses setString or R.
     */
    @Override    public void realmSet$desc(String value) {
        if (!c.isUnderConstruction()) {
            c.getRealm$realm().p();
            if (value == null) {
                c.getRow$realm().setNull(b.l);
                return;
            }
            c.getRow$realm().setString(b.l, value);
        } else if (c.getAcceptDefaultValue$realm()) {
            final Row row$realm = c.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(b.l, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().R(b.l, row$realm.getObjectKey(), value, true);
            }
        }
    }

    @Override    public void realmSet$isMain(boolean value) {
        if (!c.isUnderConstruction()) {
            c.getRealm$realm().p();
            c.getRow$realm().setBoolean(b.e, value);
        } else if (c.getAcceptDefaultValue$realm()) {
            final Row row$realm = c.getRow$realm();
            row$realm.getTable().L(b.e, row$realm.getObjectKey(), value, true);
        }
    }

    @Override    public void realmSet$sortOrder(int value) {
        if (!c.isUnderConstruction()) {
            c.getRealm$realm().p();
            c.getRow$realm().setLong(b.h, (long) value);
        } else if (c.getAcceptDefaultValue$realm()) {
            final Row row$realm = c.getRow$realm();
            row$realm.getTable().P(b.h, row$realm.getObjectKey(), (long) value, true);
        }
    }

    @Override    public void realmSet$title(String value) {
        if (!c.isUnderConstruction()) {
            c.getRealm$realm().p();
            if (value == null) {
                c.getRow$realm().setNull(b.k);
                return;
            }
            c.getRow$realm().setString(b.k, value);
        } else if (c.getAcceptDefaultValue$realm()) {
            final Row row$realm = c.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(b.k, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().R(b.k, row$realm.getObjectKey(), value, true);
            }
        }
    }

    @Override    public void realmSet$type(int value) {
        if (!c.isUnderConstruction()) {
            c.getRealm$realm().p();
            c.getRow$realm().setLong(b.f, (long) value);
        } else if (c.getAcceptDefaultValue$realm()) {
            final Row row$realm = c.getRow$realm();
            row$realm.getTable().P(b.f, row$realm.getObjectKey(), (long) value, true);
        }
    }

    /**
     * During construction the value is ignored; afterward every call runs p() and then throws, so
     * url can only be set when the row is created with its key.
     */
    @Override    public void realmSet$url(String value) {
        if (c.isUnderConstruction()) {
            return;
        }
        c.getRealm$realm().p();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override    public void realmSet$value(String value) {
        if (!c.isUnderConstruction()) {
            c.getRealm$realm().p();
            if (value == null) {
                c.getRow$realm().setNull(b.i);
                return;
            }
            c.getRow$realm().setString(b.i, value);
        } else if (c.getAcceptDefaultValue$realm()) {
            final Row row$realm = c.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(b.i, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().R(b.i, row$realm.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Must run while the context from BaseRealm.d still holds what p, e or i put there with g; the
     * values are copied into a new ProxyState and the column info is cast to a.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        b = (a) objectContext.c();
        c = new ProxyState<TodayHeader>(this);
        c.setRealm$realm(objectContext.e());
        c.setRow$realm(objectContext.f());
        c.setAcceptDefaultValue$realm(objectContext.b());
        c.setExcludeFields$realm(objectContext.d());
    }

    /**
     * The static methods reach another object's realm and row through this, as in
     * ((RealmObjectProxy) object).b().
     */
    @Override    public ProxyState<?> b() {
        return c;
    }

    /**
     * An invalid object prints "Invalid object" without reading its row; otherwise the output
     * looks like TodayHeader = proxy[{isMain:true},{type:1},{url:...},...].
     */
    @Override    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TodayHeader = proxy[");
        stringBuilder.append("{isMain:");
        stringBuilder.append(realmGet$isMain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Requires exactly the class p1, not a subclass. Two proxies are equal only when a0, l0, the
     * version ID of s, the table name from u and the object key all match, so two proxies of one
     * row at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (p1.class != o.getClass())
            return false;
        p1 aTodayHeader = (p1) o;
        BaseRealm realm = c.getRealm$realm();
        BaseRealm otherRealm = aTodayHeader.c.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        if (path == null ? otherPath != null : !path.equals(otherPath))
            return false;
        if (realm.l0() != otherRealm.l0())
            return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID()))
            return false;
        String tableName = c.getRow$realm().getTable().u();
        String otherTableName = aTodayHeader.c.getRow$realm().getTable().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (c.getRow$realm().getObjectKey() != aTodayHeader.c.getRow$realm().getObjectKey())
            return false;
        return true;
    }

    /**
     * Combines a0, the table name and the object key, all of which equals also compares, so equal
     * proxies hash alike. The key is folded to an int as (int)(k ^ (k >>> 32)), which for k = 5
     * gives 5, and null strings count as 0.
     */
    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().a0();
        String tableName = c.getRow$realm().getTable().u();
        long objKey = c.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
