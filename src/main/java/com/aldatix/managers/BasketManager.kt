/*
 * Keeps the sales basket of the current salesperson and the selected customer as an Active
 * SalesHeader in Realm, with its SalesLine list, and exposes the operations that add, change,
 * merge, delete and submit its lines. Item changes go from increaseItem, decreaseItem or the short
 * setItem through getIndexOfItem to the long setItem. That method runs checkRulesForItem, creates
 * or updates the line, keeps deposit child lines in step through addOrSetDepositForLine,
 * recalculates amounts, checks credit and saves, all in one transaction. Afterwards
 * updateBasketWithHeader recalculates and broadcasts BASKET_ACTION, and salesLineCountControl
 * resets the direct sales fields. The header is cached in currentSalesHeader and checked again on
 * every read of salesHeader. Submission runs sendSalesHeaderToServer, then an optional signature
 * upload, then sendHeaderToServer and apiRequest.createOrder.
 */
package com.aldatix.managers

import android.content.Intent
import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import com.aldatix.EdafApplication
import com.aldatix.models.Customer
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.PostedLine
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2
import com.google.gson.JsonObject
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.UUID
import org.json.JSONObject

object BasketManager {
    /**
     * The header the salesHeader getter last resolved. It is reused only while it is valid,
     * managed, Active and belongs to the selected customer. invalidateCurrentHeader,
     * moveArchiveFromBasket, parkOrder and sendParkedHeaderToServer set it to null, so the next
     * read queries Realm again.
     */
    private var currentSalesHeader: SalesHeader? = null

    /**
     * A single shared Intent with action BASKET_ACTION. updateBasketWithHeader broadcasts it after
     * each recalculation, so basket views can refresh.
     */
    @JvmStatic
    val updateBasketIntent: Intent = Intent("BASKET_ACTION")
    /**
     * The one client used for createOrder, saveParkedOrderToCloud and uploadDigitalSignature.
     */
    private val apiRequest: ApiRequest = ApiRequest()

    /**
     * The -1 returned by getIndexOfItem when no line matches. Every caller compares against it
     * before indexing salesLines, so an index is never read from a failed lookup.
     */
    @JvmField
    val IndexNotFound: Int = -1

