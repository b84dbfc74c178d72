/*
 * Maps each Item object onto one row of the "Item" table. A v0 proxy holds a ProxyState (realm,
 * row, flags) and an ItemColumnInfo of column keys, and every realmGet$/realmSet$ pair reads or
 * writes one column of that row. The static helpers bring data in from a JSONObject, from a
 * JsonReader stream, or from another Item (copy, copyOrUpdate, update, insert, insertOrUpdate and
 * their list forms). createDetachedCopy brings data back out into plain Item objects, down to a
 * depth limit. The helpers that build a proxy first fill the context returned by BaseRealm.d.get()
 * with g(...), then construct v0 and call objectContext.a(); a() copies what that context holds
 * into the proxy. The copy and insert helpers share a map keyed by the source object, so an object
 * met twice, or met again through a chain of links, is written once and later references reuse its
 * proxy or object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Brand;
import com.aldatix.models.Item;
import com.aldatix.models.ItemAttribute;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.models.VisibilityGroup;
import com.aldatix.models.Visual;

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
 * Extends Item so it can be used wherever an Item is expected, and overrides each
 * realmGet$/realmSet$ accessor to go to the stored row instead of plain Java fields. equals,
 * hashCode and toString are overridden too, so two proxies compare by realm, table and object key
 * rather than by field values.
 */
