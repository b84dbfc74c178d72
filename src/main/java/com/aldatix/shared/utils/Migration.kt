/*
 * Upgrades a Realm database schema in place when the stored version is below 37. It creates
 * missing classes, adds missing fields, gives Brand, ItemAttribute and Visual primary keys, and
 * converts some column types through temporary columns. Every step first checks the current schema
 * through get(...) == null, hasField, isPrimaryKey or getFieldType, so a schema that already has
 * some of these changes only gets the rest. Classes are created before the fields that link to
 * them, and two extension helpers on RealmObjectSchema gate each field change on whether the field
 * exists. equals and hashCode make every instance interchangeable with any other.
 */
package com.aldatix.shared.utils

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmFieldType
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

/**
 * Realm calls migrate with the DynamicRealm being opened, the stored schema version and the target
 * version; the class holds no fields, so each call starts from the schema alone.
 */
class Migration : RealmMigration {

    /**
     * The action receives the same name that was checked, so call sites use it instead of
     * repeating the literal. Nothing runs when hasField(fieldName) is false.
     */
    private fun RealmObjectSchema.ifFieldPresent(
        fieldName: String,
        action: (String) -> Unit
    ) {
        // hasField is checked at call time, so a field added earlier in the same pass counts as
        // present here, which the conversion blocks further down rely on.
        if (this.hasField(fieldName)) {
            action(fieldName)
        }
    }

    /**
     * Mirror of ifFieldPresent: the action runs only when hasField(fieldName) is false.
     */
    private fun RealmObjectSchema.ifFieldAbsent(
        fieldName: String,
        action: (String) -> Unit
    ) {
        // Because the check runs on each call, a second ifFieldAbsent for the same name on the
        // same class in one pass finds the field already added and does nothing.
        if (!this.hasField(fieldName)) {
            action(fieldName)
        }
    }