    /**
     * Keeps the deposit child lines of a line in step with its quantity. There is one child per
     * DepositReference of the line's item and unit, and each child's parentLineNo equals the
     * parent's lineNo. A child is updated, created or deleted, so it writes to Realm. setItem and
     * setLine call it inside their open write transaction.
     */
    @JvmStatic
    fun addOrSetDepositForLine(line: SalesLine, quantity: Double) {
        // use closes the Realm opened by the realmInstance getter when the block ends, including
        // on an early return@use.
        realmInstance.use { realmInstance ->
            val depositRef = realmInstance
                .where(DepositReference::class.java)
                .equalTo("itemId", line.item.id)
                .equalTo("unitOfMeasureId", line.unitOfMeasure.id)
                .findAll()
                ?: return@use
            // The index i also offsets the line number of a new child. With a parent at 10000, the
            // first reference's child gets 10001 and the second gets 10002.
            for (i in 0..<depositRef.size) {
                val currentRef = depositRef[i]
                currentRef!!.setValues()
                // Shows how many whole reference quantities the line quantity covers. The dividend
                // keeps the scale of quantity.toString(), which has at least one decimal, and
                // toInt drops the fraction. With 25.0 and a reference quantity of 12, the quotient
                // is 2.1 and the result is 2. With 11.0 it is 0.9, so the result is 0.
                val result = BigDecimal(quantity.toString())
                    .divide(BigDecimal.valueOf(currentRef.quantity.toLong()), RoundingMode.HALF_EVEN)
                    .toInt()

                // A result of at least one reference unit means a child must exist. A result of 0
                // falls to the else branch, which removes the child.
                if (result != 0) {
                    if (currentRef.deopositItem != null) {
                        // if has set quantity or add quantity to line
                        var depositLineIndex: Int = IndexNotFound

                        // Matches a child by the deposit item id and this parent's lineNo, so
                        // children of other lines with the same deposit item are left alone. The
                        // first match wins.
                        for (item in salesLines) {
                            if (AppUtils.isContentEqual(item.getItem().id, currentRef.depositItemId) && item.parentLineNo == line.lineNo) {
                                depositLineIndex = salesLines.indexOf(item)
                                break
                            }
                        }

                        if (depositLineIndex != IndexNotFound) {
                            val salesLine: SalesLine = salesLines[depositLineIndex]!!
                            // The child holds result times depositQuantity. For example, result 2
                            // with a depositQuantity of 6 gives 12.
                            salesLine.quantity = result.toDouble() * currentRef.depositQuantity.toDouble()
                        } else {
                            // A new child starts with result as its quantity, and the next
                            // statement overwrites it with the multiplied value.
                            val newLine: SalesLine = SalesLine.initWithItem(
                                currentRef.deopositItem,
                                currentRef.deopositItem.salesUnitOfMeasure,
                                line.lineNo + 1 + i,
                                result.toDouble()
                            )

                            newLine.quantity = result.toDouble() * currentRef.depositQuantity.toDouble()
                            newLine.parentLineNo = line.lineNo
                            // Saves the child and appends it to salesLines, so it belongs to the
                            // header's list and is counted by calculateAmounts.
                            realmInstance.copyToRealmOrUpdate(newLine)
                            salesLines.add(newLine)
                        }
                    }
                } else {
                    // The quantity no longer covers one reference unit, so an existing child is
                    // deleted. If no child exists, nothing happens.
                    if (currentRef.deopositItem != null) {
                        var lineFoundIndex: Int = IndexNotFound
                        for (item in salesLines) {
                            if (AppUtils.isContentEqual(item.getItem().id, currentRef.depositItemId) && item.parentLineNo == line.lineNo) {
                                lineFoundIndex = salesLines.indexOf(item)
                                break
                            }
                        }

                        if (lineFoundIndex != IndexNotFound) {
                            val tempSalesLine: SalesLine = salesLines[lineFoundIndex]!!
                            // Deleting the managed object also takes it out of the header's
                            // RealmList.
                            tempSalesLine.deleteFromRealm()
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes basket lines whose pre-order campaign no longer allows them, each with its deposit
     * child when the item has deposits. A line goes when its campaign line is missing, lacks a
     * start or end date, or today is outside its dates. Lines are collected first and deleted in a
     * second pass, so salesLines is not changed while it is being iterated. Nothing runs on an
     * empty basket. The transaction lambda's realm shadows the parameter.
     */
    @JvmStatic
    fun checkCampaignLine(realm: Realm) {
        // An unmanaged RealmList used only as a to-delete list. findFirst can add null entries,
        // for example when a deposit item has no child line, and the delete loop skips them.
        val deleteSyncLine: RealmList<SalesLine> = RealmList<SalesLine>()
        if (salesLines.size != 0) {
            AppUtils.executeTransaction(realm) { realm: Realm? ->
                for (salesLine in salesLines) {
                    if (salesLine == null) {
                        continue
                    }
                    // Only lines that have both a campaign number and a nonzero campaign line
                    // number are checked; all other lines stay.
                    if (salesLine.preOrderCampaignNo != null && salesLine.preOrderCampaignLineNo != 0) {
                        val preorderCampaignLine = realm!!.where<PreOrderCampaignLine?>(
                            PreOrderCampaignLine::class.java
                        )
                            .equalTo("lineNo", salesLine.preOrderCampaignLineNo).and()
                            .equalTo("headerNo", salesLine.preOrderCampaignNo).findFirst()

                        // The campaign line is gone from Realm, so the line and its child are
                        // queued and the date check is skipped.
                        if (preorderCampaignLine == null) {
                            // Queues the first line whose parentLineNo equals this lineNo, that
                            // is, the deposit child.
                            if (salesLine.item.hasDeposit) {
                                deleteSyncLine.add(
                                    salesLines.where().equalTo("parentLineNo", salesLine.lineNo)
                                        .findFirst()
                                )
                            }
                            deleteSyncLine.add(
                                salesLines.where().equalTo("id", salesLine.id)
                                    .findFirst()
                            )
                            continue
                        }

                        if (preorderCampaignLine.getOrderDateStart() != null && preorderCampaignLine.getOrderDateEnd() != null) {
                            // Only the date part before "T" is kept, so start and end are both
                            // midnight of their days, and now is taken as midnight of today, so a
                            // campaign's lines stay through its end date.
                            val startDate: String = preorderCampaignLine.getOrderDateStart()!!.split("T")
                                .toTypedArray()[0]
                            val endDate: String = preorderCampaignLine.getOrderDateEnd()!!.split("T")
                                .toTypedArray()[0]
                            // A date string that does not parse throws, the empty catch swallows
                            // it, and the line stays in the basket.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                            try {
                                val start = dateFormat.parse(startDate)
                                val end = dateFormat.parse(endDate)
                                // Formatting and parsing today again drops the time of day, so now
                                // compares as a plain date with start and end.
                                val now = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()))

                                // Check if the current date is between orderDateStart and orderDateEnd
                                // if not
                                if (now.after(end) || now.before(start)) {
                                    if (salesLine.item.hasDeposit) {
                                        deleteSyncLine.add(
                                            salesLines.where()
                                                .equalTo("parentLineNo", salesLine.lineNo).findFirst()
                                        )
                                    }
                                    deleteSyncLine.add(
                                        salesLines.where().equalTo("id", salesLine.id)
                                            .findFirst()
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            // A campaign line without both dates cannot be placed in time, so its
                            // basket line is queued like a missing one.
                            if (salesLine.item.hasDeposit) {
                                deleteSyncLine.add(
                                    salesLines.where().equalTo("parentLineNo", salesLine.lineNo)
                                        .findFirst()
                                )
                            }
                            deleteSyncLine.add(
                                salesLines.where().equalTo("id", salesLine.id)
                                    .findFirst()
                            )
                        }
                    }
                }

                // Each queued line is deleted by id from the whole Realm. findAll removes every
                // object with that id.
                for (salesLine in deleteSyncLine) {
                    if (salesLine == null) {
                        continue
                    }
                    val dbDeleteLine = realm!!.where<SalesLine?>(
                        SalesLine::class.java
                    ).equalTo("id", salesLine.id).findAll()
                    dbDeleteLine.deleteAllFromRealm()
                    // After each deletion the header itself is deleted once its list is empty or
                    // null, so a basket emptied by this method leaves no Active header behind.
                    val lines = salesHeader.lines
                    if (lines != null && lines.size == 0) {
                        salesHeader.deleteFromRealm()
                    }
                    if (lines == null) {
                        salesHeader.deleteFromRealm()
                    }
                }
            }

            // Runs after the transaction closes: totals are recalculated and broadcast, then the
            // direct sales fields are checked against the new gross amount.
            updateBasketWithHeader()
            salesLineCountControl()
        }
    }

    /**
     * Applies the same campaign rules as checkCampaignLine to the lines of a given parked header,
     * in a transaction on the given realm. It works on the header passed in, not on the cached
     * basket header, and runs no basket refresh or broadcast afterwards.
     */
    @JvmStatic
    fun checkCampaignLineForParked(salesLines: RealmList<SalesLine>, realm: Realm, salesHeader: SalesHeader) {
        val deleteSyncLine: RealmList<SalesLine> = RealmList<SalesLine>()
        if (salesLines.size != 0) {
            AppUtils.executeTransaction(realm) { realm: Realm? ->
                for (salesLine in salesLines) {
                    if (salesLine == null) {
                        continue
                    }
                    if (salesLine.preOrderCampaignNo != null && salesLine.preOrderCampaignLineNo != 0) {
                        val preorderCampaignLine = realm!!.where<PreOrderCampaignLine?>(
                            PreOrderCampaignLine::class.java
                        )
                            .equalTo("lineNo", salesLine.preOrderCampaignLineNo).and()
                            .equalTo("headerNo", salesLine.preOrderCampaignNo).findFirst()

                        // Same missing-campaign handling as checkCampaignLine: the line and its
                        // deposit child are queued.
                        if (preorderCampaignLine == null) {
                            if (salesLine.item.hasDeposit) {
                                deleteSyncLine.add(
                                    salesLines.where().equalTo("parentLineNo", salesLine.lineNo)
                                        .findFirst()
                                )
                            }
                            deleteSyncLine.add(
                                salesLines.where().equalTo("id", salesLine.id)
                                    .findFirst()
                            )
                            continue
                        }

                        if (preorderCampaignLine.getOrderDateStart() != null && preorderCampaignLine.getOrderDateEnd() != null) {
                            val startDate: String =
                                preorderCampaignLine.getOrderDateStart()!!.split("T")
                                    .toTypedArray()[0]
                            val endDate: String = preorderCampaignLine.getOrderDateEnd()!!.split("T")
                                .toTypedArray()[0]
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                            try {
                                val start = dateFormat.parse(startDate)
                                val end = dateFormat.parse(endDate)
                                val now = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()))

                                // Check if the current date is between orderDateStart and orderDateEnd
                                // if not
                                if (now.after(end) || now.before(start)) {
                                    if (salesLine.item.hasDeposit) {
                                        deleteSyncLine.add(
                                            salesLines.where()
                                                .equalTo("parentLineNo", salesLine.lineNo).findFirst()
                                        )
                                    }
                                    deleteSyncLine.add(
                                        salesLines.where().equalTo("id", salesLine.id)
                                            .findFirst()
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            if (salesLine.item.hasDeposit) {
                                deleteSyncLine.add(
                                    salesLines.where().equalTo("parentLineNo", salesLine.lineNo)
                                        .findFirst()
                                )
                            }
                            deleteSyncLine.add(
                                salesLines.where().equalTo("id", salesLine.id)
                                    .findFirst()
                            )
                        }
                    }
                }

                // Deletes each queued line by id, then deletes the parked header once its list is
                // empty or null.
                for (salesLine in deleteSyncLine) {
                    val dbDeleteLine = realm!!.where<SalesLine?>(
                        SalesLine::class.java
                    ).equalTo("id", salesLine.id).findAll()
                    dbDeleteLine.deleteAllFromRealm()
                    val lines = salesHeader.lines
                    if (lines != null && lines.size == 0) {
                        salesHeader.deleteFromRealm()
                    }
                    if (lines == null) {
                        salesHeader.deleteFromRealm()
                    }
                }
            }
        }
    }

    /**
     * Returns the first rule the requested change breaks, as an Error with a translated message,
     * or null when all pass. The checks run in order: hidden item, stock, base-unit sale, negative
     * quantity, unavailable price, then price rules. Only the price rules depend on appType.
     * setItem and setLine call it inside their transaction and cancel that transaction on a
     * non-null result.
     */
    @JvmStatic
    @JvmOverloads
    fun checkRulesForItem(
        item: Item,
        quantity: Double,
        unitOfMeasure: UnitOfMeasure,
        unitPrice: Double,
        underCostReason: String?,
        preOrderCampaignLineNo: Int = 0,
        preOrderCampaignHeaderNo: String = ""
    ): Error? {
        if (item.isHidden()) {
            return Error.create(
                TranslationManager.translate("YouCannotAddThisItemToBasket")
            )
        }

        // Stock is checked against inventoryQuantity, not the requested quantity. With
        // out-of-stock buying disabled, any item at 0 or below is rejected, however little is
        // asked for.
        if (!AppUtils2.getAppSetting().allowBuyingOutOfStockItems && item.inventoryQuantity <= 0) {
            return Error.create(TranslationManager.translate("ItemIsOutOfStock"))
        } else if (!AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed
            && AppUtils.isContentEqual(unitOfMeasure.code, item.getBaseUnitOfMeasure().code)
            && !AppUtils.isContentEqual(item.getBaseUnitOfMeasure().code, item.salesUnitOfMeasure.code)
        ) {
            // This unit is rejected only when the chosen unit is the base unit and the base unit
            // differs from the sales unit. An item whose base and sales unit are the same code can
            // still be sold in it.
            return Error.create(
                TranslationManager.translate("CannotSellFromThisUnitOfMeasure")
            )
        } else if (!AppUtils2.getAppSetting().negativeQuantitiesAllowed && quantity < 0.0) {
            return Error.create(TranslationManager.translate("EnterNewQuantity"))
        } else if ((item.getActualPrice(unitOfMeasure, quantity) == -99.0) && preOrderCampaignLineNo == 0 && preOrderCampaignHeaderNo == "") {
            return Error.create(
                TranslationManager.translate("UnitOfMeasureUnavailable")
            )
        } else {
            // The price and under-cost rules apply only when appType is 1; other app types accept
            // any price.
            if (AppUtils2.getAppSetting().appType == 1) {
                if (!AppUtils2.getAppSetting().zeroUnitPriceAllowed && unitPrice <= 0) {
                    // A non-positive price passes when it equals the unit's list price or is -1.0.
                    // The line-writing code stores -1.0 in unitPrice whenever the list price
                    // applies.
                    if (unitPrice != unitOfMeasure.price && unitPrice != -1.0) {
                        return Error.create(TranslationManager.translate("PleaseEnterPrice"))
                    }
                }

                // Only a custom price, one that is neither -1.0 nor the list price, is compared
                // with cost. It is divided by quantityPer first. For example, 24.0 with a
                // quantityPer of 12 gives 2.0, which is under a cost of 2.5.
                if (unitPrice != -1.0 && unitPrice != unitOfMeasure.price) {
                    val tempPriceDivideQP: BigDecimal =
                        (BigDecimal(unitPrice.toString())
                            .divide(unitOfMeasure.quantityPer.toBigDecimal(), RoundingMode.HALF_EVEN))
                    val mTempPriceQuantityPer: Double = tempPriceDivideQP.toDouble()
                    val underCostReasonAllowed: Boolean = AppUtils2.getAppSetting().underCostReasonAllowed

                    if (underCostReasonAllowed && item.cost > 0 && mTempPriceQuantityPer < item.cost) {
                        // Spaces are removed before the emptiness test, so a reason made only of
                        // spaces counts as missing.
                        val trimmedReason: String =
                            underCostReason?.replace(" ", "")?.trim()
                            ?: ""

                        if (trimmedReason.isEmpty() || trimmedReason.isBlank()) {
                            // The distinct UNDERCOSTREASONREQUIRED code lets callers tell this
                            // case apart from the other failures, which use UNSPECIFIED.
                            return Error.create(
                                TranslationManager
                                    .translate("PleaseSelectUnderCostReason"),
                                Error.ErrorCode.UNDERCOSTREASONREQUIRED
                            )
                        }
                    }
                }
            }

            return null
        }
    }

    /**
     * Makes a stored header the customer's active basket again. It deletes the current
     * salesperson's Active header for the same customer, sets the given header to Active in the
     * same transaction, then recalculates and broadcasts. currentSalesHeader is not cleared, and
     * the salesHeader getter replaces it on its next status or validity check.
     */
    @JvmStatic
    fun continueOrder(header: SalesHeader) {
        val headerId = header.id

        AppUtils.executeTransaction(realmInstance!!) { realm: Realm? ->
            val existingHeader =
                realm!!.where(SalesHeader::class.java)
                    .equalTo("status", SalesHeader.Status.Active.getValue())
                    .equalTo("customerId", header.customerId)
                    .equalTo("salesPersonId", AppUtils2.getCurrentUser().id)
                    .findFirst()
            // The customer's active header, if any, is removed first, which leaves the continued
            // header as the customer's only active one.
            existingHeader?.deleteFromRealm()

            // The header is found again by id inside the transaction, so the status change is made
            // on the object of that transaction's Realm.
            val continueHeader =
                realm!!.where(
                    SalesHeader::class.java
                ).equalTo("id", headerId).findFirst()

            continueHeader!!.status = SalesHeader.Status.Active.value
            realm.copyToRealmOrUpdate(continueHeader)
        }

        updateBasketWithHeader()
    }

    /**
     * Builds an unmanaged header that is not saved; callers copy it into Realm themselves. A null
     * customerId falls back to the selected customer. The header gets a random UUID, Active
     * status, the current time, an empty comment, priority 0, no direct shipment and type 1.
     */
    @JvmStatic
    fun createSalesHeader(customerId: String?): SalesHeader {
        var customerId = customerId
        val salesHeader = SalesHeader()

        if (customerId == null) {
            customerId = AppUtils2.getSelectedCustomerId()
        }

        salesHeader.customerId = customerId
        salesHeader.salesPersonId = AppUtils2.getCurrentUser().id
        salesHeader.id = UUID.randomUUID().toString()
        salesHeader.status = SalesHeader.Status.Active.value
        salesHeader.date = Calendar.getInstance().time
        salesHeader.comment = ""
        salesHeader.dailyPriority = 0
        salesHeader.setDirecShipment(false)
        salesHeader.type = 1

        return salesHeader
    }

    /**
     * Lowers a line by quantity, or starts a new line at minus quantity when none matches. Both
     * cases go through the long setItem. An existing line is passed the positive quantity with
     * decreaseEnabled, so the negative-quantity rule is not triggered. A new line gets -quantity,
     * which that rule rejects unless negative quantities are allowed.
     */
    @JvmOverloads
    @JvmStatic
    fun decreaseItem(
        item: Item,
        quantity: Double,
        unitOfMeasure: UnitOfMeasure,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        completion: BasketCallback?
    ) {
        val indexOfItem: Int

        // With newDesignEnabled, the lookup also passes the price of the item's sales unit, so
        // only a line at that price or at the list price of unitOfMeasure matches.
        if (AppUtils2.getAppSetting().newDesignEnabled) {
            indexOfItem = getIndexOfItem(
                item,
                unitOfMeasure,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                item.getObjSalesunitOfMeasure().price
            )
        } else {
            indexOfItem = getIndexOfItem(
                item,
                unitOfMeasure,
                preOrderCampaignNo,
                preOrderCampaignLineNo
            )
        }

        // update quantity
        if (indexOfItem != IndexNotFound) {
            val line: SalesLine = salesLines[indexOfItem]!!

            // The line's own under-cost reason is kept, and the quantity is subtracted from it. If
            // the result is 0, setItem deletes the line.
            setItem(
                item,
                quantity,
                unitOfMeasure,
                unitOfMeasure.price,
                line.underCostReason,
                null,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                true,
                false,
                completion
            )
        } else {
            // item isn't added yet, add item to basket
            setItem(
                item,
                -quantity,
                unitOfMeasure,
                unitOfMeasure.price,
                null,
                null,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                false,
                true,
                completion
            )
        }

        salesLineCountControl()
    }

    @JvmStatic
    fun deleteItem(
        item: Item,
        unitOfMeasure: UnitOfMeasure,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        completion: BasketCallback?,
        unitPrice: Double = -1.0
    ) {
        // delete the line
        val indexOfItem: Int = getIndexOfItem(
            item,
            unitOfMeasure,
            preOrderCampaignNo,
            preOrderCampaignLineNo,
            unitPrice
        )

        if (indexOfItem != IndexNotFound) {
            val line: SalesLine = salesLines[indexOfItem]!!
            deleteLine(line, completion)
        } else {
            if (completion != null) {
                completion.onSuccess(null)
            }
        }

        salesLineCountControl()
    }

    /**
     * Removes one line and its deposit children in a single transaction, then recalculates the
     * header. When the list becomes empty it also deletes the header, and the next read of
     * salesHeader then creates a new one. Refresh, completion and direct sales checks run after
     * the transaction closes.
     */
    @JvmStatic
    fun deleteLine(line: SalesLine, completion: BasketCallback?) {
        AppUtils.executeTransaction(realmInstance!!) {
            // delete deposit item if has delete item
            if (line.item.hasDeposit) {
                // Children are matched by parentLineNo, so every deposit child of this line is
                // removed, not just the first.
                val depositLines =
                    BasketManager.salesLines!!
                        .where()
                        .equalTo("parentLineNo", line.lineNo)
                        .findAll()
                depositLines!!.deleteAllFromRealm()
            }

            val deleteLine = BasketManager.salesLines!!
                .where()
                .equalTo("id", line.id)
                .findAll()
            deleteLine!!.deleteAllFromRealm()
            // Amounts are recalculated before the emptiness check, while the header is still
            // managed.
            BasketManager.salesHeader.calculateAmounts()
            if (BasketManager.salesLines!!.isEmpty()) {
                BasketManager.salesHeader.deleteFromRealm()
            }
        }

        updateBasketWithHeader()

        if (completion != null) {
            completion.onSuccess(null)
        }

        salesLineCountControl()
    }

    /**
     * Removes a line and its deposit children from a parked header's own list in one transaction.
     * It does no recalculation and no basket refresh. A header without lines is left unchanged.
     */
    @JvmStatic
    fun deleteLineFromParked(line: SalesLine, parkedHeader: SalesHeader, completion: BasketCallback?) {
        AppUtils.executeTransaction(
            realmInstance!!
        ) {
            // delete deposit item if has delete item
            val lines = parkedHeader.getLines()
            if (lines != null) {
                if (line.item.hasDeposit) {
                    val depositLine = lines.where()
                        .equalTo("parentLineNo", line.lineNo)
                        .findAll()
                    depositLine.deleteAllFromRealm()
                }
                val dbDeleteLine = lines.where()
                    .equalTo("id", line.id)
                    .findAll()
                dbDeleteLine.deleteAllFromRealm()
            }
        }
    }

    /**
     * Queries the Active header of the selected customer for the current salesperson. It returns
     * null when there is none, and findFirst returns the first match if there are several.
     */
    @JvmStatic
    fun getActiveSalesHeader(): SalesHeader? {
        val realm = BasketManager.realmInstance
        val activeSalesHeader = realm.where(
            SalesHeader::class.java
        )
            .equalTo("status", SalesHeader.Status.Active.getValue())
            .equalTo("customerId", AppUtils2.getSelectedCustomerId())
            .equalTo("salesPersonId", AppUtils2.getCurrentUser().id)
            .findFirst()

        realm.close()

        return activeSalesHeader
    }

    /**
     * The empty campaign values, price -1.0 and empty reason make the lookup ignore price and
     * reason. It returns the first plain, non-deposit line of this item and unit, or null.
     */
    @JvmStatic
    fun getBasketLineOfItem(item: Item, unitOfMeasure: UnitOfMeasure): SalesLine? {
        val indexOfItem: Int = getIndexOfItem(item, unitOfMeasure, "", 0, -1.0, "")
        return if (indexOfItem != IndexNotFound) salesLines!![indexOfItem] else null
    }

    /// Gets the quantity value of the item.
    ///
    /// - parameter item: Item to get the actual quantity value.
    /// - returns: Quantity of the item in basket.
    @JvmStatic
    fun getBasketQuantityOfItem(
        item: Item,
        unitOfMeasure: UnitOfMeasure,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        customUnitPrice: Double = -1.0
    ): Double {
        // get index of the item
        val indexOfItem: Int = getIndexOfItem(
            item,
            unitOfMeasure,
            preOrderCampaignNo,
            preOrderCampaignLineNo,
            customUnitPrice
        )

        // check if current item is already added
        if (indexOfItem != IndexNotFound) {
            // A null entry at the index also gives 0.0, the same as a missing line.
            val line: SalesLine? = salesLines!![indexOfItem]
            return line?.quantity ?: 0.0
        } else {
            return 0.0
        }
    }

    /// Gets the index value of the item.
    ///
    /// - parameter item: Item to get the index.
    /// - parameter unitOfMeasure: Sales unit of measure of the item.
    /// - Returns: Index of the item in sales lines. If item is not added, returns NotFound value.
    @JvmOverloads
    @JvmStatic
    fun getIndexOfItem(
        item: Item,
        unitOfMeasure: UnitOfMeasure,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        customUnitPrice: Double = -1.0,
        underCostReason: String? = ""
    ): Int {
        val appSetting = AppUtils2.getAppSetting()
        // The setting is read on every call, so changing it takes effect on the next lookup.
        val splitSalesLinesEnabled = appSetting.splitSalesLinesEnabled

        // Eğer Split Sales Lines Enabled ise, yeni bir line oluşturulsun
        if (splitSalesLinesEnabled) {
            return IndexNotFound
        }

        var result: Int = IndexNotFound

        // A linear scan in list order; the first matching line wins.
        for (i in salesLines.indices) {
            val line = salesLines[i]

            // The reason is compared only when the line has one and the caller passed a non-empty
            // one. A lookup with an empty reason matches lines with any reason.
            val hasReason = line!!.underCostReason != null && !underCostReason.isNullOrEmpty()

            // A customUnitPrice of -1.0 skips the price test. Otherwise a line matches when the
            // given price is the unit's list price, or equals the line's actualPrice. With a list
            // price of 10 and a line at 9.5, passing 9.5 or 10 finds that line, and passing 8 does
            // not.
            val isSameItem = if (customUnitPrice != -1.0) {
                if (hasReason) {
                    line.item.id!!.contentEquals(item.id) &&
                            line.unitOfMeasure.id!!.contentEquals(unitOfMeasure.id) &&
                            line.getParentLineNo() == 0 &&
                            line.preOrderCampaignLineNo == preOrderCampaignLineNo &&
                            line.preOrderCampaignNo!!.contentEquals(preOrderCampaignNo) &&
                            line.underCostReason!!.contentEquals(underCostReason) &&
                            (customUnitPrice == unitOfMeasure.price || line.actualPrice == customUnitPrice)
                } else {
                    line.item.id!!.contentEquals(item.id) &&
                            line.unitOfMeasure.id!!.contentEquals(unitOfMeasure.id) &&
                            line.getParentLineNo() == 0 &&
                            line.preOrderCampaignLineNo == preOrderCampaignLineNo &&
                            line.preOrderCampaignNo!!.contentEquals(preOrderCampaignNo) &&
                            (customUnitPrice == unitOfMeasure.price || line.actualPrice == customUnitPrice)
                }
            } else {
                if (hasReason) {
                    line.item.id!!.contentEquals(item.id) &&
                            line.unitOfMeasure.id!!.contentEquals(unitOfMeasure.id) &&
                            line.getParentLineNo() == 0 &&
                            line.preOrderCampaignLineNo == preOrderCampaignLineNo &&
                            line.underCostReason!!.contentEquals(underCostReason) &&
                            line.preOrderCampaignNo!!.contentEquals(preOrderCampaignNo)
                } else {
                    line.item.id!!.contentEquals(item.id) &&
                            line.unitOfMeasure.id!!.contentEquals(unitOfMeasure.id) &&
                            line.getParentLineNo() == 0 &&
                            line.preOrderCampaignLineNo == preOrderCampaignLineNo &&
                            line.preOrderCampaignNo!!.contentEquals(preOrderCampaignNo)
                }
            }

            if (isSameItem) {
                result = i
                break
            }
        }

        return result
    }

    /**
     * Counts every line, deposit children included; getParentLinesSize counts only the top-level
     * lines.
     */
    @JvmStatic
    fun getItemCountInBasket(): Int {
        return salesLines.size
    }

    @JvmOverloads
    fun getLine(
        item: Item,
        unitOfMeasureCode: String,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        customUnitPrice: Double = -1.0,
        underCostReason: String? = ""
    ): String {
        // check if current item is already added
        for (line in salesLines) {
            Log.d(
                "my_test",
                "\n--> " + line.getItem().getId() + " \n --> " + line.getUnitOfMeasure().code + " \n --> " + line.preOrderCampaignNo + " \n --> " + line.preOrderCampaignLineNo + " \n--> " + line.unitPrice + " \n --> " + line.underCostReason + "  "
            )
            if (line.getItem().getId() == item.getId() && (line.getUnitOfMeasure().code == unitOfMeasureCode) && (line.preOrderCampaignNo == preOrderCampaignNo && (line.preOrderCampaignLineNo == preOrderCampaignLineNo) && (line.unitPrice == customUnitPrice) && (underCostReason.isNullOrEmpty() || line.underCostReason == underCostReason))) {
                return line.id!!
            }
        }

        return ""
    }

    /**
     * Counts lines with parentLineNo 0, so deposit children are left out.
     */
    @JvmStatic
    fun getParentLinesSize(): Int {
        val lines =
            salesLines!!
                .where()
                .equalTo("parentLineNo", 0)
                .findAll()
        return if (lines != null) lines.size else 0
    }

    @JvmStatic
    fun getProfitMarginTextOfBasket(): String? {
        // An empty basket gives null instead of the header's margin text.
        if (salesLines!!.isEmpty()) {
            return null
        }

        return salesHeader.getProfitMarginText()
    }

    /**
     * Each read opens a new Realm through EdafApplication.openRealm(). Methods that close it, or
     * pass it on, first keep it in a local value.
     */
    private val realmInstance: Realm
        get() = EdafApplication.openRealm()

    @JvmStatic
    val salesHeader: SalesHeader
        get() {
            // The cached header is reused only if all of these hold: a customer is selected, the
            // header is valid and managed, it is Active, and its customerId matches the selected
            // customer. After switching customer, the old header fails the id test and the header
            // for the new customer is looked up.
            if (currentSalesHeader == null || AppUtils2.getSelectedCustomer() == null || !currentSalesHeader!!.isValid() || !currentSalesHeader!!.isManaged() || currentSalesHeader!!.getStatus() != SalesHeader.Status.Active.getValue() || !AppUtils.isContentEqual(
                    currentSalesHeader!!.getCustomerId(),
                    AppUtils2.getSelectedCustomer().id
                )
            ) {
                val activeSalesHeader = this.getActiveSalesHeader()
                if (activeSalesHeader == null) {
                    val realm = this.realmInstance
                    // Realm does not allow a transaction to begin inside another on the same
                    // thread, so a caller's open transaction is joined instead. Otherwise the
                    // getter runs its own transaction and closes its Realm.
                    if (realm.isInTransaction()) {
                        val salesHeader: SalesHeader = this.createSalesHeader(null)
                        realm.copyToRealmOrUpdate<SalesHeader?>(salesHeader)
                        currentSalesHeader = salesHeader
                        return salesHeader
                    }
                    realm.beginTransaction()
                    val salesHeader: SalesHeader = this.createSalesHeader(null)
                    realm.copyToRealmOrUpdate<SalesHeader?>(salesHeader)
                    realm.commitTransaction()
                    realm.close()
                    currentSalesHeader = salesHeader
                    return salesHeader
                } else {
                    // An existing Active header is cached and returned as found; nothing is
                    // written.
                    currentSalesHeader = activeSalesHeader
                    return activeSalesHeader
                }
            } else {
                return currentSalesHeader!!
            }
        }

    /**
     * Returns the header's list when it is valid, managed and non-empty. Otherwise it sets a new
     * empty list on the header and saves it, joining an open transaction if there is one. Reading
     * this on an empty basket therefore writes to Realm each time, and it also goes through the
     * salesHeader getter, which may create the header.
     */
    @JvmStatic
    val salesLines: RealmList<SalesLine>
        get() {
            val salesLines = this.salesHeader.lines

            if (salesLines != null && salesLines.isValid() && salesLines.isManaged() && !salesLines.isEmpty()) {
                return salesLines
            } else {
                val realm = this.realmInstance

                if (realm.isInTransaction()) {
                    this.salesHeader.lines = RealmList<SalesLine?>()
                    realm.copyToRealmOrUpdate<SalesHeader?>(this.salesHeader)
                    return this.salesHeader.lines!!
                } else {
                    realm.beginTransaction()
                    this.salesHeader.lines = RealmList<SalesLine?>()
                    realm.copyToRealmOrUpdate<SalesHeader?>(this.salesHeader)
                    realm.commitTransaction()
                    realm.close()
                    return this.salesHeader.lines!!
                }
            }
        }

    /**
     * Like getActiveSalesHeader, but for any customer id. When no Active header exists it creates
     * and saves one in its own transaction. It does not touch currentSalesHeader, so the cached
     * basket is unaffected.
     */
    @JvmStatic
    fun getSelectedCustomerSalesHeader(customerId: String): SalesHeader? {
        val realm = BasketManager.realmInstance
        var activeSalesHeader = realm.where(
            SalesHeader::class.java
        )
            .equalTo("status", SalesHeader.Status.Active.getValue())
            .equalTo("customerId", customerId)
            .equalTo("salesPersonId", AppUtils2.getCurrentUser().id)
            .findFirst()

        // create a new sales header if there is no active sales header for selected customer
        if (activeSalesHeader == null) {
            realm.beginTransaction()
            // initialize a new object of sales header that is managed by realm
            activeSalesHeader = createSalesHeader(customerId)
            realm.copyToRealmOrUpdate<SalesHeader?>(activeSalesHeader)
            realm.commitTransaction()
        }
        realm.close()

        return activeSalesHeader
    }

    @JvmStatic
    fun getTotalQuantityOfBasket(): Int {
        // Delegates to the header, which sums its lines.
        return this.salesHeader.getTotalQuantity()
    }

    // has enough credit for new sales line
    @JvmOverloads
    @JvmStatic
    fun hasEnoughCreditForLine(lineGrossAmount: BigDecimal = BigDecimal(0)): Boolean {
        if (AppUtils2.getSelectedCustomer().creditLimitLCY > 0) {
            // check credit limit
            val newGrossAmount = BigDecimal(salesHeader.grossAmount.toString())
                .add(lineGrossAmount)
            val availableCredits = BigDecimal(AppUtils2.getSelectedCustomer().creditLimitLCY.toString())
                .subtract(BigDecimal(AppUtils2.getSelectedCustomer().getBalance().toString()))
            if (newGrossAmount > availableCredits) {
                return false
            }
        }
        return true
    }

    /// increases quantity of item that already added to basket or adds it to the basket
    ///
    /// - parameter item: Item to increase or add to basket.
    /// - parameter unitOfMeasure: Unit of measure of current item.
    @JvmOverloads
    @JvmStatic
    fun increaseItem(
        item: Item,
        quantity: Double,
        unitOfMeasure: UnitOfMeasure,
        underCostReason: String?,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        completion: BasketCallback?
    ) {
        // An unavailable unit outside a campaign line only shows a toast. No line changes,
        // completion is never called, and salesLineCountControl is skipped.
        if (item.getActualPrice(unitOfMeasure, quantity) == -99.0 && preOrderCampaignLineNo == 0) {
            val text = TranslationManager.translate("UnitOfMeasureUnavailable")
            DialogManager2.showToast(text)
        } else {
            // The lookup uses the unit's list price and the given reason. A reason that differs
            // from an existing line's reason therefore starts a separate line.
            val indexOfItem: Int = getIndexOfItem(
                item,
                unitOfMeasure,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                unitOfMeasure.price,
                underCostReason
            )
            // update quantity
            if (indexOfItem != IndexNotFound) {
                val line: SalesLine = salesLines[indexOfItem]!!
                // increaseEnabled adds quantity to the found line, which keeps its own reason.
                setItem(
                    item,
                    quantity,
                    unitOfMeasure,
                    unitOfMeasure.price,
                    line.underCostReason,
                    null,
                    preOrderCampaignNo,
                    preOrderCampaignLineNo,
                    false,
                    true,
                    completion
                )
            } else {
                // item isn't added yet, add item to basket
                setItem(
                    item,
                    quantity,
                    unitOfMeasure,
                    unitOfMeasure.price,
                    underCostReason,
                    null,
                    preOrderCampaignNo,
                    preOrderCampaignLineNo,
                    false,
                    false,
                    completion
                )
                Log.d("test_log", "1 index not found, created new line unitPrice : " + unitOfMeasure.price)
            }
            salesLineCountControl()
        }
    }

    /**
     * Only drops the cache; the next read of salesHeader resolves the header again.
     */
    @JvmStatic
    fun invalidateCurrentHeader() {
        currentSalesHeader = null
    }

    /**
     * Folds lines that shouldMerge accepts into the earlier line of each pair, then deletes the
     * absorbed lines by lineNo, all in one transaction. If A, B and C match, A takes B and C. A
     * later pass may also add C to B, but B and C are deleted, so only A's total remains. Deletion
     * by lineNo relies on line numbers being unique within the basket.
     */
    @JvmStatic
    fun mergeLinesWithSameItems() {
        val realmInstance: Realm =
            EdafApplication.openRealm()

        // A set, so a line matched from several earlier lines is recorded once; insertion order is
        // kept.
        val linesToBeRemoved: MutableSet<Int> = LinkedHashSet<Int>()

        AppUtils.executeTransaction(
            realmInstance
        ) { realm: Realm? ->
            for (i in 0..salesLines.size - 1) {
                val mainLine: SalesLine = salesLines[i]!!
                for (j in (i + 1)..salesLines.size - 1) {
                    val tempLine: SalesLine = salesLines[j]!!
                    if (shouldMerge(tempLine, mainLine)) {
                        // Two deposit lines are merged only when their parent lines would merge
                        // too. Otherwise children of different parents would collapse into one.
                        if (mainLine.item.isDeposit && tempLine.item.isDeposit) {
                            // find mainline parent and templine parent are same and control
                            val parentLine = salesLines!!
                                .where().equalTo("lineNo", mainLine.parentLineNo).findAll()
                            val tempParentLine = salesLines!!
                                .where().equalTo("lineNo", tempLine.parentLineNo).findAll()

                            // A deposit line whose parent cannot be found is never merged.
                            if (parentLine.isEmpty()) {
                                continue
                            }

                            if (tempParentLine.isEmpty()) {
                                continue
                            }

                            if (shouldMerge(tempParentLine.first()!!, parentLine.first()!!)) {
                                linesToBeRemoved.add(tempLine.lineNo)
                                mainLine.quantity = mainLine.quantity + tempLine.quantity
                            }
                        } else {
                            linesToBeRemoved.add(tempLine.lineNo)
                            mainLine.quantity = mainLine.quantity + tempLine.quantity
                        }
                    }
                }
                // A line whose quantities cancel out, such as +2 and -2, ends at 0 and is removed
                // as well.
                if (mainLine.quantity == 0.0) {
                    linesToBeRemoved.add(mainLine.lineNo)
                }
            }

            // When no line is marked, nothing is deleted.
            if (linesToBeRemoved.isNotEmpty()) {
                salesLines!!
                    .where()
                    .`in`("lineNo", linesToBeRemoved.toTypedArray<Int?>())
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
        realmInstance.close()
        updateBasketWithHeader()
    }

    /**
     * Runs MoveArchiveFromBasketTransaction in a transaction, then drops the cache before
     * refreshing. The refresh then resolves the customer's Active header again, or creates one.
     */
    @JvmStatic
    fun moveArchiveFromBasket() {
        AppUtils.executeTransaction(realmInstance) { realmInstance: Realm? ->
            MoveArchiveFromBasketTransaction(realmInstance!!)
        }
        currentSalesHeader = null

        updateBasketWithHeader()
    }

    /**
     * Runs ParkOrderTransaction, then drops the cache before refreshing, like
     * moveArchiveFromBasket.
     */
    @JvmStatic
    fun parkOrder() {
        AppUtils.executeTransaction(realmInstance) { realmInstance: Realm? ->
            ParkOrderTransaction(realmInstance!!)
        }
        currentSalesHeader = null
        updateBasketWithHeader()
    }

    /// removes all items from basket.
    @JvmStatic
    fun removeAllItemsFromBasket() {
        // After RemoveAllItemsFromBasketTransaction, the direct sales fields are reset to no
        // invoice and amount 0 in a separate transaction.
        AppUtils.executeTransaction(realmInstance!!) { realm: Realm? ->
            RemoveAllItemsFromBasketTransaction(realm!!)
        }

        updateBasketWithHeader()
        updateDirectSalesData(realmInstance!!, false, 0.0)
    }

    /// Sales line responsive actions
    private fun salesLineCountControl() {
        if (salesLines!!.size == 0) {
            updateDirectSalesData(realmInstance!!, false, 0.0)
        } else {
            if (this.salesHeader.directSalesAmount > this.salesHeader.getGrossAmount()) {
                updateDirectSalesData(realmInstance!!, true, 0.0)
            }
        }
    }

    /**
     * Posts a header as an order. It may start auto printing, sets a default direct sales amount,
     * builds the JSON with any extra properties and calls createOrder. On success it runs
     * SendHeaderToServerTransaction, then refreshes and reports success; a server error message
     * reports failure and stops there.
     */
    @JvmStatic
    fun sendHeaderToServer(header: SalesHeader, validatedProperties: Map<String, String>?, completion: BasketCallback?, conErrorListener: Response.ErrorListener) {
        // Device auto print
        val user = AppUtils2.getCurrentUser()
        // Printing starts before the request, and only for users with autoPrintStatus. The basket
        // header must be either a direct sales invoice with that setting enabled, or of type 2,
        // which setTypeOfActiveSalesHeader can set.
        if ((user.autoPrintStatus) && ((this.salesHeader.directSalesInvoice == 1 && AppUtils2.getAppSetting().directSalesInvoiceEnabled) || (this.salesHeader.getType() == 2))) {
            DocumentPrintScheduler.start()
        }

        // Set discounted direct sales amount if it isn't set
        if (header.directSalesAmount == -1.0) {
            // Gross minus the discount percentage, taken from the active basket header. A gross of
            // 200 with discount 10 gives 180. It is written to salesHeader, while the -1.0 test
            // reads the header parameter.
            val directSalesAmount: Double =
                this.salesHeader.grossAmount - ((this.salesHeader.grossAmount * this.salesHeader.getDiscount()) / 100)
            AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
                this.salesHeader.directSalesAmount = directSalesAmount
            }
        }

        // get Json header
        val jsonHeader: JsonObject = header.getJson(true)

        //add custom validated props
        if (validatedProperties != null) {
            // addProperty replaces a same-named property already in the JSON, so
            // validatedProperties override header fields.
            for (value in validatedProperties.keys) {
                jsonHeader.addProperty(value, validatedProperties.get(value))
            }
        }

        // The Gson tree is serialized and parsed again as an org.json JSONObject, the type
        // createOrder takes.
        val jsonObject = JSONObject(jsonHeader.toString())

        Log.d("my_test", jsonHeader.toString())
        apiRequest.createOrder(jsonObject) { successMessage: String?, errorMessage: String?, volleyError: VolleyError? ->

            if (volleyError != null) {
                // A network error goes to conErrorListener, and errorMessage carries its message
                // below.
                conErrorListener.onErrorResponse(volleyError)
            }

            // errorMessage carries the error message from the server, and successMessage carries
            // the success result. A failure ends the callback, also without a completion.
            if (errorMessage != null) {
                if (completion != null) {
                    completion.onFailure(Error.create(errorMessage))
                }
                return@createOrder
            }

            // Runs only when errorMessage is null, including when a network error has already gone
            // to conErrorListener.
            AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
                SendHeaderToServerTransaction(this)(realmInstance!!)
            }

            updateBasketWithHeader()

            // callback
            if (completion != null) {
                completion.onSuccess(successMessage)
            }
        }
    }

    /**
     * Saves a header as a parked order in the cloud. On success it deletes the active basket
     * header (salesHeader, not the header parameter) and drops the cache, so the next read starts
     * a new basket. The callback's first argument is the error message.
     */
    @JvmStatic
    fun sendParkedHeaderToServer(header: SalesHeader, completion: BasketCallback?) {
        // get Json header
        val jsonHeader = header.getJsonForPark()
        val jsonObject = JSONObject(jsonHeader.toString())

        apiRequest.saveParkedOrderToCloud(jsonObject) { errorMessage: String?, successMessage: String? ->
            // callback
            if (errorMessage != null) {
                // On failure nothing local changes, so the basket stays as it was.
                completion?.onFailure(Error.create(errorMessage))
                return@saveParkedOrderToCloud
            }


            realmInstance!!.executeTransaction { realm: Realm? ->
                salesHeader.deleteFromRealm()
            }


            currentSalesHeader = null
            updateBasketWithHeader()

            completion?.onSuccess(successMessage)
        }
    }

    /**
     * Checks the customer before sending. A missing or deleted customer fails with
     * CustomerInactive and sends nothing. Quote and showroom orders have their shipment address
     * cleared. When a signature image exists, it is uploaded first and its URL stored on the
     * active header; then sendHeaderToServer runs.
     */
    @JvmStatic
    fun sendSalesHeaderToServer(header: SalesHeader, validatedProperties: Map<String, String>?, completion: BasketCallback?, conErrorListener: Response.ErrorListener) {
        val realmInstance = this.realmInstance
        val amount: Double =
            this.salesHeader.grossAmount
        // When the basket gross amount is the -1.0 value, the direct invoice flag is set and that
        // same amount is written as the direct sales amount.
        if (amount == -1.0) {
            updateDirectSalesData(realmInstance, true, this.salesHeader.grossAmount)
        }

        val customer = realmInstance
            .where<Customer?>(Customer::class.java)
            .equalTo("id", header.customerId)
            .findFirst()

        if (customer != null && !(customer.isDeleted())) {
            // The Realm used for the customer query is closed on both branches before any network
            // work starts.
            realmInstance.close()

            if (this.salesHeader.quoteType == 1 || this.salesHeader.showroomOrder
            ) {
                // Passing null clears shipToAddressCode, since null is not "NONECODE".
                setShipmentAddressCode(null)
            }

            val imgUrl = AppUtils2.getImagePath(header.id)

            if (imgUrl != null && !imgUrl.isEmpty()) {
                apiRequest.uploadDigitalSignature(imgUrl) { url: String?, errorMessage: String? ->
                    if (errorMessage != null) {
                        if (completion != null) {
                            completion.onFailure(Error.create(errorMessage))
                            return@uploadDigitalSignature
                        }
                    }

                    // Runs inside the upload callback, so the header is sent only after the upload
                    // has answered.
                    this.setSignatureOfActiveSalesHeader(url)
                    this.sendHeaderToServer(header, validatedProperties, completion, conErrorListener)
                }
            } else {
                this.sendHeaderToServer(header, validatedProperties, completion, conErrorListener)
            }
        } else {
            realmInstance.close()
            completion?.onFailure(Error.create(TranslationManager.translate("CustomerInactive")))
        }
    }

    /**
     * Like the other OfActiveSalesHeader setters, writes one field of the active basket header in
     * its own transaction and sends no basket broadcast.
     */
    @JvmStatic
    fun setCommentOfActiveSalesHeader(comment: String?) {
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            salesHeader.setComment(comment)
        }
    }

    @JvmStatic
    fun setDailyPriorityOfActiveSalesHeader(dailyPriority: Int) {
        // No range check; any Int is stored as the daily priority.
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            salesHeader.dailyPriority = dailyPriority
        }
    }

    /// Set direct shipment property of current sales header.
    ///
    /// - parameter directShipment: Direct shipment value.
    @JvmStatic
    fun setDirectShipmentOfActiveSalesHeader(directShipment: Boolean) {
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            salesHeader.setDirecShipment(directShipment)
        }
    }

    /// updates salesline object according to the parameters
    ///
    /// - parameters:
    ///   - item: Item to create or update sales line.
    ///   - quantity: The quantity of sales line.
    ///   - unitOfMeasure: Unit of measure of item.
    ///   - completion: A closure that is called after adding to basket.
    @JvmStatic
    fun setItem(
        item: Item,
        quantity: Double,
        unitOfMeasure: UnitOfMeasure,
        underCostReason: String?,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        completion: BasketCallback?
    ) {
        val indexOfItem: Int = getIndexOfItem(
            item,
            unitOfMeasure,
            preOrderCampaignNo,
            preOrderCampaignLineNo,
            -1.0,
            underCostReason
        )

        // update quantity
        if (indexOfItem != IndexNotFound) {
            val line: SalesLine = salesLines[indexOfItem]!!
            setItem(
                item,
                quantity,
                unitOfMeasure,
                line.unitPrice,
                line.underCostReason,
                null,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                false,
                false,
                completion
            )
        } else {
            setItem(
                item,
                quantity,
                unitOfMeasure,
                unitOfMeasure.price,
                underCostReason,
                null,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                false,
                false,
                completion
            )
        }

        // The long setItem has already run this check; it runs again here after the call returns.
        salesLineCountControl()
    }

    /// Changes the values of the given line.
    @JvmStatic
    fun setLine(
        line: SalesLine,
        quantity: Double,
        unitOfMeasure: UnitOfMeasure,
        unitPrice: Double,
        underCostReason: String?,
        completion: BasketCallback?
    ) {
        if (quantity != 0.0) {
            val realm: Realm =
                EdafApplication.openRealm()

            var callbackCompleted: Boolean = false
            AppUtils.executeTransaction(
                realm
            ) { realm1: Realm? ->
                // check rules fot item
                val item: Item = line.getItem()
                var error: Error? = this.checkRulesForItem(
                    item,
                    quantity,
                    unitOfMeasure,
                    unitPrice,
                    underCostReason,
                    line.preOrderCampaignLineNo,
                    line.preOrderCampaignNo!!
                )


                if (error != null) {
                    if (completion != null) {
                        completion.onFailure(error)
                    }

                    realm1!!.cancelTransaction()
                    callbackCompleted = true
                    return@executeTransaction
                } else {
                    // appType 0 always stores -1.0. Otherwise -1.0 is stored when the entered
                    // price is approximately the computed actual price or the list price, and the
                    // custom price is stored only when it is neither. With a list price of 10,
                    // entering 10 stores -1.0 and entering 8 stores 8.
                    if (AppUtils2.getAppSetting().appType == 0) {
                        line.unitPrice = -1.0
                    } else {
                        if (AppUtils2.isApproximatelyEqual(
                                line.item.getActualPrice(
                                    unitOfMeasure,
                                    quantity
                                ), unitPrice
                            ) ||
                            AppUtils2.isApproximatelyEqual(
                                unitPrice,
                                unitOfMeasure.price
                            )
                        ) {
                            line.unitPrice = -1.0
                        } else {
                            line.unitPrice = unitPrice
                        }
                    }
                }

                line.underCostReason = underCostReason
                line.quantity = quantity

                // add parent item if it has deposit
                if (line.item.hasDeposit) {
                    // Children are resized to the new quantity inside the same transaction, so a
                    // cancel below also undoes them.
                    this.addOrSetDepositForLine(line, quantity)
                }

                // set amounts of line
                this.salesHeader.calculateAmounts()

                val creditLimitCheckonSalesLine: Boolean =
                    AppUtils2.getAppSetting().creditLimitCheckonSalesLine
                // check credit limit
                if (creditLimitCheckonSalesLine && !this@BasketManager.hasEnoughCreditForLine()) {
                    realm1!!.cancelTransaction()
                    if (completion != null) {
                        completion.onFailure(
                            Error.create(
                                TranslationManager
                                    .translate("InsufficientBalance")
                            )
                        )
                    }
                    callbackCompleted = true
                    return@executeTransaction
                }
                realm1!!.copyToRealmOrUpdate<SalesLine?>(line)
            }
            // The Realm is closed before the refresh, which opens its own.
            realm.close()
            if (!callbackCompleted) {
                this.updateBasketWithHeader()
                if (completion != null) {
                    completion.onSuccess(null)
                }
            }
        } else {
            this.deleteLine(line, completion)
        }
    }

    /**
     * Stores the id on the active basket header in its own transaction; nothing is broadcast.
     */
    @JvmStatic
    fun setMultiUserId(userId: String) {
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            salesHeader.setMultiUserId(userId)
        }
    }

    /**
     * A null note is stored as an empty string. The refresh afterwards lets basket views show the
     * new note.
     */
    @JvmStatic
    fun setNote(note: String?, line: SalesLine) {
        AppUtils.executeTransaction(
            realmInstance!!
        ) { realmInstance1: Realm? ->
            if (note == null) {
                line.note = ""
            } else {
                line.note = note
            }
        }
        updateBasketWithHeader()
    }

    /// Set requested shipment date for current sales header.
    ///
    /// - parameter date: Date value of requested shipment.
    @JvmStatic
    fun setRequestedShipmentDateOfActiveSalesHeader(date: Date) {
        // Stored as given; no check against the order date.
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            salesHeader.requestedShipmentDate = date
        }
    }

    /**
     * "NONECODE" leaves the current address code unchanged, while any other value, null included,
     * replaces it.
     */
    @JvmStatic
    fun setShipmentAddressCode(code: String?) {
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            if (code != "NONECODE") {
                salesHeader.shipToAddressCode = code
            }
        }
    }

    @JvmStatic
    fun setSignatureOfActiveSalesHeader(url: String?) {
        // Called by sendSalesHeaderToServer with the uploaded URL before the header is serialized,
        // so the URL goes out with the order.
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            salesHeader.digitalSignatureURL = url
        }
    }