public class v0 extends Item
    implements RealmObjectProxy, ItemRealmProxyInterface {

    // Column keys of the "Item" table, looked up once from the schema.
    static final class ItemColumnInfo extends io.realm.internal.c_2 {
        /**
         * The 34 fields below hold one column key each. Accessors pass them to the row, and the
         * insert helpers pass them to the Table native calls together with nativePtr. The pairing
         * of field and column name in the constructor therefore decides which column every read
         * and write touches.
         */
        long idColumnIndex;
        long nameColumnIndex;
        long baseUnitOfMeasureColumnIndex;
        long salesunitOfMeasureColumnIndex;
        long objBaseUnitOfMeasureColumnIndex;
        long objSalesunitOfMeasureColumnIndex;
        long vatPercentageColumnIndex;
        long inventoryQuantityColumnIndex;
        long visibilityGroupColumnIndex;
        long inventoryStatusColumnIndex;
        long descriptionColumnIndex;
        long isCampaignColumnIndex;
        long isNewColumnIndex;
        long subCategoryIdColumnIndex;
        long categoryIdColumnIndex;
        long isDeletedColumnIndex;
        long hasDepositColumnIndex;
        /**
         * The Java field is named for qtyInKgFrom128Ean, but the column it is bound to is
         * "qtpMgEhOhqh189Fxg". The schema, both JSON readers and toString all use that stored
         * name, so renaming it in one place alone would break the lookup or the JSON mapping.
         */
        long qtyInKgFrom128EanColumnIndex;
        long isDepositColumnIndex;
        long costColumnIndex;
        long itemVisualsColumnIndex;
        long itemUnitOfMeasuresColumnIndex;
        long searchColumnIndex;
        long searchDescriptionColumnIndex;
        long isLikedColumnIndex;
        long soldToCustomerColumnIndex;
        long sortOrderColumnIndex;
        long isHiddenColumnIndex;
        long brandColumnIndex;
        long recommendedPriceColumnIndex;
        long shipsFromColumnIndex;
        long nextAvailableDateColumnIndex;
        long visibilityGroupsColumnIndex;
        long attributesColumnIndex;

        /**
         * Looks up every column key once, by name, in the "Item" object schema. super(34) receives
         * the column count, which matches the 34 b(...) lookups below and the 34 properties
         * declared in createExpectedObjectSchemaInfo. Adding a column therefore means changing all
         * three places plus the copy method c.
         */
        ItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(34);
            // schemaInfo.b is given the same table name that createExpectedObjectSchemaInfo
            // declares. Each b(...) call below passes one string twice, and that string is the
            // stored column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Item");
            this.idColumnIndex = this.b("id", "id", objectSchemaInfo);
            this.nameColumnIndex = this.b("name", "name", objectSchemaInfo);
            this.baseUnitOfMeasureColumnIndex = this.b("baseUnitOfMeasure", "baseUnitOfMeasure", objectSchemaInfo);
            this.salesunitOfMeasureColumnIndex = this.b("salesunitOfMeasure", "salesunitOfMeasure", objectSchemaInfo);
            this.objBaseUnitOfMeasureColumnIndex = this.b("objBaseUnitOfMeasure", "objBaseUnitOfMeasure", objectSchemaInfo);
            this.objSalesunitOfMeasureColumnIndex = this.b("objSalesunitOfMeasure", "objSalesunitOfMeasure", objectSchemaInfo);
            this.vatPercentageColumnIndex = this.b("vatPercentage", "vatPercentage", objectSchemaInfo);
            this.inventoryQuantityColumnIndex = this.b("inventoryQuantity", "inventoryQuantity", objectSchemaInfo);
            this.visibilityGroupColumnIndex = this.b("visibilityGroup", "visibilityGroup", objectSchemaInfo);
            this.inventoryStatusColumnIndex = this.b("inventoryStatus", "inventoryStatus", objectSchemaInfo);
            this.descriptionColumnIndex = this.b("description", "description", objectSchemaInfo);
            this.isCampaignColumnIndex = this.b("isCampaign", "isCampaign", objectSchemaInfo);
            this.isNewColumnIndex = this.b("isNew", "isNew", objectSchemaInfo);
            this.subCategoryIdColumnIndex = this.b("subCategoryId", "subCategoryId", objectSchemaInfo);
            this.categoryIdColumnIndex = this.b("categoryId", "categoryId", objectSchemaInfo);
            this.isDeletedColumnIndex = this.b("isDeleted", "isDeleted", objectSchemaInfo);
            this.hasDepositColumnIndex = this.b("hasDeposit", "hasDeposit", objectSchemaInfo);
            // Here the stored name "qtpMgEhOhqh189Fxg" is used for both arguments, while the key
            // lands in qtyInKgFrom128EanColumnIndex. That field is what the qtyInKgFrom128Ean
            // accessors read.
            this.qtyInKgFrom128EanColumnIndex = this.b("qtpMgEhOhqh189Fxg", "qtpMgEhOhqh189Fxg", objectSchemaInfo);
            this.isDepositColumnIndex = this.b("isDeposit", "isDeposit", objectSchemaInfo);
            this.costColumnIndex = this.b("cost", "cost", objectSchemaInfo);
            this.itemVisualsColumnIndex = this.b("itemVisuals", "itemVisuals", objectSchemaInfo);
            this.itemUnitOfMeasuresColumnIndex = this.b("itemUnitOfMeasures", "itemUnitOfMeasures", objectSchemaInfo);
            this.searchColumnIndex = this.b("search", "search", objectSchemaInfo);
            this.searchDescriptionColumnIndex = this.b("searchDescription", "searchDescription", objectSchemaInfo);
            this.isLikedColumnIndex = this.b("isLiked", "isLiked", objectSchemaInfo);
            this.soldToCustomerColumnIndex = this.b("soldToCustomer", "soldToCustomer", objectSchemaInfo);
            this.sortOrderColumnIndex = this.b("sortOrder", "sortOrder", objectSchemaInfo);
            this.isHiddenColumnIndex = this.b("isHidden", "isHidden", objectSchemaInfo);
            this.brandColumnIndex = this.b("brand", "brand", objectSchemaInfo);
            this.recommendedPriceColumnIndex = this.b("recommendedPrice", "recommendedPrice", objectSchemaInfo);
            this.shipsFromColumnIndex = this.b("shipsFrom", "shipsFrom", objectSchemaInfo);
            this.nextAvailableDateColumnIndex = this.b("nextAvailableDate", "nextAvailableDate", objectSchemaInfo);
            this.visibilityGroupsColumnIndex = this.b("visibilityGroups", "visibilityGroups", objectSchemaInfo);
            this.attributesColumnIndex = this.b("attributes", "attributes", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final ItemColumnInfo src1 = (ItemColumnInfo) src;
            final ItemColumnInfo dst1 = (ItemColumnInfo) dst;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.nameColumnIndex = src1.nameColumnIndex;
            dst1.baseUnitOfMeasureColumnIndex = src1.baseUnitOfMeasureColumnIndex;
            dst1.salesunitOfMeasureColumnIndex = src1.salesunitOfMeasureColumnIndex;
            dst1.objBaseUnitOfMeasureColumnIndex = src1.objBaseUnitOfMeasureColumnIndex;
            dst1.objSalesunitOfMeasureColumnIndex = src1.objSalesunitOfMeasureColumnIndex;
            dst1.vatPercentageColumnIndex = src1.vatPercentageColumnIndex;
            dst1.inventoryQuantityColumnIndex = src1.inventoryQuantityColumnIndex;
            dst1.visibilityGroupColumnIndex = src1.visibilityGroupColumnIndex;
            dst1.inventoryStatusColumnIndex = src1.inventoryStatusColumnIndex;
            dst1.descriptionColumnIndex = src1.descriptionColumnIndex;
            dst1.isCampaignColumnIndex = src1.isCampaignColumnIndex;
            dst1.isNewColumnIndex = src1.isNewColumnIndex;
            dst1.subCategoryIdColumnIndex = src1.subCategoryIdColumnIndex;
            dst1.categoryIdColumnIndex = src1.categoryIdColumnIndex;
            dst1.isDeletedColumnIndex = src1.isDeletedColumnIndex;
            dst1.hasDepositColumnIndex = src1.hasDepositColumnIndex;
            dst1.qtyInKgFrom128EanColumnIndex = src1.qtyInKgFrom128EanColumnIndex;
            dst1.isDepositColumnIndex = src1.isDepositColumnIndex;
            dst1.costColumnIndex = src1.costColumnIndex;
            dst1.itemVisualsColumnIndex = src1.itemVisualsColumnIndex;
            dst1.itemUnitOfMeasuresColumnIndex = src1.itemUnitOfMeasuresColumnIndex;
            dst1.searchColumnIndex = src1.searchColumnIndex;
            dst1.searchDescriptionColumnIndex = src1.searchDescriptionColumnIndex;
            dst1.isLikedColumnIndex = src1.isLikedColumnIndex;
            dst1.soldToCustomerColumnIndex = src1.soldToCustomerColumnIndex;
            dst1.sortOrderColumnIndex = src1.sortOrderColumnIndex;
            dst1.isHiddenColumnIndex = src1.isHiddenColumnIndex;
            dst1.brandColumnIndex = src1.brandColumnIndex;
            dst1.recommendedPriceColumnIndex = src1.recommendedPriceColumnIndex;
            dst1.shipsFromColumnIndex = src1.shipsFromColumnIndex;
            dst1.nextAvailableDateColumnIndex = src1.nextAvailableDateColumnIndex;
            dst1.visibilityGroupsColumnIndex = src1.visibilityGroupsColumnIndex;
            dst1.attributesColumnIndex = src1.attributesColumnIndex;
        }
    }

    /**
     * Built once when the class is loaded and then returned by getExpectedObjectSchemaInfo, so
     * every caller receives this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned by a() from the shared object context and used by every accessor to turn a field
     * into a column key. It stays null until a() has run.
     */
    private ItemColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. a()
     * creates it once. Its isUnderConstruction() state decides which branch each setter takes.
     */
    private ProxyState<Item> proxyState;
    /**
     * Lazily created wrapper around the row's itemVisuals list. It is built on the first
     * realmGet$itemVisuals call and returned on every later one.
     */
    private RealmList<Visual> itemVisualsList;
    /**
     * Cached wrapper for the itemUnitOfMeasures list, filled on first access by
     * realmGet$itemUnitOfMeasures in the same way.
     */
    private RealmList<UnitOfMeasure> itemUnitOfMeasuresList;
    /**
     * Cached wrapper for the visibilityGroups list. It is unrelated to the int visibilityGroup
     * column despite the similar name.
     */
    private RealmList<VisibilityGroup> visibilityGroupsList;
    /**
     * Cached wrapper for the attributes list of ItemAttribute links, created on the first
     * realmGet$attributes call.
     */
    private RealmList<ItemAttribute> attributesList;

    /**
     * Marks construction as finished. Setters called before this point take their
     * under-construction branch; those called after it write straight to the row. proxyState is
     * dereferenced here, and a() is the only code in this class that assigns it, so a() must
     * already have run.
     */
    v0() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // This context is the only source of the realm, row, column info, flag and exclusions
        // copied into the new ProxyState below.
        final BaseRealm.e_2 realmObjectContext = BaseRealm.d.get();
        // The cast expects Item column info. Every g(...) call in this file passes either
        // realm.g0().f(Item.class) or the caller's ItemColumnInfo.
        this.columnInfo = (ItemColumnInfo) realmObjectContext.c();
        (this.proxyState = new ProxyState<>(this)).setRealm$realm(realmObjectContext.e());
        this.proxyState.setRow$realm(realmObjectContext.f());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.b());
        this.proxyState.setExcludeFields$realm(realmObjectContext.d());
    }

    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().p();
        // Reached only after construction has finished. Any attempt to change id on a live proxy
        // ends here, whatever the value, null included.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            // With getAcceptDefaultValue$realm() false, a value given during construction is
            // dropped and never reaches the row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path goes through the row's table with an explicit object key
            // rather than through the row's own setters.
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.nameColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.nameColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            // After construction p() always runs before the write, just as it does before every
            // read.
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.nameColumnIndex, value);
        }
    }

    @Override
    public String realmGet$baseUnitOfMeasure() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.baseUnitOfMeasureColumnIndex);
    }

    @Override
    public void realmSet$baseUnitOfMeasure(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.baseUnitOfMeasureColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.baseUnitOfMeasureColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.baseUnitOfMeasureColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.baseUnitOfMeasureColumnIndex, value);
        }
    }

    @Override
    public String realmGet$salesunitOfMeasure() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.salesunitOfMeasureColumnIndex);
    }

    @Override
    public void realmSet$salesunitOfMeasure(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.salesunitOfMeasureColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.salesunitOfMeasureColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.salesunitOfMeasureColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.salesunitOfMeasureColumnIndex, value);
        }
    }

    @Override
    public UnitOfMeasure realmGet$objBaseUnitOfMeasure() {
        this.proxyState.getRealm$realm().p();
        // isNullLink is checked first, so getLink is only read when a link is present.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.objBaseUnitOfMeasureColumnIndex)) {
            return null;
        }
        // The empty list passed here is the same kind of excluded-field argument that g(...)
        // receives elsewhere in this file.
        return this.proxyState.getRealm$realm().O(UnitOfMeasure.class, this.proxyState.getRow$realm().getLink(this.columnInfo.objBaseUnitOfMeasureColumnIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$objBaseUnitOfMeasure(final UnitOfMeasure value) {
        // Fetched before the branch because only the construction path needs it, to run realm.v0
        // on a value that is not managed. The cast assumes the proxy belongs to a Realm.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "objBaseUnitOfMeasure" in this list when its JSON
            // carries that key. A value given during construction is then skipped, and only the
            // link built from the JSON is written.
            if (this.proxyState.getExcludeFields$realm().contains("objBaseUnitOfMeasure")) {
                return;
            }
            UnitOfMeasure value2 = value;
            // RealmObject.isManaged separates objects already bound to a row from plain ones. Only
            // plain ones go through realm.v0; a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value2 = realm.v0(value);
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            long objectKey;
            if (value2 == null) {
                row$realm.nullifyLink(this.columnInfo.objBaseUnitOfMeasureColumnIndex);
                return;
            }
            // checkValidObject receives the object that will actually be linked, which after the
            // realm.v0 step may differ from the caller's argument.
            this.proxyState.checkValidObject(value2);
            objectKey = row$realm.getObjectKey();
            // The link stores the target row's object key, read through b() on the target proxy,
            // in this row's column. The object itself is not stored.
            row$realm.getTable().O(this.columnInfo.objBaseUnitOfMeasureColumnIndex, objectKey, ((RealmObjectProxy) value2).b().getRow$realm().getObjectKey(), true);
            return;
        }
        else {
            // From here on the value is used as given; no realm.v0 call is made for objects passed
            // after construction.
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.objBaseUnitOfMeasureColumnIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            // setLink receives the target's object key. Linking two Items to the same unit stores
            // the same key twice and creates no new UnitOfMeasure row.
            this.proxyState.getRow$realm().setLink(this.columnInfo.objBaseUnitOfMeasureColumnIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
        }
    }

    @Override
    public UnitOfMeasure realmGet$objSalesunitOfMeasure() {
        this.proxyState.getRealm$realm().p();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.objSalesunitOfMeasureColumnIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().O(UnitOfMeasure.class, this.proxyState.getRow$realm().getLink(this.columnInfo.objSalesunitOfMeasureColumnIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$objSalesunitOfMeasure(final UnitOfMeasure value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("objSalesunitOfMeasure")) {
                return;
            }
            UnitOfMeasure value2 = value;
            if (value != null && !RealmObject.isManaged(value)) {
                value2 = realm.v0(value);
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            long objectKey;
            // A null value, or a null result from realm.v0, empties the link rather than leaving
            // the previous one.
            if (value2 == null) {
                row$realm.nullifyLink(this.columnInfo.objSalesunitOfMeasureColumnIndex);
                return;
            }
            this.proxyState.checkValidObject(value2);
            objectKey = row$realm.getObjectKey();
            row$realm.getTable().O(this.columnInfo.objSalesunitOfMeasureColumnIndex, objectKey, ((RealmObjectProxy) value2).b().getRow$realm().getObjectKey(), true);
            return;
        }
        // Both unit links may point at the same UnitOfMeasure row, since no check here compares
        // them.
        this.proxyState.getRealm$realm().p();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.objSalesunitOfMeasureColumnIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.objSalesunitOfMeasureColumnIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    @Override
    public double realmGet$vatPercentage() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.vatPercentageColumnIndex);
    }

    @Override
    public void realmSet$vatPercentage(final double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().N(this.columnInfo.vatPercentageColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.vatPercentageColumnIndex, value);
        }
    }

    @Override
    public int realmGet$inventoryQuantity() {
        this.proxyState.getRealm$realm().p();
        // The setter below only ever stores int values, so for rows written through this class the
        // narrowing loses nothing.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.inventoryQuantityColumnIndex);
    }

    @Override
    public void realmSet$inventoryQuantity(final int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().P(this.columnInfo.inventoryQuantityColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setLong(this.columnInfo.inventoryQuantityColumnIndex, value);
        }
    }

    @Override
    public int realmGet$visibilityGroup() {
        this.proxyState.getRealm$realm().p();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.visibilityGroupColumnIndex);
    }

    @Override
    public void realmSet$visibilityGroup(final int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().P(this.columnInfo.visibilityGroupColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setLong(this.columnInfo.visibilityGroupColumnIndex, value);
        }
    }

    @Override
    public int realmGet$inventoryStatus() {
        this.proxyState.getRealm$realm().p();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.inventoryStatusColumnIndex);
    }

    @Override
    public void realmSet$inventoryStatus(final int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().P(this.columnInfo.inventoryStatusColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setLong(this.columnInfo.inventoryStatusColumnIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionColumnIndex);
    }

    @Override
    public void realmSet$description(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.descriptionColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.descriptionColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.descriptionColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$isCampaign() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isCampaignColumnIndex);
    }

    @Override
    public void realmSet$isCampaign(final boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().L(this.columnInfo.isCampaignColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isCampaignColumnIndex, value);
        }
    }

    @Override
    public Boolean realmGet$isNew() {
        this.proxyState.getRealm$realm().p();
        // Without this check, a null cell would be read with getBoolean, and callers could no
        // longer tell "unset" from a real value.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isNewColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isNewColumnIndex);
    }

    @Override
    public void realmSet$isNew(final Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            // The null test comes before any use of value, which is what makes the unboxing in the
            // L call below safe.
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.isNewColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().L(this.columnInfo.isNewColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isNewColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isNewColumnIndex, value);
        }
    }

    @Override
    public String realmGet$subCategoryId() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.subCategoryIdColumnIndex);
    }

    @Override
    public void realmSet$subCategoryId(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.subCategoryIdColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.subCategoryIdColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.subCategoryIdColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.subCategoryIdColumnIndex, value);
        }
    }

    @Override
    public String realmGet$categoryId() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.categoryIdColumnIndex);
    }

    @Override
    public void realmSet$categoryId(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.categoryIdColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.categoryIdColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.categoryIdColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.categoryIdColumnIndex, value);
        }
    }

    @Override
    public Boolean realmGet$isDeleted() {
        this.proxyState.getRealm$realm().p();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isDeletedColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDeletedColumnIndex);
    }

    @Override
    public void realmSet$isDeleted(final Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.isDeletedColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().L(this.columnInfo.isDeletedColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isDeletedColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDeletedColumnIndex, value);
        }
    }

    @Override
    public Boolean realmGet$hasDeposit() {
        this.proxyState.getRealm$realm().p();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.hasDepositColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.hasDepositColumnIndex);
    }

    @Override
    public void realmSet$hasDeposit(final Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.hasDepositColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().L(this.columnInfo.hasDepositColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.hasDepositColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.hasDepositColumnIndex, value);
        }
    }

    @Override
    public Boolean realmGet$qtyInKgFrom128Ean() {
        this.proxyState.getRealm$realm().p();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.qtyInKgFrom128EanColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.qtyInKgFrom128EanColumnIndex);
    }

    @Override
    public void realmSet$qtyInKgFrom128Ean(final Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.qtyInKgFrom128EanColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().L(this.columnInfo.qtyInKgFrom128EanColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.qtyInKgFrom128EanColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.qtyInKgFrom128EanColumnIndex, value);
        }
    }

    @Override
    public Boolean realmGet$isDeposit() {
        this.proxyState.getRealm$realm().p();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isDepositColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDepositColumnIndex);
    }

    @Override
    public void realmSet$isDeposit(final Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.isDepositColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().L(this.columnInfo.isDepositColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isDepositColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDepositColumnIndex, value);
        }
    }

    @Override
    public double realmGet$cost() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.costColumnIndex);
    }

    @Override
    public void realmSet$cost(final double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().N(this.columnInfo.costColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.costColumnIndex, value);
        }
    }

    @Override
    public RealmList<Visual> realmGet$itemVisuals() {
        this.proxyState.getRealm$realm().p();
        // The cache is never reset; this proxy keeps one row for its whole life, so one wrapper
        // per column is enough.
        if (this.itemVisualsList != null) {
            return this.itemVisualsList;
        }
        return this.itemVisualsList = new RealmList<>(Visual.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.itemVisualsColumnIndex), this.proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$itemVisuals(RealmList<Visual> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("itemVisuals")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking.
            if (value != null && !value.isManaged()) {
                // Only this path turns plain elements into managed ones. After construction,
                // elements of a list that is not managed are used as given.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Visual> original = value;
                value = new RealmList<>();
                for (final Visual next : original) {
                    // Null elements and elements that are already managed are kept as they are.
                    // Only plain Visual objects go through realm.v0, so the list keeps its order
                    // and length.
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    }
                    else {
                        value.add(realm.v0(next));
                    }
                }
            }
        }
        // Reached after construction and also during construction whenever the checks above did
        // not return early. p() runs here in either case.
        this.proxyState.getRealm$realm().p();
        final OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.itemVisualsColumnIndex);
        // value.size() is compared with the stored list's f0(). A null value skips this branch and
        // reaches O() below, after which nothing is added.
        if (value != null && value.size() == modelList.f0()) {
            for (int size = value.size(), i = 0; i < size; ++i) {
                final Visual linkedObject = value.get(i);
                // Every element must be a proxy by now, because its row key is read through the
                // RealmObjectProxy cast. An element that is not managed, passed after
                // construction, ends in an exception here.
                this.proxyState.checkValidObject(linkedObject);
                modelList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
            return;
        }
        // Runs before the null check below, so null and a list whose size differs from f0() both
        // pass through O().
        modelList.O();
        if (value == null) {
            return;
        }
        // Keys are passed to m in list order; a Visual that appears twice in value is handed over
        // twice.
        for (int size2 = value.size(), j = 0; j < size2; ++j) {
            final Visual linkedObject = value.get(j);
            this.proxyState.checkValidObject(linkedObject);
            modelList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<UnitOfMeasure> realmGet$itemUnitOfMeasures() {
        this.proxyState.getRealm$realm().p();
        if (this.itemUnitOfMeasuresList != null) {
            return this.itemUnitOfMeasuresList;
        }
        return this.itemUnitOfMeasuresList = new RealmList<>(UnitOfMeasure.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.itemUnitOfMeasuresColumnIndex), this.proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$itemUnitOfMeasures(RealmList<UnitOfMeasure> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("itemUnitOfMeasures")) {
                return;
            }
            // A list that is already managed is used directly. Only a plain RealmList is rebuilt
            // here, with realm.v0 applied to its plain elements.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<UnitOfMeasure> original = value;
                value = new RealmList<>();
                for (final UnitOfMeasure next : original) {
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    }
                    else {
                        value.add(realm.v0(next));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().p();
        final OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.itemUnitOfMeasuresColumnIndex);
        // Equal sizes take the c0-by-position branch, so [a, b] replacing a stored list of length
        // 2 never calls O().
        if (value != null && value.size() == modelList.f0()) {
            for (int size = value.size(), i = 0; i < size; ++i) {
                final UnitOfMeasure linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                modelList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
            return;
        }
        // Different sizes, or a null value, go through O() first. Keys are then added one by one
        // with m, or nothing is added for null.
        modelList.O();
        if (value == null) {
            return;
        }
        for (int size2 = value.size(), j = 0; j < size2; ++j) {
            final UnitOfMeasure linkedObject = value.get(j);
            this.proxyState.checkValidObject(linkedObject);
            modelList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$search() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.searchColumnIndex);
    }

    @Override
    public void realmSet$search(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.searchColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.searchColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.searchColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.searchColumnIndex, value);
        }
    }

    @Override
    public String realmGet$searchDescription() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.searchDescriptionColumnIndex);
    }

    @Override
    public void realmSet$searchDescription(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.searchDescriptionColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.searchDescriptionColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.searchDescriptionColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.searchDescriptionColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$isLiked() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isLikedColumnIndex);
    }

    @Override
    public void realmSet$isLiked(final boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().L(this.columnInfo.isLikedColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isLikedColumnIndex, value);
        }
    }

    @Override
    public Boolean realmGet$soldToCustomer() {
        this.proxyState.getRealm$realm().p();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.soldToCustomerColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.soldToCustomerColumnIndex);
    }

    @Override
    public void realmSet$soldToCustomer(final Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.soldToCustomerColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().L(this.columnInfo.soldToCustomerColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.soldToCustomerColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.soldToCustomerColumnIndex, value);
        }
    }

    @Override
    public int realmGet$sortOrder() {
        this.proxyState.getRealm$realm().p();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortOrderColumnIndex);
    }

    @Override
    public void realmSet$sortOrder(final int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().P(this.columnInfo.sortOrderColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setLong(this.columnInfo.sortOrderColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$isHidden() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isHiddenColumnIndex);
    }

    @Override
    public void realmSet$isHidden(final boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().L(this.columnInfo.isHiddenColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isHiddenColumnIndex, value);
        }
    }

    @Override
    public Brand realmGet$brand() {
        this.proxyState.getRealm$realm().p();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.brandColumnIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().O(Brand.class, this.proxyState.getRow$realm().getLink(this.columnInfo.brandColumnIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$brand(final Brand value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "brand" when the JSON has that key, so only
            // the Brand built from the JSON ends up linked.
            if (this.proxyState.getExcludeFields$realm().contains("brand")) {
                return;
            }
            Brand value2 = value;
            if (value != null && !RealmObject.isManaged(value)) {
                // Only objects that are not managed are passed to realm.v0; a managed Brand from
                // this realm is linked directly.
                value2 = realm.v0(value);
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            long objectKey;
            if (value2 == null) {
                row$realm.nullifyLink(this.columnInfo.brandColumnIndex);
                return;
            }
            this.proxyState.checkValidObject(value2);
            objectKey = row$realm.getObjectKey();
            row$realm.getTable().O(this.columnInfo.brandColumnIndex, objectKey, ((RealmObjectProxy) value2).b().getRow$realm().getObjectKey(), true);
            return;
        }
        // Reached only when isUnderConstruction() is false, since every path of the block above
        // returns.
        this.proxyState.getRealm$realm().p();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.brandColumnIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.brandColumnIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    @Override
    public double realmGet$recommendedPrice() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.recommendedPriceColumnIndex);
    }

    @Override
    public void realmSet$recommendedPrice(final double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().N(this.columnInfo.recommendedPriceColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.recommendedPriceColumnIndex, value);
        }
    }

    @Override
    public String realmGet$shipsFrom() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.shipsFromColumnIndex);
    }

    @Override
    public void realmSet$shipsFrom(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.shipsFromColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.shipsFromColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shipsFromColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.shipsFromColumnIndex, value);
        }
    }

    @Override
    public String realmGet$nextAvailableDate() {
        this.proxyState.getRealm$realm().p();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nextAvailableDateColumnIndex);
    }

    @Override
    public void realmSet$nextAvailableDate(final String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(this.columnInfo.nextAvailableDateColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().R(this.columnInfo.nextAvailableDateColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        else {
            this.proxyState.getRealm$realm().p();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nextAvailableDateColumnIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.nextAvailableDateColumnIndex, value);
        }
    }

    @Override
    public RealmList<VisibilityGroup> realmGet$visibilityGroups() {
        this.proxyState.getRealm$realm().p();
        if (this.visibilityGroupsList != null) {
            return this.visibilityGroupsList;
        }
        return this.visibilityGroupsList = new RealmList<>(VisibilityGroup.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.visibilityGroupsColumnIndex), this.proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$visibilityGroups(RealmList<VisibilityGroup> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("visibilityGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<VisibilityGroup> original = value;
                value = new RealmList<>();
                for (final VisibilityGroup next : original) {
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    }
                    else {
                        value.add(realm.v0(next));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().p();
        final OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.visibilityGroupsColumnIndex);
        // When the sizes match, positions are written with c0 in order. Each element still passes
        // checkValidObject before its key is read.
        if (value != null && value.size() == modelList.f0()) {
            for (int size = value.size(), i = 0; i < size; ++i) {
                final VisibilityGroup linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                modelList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
            return;
        }
        modelList.O();
        if (value == null) {
            return;
        }
        for (int size2 = value.size(), j = 0; j < size2; ++j) {
            final VisibilityGroup linkedObject = value.get(j);
            this.proxyState.checkValidObject(linkedObject);
            modelList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<ItemAttribute> realmGet$attributes() {
        this.proxyState.getRealm$realm().p();
        if (this.attributesList != null) {
            return this.attributesList;
        }
        return this.attributesList = new RealmList<>(ItemAttribute.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.attributesColumnIndex), this.proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$attributes(RealmList<ItemAttribute> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("attributes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ItemAttribute> original = value;
                value = new RealmList<>();
                for (final ItemAttribute next : original) {
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    }
                    else {
                        value.add(realm.v0(next));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().p();
        final OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.attributesColumnIndex);
        // A new list of the same size overwrites keys position by position; for example, a new [c,
        // d] over a stored list of 2 calls c0(0, c) and c0(1, d).
        if (value != null && value.size() == modelList.f0()) {
            for (int size = value.size(), i = 0; i < size; ++i) {
                final ItemAttribute linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                modelList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
            return;
        }
        modelList.O();
        if (value == null) {
            return;
        }
        for (int size2 = value.size(), j = 0; j < size2; ++j) {
            final ItemAttribute linkedObject = value.get(j);
            this.proxyState.checkValidObject(linkedObject);
            modelList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the 34 properties of "Item" in the same order that the column info looks them up.
     * Value columns go through c(...) with a type and three flags; link and list columns go
     * through b(...) with the target class name. Only id has the first flag true, matching the
     * field whose setter refuses changes. The third flag is true for exactly the ten columns that
     * the JSON readers refuse to set to null: the doubles, the ints and the primitive booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is given the table name "Item" and the count 34, which must match the number
        // of c(...) and b(...) calls below.
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Item", false, 34, 0);
        // id is the only column with the first flag true. It is the column that copyOrUpdate,
        // insert and the JSON readers use to find an existing row.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "baseUnitOfMeasure", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesunitOfMeasure", RealmFieldType.STRING, false, false, false);
        // The OBJECT links name "UnitOfMeasure" as their target. Both unit links point at that one
        // class.
        builder.b("", "objBaseUnitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        builder.b("", "objSalesunitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        builder.c("", "vatPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "inventoryQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "visibilityGroup", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "inventoryStatus", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "description", RealmFieldType.STRING, false, false, false);
        builder.c("", "isCampaign", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isNew", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "subCategoryId", RealmFieldType.STRING, false, false, false);
        builder.c("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.c("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "hasDeposit", RealmFieldType.BOOLEAN, false, false, false);
        // The stored name differs from the Java accessor names. Its third flag is false, like the
        // other Boolean wrapper columns, and its getter returns Boolean.
        builder.c("", "qtpMgEhOhqh189Fxg", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "isDeposit", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "cost", RealmFieldType.DOUBLE, false, false, true);
        // LIST columns name their element class. itemUnitOfMeasures points at the same
        // "UnitOfMeasure" class as the two single links above.
        builder.b("", "itemVisuals", RealmFieldType.LIST, "Visual");
        builder.b("", "itemUnitOfMeasures", RealmFieldType.LIST, "UnitOfMeasure");
        builder.c("", "search", RealmFieldType.STRING, false, false, false);
        builder.c("", "searchDescription", RealmFieldType.STRING, false, false, false);
        builder.c("", "isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "soldToCustomer", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "brand", RealmFieldType.OBJECT, "Brand");
        builder.c("", "recommendedPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "shipsFrom", RealmFieldType.STRING, false, false, false);
        builder.c("", "nextAvailableDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "visibilityGroups", RealmFieldType.LIST, "VisibilityGroup");
        builder.b("", "attributes", RealmFieldType.LIST, "ItemAttribute");
        return builder.d();
    }

    /**
     * Returns the schema built at class load; every call returns that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new ItemColumnInfo on each call, looking every column key up again in the given
     * schema.
     */
    public static ItemColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new ItemColumnInfo(schemaInfo);
    }

    /**
     * With update true, the "id" value is looked up first, and a row that is found is wrapped in a
     * proxy directly. Otherwise, or when no row matches, a new object is made through realm.A0
     * with the JSON's id. Every other key is applied only when present. A JSON null clears
     * nullable columns and throws IllegalArgumentException for the ten non-nullable ones. Nested
     * objects and array elements are created or updated through the related classes with the same
     * update flag.
     */
    public static Item createOrUpdateUsingJsonObject(final Realm realm, final JSONObject jsonObject, final boolean update) throws JSONException {
        // The capacity of 7 equals the number of link and list keys that can be added below. The
        // list is filled only on the create path.
        final List<String> excludeFields = new ArrayList<>(7);
        v0 proxy = null;
        // With update false, the lookup is skipped, and a new object is always requested from A0.
        if (update) {
            final Table table = realm.O0(Item.class);
            final long idColumnIndex = ((ItemColumnInfo) realm.g0().f(Item.class)).idColumnIndex;
            long objectKey;
            // org.json's isNull is true both for a JSON null and for a missing key. With update
            // true, an object without "id" is therefore looked up with table.i rather than
            // table.j. If that finds nothing, the create path below throws for the missing key.
            if (jsonObject.isNull("id")) {
                objectKey = table.i(idColumnIndex);
            }
            else {
                objectKey = table.j(idColumnIndex, jsonObject.getString("id"));
            }
            // -1 is the not-found result of table.i or table.j; any other value is the key of an
            // existing row.
            if (objectKey != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                try {
                    // g(...) fills the context with this realm, the found row and the Item column
                    // info before new v0(), so that a() can read them. objectContext.a() runs in
                    // the finally block, so it follows on every path, including a throw from the
                    // constructor.
                    objectContext.g(realm, table.x(objectKey), realm.g0().f(Item.class), false, Collections.emptyList());
                    proxy = new v0();
                }
                finally {
                    objectContext.a();
                }
            }
        }
        if (proxy == null) {
            // Link and list keys present in the JSON are excluded from construction-time writes.
            // Their setters, such as realmSet$objBaseUnitOfMeasure, then skip any value given
            // during construction, and the values set below are the only ones written.
            if (jsonObject.has("objBaseUnitOfMeasure")) {
                excludeFields.add("objBaseUnitOfMeasure");
            }
            if (jsonObject.has("objSalesunitOfMeasure")) {
                excludeFields.add("objSalesunitOfMeasure");
            }
            if (jsonObject.has("itemVisuals")) {
                excludeFields.add("itemVisuals");
            }
            if (jsonObject.has("itemUnitOfMeasures")) {
                excludeFields.add("itemUnitOfMeasures");
            }
            if (jsonObject.has("brand")) {
                excludeFields.add("brand");
            }
            if (jsonObject.has("visibilityGroups")) {
                excludeFields.add("visibilityGroups");
            }
            if (jsonObject.has("attributes")) {
                excludeFields.add("attributes");
            }
            // Checked only on the create path; an update that found an existing row never reaches
            // here. For {"name":"x"} with update false, this throws before any row is made.
            if (!jsonObject.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed to A0 as a null key rather than being rejected here.
            if (jsonObject.isNull("id")) {
                proxy = (v0) realm.A0(Item.class, null, true, excludeFields);
            }
            else {
                proxy = (v0) realm.A0(Item.class, jsonObject.getString("id"), true, excludeFields);
            }
        }
        // From here on each field is applied through the public setters on the finished proxy.
        // They take their after-construction branch and write straight to the row.
        if (jsonObject.has("name")) {
            if (jsonObject.isNull("name")) {
                proxy.realmSet$name(null);
            }
            else {
                proxy.realmSet$name(jsonObject.getString("name"));
            }
        }
        if (jsonObject.has("baseUnitOfMeasure")) {
            if (jsonObject.isNull("baseUnitOfMeasure")) {
                proxy.realmSet$baseUnitOfMeasure(null);
            }
            else {
                proxy.realmSet$baseUnitOfMeasure(jsonObject.getString("baseUnitOfMeasure"));
            }
        }
        if (jsonObject.has("salesunitOfMeasure")) {
            if (jsonObject.isNull("salesunitOfMeasure")) {
                proxy.realmSet$salesunitOfMeasure(null);
            }
            else {
                proxy.realmSet$salesunitOfMeasure(jsonObject.getString("salesunitOfMeasure"));
            }
        }
        // A nested JSON object is handed to t1.createOrUpdateUsingJsonObject with the same realm
        // and update flag, and the UnitOfMeasure it returns is linked. A JSON null removes the
        // link.
        if (jsonObject.has("objBaseUnitOfMeasure")) {
            if (jsonObject.isNull("objBaseUnitOfMeasure")) {
                proxy.realmSet$objBaseUnitOfMeasure(null);
            }
            else {
                proxy.realmSet$objBaseUnitOfMeasure(t1.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("objBaseUnitOfMeasure"), update));
            }
        }
        if (jsonObject.has("objSalesunitOfMeasure")) {
            if (jsonObject.isNull("objSalesunitOfMeasure")) {
                proxy.realmSet$objSalesunitOfMeasure(null);
            }
            else {
                proxy.realmSet$objSalesunitOfMeasure(t1.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("objSalesunitOfMeasure"), update));
            }
        }
        // A non-nullable column. A null that is present throws, and the fields already applied
        // above stay written, since nothing here undoes them.
        if (jsonObject.has("vatPercentage")) {
            if (jsonObject.isNull("vatPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vatPercentage' to null.");
            }
            proxy.realmSet$vatPercentage(jsonObject.getDouble("vatPercentage"));
        }
        // getInt is applied to inventoryQuantity. org.json truncates a fractional number toward
        // zero, so 3.9 is stored as 3.
        if (jsonObject.has("inventoryQuantity")) {
            if (jsonObject.isNull("inventoryQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryQuantity' to null.");
            }
            proxy.realmSet$inventoryQuantity(jsonObject.getInt("inventoryQuantity"));
        }
        if (jsonObject.has("visibilityGroup")) {
            if (jsonObject.isNull("visibilityGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visibilityGroup' to null.");
            }
            proxy.realmSet$visibilityGroup(jsonObject.getInt("visibilityGroup"));
        }
        if (jsonObject.has("inventoryStatus")) {
            if (jsonObject.isNull("inventoryStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryStatus' to null.");
            }
            proxy.realmSet$inventoryStatus(jsonObject.getInt("inventoryStatus"));
        }
        if (jsonObject.has("description")) {
            if (jsonObject.isNull("description")) {
                proxy.realmSet$description(null);
            }
            else {
                proxy.realmSet$description(jsonObject.getString("description"));
            }
        }
        // A JSON null for isCampaign throws, but a missing "isCampaign" key leaves the column as
        // it is.
        if (jsonObject.has("isCampaign")) {
            if (jsonObject.isNull("isCampaign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCampaign' to null.");
            }
            proxy.realmSet$isCampaign(jsonObject.getBoolean("isCampaign"));
        }
        // isNew is nullable, so a JSON null clears it. Only a key that is absent leaves the old
        // value.
        if (jsonObject.has("isNew")) {
            if (jsonObject.isNull("isNew")) {
                proxy.realmSet$isNew(null);
            }
            else {
                proxy.realmSet$isNew(jsonObject.getBoolean("isNew"));
            }
        }
        if (jsonObject.has("subCategoryId")) {
            if (jsonObject.isNull("subCategoryId")) {
                proxy.realmSet$subCategoryId(null);
            }
            else {
                proxy.realmSet$subCategoryId(jsonObject.getString("subCategoryId"));
            }
        }
        if (jsonObject.has("categoryId")) {
            if (jsonObject.isNull("categoryId")) {
                proxy.realmSet$categoryId(null);
            }
            else {
                proxy.realmSet$categoryId(jsonObject.getString("categoryId"));
            }
        }
        if (jsonObject.has("isDeleted")) {
            if (jsonObject.isNull("isDeleted")) {
                proxy.realmSet$isDeleted(null);
            }
            else {
                proxy.realmSet$isDeleted(jsonObject.getBoolean("isDeleted"));
            }
        }
        if (jsonObject.has("hasDeposit")) {
            if (jsonObject.isNull("hasDeposit")) {
                proxy.realmSet$hasDeposit(null);
            }
            else {
                proxy.realmSet$hasDeposit(jsonObject.getBoolean("hasDeposit"));
            }
        }
        // Reads the JSON key by its stored name "qtpMgEhOhqh189Fxg" and writes it through
        // realmSet$qtyInKgFrom128Ean.
        if (jsonObject.has("qtpMgEhOhqh189Fxg")) {
            if (jsonObject.isNull("qtpMgEhOhqh189Fxg")) {
                proxy.realmSet$qtyInKgFrom128Ean(null);
            }
            else {
                proxy.realmSet$qtyInKgFrom128Ean(jsonObject.getBoolean("qtpMgEhOhqh189Fxg"));
            }
        }
        if (jsonObject.has("isDeposit")) {
            if (jsonObject.isNull("isDeposit")) {
                proxy.realmSet$isDeposit(null);
            }
            else {
                proxy.realmSet$isDeposit(jsonObject.getBoolean("isDeposit"));
            }
        }
        if (jsonObject.has("cost")) {
            if (jsonObject.isNull("cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            }
            proxy.realmSet$cost(jsonObject.getDouble("cost"));
        }
        // For a JSON array, the stored list is emptied with clear() and refilled in array order,
        // so elements missing from the array are unlinked. [] leaves an empty list, and null goes
        // to realmSet$itemVisuals(null).
        if (jsonObject.has("itemVisuals")) {
            if (jsonObject.isNull("itemVisuals")) {
                proxy.realmSet$itemVisuals(null);
            }
            else {
                proxy.realmGet$itemVisuals().clear();
                final JSONArray jsonArray = jsonObject.getJSONArray("itemVisuals");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    // Each element is created or updated through z1.createOrUpdateUsingJsonObject
                    // with the same update flag before being added. The getter is called again on
                    // every pass, and it returns the cached wrapper.
                    final Visual visual = z1.createOrUpdateUsingJsonObject(realm, jsonArray.getJSONObject(i), update);
                    proxy.realmGet$itemVisuals().add(visual);
                }
            }
        }
        if (jsonObject.has("itemUnitOfMeasures")) {
            if (jsonObject.isNull("itemUnitOfMeasures")) {
                proxy.realmSet$itemUnitOfMeasures(null);
            }
            else {
                proxy.realmGet$itemUnitOfMeasures().clear();
                final JSONArray jsonArray2 = jsonObject.getJSONArray("itemUnitOfMeasures");
                for (int j = 0; j < jsonArray2.length(); ++j) {
                    final UnitOfMeasure unitOfMeasure = t1.createOrUpdateUsingJsonObject(realm, jsonArray2.getJSONObject(j), update);
                    proxy.realmGet$itemUnitOfMeasures().add(unitOfMeasure);
                }
            }
        }
        if (jsonObject.has("search")) {
            if (jsonObject.isNull("search")) {
                proxy.realmSet$search(null);
            }
            else {
                proxy.realmSet$search(jsonObject.getString("search"));
            }
        }
        if (jsonObject.has("searchDescription")) {
            if (jsonObject.isNull("searchDescription")) {
                proxy.realmSet$searchDescription(null);
            }
            else {
                proxy.realmSet$searchDescription(jsonObject.getString("searchDescription"));
            }
        }
        if (jsonObject.has("isLiked")) {
            if (jsonObject.isNull("isLiked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLiked' to null.");
            }
            proxy.realmSet$isLiked(jsonObject.getBoolean("isLiked"));
        }
        if (jsonObject.has("soldToCustomer")) {
            if (jsonObject.isNull("soldToCustomer")) {
                proxy.realmSet$soldToCustomer(null);
            }
            else {
                proxy.realmSet$soldToCustomer(jsonObject.getBoolean("soldToCustomer"));
            }
        }
        if (jsonObject.has("sortOrder")) {
            if (jsonObject.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            }
            proxy.realmSet$sortOrder(jsonObject.getInt("sortOrder"));
        }
        if (jsonObject.has("isHidden")) {
            if (jsonObject.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            }
            proxy.realmSet$isHidden(jsonObject.getBoolean("isHidden"));
        }
        // A nested "brand" object goes through f0.createOrUpdateUsingJsonObject, and the returned
        // Brand is linked through the after-construction path of realmSet$brand.
        if (jsonObject.has("brand")) {
            if (jsonObject.isNull("brand")) {
                proxy.realmSet$brand(null);
            }
            else {
                proxy.realmSet$brand(f0.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("brand"), update));
            }
        }
        if (jsonObject.has("recommendedPrice")) {
            if (jsonObject.isNull("recommendedPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedPrice' to null.");
            }
            proxy.realmSet$recommendedPrice(jsonObject.getDouble("recommendedPrice"));
        }
        if (jsonObject.has("shipsFrom")) {
            if (jsonObject.isNull("shipsFrom")) {
                proxy.realmSet$shipsFrom(null);
            }
            else {
                proxy.realmSet$shipsFrom(jsonObject.getString("shipsFrom"));
            }
        }
        if (jsonObject.has("nextAvailableDate")) {
            if (jsonObject.isNull("nextAvailableDate")) {
                proxy.realmSet$nextAvailableDate(null);
            }
            else {
                proxy.realmSet$nextAvailableDate(jsonObject.getString("nextAvailableDate"));
            }
        }
        // Works like the itemVisuals array: clear(), then one x1.createOrUpdateUsingJsonObject per
        // element, in array order.
        if (jsonObject.has("visibilityGroups")) {
            if (jsonObject.isNull("visibilityGroups")) {
                proxy.realmSet$visibilityGroups(null);
            }
            else {
                proxy.realmGet$visibilityGroups().clear();
                final JSONArray jsonArray3 = jsonObject.getJSONArray("visibilityGroups");
                for (int k = 0; k < jsonArray3.length(); ++k) {
                    final VisibilityGroup visibilityGroup = x1.createOrUpdateUsingJsonObject(realm, jsonArray3.getJSONObject(k), update);
                    proxy.realmGet$visibilityGroups().add(visibilityGroup);
                }
            }
        }
        // The last key handled. Because keys are processed in this fixed order rather than JSON
        // order, a failure in an earlier key stops the method before attributes are touched.
        if (jsonObject.has("attributes")) {
            if (jsonObject.isNull("attributes")) {
                proxy.realmSet$attributes(null);
            }
            else {
                proxy.realmGet$attributes().clear();
                final JSONArray jsonArray4 = jsonObject.getJSONArray("attributes");
                for (int l = 0; l < jsonArray4.length(); ++l) {
                    // attributes uses t0.createOrUpdateFromJson rather than the
                    // createOrUpdateUsingJsonObject name used for the other nested types. It
                    // receives the same realm, element and update flag.
                    final ItemAttribute itemAttribute = t0.createOrUpdateFromJson(realm, jsonArray4.getJSONObject(l), update);
                    proxy.realmGet$attributes().add(itemAttribute);
                }
            }
        }
        // Returns the proxy, which is managed on both paths and reflects every key that was
        // present.
        return proxy;
    }

    @TargetApi(11)
    public static Item createUsingJsonStream(final Realm realm, final JsonReader jsonReader) throws IOException {
        final Item item = new Item();
        // Set for both a string id and a null id, so {"id":null} passes the final check.
        boolean jsonHasPrimaryKey = false;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // peek() decides the branch without consuming anything. A JSON null is consumed
                // with skipValue so that the reader moves on to the next name.
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            }
            else if (nextName.equals("name")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$name(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$name(null);
                }
            }
            else if (nextName.equals("baseUnitOfMeasure")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$baseUnitOfMeasure(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$baseUnitOfMeasure(null);
                }
            }
            else if (nextName.equals("salesunitOfMeasure")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$salesunitOfMeasure(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$salesunitOfMeasure(null);
                }
            }
            else if (nextName.equals("objBaseUnitOfMeasure")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    item.realmSet$objBaseUnitOfMeasure(null);
                } else {
                    // The nested object is read from this same reader by t1.createUsingJsonStream,
                    // and the loop continues from wherever that call stops.
                    item.realmSet$objBaseUnitOfMeasure(t1.createUsingJsonStream(realm, jsonReader));
                }
            }
            else if (nextName.equals("objSalesunitOfMeasure")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    item.realmSet$objSalesunitOfMeasure(null);
                } else {
                    item.realmSet$objSalesunitOfMeasure(t1.createUsingJsonStream(realm, jsonReader));
                }
            }
            else if (nextName.equals("vatPercentage")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // skipValue runs before the throw, so the null token is consumed, but the
                    // exception still ends the read with the object half read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vatPercentage' to null.");
                } else {
                    item.realmSet$vatPercentage(jsonReader.nextDouble());
                }
            }
            else if (nextName.equals("inventoryQuantity")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryQuantity' to null.");
                } else {
                    item.realmSet$inventoryQuantity(jsonReader.nextInt());
                }
            }
            else if (nextName.equals("visibilityGroup")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'visibilityGroup' to null.");
                } else {
                    item.realmSet$visibilityGroup(jsonReader.nextInt());
                }
            }
            else if (nextName.equals("inventoryStatus")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryStatus' to null.");
                } else {
                    item.realmSet$inventoryStatus(jsonReader.nextInt());
                }
            }
            else if (nextName.equals("description")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$description(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$description(null);
                }
            }
            else if (nextName.equals("isCampaign")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCampaign' to null.");
                } else {
                    item.realmSet$isCampaign(jsonReader.nextBoolean());
                }
            }
            else if (nextName.equals("isNew")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$isNew(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$isNew(null);
                }
            }
            else if (nextName.equals("subCategoryId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$subCategoryId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$subCategoryId(null);
                }
            }
            else if (nextName.equals("categoryId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$categoryId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$categoryId(null);
                }
            }
            else if (nextName.equals("isDeleted")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$isDeleted(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$isDeleted(null);
                }
            }
            else if (nextName.equals("hasDeposit")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$hasDeposit(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$hasDeposit(null);
                }
            }
            else if (nextName.equals("qtpMgEhOhqh189Fxg")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$qtyInKgFrom128Ean(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$qtyInKgFrom128Ean(null);
                }
            }
            else if (nextName.equals("isDeposit")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$isDeposit(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$isDeposit(null);
                }
            }
            else if (nextName.equals("cost")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
                } else {
                    item.realmSet$cost(jsonReader.nextDouble());
                }
            }
            else if (nextName.equals("itemVisuals")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    item.realmSet$itemVisuals(null);
                } else {
                    // A new RealmList is set first and then filled through realmGet$itemVisuals().
                    // An empty JSON array leaves the Item holding the empty list set here rather
                    // than null.
                    item.realmSet$itemVisuals(new RealmList<Visual>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        Visual value = z1.createUsingJsonStream(realm, jsonReader);
                        item.realmGet$itemVisuals().add(value);
                    }
                    jsonReader.endArray();
                }
            }
            else if (nextName.equals("itemUnitOfMeasures")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    item.realmSet$itemUnitOfMeasures(null);
                } else {
                    item.realmSet$itemUnitOfMeasures(new RealmList<UnitOfMeasure>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        UnitOfMeasure value = t1.createUsingJsonStream(realm, jsonReader);
                        item.realmGet$itemUnitOfMeasures().add(value);
                    }
                    jsonReader.endArray();
                }
            }
            else if (nextName.equals("search")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$search(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$search(null);
                }
            }
            else if (nextName.equals("searchDescription")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$searchDescription(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$searchDescription(null);
                }
            }
            else if (nextName.equals("isLiked")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLiked' to null.");
                } else {
                    item.realmSet$isLiked(jsonReader.nextBoolean());
                }
            }
            else if (nextName.equals("soldToCustomer")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$soldToCustomer(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$soldToCustomer(null);
                }
            }
            else if (nextName.equals("sortOrder")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    item.realmSet$sortOrder(jsonReader.nextInt());
                }
            }
            else if (nextName.equals("isHidden")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                } else {
                    item.realmSet$isHidden(jsonReader.nextBoolean());
                }
            }
            else if (nextName.equals("brand")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    item.realmSet$brand(null);
                } else {
                    item.realmSet$brand(f0.createUsingJsonStream(realm, jsonReader));
                }
            }
            else if (nextName.equals("recommendedPrice")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedPrice' to null.");
                } else {
                    item.realmSet$recommendedPrice(jsonReader.nextDouble());
                }
            }
            else if (nextName.equals("shipsFrom")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$shipsFrom(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$shipsFrom(null);
                }
            }
            else if (nextName.equals("nextAvailableDate")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    item.realmSet$nextAvailableDate(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    item.realmSet$nextAvailableDate(null);
                }
            }
            else if (nextName.equals("visibilityGroups")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    item.realmSet$visibilityGroups(null);
                } else {
                    item.realmSet$visibilityGroups(new RealmList<VisibilityGroup>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        VisibilityGroup value = x1.createUsingJsonStream(realm, jsonReader);
                        item.realmGet$visibilityGroups().add(value);
                    }
                    jsonReader.endArray();
                }
            }
            else if (nextName.equals("attributes")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    item.realmSet$attributes(null);
                } else {
                    item.realmSet$attributes(new RealmList<ItemAttribute>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // ItemAttribute elements are read with t0.createFromJsonReader, a
                        // differently named method from the createUsingJsonStream calls used for
                        // the other element types.
                        ItemAttribute value = t0.createFromJsonReader(realm, jsonReader);
                        item.realmGet$attributes().add(value);
                    }
                    jsonReader.endArray();
                }
            }
            else {
                // Unknown names, misspelled ones included, are skipped together with their whole
                // value, nested objects and arrays included.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Runs after endObject, so any exception thrown above for a non-nullable null happens
        // before this check is reached.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain Item built above is passed to realm.v0, and its result is returned. This
        // method itself writes nothing to the table.
        return realm.v0(item);
    }

    /**
     * Wraps an existing row in a v0. The context is filled with g(...) using Item column info,
     * false and no excluded fields, the proxy is created while the context holds that row, and
     * objectContext.a() follows.
     */
    static v0 newProxyInstance(final BaseRealm realm, final io.realm.internal.n row) {
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(Item.class), false, Collections.emptyList());
        final v0 proxy = new v0();
        objectContext.a();
        return proxy;
    }

    /**
     * Creates a new row from an Item that is not in this realm. All value columns go into one
     * OsObjectBuilder, the row is made with U0(), and the links and lists are then set through the
     * new proxy's setters. A source already present in map returns its cached proxy. That is how a
     * second reference to the same object becomes a second link to one row rather than a second
     * row.
     */
    public static Item copy(final Realm realm, final ItemColumnInfo itemColumnInfo, final Item newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        final RealmObjectProxy cachedRealmObject = map.get(newObject);
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        }
        // The table is fetched through realm.O0(Item.class). The builder also receives the import
        // flags in set.
        final Table table = realm.O0(Item.class);
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // id goes into the builder with the other values, so the row is created with its key in
        // place. realmSet$id cannot be used afterwards because it throws once construction is
        // finished.
        osObjectBuilder.R0(itemColumnInfo.idColumnIndex, newObject.realmGet$id());
        osObjectBuilder.R0(itemColumnInfo.nameColumnIndex, newObject.realmGet$name());
        osObjectBuilder.R0(itemColumnInfo.baseUnitOfMeasureColumnIndex, newObject.realmGet$baseUnitOfMeasure());
        osObjectBuilder.R0(itemColumnInfo.salesunitOfMeasureColumnIndex, newObject.realmGet$salesunitOfMeasure());
        osObjectBuilder.D0(itemColumnInfo.vatPercentageColumnIndex, newObject.realmGet$vatPercentage());
        osObjectBuilder.H0(itemColumnInfo.inventoryQuantityColumnIndex, newObject.realmGet$inventoryQuantity());
        osObjectBuilder.H0(itemColumnInfo.visibilityGroupColumnIndex, newObject.realmGet$visibilityGroup());
        osObjectBuilder.H0(itemColumnInfo.inventoryStatusColumnIndex, newObject.realmGet$inventoryStatus());
        osObjectBuilder.R0(itemColumnInfo.descriptionColumnIndex, newObject.realmGet$description());
        osObjectBuilder.w0(itemColumnInfo.isCampaignColumnIndex, newObject.realmGet$isCampaign());
        osObjectBuilder.w0(itemColumnInfo.isNewColumnIndex, newObject.realmGet$isNew());
        osObjectBuilder.R0(itemColumnInfo.subCategoryIdColumnIndex, newObject.realmGet$subCategoryId());
        osObjectBuilder.R0(itemColumnInfo.categoryIdColumnIndex, newObject.realmGet$categoryId());
        osObjectBuilder.w0(itemColumnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        osObjectBuilder.w0(itemColumnInfo.hasDepositColumnIndex, newObject.realmGet$hasDeposit());
        osObjectBuilder.w0(itemColumnInfo.qtyInKgFrom128EanColumnIndex, newObject.realmGet$qtyInKgFrom128Ean());
        osObjectBuilder.w0(itemColumnInfo.isDepositColumnIndex, newObject.realmGet$isDeposit());
        osObjectBuilder.D0(itemColumnInfo.costColumnIndex, newObject.realmGet$cost());
        osObjectBuilder.R0(itemColumnInfo.searchColumnIndex, newObject.realmGet$search());
        osObjectBuilder.R0(itemColumnInfo.searchDescriptionColumnIndex, newObject.realmGet$searchDescription());
        osObjectBuilder.w0(itemColumnInfo.isLikedColumnIndex, newObject.realmGet$isLiked());
        osObjectBuilder.w0(itemColumnInfo.soldToCustomerColumnIndex, newObject.realmGet$soldToCustomer());
        osObjectBuilder.H0(itemColumnInfo.sortOrderColumnIndex, newObject.realmGet$sortOrder());
        osObjectBuilder.w0(itemColumnInfo.isHiddenColumnIndex, newObject.realmGet$isHidden());
        osObjectBuilder.D0(itemColumnInfo.recommendedPriceColumnIndex, newObject.realmGet$recommendedPrice());
        osObjectBuilder.R0(itemColumnInfo.shipsFromColumnIndex, newObject.realmGet$shipsFrom());
        osObjectBuilder.R0(itemColumnInfo.nextAvailableDateColumnIndex, newObject.realmGet$nextAvailableDate());
        // The row built from the collected values is wrapped by newProxyInstance. From here on,
        // writes go through the proxy's after-construction setter paths.
        final v0 managedCopy = newProxyInstance(realm, osObjectBuilder.U0());
        // Recorded before any link or list is processed. Every nested copyOrUpdate call below
        // receives this same map.
        map.put(newObject, managedCopy);
        // Links and lists are set after the row exists so that cycles resolve through the cache.
        final UnitOfMeasure objBaseUnitOfMeasure = newObject.realmGet$objBaseUnitOfMeasure();
        if (objBaseUnitOfMeasure == null) {
            managedCopy.realmSet$objBaseUnitOfMeasure(null);
        }
        else {
            final UnitOfMeasure cachedObjBaseUnitOfMeasure = (UnitOfMeasure) map.get(objBaseUnitOfMeasure);
            if (cachedObjBaseUnitOfMeasure != null) {
                managedCopy.realmSet$objBaseUnitOfMeasure(cachedObjBaseUnitOfMeasure);
            }
            else {
                // If the unit has not been copied yet, t1.copyOrUpdate is called with
                // UnitOfMeasure column info and the caller's update flag, map and import flags,
                // and its result is linked.
                managedCopy.realmSet$objBaseUnitOfMeasure(t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), objBaseUnitOfMeasure, update, map, set));
            }
        }
        final UnitOfMeasure objSalesunitOfMeasure = newObject.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasure == null) {
            managedCopy.realmSet$objSalesunitOfMeasure(null);
        }
        else {
            final UnitOfMeasure cachedObjSalesunitOfMeasure = (UnitOfMeasure) map.get(objSalesunitOfMeasure);
            if (cachedObjSalesunitOfMeasure != null) {
                managedCopy.realmSet$objSalesunitOfMeasure(cachedObjSalesunitOfMeasure);
            }
            else {
                managedCopy.realmSet$objSalesunitOfMeasure(t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), objSalesunitOfMeasure, update, map, set));
            }
        }
        final RealmList<Visual> itemVisuals = newObject.realmGet$itemVisuals();
        // A null list on the source leaves the managed list untouched. A non-null one is cleared
        // and refilled in order, reusing cached copies where the map has them.
        if (itemVisuals != null) {
            final RealmList<Visual> managedItemVisuals = managedCopy.realmGet$itemVisuals();
            // clear() runs before adding, so the result holds exactly the source's elements in the
            // source's order.
            managedItemVisuals.clear();
            for (int i = 0; i < itemVisuals.size(); ++i) {
                final Visual visual = itemVisuals.get(i);
                final Visual cachedVisual = (Visual) map.get(visual);
                if (cachedVisual != null) {
                    managedItemVisuals.add(cachedVisual);
                }
                else {
                    managedItemVisuals.add(z1.copyOrUpdate(realm, (io.realm.VisualColumnInfo) realm.g0().f(Visual.class), visual, update, map, set));
                }
            }
        }
        final RealmList<UnitOfMeasure> itemUnitOfMeasures = newObject.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasures != null) {
            final RealmList<UnitOfMeasure> managedItemUnitOfMeasures = managedCopy.realmGet$itemUnitOfMeasures();
            managedItemUnitOfMeasures.clear();
            for (int i = 0; i < itemUnitOfMeasures.size(); ++i) {
                final UnitOfMeasure unitOfMeasure = itemUnitOfMeasures.get(i);
                final UnitOfMeasure cachedUnitOfMeasure = (UnitOfMeasure) map.get(unitOfMeasure);
                if (cachedUnitOfMeasure != null) {
                    managedItemUnitOfMeasures.add(cachedUnitOfMeasure);
                }
                else {
                    managedItemUnitOfMeasures.add(t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), unitOfMeasure, update, map, set));
                }
            }
        }
        // The brand link follows the same rule as the unit links: null clears it, a cached copy is
        // reused, and anything else goes through f0.copyOrUpdate.
        final Brand brand = newObject.realmGet$brand();
        if (brand == null) {
            managedCopy.realmSet$brand(null);
        }
        else {
            final Brand cachedBrand = (Brand) map.get(brand);
            if (cachedBrand != null) {
                managedCopy.realmSet$brand(cachedBrand);
            }
            else {
                managedCopy.realmSet$brand(f0.copyOrUpdate(realm, (io.realm.BrandColumnInfo) realm.g0().f(Brand.class), brand, update, map, set));
            }
        }
        final RealmList<VisibilityGroup> visibilityGroups = newObject.realmGet$visibilityGroups();
        if (visibilityGroups != null) {
            final RealmList<VisibilityGroup> managedVisibilityGroups = managedCopy.realmGet$visibilityGroups();
            managedVisibilityGroups.clear();
            for (int i = 0; i < visibilityGroups.size(); ++i) {
                final VisibilityGroup visibilityGroup = visibilityGroups.get(i);
                final VisibilityGroup cachedVisibilityGroup = (VisibilityGroup) map.get(visibilityGroup);
                if (cachedVisibilityGroup != null) {
                    managedVisibilityGroups.add(cachedVisibilityGroup);
                }
                else {
                    managedVisibilityGroups.add(x1.copyOrUpdate(realm, (io.realm.VisibilityGroupColumnInfo) realm.g0().f(VisibilityGroup.class), visibilityGroup, update, map, set));
                }
            }
        }
        final RealmList<ItemAttribute> attributes = newObject.realmGet$attributes();
        if (attributes != null) {
            final RealmList<ItemAttribute> managedAttributes = managedCopy.realmGet$attributes();
            managedAttributes.clear();
            for (int i = 0; i < attributes.size(); ++i) {
                final ItemAttribute itemAttribute = attributes.get(i);
                final ItemAttribute cachedItemAttribute = (ItemAttribute) map.get(itemAttribute);
                if (cachedItemAttribute != null) {
                    managedAttributes.add(cachedItemAttribute);
                }
                else {
                    managedAttributes.add(t0.copyOrUpdate(realm, (t0.ItemAttributeColumnInfo) realm.g0().f(ItemAttribute.class), itemAttribute, update, map, set));
                }
            }
        }
        // Returns the new proxy. Nested objects reached from it were copied or updated in the same
        // call and recorded in map.
        return managedCopy;
    }

    /**
     * This is the entry point for copying an Item into realm. A live proxy already on this realm's
     * path is returned as is, and one whose realm's f differs is refused. Frozen objects, and
     * proxies from another path, fall through to be copied. With update true, an existing row with
     * the same id is wrapped and overwritten by update(); otherwise copy() makes a new row.
     */
    public static Item copyOrUpdate(final Realm realm, final ItemColumnInfo itemColumnInfo, final Item item, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) item;
            if (realmObjectProxy.b().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.b().getRealm$realm();
                // otherRealm.f and realm.f are compared with !=. The error message describes a
                // mismatch as the object belonging to a Realm instance on another thread.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in the target. Returning it avoids
                // copying it into itself.
                if (otherRealm.a0().equals(realm.a0())) {
                    return item;
                }
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        // Checked after the realm checks: a source already copied during this call graph is
        // returned from the map.
        final RealmObjectProxy cachedRealmObject = map.get(item);
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        }
        v0 realmObject = null;
        boolean canUpdate;
        // Worked cases: update false gives canUpdate false and leads to copy. update true with the
        // id found wraps the row, caches it in map, and lets update() overwrite it. update true
        // with no match gives canUpdate false, and copy creates the row.
        if (update) {
            final Table table = realm.O0(Item.class);
            final long idColumnIndex = itemColumnInfo.idColumnIndex;
            final String id = item.realmGet$id();
            long objectKey;
            if (id == null) {
                objectKey = table.i(idColumnIndex);
            }
            else {
                objectKey = table.j(idColumnIndex, id);
            }
            if (objectKey == -1L) {
                canUpdate = false;
            }
            else {
                try {
                    objectContext.g(realm, table.x(objectKey), itemColumnInfo, false, Collections.emptyList());
                    realmObject = new v0();
                    // The wrapped row is cached before update() runs, so nested objects that refer
                    // back to this source Item find the existing proxy.
                    map.put(item, realmObject);
                }
                finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        }
        else {
            canUpdate = update;
        }
        // update() reuses realmObject, which is non-null only when canUpdate is true, so the two
        // branches never mix.
        return canUpdate ? update(realm, itemColumnInfo, realmObject, item, map, set) : copy(realm, itemColumnInfo, item, update, map, set);
    }

    /**
     * Writes an Item straight through Table native calls, without creating a proxy, and returns
     * its object key. Otherwise the row is found by id or created. Nullable columns are written
     * only when they hold a value, primitives always are, and list elements are added to the row's
     * lists without any O() first. map holds object keys, so each related object already seen
     * supplies its key instead of being inserted again.
     */
    public static long insert(final Realm realm, final Item item, final Map<RealmModel, Long> map) {
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) item;
            // A live proxy of the same realm path is already a row, so only its object key is
            // returned and nothing is written.
            if (realmObjectProxy.b().getRealm$realm() != null && realmObjectProxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return realmObjectProxy.b().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.O0(Item.class);
        final long nativePtr = table.getNativePtr();
        final ItemColumnInfo itemColumnInfo = (ItemColumnInfo) realm.g0().f(Item.class);
        final long idColumnIndex = itemColumnInfo.idColumnIndex;
        final String id = item.realmGet$id();
        long objectKey;
        if (id == null) {
            // A null id is looked up with nativeFindFirstNull and a non-null one by string match.
            // -1 from either means no row has that key.
            objectKey = Table.nativeFindFirstNull(nativePtr, idColumnIndex);
        }
        else {
            objectKey = Table.nativeFindFirstString(nativePtr, idColumnIndex, id);
        }
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, idColumnIndex, id);
        }
        else {
            // When the key already exists, Table.T(id) is called instead of
            // createRowWithPrimaryKey. The found objectKey is kept for the writes below.
            Table.T(id);
        }
        // Stored before links and lists are handled, so related objects that lead back to this
        // Item reuse objectKey instead of inserting it again.
        map.put(item, objectKey);
        final String name = item.realmGet$name();
        // In insert, a null nullable value is simply not written, so the column keeps what the row
        // already had. insertOrUpdate writes nativeSetNull instead.
        if (name != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.nameColumnIndex, objectKey, name, false);
        }
        final String baseUnitOfMeasure = item.realmGet$baseUnitOfMeasure();
        if (baseUnitOfMeasure != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.baseUnitOfMeasureColumnIndex, objectKey, baseUnitOfMeasure, false);
        }
        final String salesunitOfMeasure = item.realmGet$salesunitOfMeasure();
        if (salesunitOfMeasure != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.salesunitOfMeasureColumnIndex, objectKey, salesunitOfMeasure, false);
        }
        final UnitOfMeasure objBaseUnitOfMeasure = item.realmGet$objBaseUnitOfMeasure();
        if (objBaseUnitOfMeasure != null) {
            Long value;
            // A related object already in map supplies its key. Otherwise t1.insert is called with
            // the same map, and the key it returns is linked.
            if ((value = map.get(objBaseUnitOfMeasure)) == null) {
                value = t1.insert(realm, objBaseUnitOfMeasure, map);
            }
            Table.nativeSetLink(nativePtr, itemColumnInfo.objBaseUnitOfMeasureColumnIndex, objectKey, value, false);
        }
        final UnitOfMeasure objSalesunitOfMeasure = item.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasure != null) {
            Long value2;
            if ((value2 = map.get(objSalesunitOfMeasure)) == null) {
                value2 = t1.insert(realm, objSalesunitOfMeasure, map);
            }
            Table.nativeSetLink(nativePtr, itemColumnInfo.objSalesunitOfMeasureColumnIndex, objectKey, value2, false);
        }
        // Primitive columns are written unconditionally. The trailing false is passed to every
        // native setter call in this method.
        Table.nativeSetDouble(nativePtr, itemColumnInfo.vatPercentageColumnIndex, objectKey, item.realmGet$vatPercentage(), false);
        Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryQuantityColumnIndex, objectKey, item.realmGet$inventoryQuantity(), false);
        Table.nativeSetLong(nativePtr, itemColumnInfo.visibilityGroupColumnIndex, objectKey, item.realmGet$visibilityGroup(), false);
        Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryStatusColumnIndex, objectKey, item.realmGet$inventoryStatus(), false);
        final String description = item.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.descriptionColumnIndex, objectKey, description, false);
        }
        Table.nativeSetBoolean(nativePtr, itemColumnInfo.isCampaignColumnIndex, objectKey, item.realmGet$isCampaign(), false);
        final Boolean isNew = item.realmGet$isNew();
        if (isNew != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isNewColumnIndex, objectKey, isNew, false);
        }
        final String subCategoryId = item.realmGet$subCategoryId();
        if (subCategoryId != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.subCategoryIdColumnIndex, objectKey, subCategoryId, false);
        }
        final String categoryId = item.realmGet$categoryId();
        if (categoryId != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.categoryIdColumnIndex, objectKey, categoryId, false);
        }
        final Boolean isDeleted = item.realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDeletedColumnIndex, objectKey, isDeleted, false);
        }
        final Boolean hasDeposit = item.realmGet$hasDeposit();
        if (hasDeposit != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.hasDepositColumnIndex, objectKey, hasDeposit, false);
        }
        final Boolean qtyInKgFrom128Ean = item.realmGet$qtyInKgFrom128Ean();
        if (qtyInKgFrom128Ean != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.qtyInKgFrom128EanColumnIndex, objectKey, qtyInKgFrom128Ean, false);
        }
        final Boolean isDeposit = item.realmGet$isDeposit();
        if (isDeposit != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDepositColumnIndex, objectKey, isDeposit, false);
        }
        Table.nativeSetDouble(nativePtr, itemColumnInfo.costColumnIndex, objectKey, item.realmGet$cost(), false);
        final RealmList<Visual> itemVisuals = item.realmGet$itemVisuals();
        if (itemVisuals != null) {
            // An OsList over the row's itemVisuals column. insert never calls O() on it, unlike
            // insertOrUpdate; keys are only passed to m in source order.
            final OsList list = new OsList(table.x(objectKey), itemColumnInfo.itemVisualsColumnIndex);
            for (final Visual visual : itemVisuals) {
                Long value3;
                if ((value3 = map.get(visual)) == null) {
                    value3 = z1.insert(realm, visual, map);
                }
                list.m(value3);
            }
        }
        final RealmList<UnitOfMeasure> itemUnitOfMeasures = item.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasures != null) {
            final OsList list2 = new OsList(table.x(objectKey), itemColumnInfo.itemUnitOfMeasuresColumnIndex);
            for (final UnitOfMeasure unitOfMeasure : itemUnitOfMeasures) {
                Long value4;
                if ((value4 = map.get(unitOfMeasure)) == null) {
                    value4 = t1.insert(realm, unitOfMeasure, map);
                }
                list2.m(value4);
            }
        }
        final String search = item.realmGet$search();
        if (search != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.searchColumnIndex, objectKey, search, false);
        }
        final String searchDescription = item.realmGet$searchDescription();
        if (searchDescription != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.searchDescriptionColumnIndex, objectKey, searchDescription, false);
        }
        Table.nativeSetBoolean(nativePtr, itemColumnInfo.isLikedColumnIndex, objectKey, item.realmGet$isLiked(), false);
        final Boolean soldToCustomer = item.realmGet$soldToCustomer();
        if (soldToCustomer != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.soldToCustomerColumnIndex, objectKey, soldToCustomer, false);
        }
        Table.nativeSetLong(nativePtr, itemColumnInfo.sortOrderColumnIndex, objectKey, item.realmGet$sortOrder(), false);
        Table.nativeSetBoolean(nativePtr, itemColumnInfo.isHiddenColumnIndex, objectKey, item.realmGet$isHidden(), false);
        final Brand brand = item.realmGet$brand();
        if (brand != null) {
            Long value5;
            if ((value5 = map.get(brand)) == null) {
                value5 = f0.insert(realm, brand, map);
            }
            Table.nativeSetLink(nativePtr, itemColumnInfo.brandColumnIndex, objectKey, value5, false);
        }
        Table.nativeSetDouble(nativePtr, itemColumnInfo.recommendedPriceColumnIndex, objectKey, item.realmGet$recommendedPrice(), false);
        final String shipsFrom = item.realmGet$shipsFrom();
        if (shipsFrom != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.shipsFromColumnIndex, objectKey, shipsFrom, false);
        }
        final String nextAvailableDate = item.realmGet$nextAvailableDate();
        if (nextAvailableDate != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.nextAvailableDateColumnIndex, objectKey, nextAvailableDate, false);
        }
        final RealmList<VisibilityGroup> visibilityGroups = item.realmGet$visibilityGroups();
        if (visibilityGroups != null) {
            final OsList list3 = new OsList(table.x(objectKey), itemColumnInfo.visibilityGroupsColumnIndex);
            for (final VisibilityGroup visibilityGroup : visibilityGroups) {
                Long value6;
                if ((value6 = map.get(visibilityGroup)) == null) {
                    value6 = x1.insert(realm, visibilityGroup, map);
                }
                list3.m(value6);
            }
        }
        final RealmList<ItemAttribute> attributes = item.realmGet$attributes();
        if (attributes != null) {
            final OsList list4 = new OsList(table.x(objectKey), itemColumnInfo.attributesColumnIndex);
            for (final ItemAttribute itemAttribute : attributes) {
                Long value7;
                if ((value7 = map.get(itemAttribute)) == null) {
                    // ItemAttribute rows go through t0.insertRow rather than a method named
                    // insert. The returned key is passed to m the same way.
                    value7 = t0.insertRow(realm, itemAttribute, map);
                }
                list4.m(value7);
            }
        }
        // Returns the key of the row written. It is the same value stored in map for this Item.
        return objectKey;
    }

    /**
     * Runs the insert steps for each Item from the iterator, fetching the table, native pointer
     * and column info once for the whole batch. Items already in map are skipped entirely, so an
     * object appearing twice in the iterator, or already reached as a related object, is written
     * once. A proxy of the same realm only has its key recorded.
     */
    public static void insertList(final Realm realm, final Iterator<? extends RealmModel> iterator, final Map<RealmModel, Long> map) {
        final Table table = realm.O0(Item.class);
        final long nativePtr = table.getNativePtr();
        final ItemColumnInfo itemColumnInfo = (ItemColumnInfo) realm.g0().f(Item.class);
        final long idColumnIndex = itemColumnInfo.idColumnIndex;
        while (iterator.hasNext()) {
            // Each element is cast to Item. An iterator yielding another RealmModel type fails
            // with ClassCastException at this line.
            final Item item = (Item) iterator.next();
            // This check comes first, so even a same-realm proxy already in map is skipped without
            // touching b().
            if (map.containsKey(item)) {
                continue;
            }
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) item;
                // The key is recorded in map here, so later elements that link to this proxy reuse
                // it.
                if (realmObjectProxy.b().getRealm$realm() != null && realmObjectProxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    map.put(item, realmObjectProxy.b().getRow$realm().getObjectKey());
                    continue;
                }
            }
            final String id = item.realmGet$id();
            long objectKey;
            if (id == null) {
                objectKey = Table.nativeFindFirstNull(nativePtr, idColumnIndex);
            }
            else {
                objectKey = Table.nativeFindFirstString(nativePtr, idColumnIndex, id);
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, idColumnIndex, id);
            }
            else {
                Table.T(id);
            }
            map.put(item, objectKey);
            final String name = item.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.nameColumnIndex, objectKey, name, false);
            }
            final String baseUnitOfMeasure = item.realmGet$baseUnitOfMeasure();
            if (baseUnitOfMeasure != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.baseUnitOfMeasureColumnIndex, objectKey, baseUnitOfMeasure, false);
            }
            final String salesunitOfMeasure = item.realmGet$salesunitOfMeasure();
            if (salesunitOfMeasure != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.salesunitOfMeasureColumnIndex, objectKey, salesunitOfMeasure, false);
            }
            final UnitOfMeasure objBaseUnitOfMeasure = item.realmGet$objBaseUnitOfMeasure();
            if (objBaseUnitOfMeasure != null) {
                Long value;
                if ((value = map.get(objBaseUnitOfMeasure)) == null) {
                    value = t1.insert(realm, objBaseUnitOfMeasure, map);
                }
                Table.nativeSetLink(nativePtr, itemColumnInfo.objBaseUnitOfMeasureColumnIndex, objectKey, value, false);
            }
            final UnitOfMeasure objSalesunitOfMeasure = item.realmGet$objSalesunitOfMeasure();
            if (objSalesunitOfMeasure != null) {
                Long value2;
                if ((value2 = map.get(objSalesunitOfMeasure)) == null) {
                    value2 = t1.insert(realm, objSalesunitOfMeasure, map);
                }
                Table.nativeSetLink(nativePtr, itemColumnInfo.objSalesunitOfMeasureColumnIndex, objectKey, value2, false);
            }
            Table.nativeSetDouble(nativePtr, itemColumnInfo.vatPercentageColumnIndex, objectKey, item.realmGet$vatPercentage(), false);
            Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryQuantityColumnIndex, objectKey, item.realmGet$inventoryQuantity(), false);
            Table.nativeSetLong(nativePtr, itemColumnInfo.visibilityGroupColumnIndex, objectKey, item.realmGet$visibilityGroup(), false);
            Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryStatusColumnIndex, objectKey, item.realmGet$inventoryStatus(), false);
            final String description = item.realmGet$description();
            if (description != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.descriptionColumnIndex, objectKey, description, false);
            }
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isCampaignColumnIndex, objectKey, item.realmGet$isCampaign(), false);
            final Boolean isNew = item.realmGet$isNew();
            if (isNew != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.isNewColumnIndex, objectKey, isNew, false);
            }
            final String subCategoryId = item.realmGet$subCategoryId();
            if (subCategoryId != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.subCategoryIdColumnIndex, objectKey, subCategoryId, false);
            }
            final String categoryId = item.realmGet$categoryId();
            if (categoryId != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.categoryIdColumnIndex, objectKey, categoryId, false);
            }
            final Boolean isDeleted = item.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDeletedColumnIndex, objectKey, isDeleted, false);
            }
            final Boolean hasDeposit = item.realmGet$hasDeposit();
            if (hasDeposit != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.hasDepositColumnIndex, objectKey, hasDeposit, false);
            }
            final Boolean qtyInKgFrom128Ean = item.realmGet$qtyInKgFrom128Ean();
            if (qtyInKgFrom128Ean != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.qtyInKgFrom128EanColumnIndex, objectKey, qtyInKgFrom128Ean, false);
            }
            final Boolean isDeposit = item.realmGet$isDeposit();
            if (isDeposit != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDepositColumnIndex, objectKey, isDeposit, false);
            }
            Table.nativeSetDouble(nativePtr, itemColumnInfo.costColumnIndex, objectKey, item.realmGet$cost(), false);
            final RealmList<Visual> itemVisuals = item.realmGet$itemVisuals();
            if (itemVisuals != null) {
                final OsList list = new OsList(table.x(objectKey), itemColumnInfo.itemVisualsColumnIndex);
                for (final Visual visual : itemVisuals) {
                    Long value3;
                    if ((value3 = map.get(visual)) == null) {
                        value3 = z1.insert(realm, visual, map);
                    }
                    list.m(value3);
                }
            }
            final RealmList<UnitOfMeasure> itemUnitOfMeasures = item.realmGet$itemUnitOfMeasures();
            if (itemUnitOfMeasures != null) {
                final OsList list2 = new OsList(table.x(objectKey), itemColumnInfo.itemUnitOfMeasuresColumnIndex);
                for (final UnitOfMeasure unitOfMeasure : itemUnitOfMeasures) {
                    Long value4;
                    if ((value4 = map.get(unitOfMeasure)) == null) {
                        value4 = t1.insert(realm, unitOfMeasure, map);
                    }
                    list2.m(value4);
                }
            }
            final String search = item.realmGet$search();
            if (search != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.searchColumnIndex, objectKey, search, false);
            }
            final String searchDescription = item.realmGet$searchDescription();
            if (searchDescription != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.searchDescriptionColumnIndex, objectKey, searchDescription, false);
            }
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isLikedColumnIndex, objectKey, item.realmGet$isLiked(), false);
            final Boolean soldToCustomer = item.realmGet$soldToCustomer();
            if (soldToCustomer != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.soldToCustomerColumnIndex, objectKey, soldToCustomer, false);
            }
            Table.nativeSetLong(nativePtr, itemColumnInfo.sortOrderColumnIndex, objectKey, item.realmGet$sortOrder(), false);
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isHiddenColumnIndex, objectKey, item.realmGet$isHidden(), false);
            final Brand brand = item.realmGet$brand();
            if (brand != null) {
                Long value5;
                if ((value5 = map.get(brand)) == null) {
                    value5 = f0.insert(realm, brand, map);
                }
                Table.nativeSetLink(nativePtr, itemColumnInfo.brandColumnIndex, objectKey, value5, false);
            }
            Table.nativeSetDouble(nativePtr, itemColumnInfo.recommendedPriceColumnIndex, objectKey, item.realmGet$recommendedPrice(), false);
            final String shipsFrom = item.realmGet$shipsFrom();
            if (shipsFrom != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.shipsFromColumnIndex, objectKey, shipsFrom, false);
            }
            final String nextAvailableDate = item.realmGet$nextAvailableDate();
            if (nextAvailableDate != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.nextAvailableDateColumnIndex, objectKey, nextAvailableDate, false);
            }
            final RealmList<VisibilityGroup> visibilityGroups = item.realmGet$visibilityGroups();
            if (visibilityGroups != null) {
                final OsList list3 = new OsList(table.x(objectKey), itemColumnInfo.visibilityGroupsColumnIndex);
                for (final VisibilityGroup visibilityGroup : visibilityGroups) {
                    Long value6;
                    if ((value6 = map.get(visibilityGroup)) == null) {
                        value6 = x1.insert(realm, visibilityGroup, map);
                    }
                    list3.m(value6);
                }
            }
            final RealmList<ItemAttribute> attributes = item.realmGet$attributes();
            if (attributes == null) {
                // A null attributes list ends this Item's work with continue, and the loop moves
                // on to the next element of the iterator.
                continue;
            }
            final OsList list4 = new OsList(table.x(objectKey), itemColumnInfo.attributesColumnIndex);
            for (final ItemAttribute itemAttribute : attributes) {
                Long value7;
                if ((value7 = map.get(itemAttribute)) == null) {
                    value7 = t0.insertRow(realm, itemAttribute, map);
                }
                list4.m(value7);
            }
        }
    }

    /**
     * Uses the same lookup as insert, but the found-row case carries on without Table.T, and every
     * column is overwritten. Nulls are written with nativeSetNull, absent links with
     * nativeNullifyLink, and each list goes through a size comparison against f0(). The row ends
     * up reflecting every field of the Item, whereas insert writes only the values that are set.
     */
    public static long insertOrUpdate(final Realm realm, final Item item, final Map<RealmModel, Long> map) {
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) item;
            if (realmObjectProxy.b().getRealm$realm() != null && realmObjectProxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return realmObjectProxy.b().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.O0(Item.class);
        final long nativePtr = table.getNativePtr();
        final ItemColumnInfo itemColumnInfo = (ItemColumnInfo) realm.g0().f(Item.class);
        final long idColumnIndex = itemColumnInfo.idColumnIndex;
        final String id = item.realmGet$id();
        long objectKey;
        if (id == null) {
            objectKey = Table.nativeFindFirstNull(nativePtr, idColumnIndex);
        }
        else {
            objectKey = Table.nativeFindFirstString(nativePtr, idColumnIndex, id);
        }
        if (objectKey == -1L) {
            // Unlike insert, an existing id is not passed to Table.T; the found row is reused and
            // overwritten.
            objectKey = OsObject.createRowWithPrimaryKey(table, idColumnIndex, id);
        }
        map.put(item, objectKey);
        final String name = item.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.nameColumnIndex, objectKey, name, false);
        }
        else {
            // A null string is written as null rather than skipped, so a value stored earlier for
            // name is cleared.
            Table.nativeSetNull(nativePtr, itemColumnInfo.nameColumnIndex, objectKey, false);
        }
        final String baseUnitOfMeasure = item.realmGet$baseUnitOfMeasure();
        if (baseUnitOfMeasure != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.baseUnitOfMeasureColumnIndex, objectKey, baseUnitOfMeasure, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.baseUnitOfMeasureColumnIndex, objectKey, false);
        }
        final String salesunitOfMeasure = item.realmGet$salesunitOfMeasure();
        if (salesunitOfMeasure != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.salesunitOfMeasureColumnIndex, objectKey, salesunitOfMeasure, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.salesunitOfMeasureColumnIndex, objectKey, false);
        }
        final UnitOfMeasure objBaseUnitOfMeasure = item.realmGet$objBaseUnitOfMeasure();
        if (objBaseUnitOfMeasure != null) {
            Long value;
            if ((value = map.get(objBaseUnitOfMeasure)) == null) {
                value = t1.insertOrUpdate(realm, objBaseUnitOfMeasure, map);
            }
            Table.nativeSetLink(nativePtr, itemColumnInfo.objBaseUnitOfMeasureColumnIndex, objectKey, value, false);
        }
        else {
            // A null link is cleared with nativeNullifyLink, so a row that previously linked a
            // base unit loses that link.
            Table.nativeNullifyLink(nativePtr, itemColumnInfo.objBaseUnitOfMeasureColumnIndex, objectKey);
        }
        final UnitOfMeasure objSalesunitOfMeasure = item.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasure != null) {
            Long value2;
            if ((value2 = map.get(objSalesunitOfMeasure)) == null) {
                value2 = t1.insertOrUpdate(realm, objSalesunitOfMeasure, map);
            }
            Table.nativeSetLink(nativePtr, itemColumnInfo.objSalesunitOfMeasureColumnIndex, objectKey, value2, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, itemColumnInfo.objSalesunitOfMeasureColumnIndex, objectKey);
        }
        Table.nativeSetDouble(nativePtr, itemColumnInfo.vatPercentageColumnIndex, objectKey, item.realmGet$vatPercentage(), false);
        Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryQuantityColumnIndex, objectKey, item.realmGet$inventoryQuantity(), false);
        Table.nativeSetLong(nativePtr, itemColumnInfo.visibilityGroupColumnIndex, objectKey, item.realmGet$visibilityGroup(), false);
        Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryStatusColumnIndex, objectKey, item.realmGet$inventoryStatus(), false);
        final String description = item.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.descriptionColumnIndex, objectKey, description, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.descriptionColumnIndex, objectKey, false);
        }
        Table.nativeSetBoolean(nativePtr, itemColumnInfo.isCampaignColumnIndex, objectKey, item.realmGet$isCampaign(), false);
        final Boolean isNew = item.realmGet$isNew();
        if (isNew != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isNewColumnIndex, objectKey, isNew, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.isNewColumnIndex, objectKey, false);
        }
        final String subCategoryId = item.realmGet$subCategoryId();
        if (subCategoryId != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.subCategoryIdColumnIndex, objectKey, subCategoryId, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.subCategoryIdColumnIndex, objectKey, false);
        }
        final String categoryId = item.realmGet$categoryId();
        if (categoryId != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.categoryIdColumnIndex, objectKey, categoryId, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.categoryIdColumnIndex, objectKey, false);
        }
        final Boolean isDeleted = item.realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDeletedColumnIndex, objectKey, isDeleted, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.isDeletedColumnIndex, objectKey, false);
        }
        final Boolean hasDeposit = item.realmGet$hasDeposit();
        if (hasDeposit != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.hasDepositColumnIndex, objectKey, hasDeposit, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.hasDepositColumnIndex, objectKey, false);
        }
        final Boolean qtyInKgFrom128Ean = item.realmGet$qtyInKgFrom128Ean();
        if (qtyInKgFrom128Ean != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.qtyInKgFrom128EanColumnIndex, objectKey, qtyInKgFrom128Ean, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.qtyInKgFrom128EanColumnIndex, objectKey, false);
        }
        final Boolean isDeposit = item.realmGet$isDeposit();
        if (isDeposit != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDepositColumnIndex, objectKey, isDeposit, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.isDepositColumnIndex, objectKey, false);
        }
        Table.nativeSetDouble(nativePtr, itemColumnInfo.costColumnIndex, objectKey, item.realmGet$cost(), false);
        // Lists of the same size are overwritten in place, others are cleared and refilled.
        final OsList list = new OsList(table.x(objectKey), itemColumnInfo.itemVisualsColumnIndex);
        final RealmList<Visual> itemVisuals = item.realmGet$itemVisuals();
        // Worked cases: a stored list of 2 and an Item list of 2 give positions 0 and 1 their new
        // keys through c0. An Item list of 3 runs O() and then three m calls. A null Item list
        // runs O() and adds nothing.
        if (itemVisuals != null && itemVisuals.size() == list.f0()) {
            for (int size = itemVisuals.size(), i = 0; i < size; ++i) {
                final Visual visual = itemVisuals.get(i);
                Long value3;
                if ((value3 = map.get(visual)) == null) {
                    value3 = z1.insertOrUpdate(realm, visual, map);
                }
                list.c0(i, value3);
            }
        }
        else {
            list.O();
            if (itemVisuals != null) {
                for (final Visual visual2 : itemVisuals) {
                    Long value4;
                    if ((value4 = map.get(visual2)) == null) {
                        value4 = z1.insertOrUpdate(realm, visual2, map);
                    }
                    list.m(value4);
                }
            }
        }
        final OsList list2 = new OsList(table.x(objectKey), itemColumnInfo.itemUnitOfMeasuresColumnIndex);
        final RealmList<UnitOfMeasure> itemUnitOfMeasures = item.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasures != null && itemUnitOfMeasures.size() == list2.f0()) {
            for (int size2 = itemUnitOfMeasures.size(), j = 0; j < size2; ++j) {
                final UnitOfMeasure unitOfMeasure = itemUnitOfMeasures.get(j);
                Long value5;
                if ((value5 = map.get(unitOfMeasure)) == null) {
                    value5 = t1.insertOrUpdate(realm, unitOfMeasure, map);
                }
                list2.c0(j, value5);
            }
        }
        else {
            list2.O();
            if (itemUnitOfMeasures != null) {
                for (final UnitOfMeasure unitOfMeasure2 : itemUnitOfMeasures) {
                    Long value6;
                    if ((value6 = map.get(unitOfMeasure2)) == null) {
                        value6 = t1.insertOrUpdate(realm, unitOfMeasure2, map);
                    }
                    list2.m(value6);
                }
            }
        }
        final String search = item.realmGet$search();
        if (search != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.searchColumnIndex, objectKey, search, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.searchColumnIndex, objectKey, false);
        }
        final String searchDescription = item.realmGet$searchDescription();
        if (searchDescription != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.searchDescriptionColumnIndex, objectKey, searchDescription, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.searchDescriptionColumnIndex, objectKey, false);
        }
        Table.nativeSetBoolean(nativePtr, itemColumnInfo.isLikedColumnIndex, objectKey, item.realmGet$isLiked(), false);
        final Boolean soldToCustomer = item.realmGet$soldToCustomer();
        if (soldToCustomer != null) {
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.soldToCustomerColumnIndex, objectKey, soldToCustomer, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.soldToCustomerColumnIndex, objectKey, false);
        }
        Table.nativeSetLong(nativePtr, itemColumnInfo.sortOrderColumnIndex, objectKey, item.realmGet$sortOrder(), false);
        Table.nativeSetBoolean(nativePtr, itemColumnInfo.isHiddenColumnIndex, objectKey, item.realmGet$isHidden(), false);
        final Brand brand = item.realmGet$brand();
        if (brand != null) {
            Long value7;
            if ((value7 = map.get(brand)) == null) {
                value7 = f0.insertOrUpdate(realm, brand, map);
            }
            Table.nativeSetLink(nativePtr, itemColumnInfo.brandColumnIndex, objectKey, value7, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, itemColumnInfo.brandColumnIndex, objectKey);
        }
        Table.nativeSetDouble(nativePtr, itemColumnInfo.recommendedPriceColumnIndex, objectKey, item.realmGet$recommendedPrice(), false);
        final String shipsFrom = item.realmGet$shipsFrom();
        if (shipsFrom != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.shipsFromColumnIndex, objectKey, shipsFrom, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.shipsFromColumnIndex, objectKey, false);
        }
        final String nextAvailableDate = item.realmGet$nextAvailableDate();
        if (nextAvailableDate != null) {
            Table.nativeSetString(nativePtr, itemColumnInfo.nextAvailableDateColumnIndex, objectKey, nextAvailableDate, false);
        }
        else {
            Table.nativeSetNull(nativePtr, itemColumnInfo.nextAvailableDateColumnIndex, objectKey, false);
        }
        final OsList list3 = new OsList(table.x(objectKey), itemColumnInfo.visibilityGroupsColumnIndex);
        final RealmList<VisibilityGroup> visibilityGroups = item.realmGet$visibilityGroups();
        if (visibilityGroups != null && visibilityGroups.size() == list3.f0()) {
            for (int size3 = visibilityGroups.size(), k = 0; k < size3; ++k) {
                final VisibilityGroup visibilityGroup = visibilityGroups.get(k);
                Long value8;
                if ((value8 = map.get(visibilityGroup)) == null) {
                    value8 = x1.insertOrUpdate(realm, visibilityGroup, map);
                }
                list3.c0(k, value8);
            }
        }
        else {
            list3.O();
            if (visibilityGroups != null) {
                for (final VisibilityGroup visibilityGroup2 : visibilityGroups) {
                    Long value9;
                    if ((value9 = map.get(visibilityGroup2)) == null) {
                        value9 = x1.insertOrUpdate(realm, visibilityGroup2, map);
                    }
                    list3.m(value9);
                }
            }
        }
        final OsList list4 = new OsList(table.x(objectKey), itemColumnInfo.attributesColumnIndex);
        final RealmList<ItemAttribute> attributes = item.realmGet$attributes();
        if (attributes != null && attributes.size() == list4.f0()) {
            for (int size4 = attributes.size(), l = 0; l < size4; ++l) {
                final ItemAttribute itemAttribute = attributes.get(l);
                Long value10;
                if ((value10 = map.get(itemAttribute)) == null) {
                    value10 = t0.insertOrUpdateRow(realm, itemAttribute, map);
                }
                list4.c0(l, value10);
            }
        }
        else {
            list4.O();
            if (attributes != null) {
                for (final ItemAttribute itemAttribute2 : attributes) {
                    Long value11;
                    if ((value11 = map.get(itemAttribute2)) == null) {
                        value11 = t0.insertOrUpdateRow(realm, itemAttribute2, map);
                    }
                    list4.m(value11);
                }
            }
        }
        return objectKey;
    }

    /**
     * The batch form of insertOrUpdate, with the same skip rules as insertList: items already in
     * map, or same-realm proxies, are not written again.
     */
    public static void insertOrUpdateList(final Realm realm, final Iterator<? extends RealmModel> iterator, final Map<RealmModel, Long> map) {
        final Table table = realm.O0(Item.class);
        final long nativePtr = table.getNativePtr();
        final ItemColumnInfo itemColumnInfo = (ItemColumnInfo) realm.g0().f(Item.class);
        final long idColumnIndex = itemColumnInfo.idColumnIndex;
        while (iterator.hasNext()) {
            final Item item = (Item) iterator.next();
            // Skips items already handled in this batch or reached earlier through a link, so a
            // repeated Item is written once.
            if (map.containsKey(item)) {
                continue;
            }
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) item;
                if (realmObjectProxy.b().getRealm$realm() != null && realmObjectProxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    map.put(item, realmObjectProxy.b().getRow$realm().getObjectKey());
                    continue;
                }
            }
            final String id = item.realmGet$id();
            long objectKey;
            if (id == null) {
                objectKey = Table.nativeFindFirstNull(nativePtr, idColumnIndex);
            }
            else {
                objectKey = Table.nativeFindFirstString(nativePtr, idColumnIndex, id);
            }
            // As in insertOrUpdate, a found row is reused without a Table.T call.
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, idColumnIndex, id);
            }
            map.put(item, objectKey);
            final String name = item.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.nameColumnIndex, objectKey, name, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.nameColumnIndex, objectKey, false);
            }
            final String baseUnitOfMeasure = item.realmGet$baseUnitOfMeasure();
            if (baseUnitOfMeasure != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.baseUnitOfMeasureColumnIndex, objectKey, baseUnitOfMeasure, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.baseUnitOfMeasureColumnIndex, objectKey, false);
            }
            final String salesunitOfMeasure = item.realmGet$salesunitOfMeasure();
            if (salesunitOfMeasure != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.salesunitOfMeasureColumnIndex, objectKey, salesunitOfMeasure, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.salesunitOfMeasureColumnIndex, objectKey, false);
            }
            final UnitOfMeasure objBaseUnitOfMeasure = item.realmGet$objBaseUnitOfMeasure();
            if (objBaseUnitOfMeasure != null) {
                Long value;
                if ((value = map.get(objBaseUnitOfMeasure)) == null) {
                    value = t1.insertOrUpdate(realm, objBaseUnitOfMeasure, map);
                }
                Table.nativeSetLink(nativePtr, itemColumnInfo.objBaseUnitOfMeasureColumnIndex, objectKey, value, false);
            }
            else {
                Table.nativeNullifyLink(nativePtr, itemColumnInfo.objBaseUnitOfMeasureColumnIndex, objectKey);
            }
            final UnitOfMeasure objSalesunitOfMeasure = item.realmGet$objSalesunitOfMeasure();
            if (objSalesunitOfMeasure != null) {
                Long value2;
                if ((value2 = map.get(objSalesunitOfMeasure)) == null) {
                    value2 = t1.insertOrUpdate(realm, objSalesunitOfMeasure, map);
                }
                Table.nativeSetLink(nativePtr, itemColumnInfo.objSalesunitOfMeasureColumnIndex, objectKey, value2, false);
            }
            else {
                Table.nativeNullifyLink(nativePtr, itemColumnInfo.objSalesunitOfMeasureColumnIndex, objectKey);
            }
            Table.nativeSetDouble(nativePtr, itemColumnInfo.vatPercentageColumnIndex, objectKey, item.realmGet$vatPercentage(), false);
            Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryQuantityColumnIndex, objectKey, item.realmGet$inventoryQuantity(), false);
            Table.nativeSetLong(nativePtr, itemColumnInfo.visibilityGroupColumnIndex, objectKey, item.realmGet$visibilityGroup(), false);
            Table.nativeSetLong(nativePtr, itemColumnInfo.inventoryStatusColumnIndex, objectKey, item.realmGet$inventoryStatus(), false);
            final String description = item.realmGet$description();
            if (description != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.descriptionColumnIndex, objectKey, description, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.descriptionColumnIndex, objectKey, false);
            }
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isCampaignColumnIndex, objectKey, item.realmGet$isCampaign(), false);
            final Boolean isNew = item.realmGet$isNew();
            if (isNew != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.isNewColumnIndex, objectKey, isNew, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.isNewColumnIndex, objectKey, false);
            }
            final String subCategoryId = item.realmGet$subCategoryId();
            if (subCategoryId != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.subCategoryIdColumnIndex, objectKey, subCategoryId, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.subCategoryIdColumnIndex, objectKey, false);
            }
            final String categoryId = item.realmGet$categoryId();
            if (categoryId != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.categoryIdColumnIndex, objectKey, categoryId, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.categoryIdColumnIndex, objectKey, false);
            }
            final Boolean isDeleted = item.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDeletedColumnIndex, objectKey, isDeleted, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.isDeletedColumnIndex, objectKey, false);
            }
            final Boolean hasDeposit = item.realmGet$hasDeposit();
            if (hasDeposit != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.hasDepositColumnIndex, objectKey, hasDeposit, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.hasDepositColumnIndex, objectKey, false);
            }
            final Boolean qtyInKgFrom128Ean = item.realmGet$qtyInKgFrom128Ean();
            if (qtyInKgFrom128Ean != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.qtyInKgFrom128EanColumnIndex, objectKey, qtyInKgFrom128Ean, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.qtyInKgFrom128EanColumnIndex, objectKey, false);
            }
            final Boolean isDeposit = item.realmGet$isDeposit();
            if (isDeposit != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.isDepositColumnIndex, objectKey, isDeposit, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.isDepositColumnIndex, objectKey, false);
            }
            Table.nativeSetDouble(nativePtr, itemColumnInfo.costColumnIndex, objectKey, item.realmGet$cost(), false);
            final OsList list = new OsList(table.x(objectKey), itemColumnInfo.itemVisualsColumnIndex);
            final RealmList<Visual> itemVisuals = item.realmGet$itemVisuals();
            if (itemVisuals != null && itemVisuals.size() == list.f0()) {
                for (int size = itemVisuals.size(), i = 0; i < size; ++i) {
                    final Visual visual = itemVisuals.get(i);
                    Long value3;
                    if ((value3 = map.get(visual)) == null) {
                        value3 = z1.insertOrUpdate(realm, visual, map);
                    }
                    list.c0(i, value3);
                }
            }
            else {
                list.O();
                if (itemVisuals != null) {
                    for (final Visual visual2 : itemVisuals) {
                        Long value4;
                        if ((value4 = map.get(visual2)) == null) {
                            value4 = z1.insertOrUpdate(realm, visual2, map);
                        }
                        list.m(value4);
                    }
                }
            }
            final OsList list2 = new OsList(table.x(objectKey), itemColumnInfo.itemUnitOfMeasuresColumnIndex);
            final RealmList<UnitOfMeasure> itemUnitOfMeasures = item.realmGet$itemUnitOfMeasures();
            if (itemUnitOfMeasures != null && itemUnitOfMeasures.size() == list2.f0()) {
                for (int size2 = itemUnitOfMeasures.size(), j = 0; j < size2; ++j) {
                    final UnitOfMeasure unitOfMeasure = itemUnitOfMeasures.get(j);
                    Long value5;
                    if ((value5 = map.get(unitOfMeasure)) == null) {
                        value5 = t1.insertOrUpdate(realm, unitOfMeasure, map);
                    }
                    list2.c0(j, value5);
                }
            }
            else {
                list2.O();
                if (itemUnitOfMeasures != null) {
                    for (final UnitOfMeasure unitOfMeasure2 : itemUnitOfMeasures) {
                        Long value6;
                        if ((value6 = map.get(unitOfMeasure2)) == null) {
                            value6 = t1.insertOrUpdate(realm, unitOfMeasure2, map);
                        }
                        list2.m(value6);
                    }
                }
            }
            final String search = item.realmGet$search();
            if (search != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.searchColumnIndex, objectKey, search, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.searchColumnIndex, objectKey, false);
            }
            final String searchDescription = item.realmGet$searchDescription();
            if (searchDescription != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.searchDescriptionColumnIndex, objectKey, searchDescription, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.searchDescriptionColumnIndex, objectKey, false);
            }
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isLikedColumnIndex, objectKey, item.realmGet$isLiked(), false);
            final Boolean soldToCustomer = item.realmGet$soldToCustomer();
            if (soldToCustomer != null) {
                Table.nativeSetBoolean(nativePtr, itemColumnInfo.soldToCustomerColumnIndex, objectKey, soldToCustomer, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.soldToCustomerColumnIndex, objectKey, false);
            }
            Table.nativeSetLong(nativePtr, itemColumnInfo.sortOrderColumnIndex, objectKey, item.realmGet$sortOrder(), false);
            Table.nativeSetBoolean(nativePtr, itemColumnInfo.isHiddenColumnIndex, objectKey, item.realmGet$isHidden(), false);
            final Brand brand = item.realmGet$brand();
            if (brand != null) {
                Long value7;
                if ((value7 = map.get(brand)) == null) {
                    value7 = f0.insertOrUpdate(realm, brand, map);
                }
                Table.nativeSetLink(nativePtr, itemColumnInfo.brandColumnIndex, objectKey, value7, false);
            }
            else {
                Table.nativeNullifyLink(nativePtr, itemColumnInfo.brandColumnIndex, objectKey);
            }
            Table.nativeSetDouble(nativePtr, itemColumnInfo.recommendedPriceColumnIndex, objectKey, item.realmGet$recommendedPrice(), false);
            final String shipsFrom = item.realmGet$shipsFrom();
            if (shipsFrom != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.shipsFromColumnIndex, objectKey, shipsFrom, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.shipsFromColumnIndex, objectKey, false);
            }
            final String nextAvailableDate = item.realmGet$nextAvailableDate();
            if (nextAvailableDate != null) {
                Table.nativeSetString(nativePtr, itemColumnInfo.nextAvailableDateColumnIndex, objectKey, nextAvailableDate, false);
            }
            else {
                Table.nativeSetNull(nativePtr, itemColumnInfo.nextAvailableDateColumnIndex, objectKey, false);
            }
            final OsList list3 = new OsList(table.x(objectKey), itemColumnInfo.visibilityGroupsColumnIndex);
            final RealmList<VisibilityGroup> visibilityGroups = item.realmGet$visibilityGroups();
            if (visibilityGroups != null && visibilityGroups.size() == list3.f0()) {
                for (int size3 = visibilityGroups.size(), k = 0; k < size3; ++k) {
                    final VisibilityGroup visibilityGroup = visibilityGroups.get(k);
                    Long value8;
                    if ((value8 = map.get(visibilityGroup)) == null) {
                        value8 = x1.insertOrUpdate(realm, visibilityGroup, map);
                    }
                    list3.c0(k, value8);
                }
            }
            else {
                list3.O();
                if (visibilityGroups != null) {
                    for (final VisibilityGroup visibilityGroup2 : visibilityGroups) {
                        Long value9;
                        if ((value9 = map.get(visibilityGroup2)) == null) {
                            value9 = x1.insertOrUpdate(realm, visibilityGroup2, map);
                        }
                        list3.m(value9);
                    }
                }
            }
            final OsList list4 = new OsList(table.x(objectKey), itemColumnInfo.attributesColumnIndex);
            final RealmList<ItemAttribute> attributes = item.realmGet$attributes();
            if (attributes != null && attributes.size() == list4.f0()) {
                for (int size4 = attributes.size(), l = 0; l < size4; ++l) {
                    final ItemAttribute itemAttribute = attributes.get(l);
                    Long value10;
                    if ((value10 = map.get(itemAttribute)) == null) {
                        value10 = t0.insertOrUpdateRow(realm, itemAttribute, map);
                    }
                    list4.c0(l, value10);
                }
            }
            else {
                list4.O();
                // A null attributes list ends with continue after O(), and the loop proceeds to
                // the next Item.
                if (attributes == null) {
                    continue;
                }
                for (final ItemAttribute itemAttribute2 : attributes) {
                    Long value11;
                    if ((value11 = map.get(itemAttribute2)) == null) {
                        value11 = t0.insertOrUpdateRow(realm, itemAttribute2, map);
                    }
                    list4.m(value11);
                }
            }
        }
    }

    /**
     * Builds a plain Item holding the values of a managed one, following links and lists to at
     * most maxDepth levels. The map records each source together with the depth at which its copy
     * was made, so shared or repeated references reuse one copy. With maxDepth 1, this Item at
     * depth 0 gets lists filled from depth-1 calls; at depth 1 (equal to maxDepth) its four lists
     * are set to null; and at depth 2 the method returns null.
     */
    public static Item createDetachedCopy(final Item item, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // A depth beyond maxDepth or a null source yields null. That is how links and list
        // elements past the limit come back empty.
        if (currentDepth > maxDepth || item == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(item);
        Item unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new Item();
            map.put(item, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        else {
            // If the object is reached again at the same or a greater depth, the earlier copy
            // already went at least as deep and is returned unchanged. If it is reached at a
            // smaller depth (say 1 after an earlier visit at 3), the same object is refilled below
            // and minDepth drops to 1, so fields cut off before are now filled.
            if (currentDepth >= cacheData.minDepth) {
                return (Item) cacheData.object;
            }
            unmanagedObject = (Item) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) item).b().getRealm$realm();
        unmanagedObject.realmSet$id(item.realmGet$id());
        unmanagedObject.realmSet$name(item.realmGet$name());
        unmanagedObject.realmSet$baseUnitOfMeasure(item.realmGet$baseUnitOfMeasure());
        unmanagedObject.realmSet$salesunitOfMeasure(item.realmGet$salesunitOfMeasure());
        final UnitOfMeasure objBaseUnitOfMeasure = item.realmGet$objBaseUnitOfMeasure();
        // All related objects, single links and list elements alike, are copied one level deeper.
        final int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$objBaseUnitOfMeasure(t1.createDetachedCopy(objBaseUnitOfMeasure, nextDepth, maxDepth, map));
        unmanagedObject.realmSet$objSalesunitOfMeasure(t1.createDetachedCopy(item.realmGet$objSalesunitOfMeasure(), nextDepth, maxDepth, map));
        unmanagedObject.realmSet$vatPercentage(item.realmGet$vatPercentage());
        unmanagedObject.realmSet$inventoryQuantity(item.realmGet$inventoryQuantity());
        unmanagedObject.realmSet$visibilityGroup(item.realmGet$visibilityGroup());
        unmanagedObject.realmSet$inventoryStatus(item.realmGet$inventoryStatus());
        unmanagedObject.realmSet$description(item.realmGet$description());
        unmanagedObject.realmSet$isCampaign(item.realmGet$isCampaign());
        unmanagedObject.realmSet$isNew(item.realmGet$isNew());
        unmanagedObject.realmSet$subCategoryId(item.realmGet$subCategoryId());
        unmanagedObject.realmSet$categoryId(item.realmGet$categoryId());
        unmanagedObject.realmSet$isDeleted(item.realmGet$isDeleted());
        unmanagedObject.realmSet$hasDeposit(item.realmGet$hasDeposit());
        unmanagedObject.realmSet$qtyInKgFrom128Ean(item.realmGet$qtyInKgFrom128Ean());
        unmanagedObject.realmSet$isDeposit(item.realmGet$isDeposit());
        unmanagedObject.realmSet$cost(item.realmGet$cost());
        // At the last allowed depth the lists are set to null. A detached Item above that depth
        // has lists, even empty ones.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemVisuals(null);
        }
        else {
            final RealmList<Visual> managedItemVisuals = item.realmGet$itemVisuals();
            final RealmList<Visual> list = new RealmList<>();
            unmanagedObject.realmSet$itemVisuals(list);
            for (int i = 0, size = managedItemVisuals.size(); i < size; ++i) {
                list.add(z1.createDetachedCopy(managedItemVisuals.get(i), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemUnitOfMeasures(null);
        }
        else {
            final RealmList<UnitOfMeasure> managedItemUnitOfMeasures = item.realmGet$itemUnitOfMeasures();
            final RealmList<UnitOfMeasure> list2 = new RealmList<>();
            unmanagedObject.realmSet$itemUnitOfMeasures(list2);
            for (int j = 0, size2 = managedItemUnitOfMeasures.size(); j < size2; ++j) {
                list2.add(t1.createDetachedCopy(managedItemUnitOfMeasures.get(j), nextDepth, maxDepth, map));
            }
        }
        unmanagedObject.realmSet$search(item.realmGet$search());
        unmanagedObject.realmSet$searchDescription(item.realmGet$searchDescription());
        unmanagedObject.realmSet$isLiked(item.realmGet$isLiked());
        unmanagedObject.realmSet$soldToCustomer(item.realmGet$soldToCustomer());
        unmanagedObject.realmSet$sortOrder(item.realmGet$sortOrder());
        unmanagedObject.realmSet$isHidden(item.realmGet$isHidden());
        // The brand is copied at nextDepth as well, so with currentDepth equal to maxDepth it gets
        // whatever f0.createDetachedCopy returns for a depth past the limit.
        unmanagedObject.realmSet$brand(f0.createDetachedCopy(item.realmGet$brand(), nextDepth, maxDepth, map));
        unmanagedObject.realmSet$recommendedPrice(item.realmGet$recommendedPrice());
        unmanagedObject.realmSet$shipsFrom(item.realmGet$shipsFrom());
        unmanagedObject.realmSet$nextAvailableDate(item.realmGet$nextAvailableDate());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$visibilityGroups(null);
        }
        else {
            final RealmList<VisibilityGroup> managedVisibilityGroups = item.realmGet$visibilityGroups();
            final RealmList<VisibilityGroup> list3 = new RealmList<>();
            unmanagedObject.realmSet$visibilityGroups(list3);
            for (int k = 0, size3 = managedVisibilityGroups.size(); k < size3; ++k) {
                list3.add(x1.createDetachedCopy(managedVisibilityGroups.get(k), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$attributes(null);
        }
        else {
            final RealmList<ItemAttribute> managedAttributes = item.realmGet$attributes();
            final RealmList<ItemAttribute> list4 = new RealmList<>();
            unmanagedObject.realmSet$attributes(list4);
            for (int l = 0, size4 = managedAttributes.size(); l < size4; ++l) {
                list4.add(t0.createDetachedCopy(managedAttributes.get(l), nextDepth, maxDepth, map));
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from item in one
     * OsObjectBuilder pass that ends in W0(), then returns realmObject. Links and list elements
     * already in map are reused; others go through the related copyOrUpdate with update true. A
     * null source list is passed to the builder as an empty RealmList rather than being left
     * alone, unlike copy, which skips null lists.
     */
    static Item update(final Realm realm, final ItemColumnInfo itemColumnInfo, final Item realmObject, final Item item, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        final Table table = realm.O0(Item.class);
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.R0(itemColumnInfo.idColumnIndex, item.realmGet$id());
        osObjectBuilder.R0(itemColumnInfo.nameColumnIndex, item.realmGet$name());
        osObjectBuilder.R0(itemColumnInfo.baseUnitOfMeasureColumnIndex, item.realmGet$baseUnitOfMeasure());
        osObjectBuilder.R0(itemColumnInfo.salesunitOfMeasureColumnIndex, item.realmGet$salesunitOfMeasure());
        final UnitOfMeasure objBaseUnitOfMeasure = item.realmGet$objBaseUnitOfMeasure();
        if (objBaseUnitOfMeasure == null) {
            // A null link is handed to M0 with only the column. A present one is handed to N0 with
            // a managed UnitOfMeasure.
            osObjectBuilder.M0(itemColumnInfo.objBaseUnitOfMeasureColumnIndex);
        }
        else {
            final UnitOfMeasure unitOfMeasure = (UnitOfMeasure) map.get(objBaseUnitOfMeasure);
            if (unitOfMeasure != null) {
                osObjectBuilder.N0(itemColumnInfo.objBaseUnitOfMeasureColumnIndex, unitOfMeasure);
            }
            else {
                osObjectBuilder.N0(itemColumnInfo.objBaseUnitOfMeasureColumnIndex, t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), objBaseUnitOfMeasure, true, map, set));
            }
        }
        final UnitOfMeasure objSalesunitOfMeasure = item.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasure == null) {
            osObjectBuilder.M0(itemColumnInfo.objSalesunitOfMeasureColumnIndex);
        }
        else {
            final UnitOfMeasure unitOfMeasure2 = (UnitOfMeasure) map.get(objSalesunitOfMeasure);
            if (unitOfMeasure2 != null) {
                osObjectBuilder.N0(itemColumnInfo.objSalesunitOfMeasureColumnIndex, unitOfMeasure2);
            }
            else {
                osObjectBuilder.N0(itemColumnInfo.objSalesunitOfMeasureColumnIndex, t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), objSalesunitOfMeasure, true, map, set));
            }
        }
        osObjectBuilder.D0(itemColumnInfo.vatPercentageColumnIndex, item.realmGet$vatPercentage());
        osObjectBuilder.H0(itemColumnInfo.inventoryQuantityColumnIndex, item.realmGet$inventoryQuantity());
        osObjectBuilder.H0(itemColumnInfo.visibilityGroupColumnIndex, item.realmGet$visibilityGroup());
        osObjectBuilder.H0(itemColumnInfo.inventoryStatusColumnIndex, item.realmGet$inventoryStatus());
        osObjectBuilder.R0(itemColumnInfo.descriptionColumnIndex, item.realmGet$description());
        osObjectBuilder.w0(itemColumnInfo.isCampaignColumnIndex, item.realmGet$isCampaign());
        osObjectBuilder.w0(itemColumnInfo.isNewColumnIndex, item.realmGet$isNew());
        osObjectBuilder.R0(itemColumnInfo.subCategoryIdColumnIndex, item.realmGet$subCategoryId());
        osObjectBuilder.R0(itemColumnInfo.categoryIdColumnIndex, item.realmGet$categoryId());
        osObjectBuilder.w0(itemColumnInfo.isDeletedColumnIndex, item.realmGet$isDeleted());
        osObjectBuilder.w0(itemColumnInfo.hasDepositColumnIndex, item.realmGet$hasDeposit());
        osObjectBuilder.w0(itemColumnInfo.qtyInKgFrom128EanColumnIndex, item.realmGet$qtyInKgFrom128Ean());
        osObjectBuilder.w0(itemColumnInfo.isDepositColumnIndex, item.realmGet$isDeposit());
        osObjectBuilder.D0(itemColumnInfo.costColumnIndex, item.realmGet$cost());
        final RealmList<Visual> itemVisuals = item.realmGet$itemVisuals();
        // A new RealmList is assembled from cached or freshly copied elements in source order
        // before being handed to P0.
        if (itemVisuals != null) {
            final RealmList<Visual> list = new RealmList<>();
            for (int i = 0; i < itemVisuals.size(); ++i) {
                final Visual visual = itemVisuals.get(i);
                final Visual visual2 = (Visual) map.get(visual);
                if (visual2 != null) {
                    list.add(visual2);
                }
                else {
                    list.add(z1.copyOrUpdate(realm, (io.realm.VisualColumnInfo) realm.g0().f(Visual.class), visual, true, map, set));
                }
            }
            osObjectBuilder.P0(itemColumnInfo.itemVisualsColumnIndex, list);
        }
        else {
            // The null case still calls P0, with an empty list, so this column is always part of
            // the update.
            osObjectBuilder.P0(itemColumnInfo.itemVisualsColumnIndex, new RealmList<>());
        }
        final RealmList<UnitOfMeasure> itemUnitOfMeasures = item.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasures != null) {
            final RealmList<UnitOfMeasure> list2 = new RealmList<>();
            for (int j = 0; j < itemUnitOfMeasures.size(); ++j) {
                final UnitOfMeasure unitOfMeasure3 = itemUnitOfMeasures.get(j);
                final UnitOfMeasure unitOfMeasure4 = (UnitOfMeasure) map.get(unitOfMeasure3);
                if (unitOfMeasure4 != null) {
                    list2.add(unitOfMeasure4);
                }
                else {
                    list2.add(t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), unitOfMeasure3, true, map, set));
                }
            }
            osObjectBuilder.P0(itemColumnInfo.itemUnitOfMeasuresColumnIndex, list2);
        }
        else {
            osObjectBuilder.P0(itemColumnInfo.itemUnitOfMeasuresColumnIndex, new RealmList<>());
        }
        osObjectBuilder.R0(itemColumnInfo.searchColumnIndex, item.realmGet$search());
        osObjectBuilder.R0(itemColumnInfo.searchDescriptionColumnIndex, item.realmGet$searchDescription());
        osObjectBuilder.w0(itemColumnInfo.isLikedColumnIndex, item.realmGet$isLiked());
        osObjectBuilder.w0(itemColumnInfo.soldToCustomerColumnIndex, item.realmGet$soldToCustomer());
        osObjectBuilder.H0(itemColumnInfo.sortOrderColumnIndex, item.realmGet$sortOrder());
        osObjectBuilder.w0(itemColumnInfo.isHiddenColumnIndex, item.realmGet$isHidden());
        final Brand brand = item.realmGet$brand();
        if (brand == null) {
            osObjectBuilder.M0(itemColumnInfo.brandColumnIndex);
        }
        else {
            final Brand cachedBrand = (Brand) map.get(brand);
            if (cachedBrand != null) {
                osObjectBuilder.N0(itemColumnInfo.brandColumnIndex, cachedBrand);
            }
            else {
                osObjectBuilder.N0(itemColumnInfo.brandColumnIndex, f0.copyOrUpdate(realm, (io.realm.BrandColumnInfo) realm.g0().f(Brand.class), brand, true, map, set));
            }
        }
        osObjectBuilder.D0(itemColumnInfo.recommendedPriceColumnIndex, item.realmGet$recommendedPrice());
        osObjectBuilder.R0(itemColumnInfo.shipsFromColumnIndex, item.realmGet$shipsFrom());
        osObjectBuilder.R0(itemColumnInfo.nextAvailableDateColumnIndex, item.realmGet$nextAvailableDate());
        final RealmList<VisibilityGroup> visibilityGroups = item.realmGet$visibilityGroups();
        if (visibilityGroups != null) {
            final RealmList<VisibilityGroup> list3 = new RealmList<>();
            for (int k = 0; k < visibilityGroups.size(); ++k) {
                final VisibilityGroup visibilityGroup = visibilityGroups.get(k);
                final VisibilityGroup visibilityGroup2 = (VisibilityGroup) map.get(visibilityGroup);
                if (visibilityGroup2 != null) {
                    list3.add(visibilityGroup2);
                }
                else {
                    list3.add(x1.copyOrUpdate(realm, (io.realm.VisibilityGroupColumnInfo) realm.g0().f(VisibilityGroup.class), visibilityGroup, true, map, set));
                }
            }
            osObjectBuilder.P0(itemColumnInfo.visibilityGroupsColumnIndex, list3);
        }
        else {
            osObjectBuilder.P0(itemColumnInfo.visibilityGroupsColumnIndex, new RealmList<>());
        }
        final RealmList<ItemAttribute> attributes = item.realmGet$attributes();
        if (attributes != null) {
            final RealmList<ItemAttribute> list4 = new RealmList<>();
            for (int l = 0; l < attributes.size(); ++l) {
                final ItemAttribute itemAttribute = attributes.get(l);
                final ItemAttribute itemAttribute2 = (ItemAttribute) map.get(itemAttribute);
                if (itemAttribute2 != null) {
                    list4.add(itemAttribute2);
                }
                else {
                    list4.add(t0.copyOrUpdate(realm, (t0.ItemAttributeColumnInfo) realm.g0().f(ItemAttribute.class), itemAttribute, true, map, set));
                }
            }
            osObjectBuilder.P0(itemColumnInfo.attributesColumnIndex, list4);
        }
        else {
            osObjectBuilder.P0(itemColumnInfo.attributesColumnIndex, new RealmList<>());
        }
        // Nothing is written to the row until this call. All collected values are applied
        // together, after every nested copyOrUpdate above has finished.
        osObjectBuilder.W0();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            if (v0.class == otherClass) {
                final v0 other = (v0) o;
                final BaseRealm realm = this.proxyState.getRealm$realm();
                final BaseRealm otherRealm = other.proxyState.getRealm$realm();
                final String path = realm.a0();
                final String otherPath = otherRealm.a0();
                // A null-safe comparison: two null paths count as equal, but a null path and a
                // non-null one do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                // Compared with !=, so the two l0() results must match exactly.
                if (realm.l0() != otherRealm.l0()) {
                    return false;
                }
                // Two proxies on the same row are still unequal when these version IDs differ.
                if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
                    return false;
                }
                final String tableName = this.proxyState.getRow$realm().getTable().u();
                final String otherTableName = other.proxyState.getRow$realm().getTable().u();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // The last test. Table name and path already match, so the object key alone
                // identifies the row.
                return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final String realmName = this.proxyState.getRealm$realm().a0();
        final String tableName = this.proxyState.getRow$realm().getTable().u();
        final long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.isValid is false, instead of reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints each field in schema order as {name:value} pairs. Links show only their type name
        // or null, and lists show only RealmList<Type>[size]. The qtyInKgFrom128Ean value is
        // labelled with its stored column name.
        return new StringBuilder("Item = proxy[").append("{id:").append(realmGet$id() != null ? realmGet$id() : "null")
                .append("}").append(",").append("{name:").append(realmGet$name() != null ? realmGet$name() : "null")
                .append("}").append(",").append("{baseUnitOfMeasure:")
                .append(realmGet$baseUnitOfMeasure() != null ? realmGet$baseUnitOfMeasure() : "null").append("}")
                .append(",").append("{salesunitOfMeasure:")
                .append(realmGet$salesunitOfMeasure() != null ? realmGet$salesunitOfMeasure() : "null").append("}")
                .append(",").append("{objBaseUnitOfMeasure:")
                .append(realmGet$objBaseUnitOfMeasure() != null ? "UnitOfMeasure" : "null").append("}").append(",")
                .append("{objSalesunitOfMeasure:")
                .append(realmGet$objSalesunitOfMeasure() == null ? "null" : "UnitOfMeasure").append("}").append(",")
                .append("{vatPercentage:").append(realmGet$vatPercentage()).append("}").append(",")
                .append("{inventoryQuantity:").append(realmGet$inventoryQuantity()).append("}").append(",")
                .append("{visibilityGroup:").append(realmGet$visibilityGroup()).append("}").append(",")
                .append("{inventoryStatus:").append(realmGet$inventoryStatus()).append("}").append(",")
                .append("{description:").append(realmGet$description() != null ? realmGet$description() : "null")
                .append("}").append(",").append("{isCampaign:").append(realmGet$isCampaign()).append("}").append(",")
                .append("{isNew:").append(realmGet$isNew() != null ? realmGet$isNew() : "null").append("}")
                .append(",").append("{subCategoryId:")
                .append(realmGet$subCategoryId() != null ? realmGet$subCategoryId() : "null").append("}").append(",")
                .append("{categoryId:").append(realmGet$categoryId() != null ? realmGet$categoryId() : "null")
                .append("}").append(",").append("{isDeleted:")
                .append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null").append("}").append(",")
                .append("{hasDeposit:").append(realmGet$hasDeposit() != null ? realmGet$hasDeposit() : "null")
                .append("}").append(",").append("{qtpMgEhOhqh189Fxg:")
                .append(realmGet$qtyInKgFrom128Ean() != null ? realmGet$qtyInKgFrom128Ean() : "null")
                .append("}").append(",").append("{isDeposit:")
                .append(realmGet$isDeposit() != null ? realmGet$isDeposit() : "null").append("}").append(",")
                .append("{cost:").append(realmGet$cost()).append("}").append(",").append("{itemVisuals:")
                .append("RealmList<Visual>[").append(realmGet$itemVisuals().size()).append("]").append("}").append(",")
                .append("{itemUnitOfMeasures:").append("RealmList<UnitOfMeasure>[")
                .append(realmGet$itemUnitOfMeasures().size()).append("]").append("}").append(",").append("{search:")
                .append(realmGet$search() != null ? realmGet$search() : "null").append("}").append(",")
                .append("{searchDescription:")
                .append(realmGet$searchDescription() != null ? realmGet$searchDescription() : "null").append("}")
                .append(",").append("{isLiked:").append(realmGet$isLiked()).append("}").append(",")
                .append("{soldToCustomer:")
                .append(realmGet$soldToCustomer() != null ? realmGet$soldToCustomer() : "null").append("}")
                .append(",").append("{sortOrder:").append(realmGet$sortOrder()).append("}").append(",")
                .append("{isHidden:").append(realmGet$isHidden()).append("}").append(",").append("{brand:")
                .append(realmGet$brand() != null ? "Brand" : "null").append("}").append(",")
                .append("{recommendedPrice:").append(realmGet$recommendedPrice()).append("}").append(",")
                .append("{shipsFrom:").append(realmGet$shipsFrom() != null ? realmGet$shipsFrom() : "null").append("}")
                .append(",").append("{nextAvailableDate:")
                .append(realmGet$nextAvailableDate() != null ? realmGet$nextAvailableDate() : "null").append("}")
                .append(",").append("{visibilityGroups:").append("RealmList<VisibilityGroup>[")
                .append(realmGet$visibilityGroups().size()).append("]").append("}").append(",").append("{attributes:")
                .append("RealmList<ItemAttribute>[").append(realmGet$attributes().size()).append("]").append("}")
                .append("]").toString();
    }
}