    /**
     * Works on the dynamic schema by class name, and each step reads the schema as the steps above
     * it left it, so moving a block up or down can change which classes and fields it sees.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // A null schema ends the migration with no change.
        val schema = realm.schema ?: return

        // Only the stored version is compared: a database at 37 or above is left as it is, while
        // any older version, such as 12 or 36, runs the whole block below in one pass.
        if (oldVersion < 37) {
            // Inside this apply, bare create and get calls go to the schema, while calls inside
            // each nested apply go to the class schema being built or changed.
            schema.apply {
                // A class is created only when absent, so a database that already has Address
                // keeps its own fields and the field list below is not applied to it.
                if (schema.get("Address") == null) {
                    create("Address")?.apply {
                        // The int id is the primary key, so each Address row needs a distinct id.
                        addField(
                            "id",
                            Int::class.javaPrimitiveType!!,
                            FieldAttribute.PRIMARY_KEY
                        )
                        addField("address", String::class.java)
                        addField("city", String::class.java)
                        addField("code", String::class.java)
                        addField("country", String::class.java)
                        addField("countryRegionCode", String::class.java)
                        addField("mail", String::class.java)
                        addField("name", String::class.java)
                        addField("phone", String::class.java)
                        addField("postCode", String::class.java)
                    }
                }

                if (schema.get("UserWithoutAccount") == null) {

                    create("UserWithoutAccount")?.apply {
                        // addField returns the same class schema, so setRequired chains onto it; a
                        // required String field does not accept null.
                        addField("code", String::class.java)
                            .setRequired("code", true)

                        addField("name", String::class.java)
                            .setRequired("name", true)

                        // userId is both the primary key and required, so every UserWithoutAccount
                        // row needs a unique, non-null userId.
                        addField(
                            "userId",
                            String::class.java,
                            FieldAttribute.PRIMARY_KEY
                        ).setRequired("userId", true)
                    }

                }

                // Brand is created here without a primary key; the Brand block further down then
                // makes code its primary key in this same pass.
                if (schema.get("Brand") == null) {
                    create("Brand")?.apply {
                        addField("code", String::class.java)
                        addField("description", String::class.java)
                        addField("visualUrl", String::class.java)
                    }
                }

                // PreOrderCampaignLine has to be created before PreOrderCampaignHeader, because
                // the header's list field looks this class up by name.
                if (schema.get("PreOrderCampaignLine") == null) {
                    create("PreOrderCampaignLine")?.apply {
                        addField("headerNo", String::class.java)
                        addField("itemId", String::class.java)
                        addField("lineNo", Int::class.javaPrimitiveType!!)
                        // price is a primitive double, while the date fields of a line are stored
                        // as strings.
                        addField("price", Double::class.javaPrimitiveType!!)
                        addField(
                            "unitOfMeasureCode",
                            String::class.java
                        )
                        addField(
                            "deliveryDateStart",
                            String::class.java
                        )
                        addField(
                            "deliveryDateEnd",
                            String::class.java
                        )
                        addField("orderDateStart", String::class.java)
                        addField("orderDateEnd", String::class.java)
                        addField("updatedAt", String::class.java)
                        addField(
                            "sortOrder",
                            Int::class.javaPrimitiveType!!
                        )
                    }
                }

                if (schema.get("PreOrderCampaignHeader") == null) {
                    create("PreOrderCampaignHeader")?.apply {
                        addField(
                            "no",
                            String::class.java,
                            FieldAttribute.PRIMARY_KEY
                        )
                        addField("name", String::class.java)
                        addField(
                            "results",
                            Int::class.javaPrimitiveType!!
                        )
                        addField(
                            "active",
                            Boolean::class.javaPrimitiveType!!
                        )
                        addField(
                            "sortOrder",
                            Int::class.javaPrimitiveType!!
                        )
                        // The link target is read back from the schema; by this point
                        // PreOrderCampaignLine exists, either from before the migration or from
                        // the block above.
                        addRealmListField(
                            "preOrderCampaignLines",
                            realm.schema.get("PreOrderCampaignLine")
                        )
                    }
                }

                if (schema.get("VisibilityGroup") == null) {
                    create("VisibilityGroup")?.apply {
                        addField(
                            "visibilityGroupId",
                            String::class.java,
                            FieldAttribute.PRIMARY_KEY
                        )
                        addField("name", String::class.java)
                    }
                }

                // SyncStatus is created before the primary-key blocks below, which delete its rows
                // whenever they add a key.
                if (schema.get("SyncStatus") == null) {
                    create("SyncStatus")?.apply {
                        addField(
                            "syncId",
                            String::class.java,
                            FieldAttribute.PRIMARY_KEY
                        )
                        // Dates here are stored as Long values, unlike the String dates of
                        // PreOrderCampaignLine.
                        addField("completedDate", Long::class.javaPrimitiveType!!)
                        addField("startDate", Long::class.javaPrimitiveType!!)
                        addField("page", Int::class.javaPrimitiveType!!)
                        addField("language", String::class.java)
                    }
                }

                if (schema.get("DBMaintenanceOperationStatus") == null) {
                    create("DBMaintenanceOperationStatus")?.apply {
                        addField(
                            "operationId",
                            String::class.java,
                            FieldAttribute.PRIMARY_KEY
                        )
                        addField(
                            "startDate",
                            Long::class.javaPrimitiveType!!
                        )
                        addField(
                            "endDate",
                            Long::class.javaPrimitiveType!!
                        )
                        addField("message", String::class.java)
                        addField(
                            "totalObjectCount",
                            Int::class.javaPrimitiveType!!
                        )
                        addField(
                            "remainingObjectCount",
                            Int::class.javaPrimitiveType!!
                        )
                    }
                }

                // Like Brand, ItemAttribute starts with a plain int id and receives its primary
                // key in a block further down.
                if (schema.get("ItemAttribute") == null) {
                    create("ItemAttribute")?.apply {
                        addField(
                            "id",
                            Int::class.javaPrimitiveType!!
                        )
                        addField("name", String::class.java)
                        addField("visualUrl", String::class.java)
                        addField(
                            "sortOrder",
                            Int::class.javaPrimitiveType!!
                        )
                    }
                }

                if (schema.get("TodayHeader") == null) {
                    create("TodayHeader")?.apply {
                        addField(
                            "isMain",
                            Boolean::class.javaPrimitiveType!!
                        )
                        addField(
                            "type",
                            Int::class.javaPrimitiveType!!
                        )
                        // url is the primary key and required, so a TodayHeader row with a null or
                        // repeated url cannot be stored.
                        addField("url", String::class.java, FieldAttribute.PRIMARY_KEY)
                            .setRequired(
                                "url",
                                true
                            )
                        addField(
                            "sortOrder",
                            Int::class.javaPrimitiveType!!
                        )
                        addField("value", String::class.java)
                        addField(
                            "dataType",
                            Int::class.javaPrimitiveType!!
                        )
                        addField("title", String::class.java)
                        addField("desc", String::class.java)
                    }
                }

                // Existing objects and sync state are cleared before the primary key is set
                get("Brand")?.apply {
                    // A Brand created above in this same pass also takes this branch: it has no
                    // rows to delete, but SyncStatus is still cleared. Deleting first leaves no
                    // existing code values that could repeat when code becomes the key.
                    if (!isPrimaryKey("code")) {
                        // Rows are deleted before addPrimaryKey runs. SyncStatus is cleared only inside this
                        // branch, so a later pass where isPrimaryKey("code") holds leaves both untouched.
                        realm.where(schema.get("Brand")!!.className).findAll().deleteAllFromRealm()
                        ifFieldPresent("code") { addPrimaryKey(it) }
                        // The same SyncStatus deletion can run up to three times in one pass, when
                        // Brand, ItemAttribute and Visual all lack their keys; later runs find no
                        // rows left.
                        if (schema.get("SyncStatus") != null) {
                            realm.where(schema.get("SyncStatus")!!.className).findAll().deleteAllFromRealm()
                        }
                    }
                }

                get("ItemAttribute")?.apply {
                    // A freshly created ItemAttribute has no key yet, so it always enters this
                    // branch in the pass that created it.
                    if (!isPrimaryKey("id")) {
                        // Same order as the Brand block: rows are deleted before addPrimaryKey runs, and
                        // SyncStatus is cleared only when isPrimaryKey("id") does not hold.
                        realm.where(schema.get("ItemAttribute")!!.className).findAll().deleteAllFromRealm()
                        ifFieldPresent("id") { addPrimaryKey(it) }
                        if (schema.get("SyncStatus") != null) {
                            realm.where(schema.get("SyncStatus")!!.className).findAll().deleteAllFromRealm()
                        }
                    }
                }

                get("Visual")?.apply {
                    // Visual is never created by this migration, so this block runs only when the
                    // database already has that class.
                    if (!isPrimaryKey("url")) {
                        // Same order as the Brand block: rows are deleted before addPrimaryKey runs, and
                        // SyncStatus is cleared only when isPrimaryKey("url") does not hold.
                        realm.where(schema.get("Visual")!!.className).findAll().deleteAllFromRealm()
                        ifFieldPresent("url") { addPrimaryKey(it) }
                        if (schema.get("SyncStatus") != null) {
                            realm.where(schema.get("SyncStatus")!!.className).findAll().deleteAllFromRealm()
                        }
                    }
                }

                get("LastPrice")?.apply {
                    // Each LastPrice field is added only if missing, so an existing type column
                    // keeps its current column type.
                    ifFieldAbsent("type") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                    ifFieldAbsent("quantity") {
                        addField(
                            it,
                            Double::class.javaPrimitiveType!!
                        )
                    }
                    // The literal "unitCode" is the same name the helper passes in as it.
                    ifFieldAbsent("unitCode") {
                        addField(
                            "unitCode",
                            String::class.java
                        )
                    }
                }

                get("PreOrderCampaignHeader")?.apply {
                    // For a header created above, sortOrder already exists, so this adds nothing.
                    ifFieldAbsent("sortOrder") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                }

                get("Visual")?.apply {
                    // This second Visual block runs after the primary-key block above, so the
                    // Visual that gets sortOrder already has url as its key.
                    ifFieldAbsent("sortOrder") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                }

                get("PreOrderCampaignLine")?.apply {
                    ifFieldAbsent("sortOrder") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                    // Added as an int, so the conversion below turns it into a double in the same
                    // pass; a freshly created PreOrderCampaignLine ends with a required double
                    // discountPercentage.
                    ifFieldAbsent("discountPercentage") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                    ifFieldAbsent("salesPrice") {
                        addField(
                            it,
                            Double::class.javaPrimitiveType!!
                        )
                    }
                    // hasField is evaluated now, so this sees the column just added above as well
                    // as one that existed before.
                    ifFieldPresent("discountPercentage") {
                        // Convert the integer column to a double through a temporary column
                        if (getFieldType(it) == RealmFieldType.INTEGER) {
                            // For discountPercentage the temporary name is discountPercentage_tmp;
                            // a field with that name must not already exist, or addField will not
                            // create it.
                            val tempToDouble = "${it}_tmp"
                            // The temporary column is made nullable, each row's long is copied in
                            // as a double (15 becomes 15.0), the old column is removed, the
                            // temporary one takes its name and is made required again. The removal
                            // has to come before the rename, because two fields in one class
                            // cannot share a name.
                            addField(tempToDouble, Double::class.javaPrimitiveType!!)
                                .setRequired(tempToDouble, false)
                                .transform { obj ->
                                    obj.setDouble(tempToDouble, obj.getLong(it).toDouble())
                                }
                                .removeField(it)
                                .renameField(tempToDouble, it)
                                .setRequired(it, true)
                        }
                    }
                }

                get("Item")?.apply {
                    ifFieldPresent("vatPercentage") {
                        // Only an int column is converted, so running this on a double
                        // vatPercentage does nothing; otherwise 21 becomes 21.0. There are no
                        // setRequired calls here, so the new column keeps the nullability addField
                        // gives a primitive double.
                        if (getFieldType(it) == RealmFieldType.INTEGER) {
                            val tempToDouble = "${it}_tmp"
                            addField(tempToDouble, Double::class.javaPrimitiveType!!)
                                .transform { obj ->
                                    obj.setDouble(tempToDouble, obj.getLong(it).toDouble())
                                }
                                .removeField(it)
                                .renameField(tempToDouble, it)
                        }
                    }
                    ifFieldPresent("isCampaign") {
                        // A string flag becomes a boolean: toBoolean gives true only for "true" in
                        // any letter case, so "TRUE" gives true, while "yes", "1" or null give
                        // false.
                        if (getFieldType(it) == RealmFieldType.STRING) {
                            val tempToBool = "${it}_tmp"
                            addField(tempToBool, Boolean::class.javaPrimitiveType!!)
                                .transform { obj ->
                                    obj.setBoolean(tempToBool, obj.getString(it)?.toBoolean() == true)
                                }
                                .removeField(it)
                                .renameField(tempToBool, it)
                        }
                    }
                    // The transform writes false into every existing Item, so each row has an
                    // explicit isLiked value right after the field is added.
                    ifFieldAbsent("isLiked") {
                        addField(it, Boolean::class.javaPrimitiveType!!)
                            .transform { obj ->
                                obj.setBoolean(it, false)
                            }
                    }
                    ifFieldAbsent("sortOrder") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                    ifFieldAbsent("isHidden") {
                        addField(
                            it,
                            Boolean::class.javaPrimitiveType!!
                        )
                    }
                    ifFieldAbsent("visibilityGroup") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                    // Links to Brand, which exists by now because it was created above when
                    // missing.
                    ifFieldAbsent("brand") {
                        addRealmObjectField(
                            it,
                            schema.get("Brand")
                        )
                    }
                    // A list of VisibilityGroup links; the scalar visibilityGroup field above
                    // stays on Item alongside it.
                    ifFieldAbsent("visibilityGroups") {
                        addRealmListField(
                            it,
                            schema.get("VisibilityGroup")
                        )
                    }

                    ifFieldAbsent("recommendedPrice") {
                        addField(
                            it,
                            Double::class.javaPrimitiveType!!
                        )
                    }

                    ifFieldAbsent("shipsFrom") {
                        addField(
                            it,
                            String::class.java
                        )
                    }

                    // Links to ItemAttribute, which by this point has id as its primary key.
                    ifFieldAbsent("attributes") {
                        addRealmListField(
                            it,
                            schema.get("ItemAttribute")
                        )
                    }

                    ifFieldAbsent("nextAvailableDate") {
                        addField(
                            it,
                            String::class.java
                        )
                    }
                }

                get("Customer")?.apply {
                    // setRequired(it, false) makes this double nullable, so a Customer can hold no
                    // minimum amount at all instead of 0.0.
                    ifFieldAbsent("minimumOrderAmount") {
                        addField(
                            it,
                            Double::class.javaPrimitiveType!!
                        ).setRequired(it, false)
                    }
                    ifFieldAbsent("salesAreaCode") {
                        addField(
                            it,
                            String::class.java
                        )
                    }
                    // Links each Customer to a list of the Address class created above when it was
                    // missing.
                    ifFieldAbsent("shipToAdresses") {
                        addRealmListField(
                            it,
                            schema.get("Address")
                        )
                    }
                    ifFieldAbsent("blockStatus") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }

                    ifFieldAbsent("allowedVisibilityGroup") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }

                    // As on Item, a list of VisibilityGroup links is added next to the scalar int
                    // field.
                    ifFieldAbsent("allowedVisibilityGroups") {
                        addRealmListField(
                            it,
                            schema.get("VisibilityGroup")
                        )
                    }
                    // Removing the field drops its stored values; nothing copies them to another
                    // column first.
                    ifFieldPresent("showOnlyPriceGroupItems") {
                        removeField(it)
                    }

                }

                get("CrossReference")?.apply {
                    ifFieldPresent("unitOfMeasure") {
                        // Renames the field to the same word with a capital first letter, keeping
                        // its stored values.
                        renameField(it, "UnitOfMeasure")
                    }
                }

                get("SalesLine")?.apply {
                    ifFieldAbsent("note") {
                        addField(
                            it,
                            String::class.java
                        )
                    }
                    ifFieldAbsent("preOrderCampaignNo") {
                        addField(
                            it,
                            String::class.java
                        )
                    }
                    ifFieldAbsent("preOrderCampaignLineNo") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                    ifFieldAbsent("unitOfMeasureCode") {
                        addField(
                            it,
                            String::class.java
                        )
                    }
                    ifFieldAbsent("itemId") {
                        addField(
                            it,
                            String::class.java
                        )
                    }
                }

                get("SalesHeader")?.apply {
                    ifFieldAbsent("shipToAddressCode") {
                        addField(it, String::class.java)
                    }
                    ifFieldAbsent("multiUserId") {
                        addField(it, String::class.java)
                    }
                    // directSalesInvoice is added as a boolean here and turned into an int by the
                    // block below in the same pass.
                    ifFieldAbsent("directSalesInvoice") {
                        addField(it, Boolean::class.javaPrimitiveType!!)
                    }
                    ifFieldAbsent("directSalesAmount") {
                        addField(it, Double::class.javaPrimitiveType!!)
                    }
                    ifFieldAbsent("discount") {
                        addField(it, Double::class.javaPrimitiveType!!)
                    }
                    ifFieldAbsent("discountAmount") {
                        addField(it, Double::class.javaPrimitiveType!!)
                    }

                    // Converts only a boolean column, so once the column is an int this block does
                    // nothing.
                    ifFieldPresent("directSalesInvoice") {
                        // Convert the boolean column to an integer (1 / 0) through a temporary column
                        if (getFieldType(it) == RealmFieldType.BOOLEAN) {
                            // The temporary column is nullable during the copy; true becomes 1 and
                            // false becomes 0, and the final int column is made required.
                            val tempToInt = "${it}_tmp"
                            addField(tempToInt, Int::class.javaPrimitiveType!!)
                                .setRequired(tempToInt, false)
                                .transform { obj ->
                                    if (obj.getBoolean(it)) {
                                        obj.setInt(tempToInt, 1)
                                    } else {
                                        obj.setInt(tempToInt, 0)
                                    }
                                }
                                .removeField(it)
                                .renameField(tempToInt, it)
                                .setRequired(it, true)
                        }
                    }

                    // Renaming keeps the stored values under salesPersonId; once renamed, there is
                    // no userId left for this block to find.
                    ifFieldPresent("userId") {
                        renameField(it, "salesPersonId")
                    }
                }

                get("User")?.apply {
                    ifFieldAbsent("isMultiUserAccount") {
                        addField(
                            it,
                            Boolean::class.javaPrimitiveType!!
                        )
                    }
                }

                get("UnitOfMeasure")?.apply {
                    // Links to the Prices class as the schema holds it at this point.
                    ifFieldAbsent("minimumQuantityPrices") {
                        addRealmListField(
                            it,
                            schema.get("Prices")
                        )
                    }

                    ifFieldAbsent("type") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }
                }

                get("Prices")?.apply {
                    ifFieldPresent("minimumQuantity") {
                        if (getFieldType(it) == RealmFieldType.STRING) {
                            val tempToDouble = "${it}_tmp"
                            addField(tempToDouble, Double::class.javaPrimitiveType!!)
                                .setRequired(tempToDouble, false)
                                .transform { obj ->
                                    obj.setDouble(tempToDouble, obj.getString(it)?.toDoubleOrNull() ?: 0.0)
                                }
                                .removeField(it)
                                .renameField(tempToDouble, it)
                        }
                    }
                }

                get("Campaign")?.apply {
                    ifFieldAbsent("code") {
                        addField(
                            it,
                            String::class.java
                        )
                    }

                    ifFieldAbsent("type") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }

                    // On Campaign, minimumQuantity is added straight away as a double, with no
                    // conversion step.
                    ifFieldAbsent("minimumQuantity") {
                        addField(
                            it,
                            Double::class.javaPrimitiveType!!
                        )
                    }

                    ifFieldAbsent("sortOrder") {
                        addField(
                            it,
                            Int::class.javaPrimitiveType!!
                        )
                    }

                    ifFieldPresent("discountPercentage") {
                        // Same steps as for PreOrderCampaignLine: only an int column is converted,
                        // so 10 becomes 10.0, while a Campaign whose discountPercentage is already
                        // a double, or is missing, is left as it is.
                        if (getFieldType(it) == RealmFieldType.INTEGER) {
                            val tempToDouble = "${it}_tmp"
                            addField(tempToDouble, Double::class.javaPrimitiveType!!)
                                .setRequired(tempToDouble, false)
                                .transform { obj ->
                                    obj.setDouble(
                                        tempToDouble,
                                        obj.getLong(it).toDouble()
                                    )
                                }
                                .removeField(it)
                                .renameField(tempToDouble, it)
                                .setRequired(it, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any object that is a Migration equals any other, which fits a class without state; code that
     * compares configurations then treats separately created migrations as the same.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Migration
    }

    /**
     * Matches equals: every instance returns the hash of the class object, so equal instances
     * always hash alike.
     */
    override fun hashCode(): Int {
        return Migration::class.java.hashCode()
    }
}