    // Set sales header type
    @JvmStatic
    fun setTypeOfActiveSalesHeader(type: Int) {
        // Type 2 makes sendHeaderToServer start auto printing for users with autoPrintStatus.
        AppUtils.executeTransaction(realmInstance!!) { realmInstance: Realm? ->
            salesHeader.type = type
        }
    }

    /// Check if two line can be merged.
    /// - parameters:
    ///   - tempLine: Segregate save line.
    ///   - toMainLine: Main sales line.
    /// - returns: Boolean
    @JvmStatic
    fun shouldMerge(tempLine: SalesLine, toMainLine: SalesLine): Boolean {
        //Same condition
        //ItemNo, UnitPrice, UnitOfMeasure are same
        var merge: Boolean =
            (!(toMainLine.item.qtyInKgFrom128Ean)) &&
                    AppUtils.isContentEqual(
                        toMainLine.item.id, tempLine.item.id
                    ) && toMainLine.unitPrice == tempLine.unitPrice && AppUtils.isContentEqual(
                toMainLine.unitOfMeasure.code, tempLine.unitOfMeasure.code
            )

        if (toMainLine.note != null || tempLine.note != null) {
            merge = merge && AppUtils.isContentEqual(
                toMainLine.note,
                tempLine.note
            )
        }

        if (toMainLine.underCostReason != null || tempLine.underCostReason != null) {
            merge = merge && AppUtils.isContentEqual(
                toMainLine.underCostReason,
                tempLine.underCostReason
            )
        }

        // A campaign must match on both its number and its line number.
        if (toMainLine.preOrderCampaignNo != null || tempLine.preOrderCampaignNo != null) {
            merge = merge && (AppUtils.isContentEqual(
                toMainLine.preOrderCampaignNo,
                tempLine.preOrderCampaignNo
            )
                    && toMainLine.preOrderCampaignLineNo == tempLine.preOrderCampaignLineNo)
        }

        return merge
    }

