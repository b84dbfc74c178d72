/*
 * Backs a Translation with a stored row that has six string columns: keyName (the primary key),
 * tr, deu, eng, fra and i. The column keys are cached in the nested class a. Instances take their
 * realm, row and column info from the context returned by BaseRealm.d.get(): callers fill it with
 * g(...), construct r1, then clear it with a(), and a() in this class is what copies that context
 * into proxyState. Getters and setters then read and write the row through proxyState. Static
 * helpers describe the expected schema, build objects from JSON, copy unmanaged objects in through
 * an OsObjectBuilder, write rows directly through native Table calls keyed by the primary key, and
 * make unmanaged copies back out.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Translation;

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

public class r1 extends Translation
    implements RealmObjectProxy, TranslationRealmProxyInterface {

    /**
     * Caches the column key of each of the six fields, looked up by field name in the
     * "Translation" object schema; super(6) receives the same count as the lookups made here.
     */
    static final class a extends io.realm.internal.c_2 {

        /**
         * Column key of the primary key, used by the getters, setters, builders and the native
         * primary-key searches.
         */
        long keyNameIndex;
        long trIndex;
        long deuIndex;
        long engIndex;
        long fraIndex;
        long iIndex;

        a(OsSchemaInfo schemaInfo) {
            super(6);
            // The "Translation" name given here must match the class name passed to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Translation");
            this.keyNameIndex = b("keyName", "keyName", objectSchemaInfo);
            this.trIndex = b("tr", "tr", objectSchemaInfo);
            this.deuIndex = b("deu", "deu", objectSchemaInfo);
            this.engIndex = b("eng", "eng", objectSchemaInfo);
            this.fraIndex = b("fra", "fra", objectSchemaInfo);
            this.iIndex = b("i", "i", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both arguments are cast to a, so column info of any other type ends in a
            // ClassCastException; all six keys are copied, so dst reads the same columns as src.
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.keyNameIndex = src.keyNameIndex;
            dst.trIndex = src.trIndex;
            dst.deuIndex = src.deuIndex;
            dst.engIndex = src.engIndex;
            dst.fraIndex = src.fraIndex;
            dst.iIndex = src.iIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until a() runs; the getters, setters, equals and hashCode dereference them
     * without checks.
     */
    private a columnInfo;
    private ProxyState<Translation> proxyState;

    r1() {
        // The body dereferences proxyState, so it must already be set when it runs; a() is the
        // method here that sets it from the context.
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Returning early keeps a second call from replacing state already bound to a row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.e_2 context = BaseRealm.d.get();
        // The context must hold an a instance; any other column-info type fails this cast.
        columnInfo = (a) context.c();
        proxyState = new ProxyState<Translation>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        // This flag decides, in every setter except realmSet$keyName, whether writes made during
        // construction reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$keyName() {
        // p() runs on the realm before the read, then the string at the keyName column of the
        // bound row is returned.
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.keyNameIndex);
    }

    @Override
    public void realmSet$keyName(String value) {
        // During construction the call returns before touching the row, whatever value is given.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field cannot be changed
            return;
        }

        // Primary key field cannot be changed.
        proxyState.getRealm$realm().p();
        // Outside construction every call ends here once p() returns, whether or not the value
        // differs from the stored key.
        throw new RealmException("Primary key field 'keyName' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tr() {
        proxyState.getRealm$realm().p();
        // Returns whatever getString yields at trIndex, which can be null because the setter
        // stores null through setNull.
        return proxyState.getRow$realm().getString(columnInfo.trIndex);
    }

    @Override
    public void realmSet$tr(String value) {
        // Two write paths: while the object is under construction the value goes straight to the
        // table with true as the last argument; afterwards it goes through the row after p() runs.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values set during construction are dropped and the
            // column keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                // A null value takes the Q call and a non-null one the R call, both addressed by
                // this row's object key.
                row.getTable().Q(columnInfo.trIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.trIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Example: on a managed object, realmSet$tr(null) reaches setNull(trIndex) and
        // realmSet$tr("x") reaches setString(trIndex, "x").
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deu() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.deuIndex);
    }

    @Override
    public void realmSet$deu(String value) {
        // Same two-path write as realmSet$tr, aimed at deuIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.deuIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.deuIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deuIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deuIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eng() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.engIndex);
    }

    @Override
    public void realmSet$eng(String value) {
        // Same as realmSet$tr for engIndex; under construction with defaults accepted, null goes
        // through Q and text through R.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.engIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.engIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.engIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fra() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.fraIndex);
    }

    @Override
    public void realmSet$fra(String value) {
        // Same two-path write as realmSet$tr, aimed at fraIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.fraIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.fraIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fraIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fraIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$i() {
        proxyState.getRealm$realm().p();
        // As with the other getters, p() runs first and the result may be null.
        return proxyState.getRow$realm().getString(columnInfo.iIndex);
    }

    @Override
    public void realmSet$i(String value) {
        // Same two-path write as realmSet$tr, aimed at iIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.iIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.iIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iIndex, value);
        }
    }

    @Override
    @SuppressWarnings("unused")
    public ProxyState<?> b() {
        // Gives the static helpers access to proxyState; they reach an object's realm and row
        // through ((RealmObjectProxy) x).b(). The value is null before a() has run.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes are compared exactly, so an r1 never equals a plain Translation or any
        // subclass.
        if (r1.class != o.getClass()) return false;

        r1 aTranslation = (r1)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTranslation.proxyState.getRealm$realm();
        // Two proxies are equal only when their realms give matching a0(), l0() and version IDs
        // and both point at the same table name and object key; a null a0() matches only another
        // null.
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.l0() != otherRealm.l0()) return false;
        // Example: the same row seen through two realms whose version IDs differ compares unequal
        // here.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().u();
        String otherTableName = aTranslation.proxyState.getRow$realm().getTable().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aTranslation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only a0(), the table name and the object key feed the hash, and equals requires all
        // three to match, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().a0();
        String tableName = proxyState.getRow$realm().getTable().u();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by xoring its halves. With both names null and objKey
        // 5, result goes 17, 527, 16337, then 506452.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no getter is called on an object that RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds, for example, "Translation =
        // proxy[{keyName:a},{tr:null},{deu:b},{eng:null},{fra:null},{i:null}]"; each non-null
        // field is read twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("Translation = proxy[");
        stringBuilder.append("{keyName:");
        stringBuilder.append(realmGet$keyName() != null ? realmGet$keyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tr:");
        stringBuilder.append(realmGet$tr() != null ? realmGet$tr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deu:");
        stringBuilder.append(realmGet$deu() != null ? realmGet$deu() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eng:");
        stringBuilder.append(realmGet$eng() != null ? realmGet$eng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fra:");
        stringBuilder.append(realmGet$fra() != null ? realmGet$fra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{i:");
        stringBuilder.append(realmGet$i() != null ? realmGet$i() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is named "Translation" and given 6 and 0; exactly six string columns are
        // added below, matching super(6) in a.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Translation", false, 6, 0);
        RealmFieldType type = RealmFieldType.STRING;
        // keyName is the primary key
        builder.c("", "keyName", type, true, false, false);
        // Only keyName passes true as the fourth argument; the other five columns pass false for
        // all three flags.
        builder.c("", "tr", type, false, false, false);
        builder.c("", "deu", type, false, false, false);
        builder.c("", "eng", type, false, false, false);
        builder.c("", "fra", type, false, false, false);
        builder.c("", "i", type, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    public static Translation createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to A0 as an empty list, so no field name is excluded when a new object is
        // created.
        final List<String> excludeFields = Collections.emptyList();
        r1 obj = null;
        // With update set, an existing row is searched for by the JSON key first; a new object is
        // created below only when none is found or update is false.
        if (update) {
            Table table = realm.O0(Translation.class);
            long pkColumnKey = ((a) realm.g0().f(Translation.class)).keyNameIndex;
            long rowIndex;
            // isNull also returns true when the key is absent. JSON without "keyName" therefore
            // searches for a row whose key is null: such a row is updated if it exists, and
            // otherwise the missing key raises the exception below.
            if (json.isNull("keyName")) {
                rowIndex = table.i(pkColumnKey);
            } else {
                rowIndex = table.j(pkColumnKey, json.getString("keyName"));
            }
            // -1 means no matching row. A match is wrapped in a new r1 while the context holds
            // that row, and the finally block clears the context even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(Translation.class), false, Collections.<String> emptyList());
                    obj = new r1();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Creation needs "keyName" to be present, but an explicit null is allowed and passed
            // to A0 as a null key.
            if (json.has("keyName")) {
                if (json.isNull("keyName")) {
                    obj = (r1) realm.A0(Translation.class, null, true, excludeFields);
                } else {
                    obj = (r1) realm.A0(Translation.class, json.getString("keyName"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyName'.");
            }
        }
        // Fields absent from the JSON are left as they are, and a present null writes null through
        // the setter. Example: {"keyName":"k","tr":null} on an existing row clears tr and leaves
        // deu, eng, fra and i untouched.
        if (json.has("tr")) {
            if (json.isNull("tr")) {
                obj.realmSet$tr(null);
            } else {
                obj.realmSet$tr((String) json.getString("tr"));
            }
        }
        if (json.has("deu")) {
            if (json.isNull("deu")) {
                obj.realmSet$deu(null);
            } else {
                obj.realmSet$deu((String) json.getString("deu"));
            }
        }
        if (json.has("eng")) {
            if (json.isNull("eng")) {
                obj.realmSet$eng(null);
            } else {
                obj.realmSet$eng((String) json.getString("eng"));
            }
        }
        if (json.has("fra")) {
            if (json.isNull("fra")) {
                obj.realmSet$fra(null);
            } else {
                obj.realmSet$fra((String) json.getString("fra"));
            }
        }
        if (json.has("i")) {
            if (json.isNull("i")) {
                obj.realmSet$i(null);
            } else {
                obj.realmSet$i((String) json.getString("i"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Translation createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are collected into an unmanaged Translation, not an r1, so the setter calls below
        // go to Translation's own setters; the stored object is whatever realm.v0 returns for it
        // at the end.
        final Translation obj = new Translation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("keyName")) {
                // A JSON null is consumed with skipValue before null is set, so the reader stays
                // in step for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$keyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$keyName(null);
                }
                // The flag only records that the name was present; a null key still counts.
                jsonHasPrimaryKey = true;
            } else if (name.equals("tr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tr(null);
                }
            } else if (name.equals("deu")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deu((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deu(null);
                }
            } else if (name.equals("eng")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eng((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eng(null);
                }
            } else if (name.equals("fra")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fra((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fra(null);
                }
            } else if (name.equals("i")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$i((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$i(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON members
                // do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so when the key is missing the reader has already
        // consumed the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyName'.");
        }
        return realm.v0(obj);
    }

    public static Translation copyOrUpdate(Realm realm, a columnInfo, Translation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a live, non-frozen proxy is checked first. One from a realm
        // whose f differs is rejected, and one whose realm gives the same a0() is returned
        // unchanged without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).b().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().getRealm$realm();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.a0().equals(realm.a0())) {
                return object;
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        // The cache maps source objects to the proxies made for them, so a source met twice during
        // one copy yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Translation) cachedRealmObject;
        }

        Translation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(Translation.class);
            long pkColumnKey = columnInfo.keyNameIndex;
            Object primaryKeyValue = object.realmGet$keyName();
            // A null key is searched with table.i and a string key with table.j; -1 means no row
            // and switches to insert.
            long rowIndex = primaryKeyValue == null ? table.i(pkColumnKey) : table.j(pkColumnKey, (String) primaryKeyValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is cached before update writes to it, and the
                    // finally block clears the context even if construction throws.
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new r1();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // insert receives the caller's original update flag, which is still true when the lookup
        // found no row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static Translation insert(Realm realm, a columnInfo, Translation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Translation) cachedRealmObject;
        }

        Table table = realm.O0(Translation.class);
        // All six values, the primary key included, are staged in the builder; U0 yields the row
        // that newObjectFromRow then wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.R0(columnInfo.keyNameIndex, object.realmGet$keyName());
        builder.R0(columnInfo.trIndex, object.realmGet$tr());
        builder.R0(columnInfo.deuIndex, object.realmGet$deu());
        builder.R0(columnInfo.engIndex, object.realmGet$eng());
        builder.R0(columnInfo.fraIndex, object.realmGet$fra());
        builder.R0(columnInfo.iIndex, object.realmGet$i());

        r1 proxy = newObjectFromRow(realm, builder.U0());
        // Caching the new proxy under the source object lets later references to the same source
        // reuse it.
        cache.put(object, proxy);
        return proxy;
    }

    static r1 newObjectFromRow(BaseRealm realm, io.realm.internal.n row) {
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        // The context holds this realm's Translation column info only for the constructor call and
        // is cleared right after.
        objectContext.g(realm, row, realm.g0().f(Translation.class), false, Collections.<String> emptyList());
        r1 obj = new r1();
        objectContext.a();
        return obj;
    }

    @SuppressWarnings("cast")
    public static Translation update(Realm realm, a columnInfo, Translation realmObject, Translation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.O0(Translation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every column is passed to the builder before W0 is called, including columns that are
        // null in newObject.
        builder.R0(columnInfo.keyNameIndex, newObject.realmGet$keyName());
        builder.R0(columnInfo.trIndex, newObject.realmGet$tr());
        builder.R0(columnInfo.deuIndex, newObject.realmGet$deu());
        builder.R0(columnInfo.engIndex, newObject.realmGet$eng());
        builder.R0(columnInfo.fraIndex, newObject.realmGet$fra());
        builder.R0(columnInfo.iIndex, newObject.realmGet$i());

        builder.W0();
        // Returns the proxy bound to the matched row, not newObject.
        return realmObject;
    }
    public static long insertRow(Realm realm, Translation object, Map<RealmModel, Long> cache) {
        // A live, non-frozen proxy of a realm with the same a0() is not written again; its object
        // key is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(Translation.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Translation.class);
        long pkColumnKey = columnInfo.keyNameIndex;
        String primaryKeyValue = object.realmGet$keyName();
        long rowIndex;
        if (primaryKeyValue == null) {
            // The row is looked up by primary key through the native pointer: a null key uses
            // nativeFindFirstNull, any other uses nativeFindFirstString.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // With no match a new row is created carrying the key; when a row with that key already
        // exists, Table.T is called with the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.T(primaryKeyValue);
        }
        // The source is cached with its row before the other columns are written.
        cache.put(object, rowIndex);
        String realmGet$tr = object.realmGet$tr();
        // Only non-null values are written; a null field leaves that column untouched.
        if (realmGet$tr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
        }
        String realmGet$deu = object.realmGet$deu();
        if (realmGet$deu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
        }
        String realmGet$eng = object.realmGet$eng();
        if (realmGet$eng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
        }
        String realmGet$fra = object.realmGet$fra();
        if (realmGet$fra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
        }
        String realmGet$i = object.realmGet$i();
        if (realmGet$i != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are looked up once for the whole iteration.
        Table table = realm.O0(Translation.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Translation.class);
        long pkColumnKey = columnInfo.keyNameIndex;
        while (objects.hasNext()) {
            Translation next = (Translation) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is handled
            // once.
            if(cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next) && ((RealmObjectProxy) next).b().getRealm$realm() != null && ((RealmObjectProxy) next).b().getRealm$realm().a0().equals(realm.a0())) {
                // A live proxy of the same realm is recorded with its own object key instead of
                // being written.
                cache.put(next, ((RealmObjectProxy) next).b().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = next.realmGet$keyName();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.T(primaryKeyValue);
            }
            cache.put(next, rowIndex);
            // As in insertRow, null fields are skipped rather than written.
            String realmGet$tr = next.realmGet$tr();
            if (realmGet$tr != null) {

                Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
            }
            String realmGet$deu = next.realmGet$deu();
            if (realmGet$deu != null) {

                Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
            }
            String realmGet$eng = next.realmGet$eng();
            if (realmGet$eng != null) {

                Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
            }
            String realmGet$fra = next.realmGet$fra();
            if (realmGet$fra != null) {

                Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
            }
            String realmGet$i = next.realmGet$i();
            if (realmGet$i != null) {

                Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
            }
        }
    }

    public static long insertOrUpdateRow(Realm realm, Translation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(Translation.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Translation.class);
        long pkColumnKey = columnInfo.keyNameIndex;
        String primaryKeyValue = object.realmGet$keyName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insertRow, an existing row is reused without calling Table.T.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$tr = object.realmGet$tr();
        if (realmGet$tr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
        } else {
            // Null fields are written as null here, so every column of the row takes the object's
            // value. Example: a row holding tr "x" and an object with tr null ends with tr null,
            // whereas insertRow issues no write for a null tr.
            Table.nativeSetNull(tableNativePtr, columnInfo.trIndex, rowIndex, false);
        }
        String realmGet$deu = object.realmGet$deu();
        if (realmGet$deu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deuIndex, rowIndex, false);
        }
        String realmGet$eng = object.realmGet$eng();
        if (realmGet$eng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engIndex, rowIndex, false);
        }
        String realmGet$fra = object.realmGet$fra();
        if (realmGet$fra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fraIndex, rowIndex, false);
        }
        String realmGet$i = object.realmGet$i();
        if (realmGet$i != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Runs the same per-object steps as insertOrUpdateRow; the table and column keys are
        // fetched once, and cached or same-realm objects are skipped.
        Table table = realm.O0(Translation.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Translation.class);
        long pkColumnKey = columnInfo.keyNameIndex;
        while (objects.hasNext()) {
            Translation next = (Translation) objects.next();
            if(cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next) && ((RealmObjectProxy) next).b().getRealm$realm() != null && ((RealmObjectProxy) next).b().getRealm$realm().a0().equals(realm.a0())) {
                cache.put(next, ((RealmObjectProxy) next).b().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = next.realmGet$keyName();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(next, rowIndex);
            String realmGet$tr = next.realmGet$tr();
            if (realmGet$tr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trIndex, rowIndex, false);
            }
            String realmGet$deu = next.realmGet$deu();
            if (realmGet$deu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deuIndex, rowIndex, false);
            }
            String realmGet$eng = next.realmGet$eng();
            if (realmGet$eng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.engIndex, rowIndex, false);
            }
            String realmGet$fra = next.realmGet$fra();
            if (realmGet$fra != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fraIndex, rowIndex, false);
            }
            String realmGet$i = next.realmGet$i();
            if (realmGet$i != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iIndex, rowIndex, false);
            }
        }
    }

    public static Translation createDetachedCopy(Translation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a
        // null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Translation unmanagedObject;
        // The cache keeps one unmanaged copy per source and records the depth at which it was
        // first filled.
        if (cachedObject == null) {
            unmanagedObject = new Translation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy first made at depth 2 is returned unchanged when reached again
                // at depth 2 or 3, but refilled when reached at depth 1.
                return (Translation)cachedObject.object;
            }
            unmanagedObject = (Translation)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source must be a proxy whose realm is a Realm; these casts fail otherwise.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        // All six values are copied field by field from the source's getters into the copy.
        unmanagedObject.realmSet$keyName(realmObject.realmGet$keyName());
        unmanagedObject.realmSet$tr(realmObject.realmGet$tr());
        unmanagedObject.realmSet$deu(realmObject.realmGet$deu());
        unmanagedObject.realmSet$eng(realmObject.realmGet$eng());
        unmanagedObject.realmSet$fra(realmObject.realmGet$fra());
        unmanagedObject.realmSet$i(realmObject.realmGet$i());
        return unmanagedObject;
    }

}
