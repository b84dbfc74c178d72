/*
 * Backs the Category model with a database row: j0 subclasses Category and routes every field
 * getter and setter through the ProxyState c, whose row is addressed by the column keys held in
 * the nested class a. An instance becomes usable only after a() has copied the realm, row, column
 * info and flags from the context returned by BaseRealm.d.get(); the static helpers fill that
 * context before each new j0() and call its a() afterwards. The static methods build the schema
 * (h), import JSON (i, j), copy unmanaged objects in by primary key (e, d, q), write rows directly
 * by table pointer (l, m, n, o) and copy managed objects back out up to a depth (g). The recursive
 * methods share a cache map, so an object reached twice, including through a cycle in
 * subCategories, maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Category;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed Category whose state lives in a row. b and c are set by a(); d and e are set on the
 * first call of the matching list getter.
 */
public class j0 extends Category
    implements RealmObjectProxy, CategoryRealmProxyInterface {

      /**
       * Column keys for the persisted properties of Category, read from the schema by name. They
       * are used as b.e to b.k in the accessors and as columnInfo.e to columnInfo.k in the static
       * writers.
       */
      static final class a extends io.realm.internal.c_2 {
          /**
           * Keys in field order: e for id (the primary key column), f name, g visualUrl, h
           * sortOrder, i itemCount, j subCategories, k isHidden.
           */
          long e;
          long f;
          long g;
          long h;
          long i;
          long j;
          long k;

          /**
           * Looks up the Category object schema once and stores the value b returns for each of
           * the seven property names, matching the 7 passed to super. parentCategories gets no
           * b(...) key; it is passed to a(...) together with Category and subCategories, because
           * its getter builds it from links held by other rows.
           */
          a(OsSchemaInfo schemaInfo) {
              super(7);
              OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Category");
              this.e = this.b("id", "id", objectSchemaInfo);
              this.f = this.b("name", "name", objectSchemaInfo);
              this.g = this.b("visualUrl", "visualUrl", objectSchemaInfo);
              this.h = this.b("sortOrder", "sortOrder", objectSchemaInfo);
              this.i = this.b("itemCount", "itemCount", objectSchemaInfo);
              this.j = this.b("subCategories", "subCategories", objectSchemaInfo);
              this.k = this.b("isHidden", "isHidden", objectSchemaInfo);
              this.a(schemaInfo, "parentCategories", "Category", "subCategories");
          }

          @Override
          protected final void c(io.realm.internal.c_2 rawSrcColumnInfo, io.realm.internal.c_2 rawDstColumnInfo) {
              final j0.a src = (j0.a) rawSrcColumnInfo;
              final j0.a dst = (j0.a) rawDstColumnInfo;
              dst.e = src.e;
              dst.f = src.f;
              dst.g = src.g;
              dst.h = src.h;
              dst.i = src.i;
              dst.j = src.j;
              dst.k = src.k;
          }
      }

    /**
     * Column keys for this proxy's table, taken from the context in a().
     */
    private a b;
    /**
     * Realm, row and construction flags for this object. It stays null until a() runs, and a()
     * uses that null to detect a second call.
     */
    private ProxyState<Category> c;
    /**
     * Cached wrapper for the subCategories list, built on first read.
     */
    private RealmList<Category> d;
    /**
     * Cached backlink results for parentCategories, built on first read and then reused.
     */
    private RealmResults<Category> e;

  /**
   * c has no initializer, so it must already have been set by a() when this body runs; otherwise
   * the call throws NullPointerException.
   */
  j0() {
    c.setConstructionFinished();
  }

  /**
   * Injects this proxy's state only once: the null check on c turns repeated calls into no-ops, so
   * the first context seen wins. The column info is cast to a and stored in b. The realm, row,
   * default-value flag and excluded field names go into a new ProxyState, which every accessor
   * reads afterwards.
   */
  @Override
  public void a() {
    if (c != null) {
      return;
    }
    final BaseRealm.e_2 context = BaseRealm.d.get();
    b = (a) context.c();
    c = new ProxyState<Category>(this);
    c.setRealm$realm(context.e());
    c.setRow$realm(context.f());
    c.setAcceptDefaultValue$realm(context.b());
    c.setExcludeFields$realm(context.d());
  }

  /**
   * Exposes c. The static helpers call it on other proxies to reach their realm and row, for
   * example to read the object key of a linked Category.
   */
  @Override
  public ProxyState<?> b() {
    return c;
  }

  /**
   * Each getter first calls p() on the realm and only then reads the row at the column key from b.
   * Here the id string is read at b.e and may be null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    c.getRealm$realm().p();
    return (java.lang.String) c.getRow$realm().getString(b.e);
  }

  /**
   * During construction the value is ignored. The id reaches the row only when the row is created,
   * as through realm.A0 in i() or the builder in d().
   */
  @Override
  public void realmSet$id(String value) {
    // The primary key can only be set while the object is being created.
    if (!c.isUnderConstruction()) {
      c.getRealm$realm().p();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    c.getRealm$realm().p();
    return (java.lang.String) c.getRow$realm().getString(b.f);
  }

  /**
   * Outside construction, null goes through setNull and any other string through setString. During
   * construction the value is written only when the default-value flag is on, and then through the
   * row's table with Q or R and a trailing true instead of the row setters. With the flag off the
   * call is silently dropped.
   */
  @Override
  public void realmSet$name(String value) {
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

  /**
   * Same rules as realmSet$name, applied to the visualUrl column b.g.
   */
  @Override
  public void realmSet$visualUrl(String value) {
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

  /**
   * The value is read as a long and narrowed to int, so a stored value outside the int range
   * wraps: 4294967297 reads back as 1.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$sortOrder() {
    c.getRealm$realm().p();
    return (int) c.getRow$realm().getLong(b.h);
  }

  /**
   * Non-nullable int with no null branch. During construction the value goes to the table's P only
   * when the default-value flag is on.
   */
  @Override
  public void realmSet$sortOrder(int value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.n row = c.getRow$realm();
      row.getTable().P(b.h, row.getObjectKey(), value, true);
      return;
    }
    c.getRealm$realm().p();
    c.getRow$realm().setLong(b.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$itemCount() {
    c.getRealm$realm().p();
    return (int) c.getRow$realm().getLong(b.i);
  }

  /**
   * Same pattern as realmSet$sortOrder, applied to the itemCount column b.i.
   */
  @Override
  public void realmSet$itemCount(int value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.n row = c.getRow$realm();
      row.getTable().P(b.i, row.getObjectKey(), value, true);
      return;
    }
    c.getRealm$realm().p();
    c.getRow$realm().setLong(b.i, value);
  }

  /**
   * Returns the same RealmList on every call after the first. It wraps the OsList of column b.j,
   * so changes made through it act on the stored list.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<Category> realmGet$subCategories() {
    c.getRealm$realm().p();
    if (d != null) {
      return d;
    } else {
      OsList osList = c.getRow$realm().getModelList(b.j);
      d = new RealmList<Category>(Category.class, osList, c.getRealm$realm());
      return d;
    }
  }

  /**
   * Replaces the stored subCategories with value's elements in order. When the sizes match, each
   * slot i is overwritten through c0 with the element's object key. Otherwise O() is called and
   * each key is appended with m, so a null value ends after O() with nothing added. Example:
   * stored size 3 and value size 3 give three c0 calls at 0, 1 and 2; value size 2 gives O() and
   * then two m calls.
   */
  @Override
  public void realmSet$subCategories(RealmList<Category> value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields named in the exclude list are left for the caller to fill, as i() does for
      // subCategories when the JSON has that key.
      if (c.getExcludeFields$realm().contains("subCategories")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) c.getRealm$realm();
        final RealmList<Category> original = value;
        value = new RealmList<Category>();
        for (Category item : original) {
          // Null and already managed elements are kept as they are. Each unmanaged element is
          // replaced by the result of realm.v0, so the order of value is preserved.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.v0(item));
          }
        }
      }
    }

    c.getRealm$realm().p();
    OsList osList = c.getRow$realm().getModelList(b.j);
    if (value != null && value.size() == osList.f0()) {
      // Lists of equal length are overwritten element by element instead of being cleared.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Category linkedObject = value.get(i);
        // Each element goes through checkValidObject and is then cast to RealmObjectProxy to read
        // its row key. The list stores links to existing rows, not copies.
        c.checkValidObject(linkedObject);
        osList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
      }
    } else {
      osList.O();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Category linkedObject = value.get(i);
        c.checkValidObject(linkedObject);
        osList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Lists every Category whose subCategories contains this row. The row must still be attached,
   * which is checked before the results are built. The results are created once and cached in e,
   * so later calls return the same object.
   */
  @Override
  public RealmResults<Category> realmGet$parentCategories() {
    final BaseRealm realm = c.getRealm$realm();
    realm.p();
    c.getRow$realm().checkIfAttached();
    if (e == null) {
      e = RealmResults.createBacklinkResults(realm, c.getRow$realm(), Category.class, "subCategories");
    }
    return e;
  }

  /**
   * Nullable boolean: a null cell is reported as null rather than false.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isHidden() {
    c.getRealm$realm().p();
    if (c.getRow$realm().isNull(b.k)) {
      return null;
    }
    return (boolean) c.getRow$realm().getBoolean(b.k);
  }

  /**
   * Same construction and null rules as realmSet$name. During construction a non-null value is
   * written with L, and afterwards with setBoolean.
   */
  @Override
  public void realmSet$isHidden(Boolean value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.n row = c.getRow$realm();
      if (value == null) {
        row.getTable().Q(b.k, row.getObjectKey(), true);
      } else {
        row.getTable().L(b.k, row.getObjectKey(), value, true);
      }
      return;
    }
    c.getRealm$realm().p();
    if (value == null) {
      c.getRow$realm().setNull(b.k);
      return;
    }
    c.getRow$realm().setBoolean(b.k, value);
  }

  /**
   * Returns the schema built by h() when the class is initialized; every caller gets that same
   * instance.
   */
  public static OsObjectSchemaInfo k() {
    return a;
  }

  /**
   * Creates fresh column info for the given schema; each call returns a new object.
   */
  public static a f(OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  /**
   * Describes the Category table. The arguments 7 and 1 match the seven c/b property calls and the
   * single a call for parentCategories. id is the only property with the first flag true, and
   * sortOrder and itemCount are the only ones with the last flag true; those two ints are also the
   * only fields whose JSON null the importers reject. subCategories is a LIST of Category itself,
   * so categories can nest.
   */
  private static OsObjectSchemaInfo h() {
    final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Category", false, 7, 1);
    builder.c("", "id", RealmFieldType.STRING, true, false, false);
    builder.c("", "name", RealmFieldType.STRING, false, false, false);
    builder.c("", "visualUrl", RealmFieldType.STRING, false, false, false);
    builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
    builder.c("", "itemCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "subCategories", RealmFieldType.LIST, "Category");
    builder.c("", "isHidden", RealmFieldType.BOOLEAN, false, false, false);
    builder.a("parentCategories", "Category", "subCategories");
    return builder.d();
  }

  /**
   * Initialized at class load from h(); k() returns this instance.
   */
  private static final OsObjectSchemaInfo a = h();

  /**
   * Returns Invalid object when the proxy is not valid. Otherwise it returns one braced entry per
   * property, e.g. Category =
   * proxy[{id:a},{name:null},{visualUrl:null},{sortOrder:0},{itemCount:3},{subCategories:RealmList<Category>[2]},{isHidden:null}].
   * The list shows only its size, so nested categories are not walked.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{name:");
      stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{visualUrl:");
      stringBuilder.append(realmGet$visualUrl() != null ? realmGet$visualUrl() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{sortOrder:");
      stringBuilder.append(realmGet$sortOrder());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{itemCount:");
      stringBuilder.append(realmGet$itemCount());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{subCategories:");
      stringBuilder.append("RealmList<Category>[").append(realmGet$subCategories().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{isHidden:");
      stringBuilder.append(realmGet$isHidden() != null ? realmGet$isHidden() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the realm's a0() value, the table's u() value and the object key, all of which equals
   * also compares, so equal proxies get equal hashes. The key is folded as (int)(et ^ (et >>>
   * 32)); for key 5 the high half is zero and the term is 5.
   */
  @Override
  public int hashCode() {
    String realmName = c.getRealm$realm().a0();
    String tableName = c.getRow$realm().getTable().u();
    long et = c.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (et ^ (et >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if both are exactly j0, their realms agree on a0(), l0() and the
   * version ID, and their rows have the same table name and object key. An unmanaged Category is
   * never equal to a j0, because the classes differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || j0.class != o.getClass()) return false;

    j0 aCategory = (j0)o;

    BaseRealm otherRealm = aCategory.c.getRealm$realm();
    BaseRealm realm = c.getRealm$realm();
    String path = realm.a0();
    String otherPath = otherRealm.a0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.l0() != otherRealm.l0()) return false;
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
      return false;
    }

    String tableName = c.getRow$realm().getTable().u();
    String otherTableName = aCategory.c.getRow$realm().getTable().u();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.getRow$realm().getObjectKey() != aCategory.c.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Creates or updates a Category from a JSONObject. With update true, an existing row with the
   * same id is looked up first (i for a null id, j otherwise, with -1 meaning none) and wrapped in
   * a new proxy. Otherwise, or when nothing is found, a row is made with realm.A0 and the id.
   * After that only keys present in json are applied, so absent keys keep their current or default
   * values.
   */
  public static Category i(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    List<String> excludeFields = new ArrayList<String>(1);
    // Excluding subCategories from creation leaves that list to the loop further down, which fills
    // it from the JSON array.
    if (json.has("subCategories")) {
      excludeFields.add("subCategories");
    }
    Category obj = null;
    if (update) {
      Table table = realm.O0(Category.class);
      long pkColumnIndex = ((a) realm.g0().f(Category.class)).e;
      long rowIndex;
      // JSONObject.isNull is also true for a missing key. So with update on and no id key, the
      // lookup searches for a row whose id is null and reuses it if one exists, never reaching the
      // missing-key exception.
      if (json.isNull("id")) {
        rowIndex = table.i(pkColumnIndex);
      } else {
        rowIndex = table.j(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != -1L) {
        // context.a() runs in finally, so it is called even if building the proxy throws.
        final BaseRealm.e_2 context = BaseRealm.d.get();
        try {
          context.g(realm, table.x(rowIndex), realm.g0().f(Category.class), false, Collections.emptyList());
          obj = new j0();
        } finally {
          context.a();
        }
      }
    }
    if (obj == null) {
      // A new row needs an id key. An explicit JSON null is accepted and passed to A0 as null,
      // while a missing key throws IllegalArgumentException.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (j0) realm.A0(Category.class, null, true, excludeFields);
        } else {
          obj = (j0) realm.A0(Category.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        obj.realmSet$name(null);
      } else {
        obj.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("visualUrl")) {
      if (json.isNull("visualUrl")) {
        obj.realmSet$visualUrl(null);
      } else {
        obj.realmSet$visualUrl((String) json.getString("visualUrl"));
      }
    }
    // sortOrder and itemCount reject an explicit null with IllegalArgumentException. Fields
    // already set before the throw stay set on obj.
    if (json.has("sortOrder")) {
      if (json.isNull("sortOrder")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
      } else {
        obj.realmSet$sortOrder((int) json.getInt("sortOrder"));
      }
    }
    if (json.has("itemCount")) {
      if (json.isNull("itemCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
      } else {
        obj.realmSet$itemCount((int) json.getInt("itemCount"));
      }
    }
    // An array clears the current list, then imports each element recursively with the same update
    // flag and appends the results in array order. JSON null goes to realmSet$subCategories(null).
    if (json.has("subCategories")) {
      if (json.isNull("subCategories")) {
        obj.realmSet$subCategories(null);
      } else {
        obj.realmGet$subCategories().clear();
        JSONArray array = json.getJSONArray("subCategories");
        for (int i = 0; i < array.length(); i++) {
          Category item = i(realm, array.getJSONObject(i), update);
          obj.realmGet$subCategories().add(item);
        }
      }
    }
    if (json.has("isHidden")) {
      if (json.isNull("isHidden")) {
        obj.realmSet$isHidden(null);
      } else {
        obj.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
      }
    }
    return obj;
  }

  /**
   * Streams one JSON object into a new unmanaged Category, then passes it to realm.v0 and returns
   * that result. Unknown names are skipped with skipValue, and nested subCategories arrays recurse
   * into j for each element. The id check happens only after the whole object is read, so a
   * missing id still consumes the object before throwing.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static Category j(Realm realm, JsonReader reader)
      throws IOException {
    Category obj = new Category();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // The token is peeked first so that a JSON null is consumed by skipValue; nextString would
        // throw on a null token.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$name(null);
        }
      } else if (name.equals("visualUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$visualUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$visualUrl(null);
        }
      } else if (name.equals("sortOrder")) {
        // A null for a non-nullable int is consumed first and then throws, leaving the reader past
        // that value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
        } else {
          obj.realmSet$sortOrder((int) reader.nextInt());
        }
      } else if (name.equals("itemCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
        } else {
          obj.realmSet$itemCount((int) reader.nextInt());
        }
      } else if (name.equals("subCategories")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$subCategories(null);
        } else {
          // A fresh list is set before the array is read, so an empty array yields an empty list
          // rather than null. Each item is the value returned by the recursive j.
          obj.realmSet$subCategories(new RealmList<Category>());
          reader.beginArray();
          while (reader.hasNext()) {
            Category item = j(realm, reader);
            obj.realmGet$subCategories().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("isHidden")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isHidden((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isHidden(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.v0(obj);
  }

  /**
   * Returns a managed Category for object in this realm. A non-frozen proxy that already has a
   * realm is checked first: a realm with a different f value throws, and one with the same a0()
   * path is returned unchanged. Otherwise the cache is consulted. Then, with update on, the id is
   * looked up: a found row becomes a proxy that q overwrites from object, and a miss falls back to
   * d, which creates a new row.
   */
  public static Category e(Realm realm, a columnInfo, Category object, boolean update, Map<w,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.b().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.b().getRealm$realm();
        if (otherRealm.f != realm.f) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.a0().equals(realm.a0())) {
          return object;
        }
      }
    }
    final BaseRealm.e_2 threadContext = BaseRealm.d.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Category) cachedRealmObject;
    }

    Category realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.O0(Category.class);
      long pkColumnIndex = columnInfo.e;
      String value = object.realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.i(pkColumnIndex);
      } else {
        rowIndex = table.j(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy is cached before q runs, so list items that point back to object resolve to
          // this existing row instead of recursing again.
          threadContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new j0();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          threadContext.a();
        }
      }
    }

    return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's scalar fields in one builder call, wraps it with p, then
   * fills subCategories. Each list item comes from the cache when present and is otherwise copied
   * through e with the same update flag, so nested items may also update existing rows by id.
   */
  public static Category d(Realm realm, a columnInfo, Category newObject, boolean update, Map<w,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Category) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.O0(Category.class), flags);

    // Add all non-"object reference" fields
    builder.R0(columnInfo.e, newObject.realmGet$id());
    builder.R0(columnInfo.f, newObject.realmGet$name());
    builder.R0(columnInfo.g, newObject.realmGet$visualUrl());
    builder.H0(columnInfo.h, newObject.realmGet$sortOrder());
    builder.H0(columnInfo.i, newObject.realmGet$itemCount());
    builder.w0(columnInfo.k, newObject.realmGet$isHidden());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    j0 realmObjectCopy = p(realm, builder.U0());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Category> subCategoriesList = newObject.realmGet$subCategories();
    if (subCategoriesList != null) {
      RealmList<Category> subCategoriesRealmList = realmObjectCopy.realmGet$subCategories();
      // The stored list is emptied before appending, so the copy's order matches newObject's
      // exactly. Example: a category A that lists itself as a sub-category finds A's copy in the
      // cache and appends it without creating a second row.
      subCategoriesRealmList.clear();
      for (int i = 0; i < subCategoriesList.size(); i++) {
        Category subCategoriesItem = subCategoriesList.get(i);
        Category cachesubCategories = (Category) cache.get(subCategoriesItem);
        if (cachesubCategories != null) {
          subCategoriesRealmList.add(cachesubCategories);
        } else {
          subCategoriesRealmList.add(e(realm, (a) realm.g0().f(Category.class), subCategoriesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Inserts object's fields by raw table pointer without creating proxies and returns the row's
   * object key. A proxy already in this realm returns its own key unchanged. Otherwise a row is
   * found by id or created with that id; an existing row gets Table.T called with the id. Null
   * strings and a null isHidden are skipped, leaving whatever the row held, while both ints are
   * always written.
   */
  public static long l(Realm realm, Category object, Map<w,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
        return proxy.b().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.O0(Category.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().f(Category.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$id();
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
    // The key is cached before children are handled, so a cycle through subCategories reuses it
    // instead of inserting again.
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    }
    String realmGet$visualUrl = object.realmGet$visualUrl();
    if (realmGet$visualUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

    RealmList<Category> subCategoriesList = object.realmGet$subCategories();
    if (subCategoriesList != null) {
      // Items are appended in order with m, using the cached key or one obtained by inserting the
      // item recursively with l.
      OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
      for (Category subCategoriesItem : subCategoriesList) {
        Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
        if (cacheItemIndexsubCategories == null) {
          cacheItemIndexsubCategories = l(realm, subCategoriesItem, cache);
        }
        subCategoriesOsList.m(cacheItemIndexsubCategories);
      }
    }

    Boolean realmGet$isHidden = object.realmGet$isHidden();
    if (realmGet$isHidden != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
    }
    return rowIndex;
  }

  /**
   * Applies l's steps to each object from the iterator, skipping objects already in cache, so an
   * object reached more than once is written only once. Proxies of this realm only record their
   * existing key. Nested subCategories items go through l, not through this method.
   */
  public static void m(Realm realm, Iterator<? extends w> objects, Map<w,Long> cache) {
    Table table = realm.O0(Category.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().f(Category.class);
    long pkColumnIndex = columnInfo.e;
    Category object = null;
    while (objects.hasNext()) {
      object = (Category) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
            cache.put(object, proxy.b().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$id();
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
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$visualUrl = object.realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

        RealmList<Category> subCategoriesList = object.realmGet$subCategories();
        if (subCategoriesList != null) {
          OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
          for (Category subCategoriesItem : subCategoriesList) {
            Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
            if (cacheItemIndexsubCategories == null) {
              cacheItemIndexsubCategories = l(realm, subCategoriesItem, cache);
            }
            subCategoriesOsList.m(cacheItemIndexsubCategories);
          }
        }

        Boolean realmGet$isHidden = object.realmGet$isHidden();
        if (realmGet$isHidden != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
        }
      }
    }
  }

  /**
   * Works like l but overwrites. A found row is reused without calling Table.T, and null strings
   * and a null isHidden are written as nulls. The list is always reconciled with the source, and
   * children are written through n, so these rules apply to the whole subtree.
   */
  public static long n(Realm realm, Category object, Map<w,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
        return proxy.b().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.O0(Category.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().f(Category.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$id();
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
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$visualUrl = object.realmGet$visualUrl();
    if (realmGet$visualUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

    // A null source list leaves the stored list after O() with nothing appended, as in
    // realmSet$subCategories.
    OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
    RealmList<Category> subCategoriesList = object.realmGet$subCategories();
    if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.f0()) {
      // Lists of equal length are overwritten element by element instead of being cleared.
      int objects = subCategoriesList.size();
      for (int i = 0; i < objects; i++) {
        Category subCategoriesItem = subCategoriesList.get(i);
        Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
        if (cacheItemIndexsubCategories == null) {
          cacheItemIndexsubCategories = n(realm, subCategoriesItem, cache);
        }
        subCategoriesOsList.c0(i, cacheItemIndexsubCategories);
      }
    } else {
      subCategoriesOsList.O();
      if (subCategoriesList != null) {
        for (Category subCategoriesItem : subCategoriesList) {
          Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
          if (cacheItemIndexsubCategories == null) {
            cacheItemIndexsubCategories = n(realm, subCategoriesItem, cache);
          }
          subCategoriesOsList.m(cacheItemIndexsubCategories);
        }
      }
    }

    Boolean realmGet$isHidden = object.realmGet$isHidden();
    if (realmGet$isHidden != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of n over the iterator, with the same cache skip and same-realm shortcut as m.
   * Children go through n.
   */
  public static void o(Realm realm, Iterator<? extends w> objects, Map<w,Long> cache) {
    Table table = realm.O0(Category.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().f(Category.class);
    long pkColumnIndex = columnInfo.e;
    Category object = null;
    while (objects.hasNext()) {
      object = (Category) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
            cache.put(object, proxy.b().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$id();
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
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$visualUrl = object.realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

        OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
        RealmList<Category> subCategoriesList = object.realmGet$subCategories();
        if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.f0()) {
          // Lists of equal length are overwritten element by element instead of being cleared.
          int objects2 = subCategoriesList.size();
          for (int i = 0; i < objects2; i++) {
            Category subCategoriesItem = subCategoriesList.get(i);
            Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
            if (cacheItemIndexsubCategories == null) {
              cacheItemIndexsubCategories = n(realm, subCategoriesItem, cache);
            }
            subCategoriesOsList.c0(i, cacheItemIndexsubCategories);
          }
        } else {
          subCategoriesOsList.O();
          if (subCategoriesList != null) {
            for (Category subCategoriesItem : subCategoriesList) {
              Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
              if (cacheItemIndexsubCategories == null) {
                cacheItemIndexsubCategories = n(realm, subCategoriesItem, cache);
              }
              subCategoriesOsList.m(cacheItemIndexsubCategories);
            }
          }
        }

        Boolean realmGet$isHidden = object.realmGet$isHidden();
        if (realmGet$isHidden != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject down to maxDepth, sharing the cache across the whole
   * walk. At currentDepth == maxDepth the scalars are copied but subCategories is set to null.
   * Above maxDepth, or for a null item, null is returned and added to the parent list as such.
   * Example with maxDepth 1: the root at depth 0 gets a list of copies made at depth 1, and those
   * copies have subCategories null.
   */
  public static Category g(Category realmObject, int currentDepth, int maxDepth, Map<w, RealmObjectProxy.CacheData<w>> cache) {
    // Nothing is copied beyond the maximum depth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    RealmObjectProxy.CacheData<w> cachedObject = cache.get(realmObject);
    Category unmanagedObject;
    if (cachedObject != null) {
      // Reuse the cached copy, or refill it because the object is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Category) cachedObject.object;
      }
      // Example with maxDepth 1: a copy first made at depth 1 has no list. Reaching the same
      // object again at depth 0 lowers minDepth to 0 and rewrites the copy, this time with a list.
      unmanagedObject = (Category) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      // The copy is cached before its fields are filled, so a cycle back to this object returns
      // the same, partly filled instance.
      unmanagedObject = new Category();
      cache.put(realmObject, new RealmObjectProxy.CacheData<w>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();

    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of name
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    // Deep copy of visualUrl
    unmanagedObject.realmSet$visualUrl(realmObject.realmGet$visualUrl());

    // Deep copy of sortOrder
    unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());

    // Deep copy of itemCount
    unmanagedObject.realmSet$itemCount(realmObject.realmGet$itemCount());

    // Deep copy of subCategories
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$subCategories(null);
    } else {
      RealmList<Category> managedsubCategoriesList = realmObject.realmGet$subCategories();
      RealmList<Category> unmanagedsubCategoriesList = new RealmList<Category>();
      // The new list is attached to the copy before the loop, so items added later appear in it.
      // Each item is copied at currentDepth + 1.
      unmanagedObject.realmSet$subCategories(unmanagedsubCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedsubCategoriesList.size();
      for (int i = 0; i < size; i++) {
        Category item = g(managedsubCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedsubCategoriesList.add(item);
      }
    }

    // Deep copy of isHidden
    unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with newObject's values in one builder pass and
   * returns realmObject. subCategories is rebuilt as a list of managed objects, each taken from
   * the cache or obtained through e with update forced to true. A null source list is given to the
   * builder as an empty RealmList.
   */
  static Category q(Realm realm, a columnInfo, Category realmObject, Category newObject, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.O0(Category.class), flags);

    // Add all non-"object reference" fields
    builder.R0(columnInfo.e, newObject.realmGet$id());
    builder.R0(columnInfo.f, newObject.realmGet$name());
    builder.R0(columnInfo.g, newObject.realmGet$visualUrl());
    builder.H0(columnInfo.h, newObject.realmGet$sortOrder());
    builder.H0(columnInfo.i, newObject.realmGet$itemCount());

    // Add all elements of the list
    RealmList<Category> subCategoriesList = newObject.realmGet$subCategories();
    if (subCategoriesList != null) {
      RealmList<Category> subCategoriesManagedCopy = new RealmList<Category>();
      for (int i = 0; i < subCategoriesList.size(); i++) {
        Category subCategoriesItem = subCategoriesList.get(i);
        Category cachesubCategories = (Category) cache.get(subCategoriesItem);
        if (cachesubCategories != null) {
          subCategoriesManagedCopy.add(cachesubCategories);
        } else {
          subCategoriesManagedCopy.add(e(realm, (a) realm.g0().f(Category.class), subCategoriesItem, true, cache, flags));
        }
      }
      builder.P0(columnInfo.j, subCategoriesManagedCopy);
    } else {
      builder.P0(columnInfo.j, new RealmList<Category>());
    }
    builder.w0(columnInfo.k, newObject.realmGet$isHidden());

    builder.W0();
    return realmObject;
  }

  /**
   * Wraps row in a new proxy. The context is filled with the realm, the row and the Category
   * column info, with an empty exclude list; new j0() is created while the context holds these
   * values, and context.a() is called afterwards.
   */
  static j0 p(BaseRealm realm, io.realm.internal.n row) {
    // The new proxy does not accept default values.
    final BaseRealm.e_2 objectContext = BaseRealm.d.get();
    objectContext.g(realm, row, realm.g0().f(Category.class), false, Collections.<String>emptyList());
    j0 obj = new j0();
    objectContext.a();
    return obj;
  }
}