    /**
     * Recalculates the active header's amounts in its own transaction, then broadcasts
     * BASKET_ACTION. Realm's executeTransaction does not run inside another open transaction, so
     * every call here comes after the caller's transaction has ended.
     */
    @JvmStatic
    fun updateBasketWithHeader() {
        val realmInstance = EdafApplication.openRealm()
        realmInstance.executeTransaction { realm: Realm? ->
            salesHeader.calculateAmounts()
        }
        realmInstance.close()

        // senk data to basket fragment to change values

        EdafApplication.getInstance().sendBroadcast(updateBasketIntent)
    }

    /// Update sales header to direct sales invoice.
    ///
    /// - parameter realm: Realm instance.
    /// - parameter directSalesInvoice: Invoicing value.
    /// - parameter directSalesAmount: invoicing amount.
    @JvmStatic
    fun updateDirectSalesData(realm: Realm, directSalesInvoice: Boolean, directSalesAmount: Double) {
        realm.beginTransaction()

        if (directSalesInvoice) {
            salesHeader.directSalesInvoice = 1
        } else {
            // reset direct invoice values
            salesHeader.directSalesInvoice = 0
        }

        salesHeader.directSalesAmount = directSalesAmount

        realm.commitTransaction()
    }

    /// updating the discount percentage
    ///
    /// - parameter discountPercentage: new discountPercentage value
    @JvmStatic
    fun updateDiscountPercentage(realm: Realm, discountPercentage: Double) {
        realm.beginTransaction()
        salesHeader.discount = discountPercentage
        realm.commitTransaction()
    }

