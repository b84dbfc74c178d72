/*
 * Maps the CrossReference model onto a Realm table: nested class a holds the column keys, l0 is
 * the proxy whose getters and setters work on one bound row, and static helpers import JSON, copy
 * or update object graphs, insert rows directly, and make unmanaged copies. An l0 works only after
 * a() has taken the realm, row, column keys and flags from the context returned by
 * BaseRealm.d.get(). Factories such as p() and i() therefore fill that context, construct the
 * proxy, then call the context's a(). Links to Item and UnitOfMeasure are passed to v0 and t1. A
 * cache map keyed by source object is shared through each call, so an object reached twice maps to
 * one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.CrossReference;
import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class l0 extends CrossReference
    implements RealmObjectProxy, CrossReferenceRealmProxyInterface {

    /**
     * Column keys for the six CrossReference properties, each found by property name in the schema
     * info: e is id, f barcode, g unitOfMeasureCode, h itemId, i the item link and j the
     * UnitOfMeasure link. The 6 passed to super matches the six b() lookups below.
     */
    static final class a extends io.realm.internal.c_2 {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CrossReference");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("barcode", "barcode", objectSchemaInfo);
            this.g = this.b("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.h = this.b("itemId", "itemId", objectSchemaInfo);
            this.i = this.b("item", "item", objectSchemaInfo);
            this.j = this.b("UnitOfMeasure", "UnitOfMeasure", objectSchemaInfo);
        }

        /**
         * Copies all six keys from one key holder to another. Both arguments must really be
         * instances of a, or the casts throw ClassCastException.
         */
        @Override
        protected final void c(io.realm.internal.c_2 rawSrcColumnInfo, io.realm.internal.c_2 rawDstColumnInfo) {
            final a src = (a) rawSrcColumnInfo;
            final a dst = (a) rawDstColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Column keys for this proxy, assigned in a() from the context; every accessor indexes the row
     * with them.
     */
    private a b;
    /**
     * Per-proxy realm, row and flags. It stays null until a() runs, and a() uses that null as its
     * "not yet bound" test.
     */
    private ProxyState<CrossReference> c;
    /**
     * Schema for the CrossReference table, built once by h() when the class loads and handed out
     * by k().
     */
    private static final OsObjectSchemaInfo a;

    static {
        a = h();
    }

    /**
     * c is only ever assigned in a(), so a() must already have run on this instance before this
     * line, or the call throws NullPointerException. Until setConstructionFinished, every setter
     * takes its isUnderConstruction branch.
     */
    l0() {
        c.setConstructionFinished();
    }

    /**
     * Binds the proxy to whatever the shared context currently holds. The null check makes repeat
     * calls do nothing, so a proxy keeps its first row even if the context is filled again later.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        // The context is whatever the caller stored before constructing the l0 (see p(), i() and
        // e()). Reading it at any other time would bind this proxy to an unrelated row.
        final BaseRealm.e_2 context = BaseRealm.d.get();
        b = (a) context.c();
        c = new ProxyState<CrossReference>(this);
        c.setRealm$realm(context.e());
        c.setRow$realm(context.f());
        // The last two flags decide which setters write during construction: see the
        // isUnderConstruction branches below.
        c.setAcceptDefaultValue$realm(context.b());
        c.setExcludeFields$realm(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Reads the primary key string from column e of the bound row.
     */
    @Override
    public String realmGet$id() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.e);
    }

    /**
     * During construction the call is ignored, because the key was already supplied when the row
     * was created. After that, every call throws, even when the value equals the current key.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.isUnderConstruction()) {
            return;
        }
        c.getRealm$realm().p();
        // This is a primary key field so updates aren't possible.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$barcode() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.f);
    }

    /**
     * Has two write paths. While the proxy is under construction it writes only if
     * acceptDefaultValue is set, going through the table's Q (null) or R (string) with the row's
     * key. Once construction is finished it writes through the row, turning null into setNull
     * rather than an empty string.
     */
    @Override
    public void realmSet$barcode(String value) {
        if (c.isUnderConstruction()) {
            // If acceptDefaultValue is false, a value assigned during construction is dropped and
            // the column keeps what it was created with.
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
        if (value == null) {
            c.getRow$realm().setNull(b.f);
        } else {
            c.getRow$realm().setString(b.f, value);
        }
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.g);
    }

    /**
     * Same two-path write as realmSet$barcode, on column g.
     */
    @Override
    public void realmSet$unitOfMeasureCode(String value) {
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
        } else {
            c.getRow$realm().setString(b.g, value);
        }
    }

    @Override
    public String realmGet$itemId() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.h);
    }

    /**
     * Same two-path write as realmSet$barcode, on column h.
     */
    @Override
    public void realmSet$itemId(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.h, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.h, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.h);
        } else {
            c.getRow$realm().setString(b.h, value);
        }
    }

    /**
     * A null link gives null. Otherwise it returns the Item that O gives for the linked row key,
     * with an empty exclude list.
     */
    @Override
    public Item realmGet$item() {
        c.getRealm$realm().p();
        if (c.getRow$realm().isNullLink(b.i)) {
            return null;
        }
        return c.getRealm$realm().O(Item.class, c.getRow$realm().getLink(b.i), false, Collections.<String>emptyList());
    }

    /**
     * Adds two checks to the construction path. It skips any write when "item" is in the exclude
     * list, which i() fills when the JSON carries an item key, so that link is set after creation
     * from the JSON. An unmanaged value is replaced by realm.v0's result, because the row key is
     * read through a cast to RealmObjectProxy.
     */
    @Override
    public void realmSet$item(Item value) {
        Realm realm = (Realm) c.getRealm$realm();
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("item")) {
                return ;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.v0(value);
            }

            final io.realm.internal.n row = c.getRow$realm();

            if (value == null) {
                row.nullifyLink(b.i);
            } else {
                // checkValidObject runs before the link is written, so a value the ProxyState
                // rejects leaves the link unchanged.
                c.checkValidObject(value);
                row.getTable().O(b.i, row.getObjectKey(), ((RealmObjectProxy) value).b().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, null clears the link with nullifyLink, and any other value must
        // already be a proxy. It is cast to RealmObjectProxy without the v0 step.
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().nullifyLink(b.i);
            return;
        }
        c.checkValidObject(value);
        c.getRow$realm().setLink(b.i, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    /**
     * Same as realmGet$item, for column j and UnitOfMeasure.class.
     */
    @Override
    public UnitOfMeasure realmGet$UnitOfMeasure() {
        c.getRealm$realm().p();
        if (c.getRow$realm().isNullLink(b.j)) {
            return null;
        }
        return c.getRealm$realm().O(UnitOfMeasure.class, c.getRow$realm().getLink(b.j), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$item. The exclude name is "UnitOfMeasure" and the column is j.
     */
    @Override
    public void realmSet$UnitOfMeasure(UnitOfMeasure value) {
        Realm realm = (Realm) c.getRealm$realm();
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("UnitOfMeasure")) {
                return ;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.v0(value);
            }

            final io.realm.internal.n row = c.getRow$realm();

            if (value == null) {
                row.nullifyLink(b.j);
            } else {
                c.checkValidObject(value);
                row.getTable().O(b.j, row.getObjectKey(), ((RealmObjectProxy) value).b().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().nullifyLink(b.j);
            return;
        }
        c.checkValidObject(value);
        c.getRow$realm().setLink(b.j, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    /**
     * Builds the schema: four string columns through c() and two object links through b(). Only id
     * is given true as its first flag, which matches its role as the primary key elsewhere in this
     * class. The property names must match the ones a looks up, or those lookups find nothing.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "CrossReference", false, 6, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        builder.b("", "item", RealmFieldType.OBJECT, "Item");
        builder.b("", "UnitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        return builder.d();
    }

    /**
     * Returns the schema built once in the static block; every call gets the same instance.
     */
    public static OsObjectSchemaInfo k() {
        return a;
    }

    /**
     * Each call builds fresh column keys from the given schema info.
     */
    public static a f(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Creates or updates one CrossReference from a JSONObject. With update true it first looks for
     * a row whose id matches, and binds a proxy to it if one exists. Otherwise it creates the row
     * with A0, keyed by id. After that, only keys present in the JSON are written, so an absent
     * key leaves an existing value alone. Example: {"id":"X1","barcode":null} on an existing X1
     * row clears barcode and keeps the other fields.
     */
    public static CrossReference i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the two link names that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        l0 obj = null;
        if (update) {
            Table table = realm.O0(CrossReference.class);
            final long pkColumnIndex = ((a) realm.g0().f(CrossReference.class)).e;
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is missing. So with update true, a JSON
            // object without "id" is matched against a row whose id is null instead of failing
            // here.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 from table.i or table.j means no match; creation then follows below.
            if (rowIndex != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                // The finally ensures objectContext.a() runs even if constructing the proxy
                // throws.
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(CrossReference.class), false, Collections.<String> emptyList());
                    obj = new l0();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Listing a link key present in the JSON makes that setter skip any write during A0's
            // construction. The JSON value is then applied through the normal path further down.
            if (json.has("item")) {
                excludeFields.add("item");
            }
            if (json.has("UnitOfMeasure")) {
                excludeFields.add("UnitOfMeasure");
            }
            // The key must be present for creation, but its value may be JSON null; a null id is
            // passed to A0 as a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (l0) realm.A0(CrossReference.class, null, true, excludeFields);
            } else {
                obj = (l0) realm.A0(CrossReference.class, json.getString("id"), true, excludeFields);
            }
        }

        // Each scalar is written only when its key exists; JSON null becomes a null column.
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$barcode(null);
            } else {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$unitOfMeasureCode(null);
            } else {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$unitOfMeasureCode((String) json.getString("unitOfMeasureCode"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$itemId(null);
            } else {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$itemId((String) json.getString("itemId"));
            }
        }
        if (json.has("item")) {
            if (json.isNull("item")) {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$item(null);
            } else {
                // The nested object goes to v0.i with the same update flag. The Item it returns
                // becomes the link target.
                Item itemObj = v0.i(realm, json.getJSONObject("item"), update);
                ((CrossReferenceRealmProxyInterface) obj).realmSet$item(itemObj);
            }
        }
        if (json.has("UnitOfMeasure")) {
            if (json.isNull("UnitOfMeasure")) {
                ((CrossReferenceRealmProxyInterface) obj).realmSet$UnitOfMeasure(null);
            } else {
                // The nested object goes to t1.i with the same update flag, and the returned
                // UnitOfMeasure is linked.
                UnitOfMeasure UnitOfMeasureObj = t1.i(realm, json.getJSONObject("UnitOfMeasure"), update);
                ((CrossReferenceRealmProxyInterface) obj).realmSet$UnitOfMeasure(UnitOfMeasureObj);
            }
        }
        // Returns either the proxy bound to a matched row or the one A0 created.
        return obj;
    }

    /**
     * Streaming import. It fills a plain, unmanaged CrossReference field by field from the reader
     * and then hands it to realm.v0. Unlike i(), there is no lookup of an existing row here, and
     * fields absent from the JSON stay at the model's defaults.
     */
    @TargetApi(11)
    public static CrossReference j(Realm realm, JsonReader reader) throws IOException {
        CrossReference obj = new CrossReference();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Reads a string when the token is not NULL. A NULL token is consumed with
                // skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id as well, because only the presence of the key is required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("barcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$barcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$barcode(null);
                }
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$unitOfMeasureCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$itemId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$itemId(null);
                }
            } else if (name.equals("item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$item(null);
                } else {
                    // A nested object is read from the same reader by v0.j. It consumes that
                    // object, leaving the reader at the next name.
                    Item itemObj = v0.j(realm, reader);
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$item(itemObj);
                }
            } else if (name.equals("UnitOfMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$UnitOfMeasure(null);
                } else {
                    UnitOfMeasure UnitOfMeasureObj = t1.j(realm, reader);
                    ((CrossReferenceRealmProxyInterface) obj).realmSet$UnitOfMeasure(UnitOfMeasureObj);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so "id" may appear at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.v0(obj);
    }

    /**
     * Copies an object into realm, or updates the row it matches. A managed, unfrozen object whose
     * realm has the same a0() string is returned as is, while one whose realm has a different f
     * throws. Otherwise the cache is checked. With update true, a row matching id is bound to a
     * new proxy and overwritten by q(); with no match, or update false, d() creates a row.
     */
    public static CrossReference e(Realm realm, a columnInfo, CrossReference object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Equal a0() strings mean the object already lives in this realm, so nothing is
                // copied.
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        // An object already handled earlier in the same call gives the copy made then, which keeps
        // shared references to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CrossReference) cachedRealmObject;
        }

        CrossReference realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(CrossReference.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            String value = ((CrossReferenceRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // With no row for this id the object is created as new. update is still passed on, so
            // nested links may update their own matching rows.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l0();
                    // The proxy is cached before q() recurses into links, so a link chain that
                    // leads back here reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this id exists.
        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. The four scalar columns, id included, go into an
     * OsObjectBuilder, and builder.U0()'s row is wrapped by p(). Links are then set on the new
     * proxy one by one.
     */
    public static CrossReference d(Realm realm, a columnInfo, CrossReference newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CrossReference) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.O0(CrossReference.class), flags);

        // Add all non-"object reference" fields
        builder.R0(columnInfo.e, ((CrossReferenceRealmProxyInterface) newObject).realmGet$id());
        // Null scalar values are passed through to the builder unchanged.
        builder.R0(columnInfo.f, ((CrossReferenceRealmProxyInterface) newObject).realmGet$barcode());
        builder.R0(columnInfo.g, ((CrossReferenceRealmProxyInterface) newObject).realmGet$unitOfMeasureCode());
        builder.R0(columnInfo.h, ((CrossReferenceRealmProxyInterface) newObject).realmGet$itemId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        l0 realmObjectCopy = p(realm, builder.U0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Item itemObj = ((CrossReferenceRealmProxyInterface) newObject).realmGet$item();
        // A null link is cleared explicitly on the new row, so the copy mirrors the source.
        if (itemObj == null) {
            realmObjectCopy.realmSet$item(null);
        } else {
            // A target already copied in this call is reused. Otherwise v0.e copies it, with
            // column info for Item and the same update flag.
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                realmObjectCopy.realmSet$item(cacheitem);
            } else {
                realmObjectCopy.realmSet$item(v0.e(realm, (v0.a) realm.g0().f(Item.class), itemObj, update, cache, flags));
            }
        }
        UnitOfMeasure UnitOfMeasureObj = ((CrossReferenceRealmProxyInterface) newObject).realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj == null) {
            realmObjectCopy.realmSet$UnitOfMeasure(null);
        } else {
            // Same cache-then-copy order for the UnitOfMeasure link, through t1.e.
            UnitOfMeasure cacheUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure != null) {
                realmObjectCopy.realmSet$UnitOfMeasure(cacheUnitOfMeasure);
            } else {
                realmObjectCopy.realmSet$UnitOfMeasure(t1.e(realm, (t1.a) realm.g0().f(UnitOfMeasure.class), UnitOfMeasureObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight to the table and returns its row key, without building a proxy for
     * it. A managed, unfrozen object from the same realm path returns its own key and nothing is
     * written. Otherwise it finds the row by id, or creates it with createRowWithPrimaryKey when
     * the lookup gives -1. Only non-null scalars and links are written, so null values leave the
     * columns as they are.
     */
    public static long l(Realm realm, CrossReference object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(CrossReference.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((CrossReferenceRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        // A null id is looked up with nativeFindFirstNull, so at most one null-keyed row is
        // reused.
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
        // The row key is cached before links are followed. If a linked object leads back here, the
        // cache.get in the link step finds this row instead of recursing forever.
        cache.put(object, rowIndex);
        String realmGet$barcode = ((CrossReferenceRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$barcode, false);
        }
        String realmGet$unitOfMeasureCode = ((CrossReferenceRealmProxyInterface) object).realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        String realmGet$itemId = ((CrossReferenceRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$itemId, false);
        }

        Item realmGet$item = ((CrossReferenceRealmProxyInterface) object).realmGet$item();
        if (realmGet$item != null) {
            // A cached key means the target was already written in this call. Otherwise v0.l
            // writes it and returns its key.
            Long cacheitem = cache.get(realmGet$item);
            if (cacheitem == null) {
                cacheitem = v0.l(realm, realmGet$item, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
        }

        UnitOfMeasure realmGet$UnitOfMeasure = ((CrossReferenceRealmProxyInterface) object).realmGet$UnitOfMeasure();
        if (realmGet$UnitOfMeasure != null) {
            Long cacheUnitOfMeasure = cache.get(realmGet$UnitOfMeasure);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = t1.l(realm, realmGet$UnitOfMeasure, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheUnitOfMeasure, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of l() over an iterator, resolving the table and column keys once. An object
     * already in the cache is skipped, so an object listed twice is written once. A managed object
     * from this realm only has its key recorded.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.O0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(CrossReference.class);
        long pkColumnIndex = columnInfo.e;
        CrossReference object = null;
        while (objects.hasNext()) {
            object = (CrossReference) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                        cache.put(object, proxy.b().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((CrossReferenceRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Row lookup and creation work as in l(); the row key is cached before links are
                // followed.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.T(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$barcode = ((CrossReferenceRealmProxyInterface) object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$barcode, false);
                }
                String realmGet$unitOfMeasureCode = ((CrossReferenceRealmProxyInterface) object).realmGet$unitOfMeasureCode();
                if (realmGet$unitOfMeasureCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$unitOfMeasureCode, false);
                }
                String realmGet$itemId = ((CrossReferenceRealmProxyInterface) object).realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$itemId, false);
                }

                // Links are written as in l(); targets not yet cached go to v0.l and t1.l.
                Item realmGet$item = ((CrossReferenceRealmProxyInterface) object).realmGet$item();
                if (realmGet$item != null) {
                    Long cacheitem = cache.get(realmGet$item);
                    if (cacheitem == null) {
                        cacheitem = v0.l(realm, realmGet$item, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
                }

                UnitOfMeasure realmGet$UnitOfMeasure = ((CrossReferenceRealmProxyInterface) object).realmGet$UnitOfMeasure();
                if (realmGet$UnitOfMeasure != null) {
                    Long cacheUnitOfMeasure = cache.get(realmGet$UnitOfMeasure);
                    if (cacheUnitOfMeasure == null) {
                        cacheUnitOfMeasure = t1.l(realm, realmGet$UnitOfMeasure, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheUnitOfMeasure, false);
                }

            }
        }
    }

    /**
     * Insert-or-update form of l(). It finds or creates the row by id, then writes every column,
     * including nulls. Example: an object with barcode null, applied to an existing row whose
     * barcode is "A", leaves barcode null. A null link is cleared with nativeNullifyLink rather
     * than kept. Link targets not yet cached go through v0.n and t1.n, so they are also fully
     * overwritten.
     */
    public static long n(Realm realm, CrossReference object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(CrossReference.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((CrossReferenceRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike l(), an existing row is simply reused here, with no extra call in between.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links so that cycles stop at the cache lookup.
        cache.put(object, rowIndex);

                String realmGet$barcode = ((CrossReferenceRealmProxyInterface) object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$barcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$unitOfMeasureCode = ((CrossReferenceRealmProxyInterface) object).realmGet$unitOfMeasureCode();
                if (realmGet$unitOfMeasureCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$unitOfMeasureCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$itemId = ((CrossReferenceRealmProxyInterface) object).realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$itemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Item realmGet$item = ((CrossReferenceRealmProxyInterface) object).realmGet$item();
                if (realmGet$item != null) {
                    Long cacheitem = cache.get(realmGet$item);
                    if (cacheitem == null) {
                        cacheitem = v0.n(realm, realmGet$item, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
                } else {
                    // Clearing rather than skipping makes the row's link match the object's null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }

                UnitOfMeasure realmGet$UnitOfMeasure = ((CrossReferenceRealmProxyInterface) object).realmGet$UnitOfMeasure();
                if (realmGet$UnitOfMeasure != null) {
                    Long cacheUnitOfMeasure = cache.get(realmGet$UnitOfMeasure);
                    if (cacheUnitOfMeasure == null) {
                        cacheUnitOfMeasure = t1.n(realm, realmGet$UnitOfMeasure, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheUnitOfMeasure, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
        return rowIndex;
    }

    /**
     * Batch form of n(). It skips objects already cached and only records the key of managed
     * objects from this realm. It fully overwrites every other object's row, nulls included.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.O0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(CrossReference.class);
        long pkColumnIndex = columnInfo.e;
        CrossReference object = null;
        while (objects.hasNext()) {
            object = (CrossReference) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                        cache.put(object, proxy.b().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((CrossReferenceRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Finds or creates the row as in n(); a matched row is reused directly.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$barcode = ((CrossReferenceRealmProxyInterface) object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$barcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$unitOfMeasureCode = ((CrossReferenceRealmProxyInterface) object).realmGet$unitOfMeasureCode();
                if (realmGet$unitOfMeasureCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$unitOfMeasureCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$itemId = ((CrossReferenceRealmProxyInterface) object).realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$itemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                // Links are set or cleared as in n(), using v0.n and t1.n for targets not yet
                // cached.
                Item realmGet$item = ((CrossReferenceRealmProxyInterface) object).realmGet$item();
                if (realmGet$item != null) {
                    Long cacheitem = cache.get(realmGet$item);
                    if (cacheitem == null) {
                        cacheitem = v0.n(realm, realmGet$item, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }
                UnitOfMeasure realmGet$UnitOfMeasure = ((CrossReferenceRealmProxyInterface) object).realmGet$UnitOfMeasure();
                if (realmGet$UnitOfMeasure != null) {
                    Long cacheUnitOfMeasure = cache.get(realmGet$UnitOfMeasure);
                    if (cacheUnitOfMeasure == null) {
                        cacheUnitOfMeasure = t1.n(realm, realmGet$UnitOfMeasure, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheUnitOfMeasure, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, with links copied up to maxDepth. The cache
     * records the shallowest depth at which each source was copied. Example: with maxDepth 1, a
     * call at depth 2 returns null, so links two levels below the root come back null. Links are
     * filled from v0.g and t1.g at currentDepth + 1.
     */
    public static CrossReference g(CrossReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, there is nothing to copy; the caller stores null in
        // the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CrossReference unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CrossReference();
            // The copy is cached before its fields are filled, so a cycle back to this source gets
            // the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source first seen at depth 1 and met again at depth 2 is reused as it is,
                // because the first copy already reached at least as deep.
                return (CrossReference) cachedObject.object;
            }
            unmanagedObject = (CrossReference) cachedObject.object;
            // Example: first copied at depth 3 and now reached at depth 1, so the same instance is
            // refilled and its links can now go two levels deeper.
            cachedObject.minDepth = currentDepth;
        }
        CrossReferenceRealmProxyInterface unmanagedCopy = (CrossReferenceRealmProxyInterface) unmanagedObject;
        CrossReferenceRealmProxyInterface realmSource = (CrossReferenceRealmProxyInterface) realmObject;

        Realm realm = (Realm) ((RealmObjectProxy)realmObject).b().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of barcode
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());

        // Deep copy of unitOfMeasureCode
        unmanagedCopy.realmSet$unitOfMeasureCode(realmSource.realmGet$unitOfMeasureCode());

        // Deep copy of itemId
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());

        // Deep copy of item
        unmanagedCopy.realmSet$item(v0.g(realmSource.realmGet$item(), currentDepth + 1, maxDepth, cache));

        // Deep copy of UnitOfMeasure
        unmanagedCopy.realmSet$UnitOfMeasure(t1.g(realmSource.realmGet$UnitOfMeasure(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to a given row. It stores otherRealm, the row and CrossReference's
     * column info in the shared context, constructs the l0 so a() can read them, then calls the
     * context's a().
     */
    static l0 p(BaseRealm otherRealm, io.realm.internal.n row) {
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        objectContext.g(otherRealm, row, otherRealm.g0().f(CrossReference.class), false, Collections.<String>emptyList());
        l0 obj = new l0();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row realmObject is bound to with every field of newObject. A null link is
     * recorded with M0 and a set one with N0. Nested objects not yet cached are copied by v0.e and
     * t1.e with update forced to true, so they update their matching rows too. The values
     * collected here are passed on by builder.W0(). The return value is the proxy e() already
     * bound and cached.
     */
    static CrossReference q(Realm realm, a columnInfo, CrossReference realmObject, CrossReference newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.O0(CrossReference.class), flags);

        // Add all non-"object reference" fields
        builder.R0(columnInfo.e, ((CrossReferenceRealmProxyInterface) newObject).realmGet$id());
        builder.R0(columnInfo.f, ((CrossReferenceRealmProxyInterface) newObject).realmGet$barcode());
        builder.R0(columnInfo.g, ((CrossReferenceRealmProxyInterface) newObject).realmGet$unitOfMeasureCode());
        builder.R0(columnInfo.h, ((CrossReferenceRealmProxyInterface) newObject).realmGet$itemId());

        // Add all "object reference" fields
        Item itemObj = ((CrossReferenceRealmProxyInterface) newObject).realmGet$item();
        // A null link is recorded through M0 and never skipped, so an update can clear an existing
        // link.
        if (itemObj == null) {
            builder.M0(columnInfo.i);
        } else {
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                builder.N0(columnInfo.i, cacheitem);
            } else {
                builder.N0(columnInfo.i, v0.e(realm, (v0.a) realm.g0().f(Item.class), itemObj, true, cache, flags));
            }
        }

        UnitOfMeasure UnitOfMeasureObj = ((CrossReferenceRealmProxyInterface) newObject).realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj == null) {
            builder.M0(columnInfo.j);
        } else {
            UnitOfMeasure cacheUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure != null) {
                builder.N0(columnInfo.j, cacheUnitOfMeasure);
            } else {
                builder.N0(columnInfo.j, t1.e(realm, (t1.a) realm.g0().f(UnitOfMeasure.class), UnitOfMeasureObj, true, cache, flags));
            }
        }

        // Nothing between here and the return writes through realmObject, so the values gathered
        // above reach the row through W0.
        builder.W0();
        return realmObject;
    }

    /**
     * Shows each scalar's value, or the text null, but shows links only by class name, so a cycle
     * cannot recurse. Example: CrossReference =
     * proxy[{id:X1},{barcode:null},{unitOfMeasureCode:EA},{itemId:null},{item:Item},{UnitOfMeasure:null}].
     */
    @Override
    public String toString() {
        // An invalid object is not read at all, so its accessors are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CrossReference = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(realmGet$item() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UnitOfMeasure:");
        stringBuilder.append(realmGet$UnitOfMeasure() != null ? "UnitOfMeasure" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

        /**
         * Combines realm path, table name and row key with the usual 17/31 scheme. The long key is
         * folded into an int by XOR-ing its high and low halves; for key 5 that adds 5. Every
         * input here is also compared in equals, so equal proxies hash alike.
         */
        @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().a0();
        String tableName = c.getRow$realm().getTable().u();
        long rowIndex = c.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

        /**
         * Two proxies are equal only when both are l0 instances with the same path, the same l0()
         * result, the same version id, the same table name and the same row key. So the same row
         * seen at two versions compares unequal.
         */
        @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        l0 aCrossReference = (l0)o;

        BaseRealm realm = this.c.getRealm$realm();
        BaseRealm otherRealm = aCrossReference.c.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        // Path and table name are compared null-safely: two nulls count as equal, while one null
        // against a value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l0() != otherRealm.l0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.getRow$realm().getTable().u();
        String otherTableName = aCrossReference.c.getRow$realm().getTable().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row-key test runs last, after every realm-level test has matched.
        if (c.getRow$realm().getObjectKey() != aCrossReference.c.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
