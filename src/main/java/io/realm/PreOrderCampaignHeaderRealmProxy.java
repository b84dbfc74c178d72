/*
 * Backs a managed PreOrderCampaignHeader with a database row: each realmGet$/realmSet$ accessor
 * reads or writes one of six columns, and the nested column-info class resolves their keys by
 * field name. A proxy takes its realm, row, column info, default-value flag and excluded fields
 * from the BaseRealm.d context. newProxyInstance and the primary-key lookup paths call g(...) on
 * that context before the constructor and a() after it, and the proxy's own a() copies those
 * values into proxyState. The static methods bring data in from JSON objects, JSON streams and
 * unmanaged instances (copyOrUpdate, copy, update), and the bulk insert/insertOrUpdate methods
 * write columns directly through the table's native pointer. Every import path finds rows by the
 * string primary key no, and it hands lines to PreOrderCampaignLineRealmProxy with a shared cache
 * so that an object met twice maps to one row. createDetachedCopy goes the other way and builds
 * unmanaged copies down to a maximum depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.PreOrderCampaignHeader;
import com.aldatix.models.PreOrderCampaignLine;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The overridden accessors read and write the row reached through proxyState rather than any field
 * of this object, so a proxy can stand wherever a PreOrderCampaignHeader is expected.
 */