    /// Validates the sales header. Non-positive amount and less than minimum amount rules are applied to the sales header.
    ///
    /// - returns: String value is the error message, if has error.
    @JvmStatic
    fun validateSalesHeader(): String? {
        // An amount of 0 fails here too, with the same message as a negative amount.
        if (salesHeader.getAmount() <= 0) {
            return TranslationManager
                .translate("OrderCannotHaveNegativeAmount")
        }

        // The minimum applies only when the setting is on and the customer's minimum is above 0.
        // With a minimum of 100 and an amount of 80, the message ends with the formatted 100.
        if (AppUtils2.getAppSetting().minimumOrderAmountEnabled) {
            if (AppUtils2.getSelectedCustomer().getMinimumOrderAmount() > 0) {
                if (salesHeader.getAmount() < AppUtils2.getSelectedCustomer().getMinimumOrderAmount()) {
                    return TranslationManager
                        .translate("OrderCannotHasLessThanMinimumAmount") +
                            " " +
                            AppUtils2.formatPrice(AppUtils2.getSelectedCustomer().getMinimumOrderAmount())
                }
            }
        }

        return null
    }

    fun importProducts(lines: List<PostedLine>, completion: BasketCallback?) {
        AppUtils.executeTransaction(
            realmInstance!!
        ) { realmInstance: Realm? ->
            ImportProductsTransaction(lines, completion)(realmInstance!!)
        }

        updateBasketWithHeader()
        salesLineCountControl()
    }

    /**
     * The one writer of item lines. In one transaction it checks rules, finds or creates the line,
     * stores price, reason, note and quantity, resizes deposit children, recalculates, checks
     * credit and saves. decreaseEnabled subtracts quantity, increaseEnabled adds it, and with
     * neither the quantity is set. A quantity of 0, or a line that ends at 0, is removed through
     * deleteItem.
     */
    @JvmStatic
    fun setItem(
        item: Item,
        quantity: Double,
        unitOfMeasure: UnitOfMeasure,
        unitPrice: Double,
        underCostReason: String?,
        note: String?,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        decreaseEnabled: Boolean = false,
        increaseEnabled: Boolean = false,
        completion: BasketCallback?
    ) {
        if (quantity != 0.0) {
            val realm = BasketManager.realmInstance
            var callbackCompleted = false
            var lineReachedZero = false

            AppUtils.executeTransaction(realm) { realm: Realm? ->
                val error = BasketManager.checkRulesForItem(
                    item,
                    quantity,
                    unitOfMeasure,
                    unitPrice,
                    underCostReason,
                    preOrderCampaignLineNo,
                    preOrderCampaignNo
                )

                // completion is told first, then the transaction is cancelled. callbackCompleted
                // keeps success from being reported as well.
                if (error != null) {
                    completion?.onFailure(error)
                    realm!!.cancelTransaction()
                    callbackCompleted = true
                    return@executeTransaction
                }

                // look for exists item
                val indexOfItem: Int = BasketManager.getIndexOfItem(
                    item,
                    unitOfMeasure,
                    preOrderCampaignNo,
                    preOrderCampaignLineNo,
                    unitPrice,
                    underCostReason
                )

                // new line
                val line: SalesLine

                // update quantity
                if (indexOfItem != IndexNotFound) {
                    line = BasketManager.salesLines[indexOfItem]!!
                } else {
                    // sort sales lines and get the latest lines
                    val sortedSalesLines: RealmResults<SalesLine> =
                        BasketManager.salesLines.sort("lineNo", Sort.ASCENDING)
                    val latestLine: Any? = sortedSalesLines.lastOrNull()

                    line = SalesLine.initWithItem(
                        item,
                        unitOfMeasure,
                        (if (latestLine == null) 0 else (latestLine as SalesLine).lineNo) + 10000,
                        0.0,
                        preOrderCampaignNo,
                        preOrderCampaignLineNo
                    )

                    // A new line joins the header's list before its price and quantity are set,
                    // inside the same transaction, so a cancel removes it again.
                    BasketManager.salesLines.add(line)
                }


                // Same price rule as setLine: -1.0 for appType 0 or when the price is
                // approximately the actual or list price; otherwise the given price.
                if (AppUtils2.getAppSetting().appType == 0) {
                    line.unitPrice = -1.0
                } else {
                    if (AppUtils2.isApproximatelyEqual(
                            item.getActualPrice(unitOfMeasure, quantity),
                            unitPrice
                        ) ||
                        AppUtils2.isApproximatelyEqual(
                            unitPrice,
                            unitOfMeasure.price
                        )
                    ) {
                        line.unitPrice = -1.0
                    } else {
                        line.unitPrice = unitPrice
                    }
                }

                line.underCostReason = underCostReason

                // A null or empty note leaves the existing note in place instead of clearing it.
                if (!(note == null || note.isEmpty())) {
                    line.note = note
                }

                // The signed quantity and the line's current quantity go through
                // AppUtils.roundSum, negated when decreasing and as given when increasing.
                if (decreaseEnabled) {
                    line.quantity = AppUtils.roundSum(
                        line.quantity,
                        0,
                        quantity * -1
                    )
                } else if (!increaseEnabled) {
                    line.quantity = quantity
                } else {
                    line.quantity = AppUtils.roundSum(
                        line.quantity,
                        0,
                        quantity
                    )
                }

                // add parent item if it has deposit
                if (item.hasDeposit) {
                    // Children follow the line's resulting quantity, not the requested change.
                    BasketManager.addOrSetDepositForLine(
                        line,
                        line.quantity
                    )
                }

                // set amounts of line
                BasketManager.salesHeader.calculateAmounts()

                // Only a new line passes its gross amount to the credit check; an updated line
                // passes 0.
                var lineGrossAmount: BigDecimal = BigDecimal(0)
                if (indexOfItem == IndexNotFound) {
                    lineGrossAmount = line.grossAmount
                }

                // check credit limit
                val creditLimitCheckonSalesLine: Boolean =
                    AppUtils2.getAppSetting().creditLimitCheckonSalesLine

                if (creditLimitCheckonSalesLine && !BasketManager.hasEnoughCreditForLine(
                        lineGrossAmount
                    )
                ) {
                    realm!!.cancelTransaction()
                    completion?.onFailure(
                        Error.create(
                            TranslationManager
                                .translate("InsufficientBalance")
                        )
                    )
                    callbackCompleted = true
                    return@executeTransaction
                }

                realm!!.copyToRealmOrUpdate<SalesLine?>(line)

                // delete line if its quantity is 0
                if ((line.quantity) == 0.0) {
                    lineReachedZero = true
                }
            }
            realm.close()

            // senk data to view.
            if (lineReachedZero) {
                BasketManager.deleteItem(
                    item,
                    unitOfMeasure,
                    preOrderCampaignNo,
                    preOrderCampaignLineNo,
                    completion,
                    unitPrice
                )
            } else if (!callbackCompleted) {
                BasketManager.updateBasketWithHeader()
                if (completion != null) completion.onSuccess(null)
            }
        } else {
            BasketManager.deleteItem(
                item,
                unitOfMeasure,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                completion,
                -1.0
            )
        }

        // Runs on every path, including failures, once all transactions are closed.
        BasketManager.salesLineCountControl()
    }

    /**
     * Carries a translated message and a code. The private constructor means instances come only
     * from create.
     */
    class Error private constructor(val message: String, val code: ErrorCode) {
        enum class ErrorCode {
            UNSPECIFIED,
            /**
             * Set only by checkRulesForItem, when an under-cost price lacks a reason.
             */
            UNDERCOSTREASONREQUIRED
        }

        companion object {
            @JvmStatic
            fun create(message: String, code: ErrorCode = ErrorCode.UNSPECIFIED): Error {
                return Error(message, code)
            }
        }
    }
}