public class PreOrderCampaignHeaderRealmProxy extends PreOrderCampaignHeader
    implements RealmObjectProxy, PreOrderCampaignHeaderRealmProxyInterface {

    /**
     * Holds one column key for each of the six persisted fields, so accessors can pass a long key
     * to the Row and Table calls instead of looking a name up on every access. The keys come from
     * the schema entry named PreOrderCampaignHeader.
     */
    static final class PreOrderCampaignHeaderColumnInfo extends ColumnInfo {
        long noColumn;
        long nameColumn;
        long resultsColumn;
        long activeColumn;
        long preOrderCampaignLinesColumn;
        long sortOrderColumn;

        /**
         * super(6) sizes the info for six columns, matching the six lookups below. Each lookup
         * passes the field name twice along with the schema entry.
         */
        PreOrderCampaignHeaderColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PreOrderCampaignHeader");
            this.noColumn = b("no", "no", objectSchemaInfo);
            this.nameColumn = b("name", "name", objectSchemaInfo);
            this.resultsColumn = b("results", "results", objectSchemaInfo);
            this.activeColumn = b("active", "active", objectSchemaInfo);
            this.preOrderCampaignLinesColumn = b("preOrderCampaignLines", "preOrderCampaignLines", objectSchemaInfo);
            this.sortOrderColumn = b("sortOrder", "sortOrder", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both arguments must be
         * PreOrderCampaignHeaderColumnInfo, or the casts throw ClassCastException. A column added
         * to this class must also be copied here, or dst keeps its old key for it.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PreOrderCampaignHeaderColumnInfo src = (PreOrderCampaignHeaderColumnInfo) rawSrc;
            final PreOrderCampaignHeaderColumnInfo dst = (PreOrderCampaignHeaderColumnInfo) rawDst;
            dst.noColumn = src.noColumn;
            dst.nameColumn = src.nameColumn;
            dst.resultsColumn = src.resultsColumn;
            dst.activeColumn = src.activeColumn;
            dst.preOrderCampaignLinesColumn = src.preOrderCampaignLinesColumn;
            dst.sortOrderColumn = src.sortOrderColumn;
        }
    }

    /**
     * Assigned only by a() from the object context. It is null until then, so an accessor called
     * before a() fails with NullPointerException.
     */
    private PreOrderCampaignHeaderColumnInfo columnInfo;
    /**
     * Carries the realm, row, accept-default flag and excluded field names for this proxy. a()
     * fills it in once.
     */
    private ProxyState<PreOrderCampaignHeader> proxyState;
    /**
     * The wrapper around the stored list, created on the first realmGet$preOrderCampaignLines call
     * and returned on every later call.
     */
    private RealmList<PreOrderCampaignLine> preOrderCampaignLinesList;
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body needs proxyState to be non-null already, and a() is the method here that assigns
     * it. The callers in this class construct proxies only between objectContext.g(...) and
     * objectContext.a(), so at that point the context holds this object's row.
     */
    PreOrderCampaignHeaderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Calling it again changes nothing: the early return keeps the first context's values. On the
     * first call it casts the context's c() result to this class's column info and copies the
     * realm, row, accept-default flag and excluded fields into a new ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // The context holds whatever the latest g(...) call stored, so a() has to run before that
        // context's a() call.
        final BaseRealm.RealmObjectContext context = BaseRealm.d.get();
        this.columnInfo = (PreOrderCampaignHeaderColumnInfo) context.c();
        this.proxyState = new ProxyState<PreOrderCampaignHeader>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$no() {
        proxyState.getRealm$realm().p();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noColumn);
    }

    @Override
    public void realmSet$no(String value) {
        // During construction the primary key is never written, whatever the accept-default flag
        // says. The key value travels with the row-creation calls instead: A0 and
        // createRowWithPrimaryKey each receive it as an argument.
        if (proxyState.isUnderConstruction()) {
            // the primary key cannot be set through a default value
            return;
        }
        proxyState.getRealm$realm().p();
        // Outside construction every call throws RealmException, even when value equals the stored
        // key. A managed object's no is therefore fixed once its row exists.
        throw new RealmException("Primary key field 'no' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().p();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction the value is written only if the context accepted defaults. It then
        // goes through the row's table by object key with a trailing true argument, with Q for
        // null and R for a string, rather than through the row itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        // Outside construction, null clears the column with setNull and any other string is stored
        // as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$results() {
        proxyState.getRealm$realm().p();
        // The column is read as a long and narrowed with (int), which keeps only the low 32 bits;
        // a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.resultsColumn);
    }

    @Override
    public void realmSet$results(int value) {
        // Construction-time writes follow the same accept-default rule as realmSet$name. The int
        // widens to long for both the P call and setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().P(columnInfo.resultsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.resultsColumn, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().p();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeColumn);
    }

    @Override
    public void realmSet$active(boolean value) {
        // Same construction-time rule as the other setters, using L for the boolean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().L(columnInfo.activeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setBoolean(columnInfo.activeColumn, value);
    }

    @Override
    public RealmList<PreOrderCampaignLine> realmGet$preOrderCampaignLines() {
        // The wrapper is built lazily over the OsList from getModelList and then cached. Every
        // caller on this proxy therefore gets the same RealmList instance.
        proxyState.getRealm$realm().p();
        // use the cached value if available
        if (preOrderCampaignLinesList != null) {
            return preOrderCampaignLinesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preOrderCampaignLinesColumn);
            preOrderCampaignLinesList = new RealmList<PreOrderCampaignLine>(PreOrderCampaignLine.class, osList, proxyState.getRealm$realm());
            return preOrderCampaignLinesList;
        }
    }

    @Override
    public void realmSet$preOrderCampaignLines(RealmList<PreOrderCampaignLine> value) {
        // During construction the list is skipped when defaults are not accepted, or when the
        // context excludes preOrderCampaignLines. createOrUpdateUsingJsonObject requests that
        // exclusion whenever its JSON carries the key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preOrderCampaignLines")) {
                return;
            }
            // An unmanaged incoming list is rebuilt into a fresh RealmList. Null and already
            // managed elements are kept as they are, and every other element is replaced by what
            // realm.u0 returns for it, so the key-reading loops below get proxies. The caller's
            // list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PreOrderCampaignLine> original = value;
                value = new RealmList<PreOrderCampaignLine>();
                for (PreOrderCampaignLine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.u0(item));
                    }
                }
            }
        }

        // The construction branch falls through to here, so a converted list is written by the
        // same code as a normal assignment.
        proxyState.getRealm$realm().p();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preOrderCampaignLinesColumn);
        // Equal sizes take the in-place path. For stored [a,b] and new [c,d], c0 gets index 0 with
        // c's key, then index 1 with d's key. Any other size, or a null value, calls O(). For a
        // non-null value, m is then called with each key in list order, and a null value returns
        // right after O().
        if (value != null && value.size() == osList.f0()) {
            // lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // The cast to RealmObjectProxy requires every element to be a proxy. The
                // conversion above covers only unmanaged lists set during construction.
                proxyState.checkValidObject(linkedObject);
                osList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
        } else {
            osList.O();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$sortOrder() {
        // Same narrowing from the stored long to int as realmGet$results.
        proxyState.getRealm$realm().p();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColumn);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        // Same accept-default rule and P call as realmSet$results.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().P(columnInfo.sortOrderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.sortOrderColumn, (long) value);
    }

    /**
     * Describes the schema this proxy expects. The builder is sized with 6, matching the six
     * properties added, and 0, and the entries are added in the order no, name, results, active,
     * preOrderCampaignLines, sortOrder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PreOrderCampaignHeader", false, 6, 0);
        // no is the only entry whose first flag is true. The last flag is true for exactly the
        // three primitive fields, results, active and sortOrder, which the JSON readers also
        // refuse to set to null.
        builder.c("", "no", RealmFieldType.STRING, true, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "results", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "active", RealmFieldType.BOOLEAN, false, false, true);
        // The list property is added through b with the linked class name PreOrderCampaignLine
        // instead of the flag arguments.
        builder.b("", "preOrderCampaignLines", RealmFieldType.LIST, "PreOrderCampaignLine");
        builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the six column keys afresh from the given schemaInfo.
     */
    public static PreOrderCampaignHeaderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PreOrderCampaignHeaderColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSON object and returns the managed header. With update true it first looks for
     * a row whose no matches the JSON's no and wraps that row in a proxy. Otherwise it creates a
     * row with that key through realm.A0. Each field present in the JSON is then written through
     * the proxy's setters, so absent keys keep the stored values.
     */
    public static PreOrderCampaignHeader createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because preOrderCampaignLines is the only name ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        PreOrderCampaignHeaderRealmProxy obj = null;
        if (update) {
            Table table = realm.O0(PreOrderCampaignHeader.class);
            final PreOrderCampaignHeaderColumnInfo columnInfo = (PreOrderCampaignHeaderColumnInfo) realm.g0().f(PreOrderCampaignHeader.class);
            long pkColumnKey = columnInfo.noColumn;
            long rowIndex = -1L;
            // json.isNull is true both for an explicit null and for a missing key. With update
            // true and no "no" key at all, the lookup therefore searches for a null key, and a
            // match skips the required-key check further down.
            if (json.isNull("no")) {
                rowIndex = table.i(pkColumnKey);
            } else {
                rowIndex = table.j(pkColumnKey, json.getString("no"));
            }
            // -1 means no row matched. The context is filled only for the constructor's use, and
            // its a() runs in finally even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(PreOrderCampaignHeader.class), false, Collections.<String> emptyList());
                    obj = new PreOrderCampaignHeaderRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or when no row matched.
        if (obj == null) {
            // Excluding the list keeps the construction-time setter from writing it, because the
            // JSON array is applied below, after the object exists.
            if (json.has("preOrderCampaignLines")) {
                excludeFields.add("preOrderCampaignLines");
            }
            if (json.has("no")) {
                if (json.isNull("no")) {
                    // A0 receives the key value, the true flag and the exclusion list. For a JSON
                    // null key, the value passed is null.
                    obj = (PreOrderCampaignHeaderRealmProxy) realm.A0(PreOrderCampaignHeader.class, null, true, excludeFields);
                } else {
                    obj = (PreOrderCampaignHeaderRealmProxy) realm.A0(PreOrderCampaignHeader.class, json.getString("no"), true, excludeFields);
                }
            } else {
                // Without a no key there is no value to create the row with, so the import stops
                // before any row is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'no'.");
            }
        }
        // With update true, an explicit null clears the stored name, and a missing key leaves it
        // unchanged.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // A JSON null for a primitive column throws, and fields handled earlier stay written. For
        // example, {"no":"A1","name":"X","results":null} has already set name to X when the
        // exception is raised.
        if (json.has("results")) {
            if (json.isNull("results")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'results' to null.");
            } else {
                ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$results((int) json.getInt("results"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        // A JSON null clears the list through the setter. An array empties the current list and
        // appends each element after importing it with the same update flag, so the stored order
        // follows the array order.
        if (json.has("preOrderCampaignLines")) {
            if (json.isNull("preOrderCampaignLines")) {
                ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$preOrderCampaignLines(null);
            } else {
                ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmGet$preOrderCampaignLines().clear();
                // getJSONArray throws JSONException if the value is not an array, and the clear
                // above has already run by then.
                JSONArray array = json.getJSONArray("preOrderCampaignLines");
                for (int i = 0; i < array.length(); i++) {
                    PreOrderCampaignLine item = PreOrderCampaignLineRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmGet$preOrderCampaignLines().add(item);
                }
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged PreOrderCampaignHeader, then passes it to
     * realm.v0 and returns that call's result. Unlike the JSONObject importer, it never looks up
     * an existing row itself.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PreOrderCampaignHeader createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final PreOrderCampaignHeader obj = new PreOrderCampaignHeader();
        // beginObject throws if the next token is not an object, before any field is read.
        reader.beginObject();
        // Tracks presence, not value: {"no":null} counts as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("no")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$no((String) reader.nextString());
                } else {
                    // The null token is consumed with skipValue first, so the next nextName call
                    // starts at the following name.
                    reader.skipValue();
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$no((String) null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$name((String) null);
                }
            } else if (name.equals("results")) {
                // results, active and sortOrder reject null only after consuming the token, so the
                // reader is already past it when the exception propagates.
                if (reader.peek() != JsonToken.NULL) {
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$results((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'results' to null.");
                }
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                }
            } else if (name.equals("preOrderCampaignLines")) {
                // A fresh list is set before the loop, so if the key appears twice only the last
                // array's items remain. The line proxy parses each array element from the same
                // reader.
                if (reader.peek() != JsonToken.NULL) {
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$preOrderCampaignLines(new RealmList<PreOrderCampaignLine>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PreOrderCampaignLine item = PreOrderCampaignLineRealmProxy.createUsingJsonStream(realm, reader);
                        ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmGet$preOrderCampaignLines().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$preOrderCampaignLines(null);
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PreOrderCampaignHeaderRealmProxyInterface) obj).realmSet$sortOrder((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read. A missing no is therefore
        // reported after every other field was parsed and the reader has passed endObject.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'no'.");
        }
        return realm.v0(obj);
    }

    /**
     * Stores the realm, the row and this class's column info in the context, constructs the proxy
     * so that a() can read them, and then calls the context's a().
     */
    static PreOrderCampaignHeaderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(PreOrderCampaignHeader.class), false, Collections.<String> emptyList());
        PreOrderCampaignHeaderRealmProxy proxyObject = new PreOrderCampaignHeaderRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed header for object. A non-frozen proxy bound to a realm with the same f and
     * the same a0 path is returned unchanged, and one whose realm has a different f throws. Other
     * objects, frozen proxies included, go through the cache and then through either update of the
     * row with the same no, or copy into a new row.
     */
    public static PreOrderCampaignHeader copyOrUpdate(Realm realm, PreOrderCampaignHeaderColumnInfo columnInfo, PreOrderCampaignHeader object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.b().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.b().getRealm$realm();
                // f is compared before the path, so a proxy whose realm differs in f is rejected
                // even when the paths would match.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        // A source object already handled in this run maps to the proxy made for it, so it is
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PreOrderCampaignHeader) cachedRealmObject;
        } else {
            PreOrderCampaignHeader realmObject = null;
            boolean canUpdate = update;
            // With update true, the primary key decides the path. A null no searches for the null
            // key and any other string searches for an equal one.
            if (canUpdate) {
                Table table = realm.O0(PreOrderCampaignHeader.class);
                long pkColumnKey = columnInfo.noColumn;
                long rowIndex = -1L;
                String value = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$no();
                if (value == null) {
                    rowIndex = table.i(pkColumnKey);
                } else {
                    rowIndex = table.j(pkColumnKey, value);
                }
                if (rowIndex == -1L) {
                    // Falling back to copy means an update request for a key that is not yet
                    // stored inserts a new row.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new PreOrderCampaignHeaderRealmProxy();
                        // The existing row's proxy is cached before update runs, so later lookups
                        // for object in the same run return it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row matched. copy still
            // receives the caller's update flag, so the lines it copies can be matched by their
            // own keys.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row. The scalar columns, primary key included, are collected in an
     * OsObjectBuilder with the caller's flags, and the row from U0 is wrapped by newProxyInstance.
     * Only then are the lines attached through the new proxy's list accessor.
     */
    public static PreOrderCampaignHeader copy(Realm realm, PreOrderCampaignHeaderColumnInfo columnInfo, PreOrderCampaignHeader newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PreOrderCampaignHeader) cachedRealmObject;
        } else {
            PreOrderCampaignHeaderRealmProxyInterface realmObjectSource = (PreOrderCampaignHeaderRealmProxyInterface) newObject;
            Table table = realm.O0(PreOrderCampaignHeader.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.R0(columnInfo.noColumn, realmObjectSource.realmGet$no());
            builder.R0(columnInfo.nameColumn, realmObjectSource.realmGet$name());
            builder.H0(columnInfo.resultsColumn, realmObjectSource.realmGet$results());
            builder.w0(columnInfo.activeColumn, realmObjectSource.realmGet$active());
            builder.H0(columnInfo.sortOrderColumn, realmObjectSource.realmGet$sortOrder());
            PreOrderCampaignHeaderRealmProxy realmObjectCopy = newProxyInstance(realm, builder.U0());
            // The copy is cached before the lines are copied, so a line graph that refers back to
            // newObject gets this copy instead of starting another one.
            cache.put(newObject, realmObjectCopy);
            RealmList<PreOrderCampaignLine> preOrderCampaignLinesList = realmObjectSource.realmGet$preOrderCampaignLines();
            // A null source list leaves the new row's list as the builder left it. A non-null one
            // is cleared and refilled in source order, each line taken from the cache or copied
            // with the same update flag.
            if (preOrderCampaignLinesList != null) {
                RealmList<PreOrderCampaignLine> preOrderCampaignLinesRealmList = realmObjectCopy.realmGet$preOrderCampaignLines();
                preOrderCampaignLinesRealmList.clear();
                for (int j = 0; j < preOrderCampaignLinesList.size(); j++) {
                    PreOrderCampaignLine preOrderCampaignLinesItem = preOrderCampaignLinesList.get(j);
                    PreOrderCampaignLine cachePreOrderCampaignLines = (PreOrderCampaignLine) cache.get(preOrderCampaignLinesItem);
                    if (cachePreOrderCampaignLines != null) {
                        preOrderCampaignLinesRealmList.add(cachePreOrderCampaignLines);
                    } else {
                        preOrderCampaignLinesRealmList.add(PreOrderCampaignLineRealmProxy.copyOrUpdate(realm, (PreOrderCampaignLineRealmProxy.PreOrderCampaignLineColumnInfo) realm.g0().f(PreOrderCampaignLine.class), preOrderCampaignLinesItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes object directly through the table's native pointer and returns its object key. A
     * non-frozen proxy already in this realm's path is not rewritten; its existing key is
     * returned.
     */
    public static long insert(Realm realm, PreOrderCampaignHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(PreOrderCampaignHeader.class);
        long tableNativePtr = table.getNativePtr();
        PreOrderCampaignHeaderColumnInfo columnInfo = (PreOrderCampaignHeaderColumnInfo) realm.g0().f(PreOrderCampaignHeader.class);
        long pkColumnKey = columnInfo.noColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$no();
        // The row is looked up by no first. On -1, a row holding the key is created; otherwise
        // Table.T is called with the key value before any column is written.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.T(primaryKeyValue);
        }
        // Cached before the lines are inserted, so a line that leads back to this object resolves
        // to rowIndex instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$name = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$name();
        // A null name is not written, so the column keeps whatever the row already has: a new
        // row's initial value or an existing row's stored name.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resultsColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$results(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$active(), false);
        RealmList<PreOrderCampaignLine> preOrderCampaignLinesList = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$preOrderCampaignLines();
        // Keys are appended with m without clearing the list first, so lines already stored on a
        // matched row stay in front. Each line is inserted unless the cache already holds its key.
        if (preOrderCampaignLinesList != null) {
            OsList preOrderCampaignLinesOsList = new OsList(table.x(rowIndex), columnInfo.preOrderCampaignLinesColumn);
            for (PreOrderCampaignLine preOrderCampaignLinesItem : preOrderCampaignLinesList) {
                Long cacheItemIndexPreOrderCampaignLines = cache.get(preOrderCampaignLinesItem);
                if (cacheItemIndexPreOrderCampaignLines == null) {
                    cacheItemIndexPreOrderCampaignLines = PreOrderCampaignLineRealmProxy.insert(realm, preOrderCampaignLinesItem, cache);
                }
                preOrderCampaignLinesOsList.m(cacheItemIndexPreOrderCampaignLines);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$sortOrder(), false);
        return rowIndex;
    }

    /**
     * The bulk form of insert. The table, native pointer and column info are fetched once, and
     * then each element is written the same way. Elements already in the cache are skipped, and
     * same-realm proxies only record their existing key, so an object listed twice is written
     * once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.O0(PreOrderCampaignHeader.class);
        long tableNativePtr = table.getNativePtr();
        PreOrderCampaignHeaderColumnInfo columnInfo = (PreOrderCampaignHeaderColumnInfo) realm.g0().f(PreOrderCampaignHeader.class);
        long pkColumnKey = columnInfo.noColumn;
        PreOrderCampaignHeader object = null;
        while (objects.hasNext()) {
            // Every element must be a PreOrderCampaignHeader, or the cast throws
            // ClassCastException.
            object = (PreOrderCampaignHeader) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    cache.put(object, proxy.b().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$no();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.T(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.resultsColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$results(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$active(), false);
            RealmList<PreOrderCampaignLine> preOrderCampaignLinesList = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$preOrderCampaignLines();
            if (preOrderCampaignLinesList != null) {
                OsList preOrderCampaignLinesOsList = new OsList(table.x(rowIndex), columnInfo.preOrderCampaignLinesColumn);
                for (PreOrderCampaignLine preOrderCampaignLinesItem : preOrderCampaignLinesList) {
                    Long cacheItemIndexPreOrderCampaignLines = cache.get(preOrderCampaignLinesItem);
                    if (cacheItemIndexPreOrderCampaignLines == null) {
                        cacheItemIndexPreOrderCampaignLines = PreOrderCampaignLineRealmProxy.insert(realm, preOrderCampaignLinesItem, cache);
                    }
                    preOrderCampaignLinesOsList.m(cacheItemIndexPreOrderCampaignLines);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$sortOrder(), false);
        }
    }

    /**
     * Like insert, but built to overwrite. A matched row gets no Table.T call, a null name is
     * written as null, and the line list is synced rather than appended to.
     */
    public static long insertOrUpdate(Realm realm, PreOrderCampaignHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(PreOrderCampaignHeader.class);
        long tableNativePtr = table.getNativePtr();
        PreOrderCampaignHeaderColumnInfo columnInfo = (PreOrderCampaignHeaderColumnInfo) realm.g0().f(PreOrderCampaignHeader.class);
        long pkColumnKey = columnInfo.noColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$no();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly lets an update clear a stored name, whereas insert leaves
            // the name unchanged.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resultsColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$results(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$active(), false);
        // The stored list is opened before the source is read because its size picks the path. The
        // size rule described at realmSet$preOrderCampaignLines applies here, with keys taken from
        // the cache or from PreOrderCampaignLineRealmProxy.insertOrUpdate.
        OsList preOrderCampaignLinesOsList = new OsList(table.x(rowIndex), columnInfo.preOrderCampaignLinesColumn);
        RealmList<PreOrderCampaignLine> preOrderCampaignLinesList = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$preOrderCampaignLines();
        if (preOrderCampaignLinesList != null && preOrderCampaignLinesList.size() == preOrderCampaignLinesOsList.f0()) {
            int objectCount = preOrderCampaignLinesList.size();
            for (int i = 0; i < objectCount; i++) {
                PreOrderCampaignLine preOrderCampaignLinesItem = preOrderCampaignLinesList.get(i);
                Long cacheItemIndexPreOrderCampaignLines = cache.get(preOrderCampaignLinesItem);
                if (cacheItemIndexPreOrderCampaignLines == null) {
                    cacheItemIndexPreOrderCampaignLines = PreOrderCampaignLineRealmProxy.insertOrUpdate(realm, preOrderCampaignLinesItem, cache);
                }
                // Slot i is overwritten with the line's key. The size check above keeps i within
                // the stored list.
                preOrderCampaignLinesOsList.c0(i, cacheItemIndexPreOrderCampaignLines);
            }
        } else {
            // A null source list still runs O() here, whereas insert leaves the stored list alone
            // when the source list is null.
            preOrderCampaignLinesOsList.O();
            if (preOrderCampaignLinesList != null) {
                for (PreOrderCampaignLine preOrderCampaignLinesItem : preOrderCampaignLinesList) {
                    Long cacheItemIndexPreOrderCampaignLines = cache.get(preOrderCampaignLinesItem);
                    if (cacheItemIndexPreOrderCampaignLines == null) {
                        cacheItemIndexPreOrderCampaignLines = PreOrderCampaignLineRealmProxy.insertOrUpdate(realm, preOrderCampaignLinesItem, cache);
                    }
                    preOrderCampaignLinesOsList.m(cacheItemIndexPreOrderCampaignLines);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$sortOrder(), false);
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate, with the same per-element skipping rules as insertList. The
     * table, pointer and column info are looked up once, before the loop.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.O0(PreOrderCampaignHeader.class);
        long tableNativePtr = table.getNativePtr();
        PreOrderCampaignHeaderColumnInfo columnInfo = (PreOrderCampaignHeaderColumnInfo) realm.g0().f(PreOrderCampaignHeader.class);
        long pkColumnKey = columnInfo.noColumn;
        PreOrderCampaignHeader object = null;
        while (objects.hasNext()) {
            object = (PreOrderCampaignHeader) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    cache.put(object, proxy.b().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$no();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // There is no else branch: an existing row is simply overwritten, as in
                // insertOrUpdate.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.resultsColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$results(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$active(), false);
            OsList preOrderCampaignLinesOsList = new OsList(table.x(rowIndex), columnInfo.preOrderCampaignLinesColumn);
            RealmList<PreOrderCampaignLine> preOrderCampaignLinesList = ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$preOrderCampaignLines();
            if (preOrderCampaignLinesList != null && preOrderCampaignLinesList.size() == preOrderCampaignLinesOsList.f0()) {
                int objectCount = preOrderCampaignLinesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PreOrderCampaignLine preOrderCampaignLinesItem = preOrderCampaignLinesList.get(i);
                    Long cacheItemIndexPreOrderCampaignLines = cache.get(preOrderCampaignLinesItem);
                    if (cacheItemIndexPreOrderCampaignLines == null) {
                        cacheItemIndexPreOrderCampaignLines = PreOrderCampaignLineRealmProxy.insertOrUpdate(realm, preOrderCampaignLinesItem, cache);
                    }
                    preOrderCampaignLinesOsList.c0(i, cacheItemIndexPreOrderCampaignLines);
                }
            } else {
                preOrderCampaignLinesOsList.O();
                if (preOrderCampaignLinesList != null) {
                    for (PreOrderCampaignLine preOrderCampaignLinesItem : preOrderCampaignLinesList) {
                        Long cacheItemIndexPreOrderCampaignLines = cache.get(preOrderCampaignLinesItem);
                        if (cacheItemIndexPreOrderCampaignLines == null) {
                            cacheItemIndexPreOrderCampaignLines = PreOrderCampaignLineRealmProxy.insertOrUpdate(realm, preOrderCampaignLinesItem, cache);
                        }
                        preOrderCampaignLinesOsList.m(cacheItemIndexPreOrderCampaignLines);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, rowIndex, ((PreOrderCampaignHeaderRealmProxyInterface) object).realmGet$sortOrder(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed header and follows links up to maxDepth. The cache
     * maps each managed object to its copy and to the shallowest depth it was copied at, so an
     * object shared in the graph becomes one shared copy.
     */
    public static PreOrderCampaignHeader createDetachedCopy(PreOrderCampaignHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, null is returned, and the caller stores that as the
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PreOrderCampaignHeader unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PreOrderCampaignHeader();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at this depth or shallower is reused as it is. One made deeper,
            // say at depth 2 when this visit is at depth 1, is refilled in place with the smaller
            // depth recorded, so its links are followed one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (PreOrderCampaignHeader) cachedObject.object;
            }
            unmanagedObject = (PreOrderCampaignHeader) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        PreOrderCampaignHeaderRealmProxyInterface unmanagedCopy = (PreOrderCampaignHeaderRealmProxyInterface) unmanagedObject;
        PreOrderCampaignHeaderRealmProxyInterface realmSource = (PreOrderCampaignHeaderRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$no(realmSource.realmGet$no());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$results(realmSource.realmGet$results());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        // At the depth limit the list is set to null, not to an empty list. With maxDepth 0 a
        // header copy has no lines at all; with maxDepth 1 each line is copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$preOrderCampaignLines(null);
        } else {
            RealmList<PreOrderCampaignLine> managedpreOrderCampaignLinesList = realmSource.realmGet$preOrderCampaignLines();
            RealmList<PreOrderCampaignLine> unmanagedpreOrderCampaignLinesList = new RealmList<PreOrderCampaignLine>();
            unmanagedCopy.realmSet$preOrderCampaignLines(unmanagedpreOrderCampaignLinesList);
            int nextDepth = currentDepth + 1;
            int size = managedpreOrderCampaignLinesList.size();
            for (int i = 0; i < size; i++) {
                // currentDepth is below maxDepth here, so nextDepth never exceeds maxDepth. An
                // item comes back null only when the managed element itself is null.
                PreOrderCampaignLine item = PreOrderCampaignLineRealmProxy.createDetachedCopy(managedpreOrderCampaignLinesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreOrderCampaignLinesList.add(item);
            }
        }
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, primary key included,
     * in one OsObjectBuilder pass ended by W0. It returns realmObject itself, not a new proxy.
     */
    static PreOrderCampaignHeader update(Realm realm, PreOrderCampaignHeaderColumnInfo columnInfo, PreOrderCampaignHeader realmObject, PreOrderCampaignHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PreOrderCampaignHeaderRealmProxyInterface realmObjectTarget = (PreOrderCampaignHeaderRealmProxyInterface) realmObject;
        PreOrderCampaignHeaderRealmProxyInterface realmObjectSource = (PreOrderCampaignHeaderRealmProxyInterface) newObject;
        Table table = realm.O0(PreOrderCampaignHeader.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.noColumn, realmObjectSource.realmGet$no());
        builder.R0(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.H0(columnInfo.resultsColumn, realmObjectSource.realmGet$results());
        builder.w0(columnInfo.activeColumn, realmObjectSource.realmGet$active());
        RealmList<PreOrderCampaignLine> preOrderCampaignLinesList = realmObjectSource.realmGet$preOrderCampaignLines();
        // Each line comes from the cache or from the line proxy's copyOrUpdate with update fixed
        // to true, so lines also overwrite rows that have matching keys.
        if (preOrderCampaignLinesList != null) {
            RealmList<PreOrderCampaignLine> preOrderCampaignLinesRealmList = new RealmList<PreOrderCampaignLine>();
            for (int j = 0; j < preOrderCampaignLinesList.size(); j++) {
                PreOrderCampaignLine preOrderCampaignLinesItem = preOrderCampaignLinesList.get(j);
                PreOrderCampaignLine cachePreOrderCampaignLines = (PreOrderCampaignLine) cache.get(preOrderCampaignLinesItem);
                if (cachePreOrderCampaignLines != null) {
                    preOrderCampaignLinesRealmList.add(cachePreOrderCampaignLines);
                } else {
                    preOrderCampaignLinesRealmList.add(PreOrderCampaignLineRealmProxy.copyOrUpdate(realm, (PreOrderCampaignLineRealmProxy.PreOrderCampaignLineColumnInfo) realm.g0().f(PreOrderCampaignLine.class), preOrderCampaignLinesItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.preOrderCampaignLinesColumn, preOrderCampaignLinesRealmList);
        } else {
            // A null source list is written as an empty RealmList, so updating with null empties
            // the stored lines.
            builder.P0(columnInfo.preOrderCampaignLinesColumn, new RealmList<PreOrderCampaignLine>());
        }
        builder.H0(columnInfo.sortOrderColumn, realmObjectSource.realmGet$sortOrder());
        builder.W0();
        return realmObject;
    }

    /**
     * Returns the state set up by a(). The static methods read this through b() to reach a proxy's
     * realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the realm path, the l0 value, the version ID of
     * realm.s, the table name and the object key. The same row read at different version IDs is
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreOrderCampaignHeaderRealmProxy aPreOrderCampaignHeader = (PreOrderCampaignHeaderRealmProxy) o;
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPreOrderCampaignHeader.proxyState.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        // A null path on both sides counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l0() != otherRealm.l0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable()
                 .u();
        String otherTableName = aPreOrderCampaignHeader.proxyState.getRow$realm().getTable()
                 .u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aPreOrderCampaignHeader.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the path, table name and object key with the usual 31 multiplier. Version and l0
     * are left out, which still gives equal proxies equal hashes, because equality requires all
     * three parts to match. The key is folded to an int by XOR of its two halves, so 0x100000002
     * gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().a0();
        String tableName = proxyState.getRow$realm().getTable().u();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ?  realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ?  tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" without reading any column when the object is not valid. Otherwise
     * each field prints as {name:value}, separated by commas; a null string prints as the text
     * null, and the list shows only its size. For example: PreOrderCampaignHeader =
     * proxy[{no:A1},{name:null},{results:3},{active:true},{preOrderCampaignLines:RealmList<PreOrderCampaignLine>[2]},{sortOrder:0}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PreOrderCampaignHeader = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("no");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$no() != null ? realmGet$no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("results");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$results());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("active");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("preOrderCampaignLines");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<PreOrderCampaignLine>[").append(realmGet$preOrderCampaignLines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortOrder");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
