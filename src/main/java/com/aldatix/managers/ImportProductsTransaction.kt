/*
 * Merges previously posted lines into the current basket as one Realm write, invoked with a Realm
 * inside an open transaction. Each line is matched to a stored item and unit of measure, checked
 * against basket rules, then either added to an existing basket line or appended as a new one.
 * After all lines, the header totals are recalculated and a failed credit check cancels the whole
 * transaction, rolling back every line written in this run.
 */
package com.aldatix.managers

import android.util.Log
import com.aldatix.models.Item
import com.aldatix.models.PostedLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm
import io.realm.Sort
import java.math.BigDecimal

internal class ImportProductsTransaction(
    private val lines: List<PostedLine>,
    private val completion: BasketCallback?
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        lines.forEach { line ->
            val item = Item.getItemQuery(realm, line.itemId, false).findFirst()
            var uom: UnitOfMeasure?
            if (item != null) {
                // When several units share the code, the last match wins; an unknown item or code
                // skips the line silently.
                uom = item.itemUnitOfMeasures
                    .lastOrNull { uom -> line.unitOfMeasureCode == uom.code }
            } else {
                uom = null
            }
            if (item == null || uom == null) {
                return@forEach
            }
            // Zero or negative quantities are skipped without any error.
            if (line.quantity > BigDecimal.valueOf(0)) {
                val error =
                    BasketManager.checkRulesForItem(item, line.quantity.toDouble(), uom, -1.0, null)
                if (error != null) {
                    Log.d("importProducts error", "--> " + error.message)
                    return@forEach
                }
                val index = BasketManager.getIndexOfItem(item, uom)
                var salesLine: SalesLine
                // An index of -1 means the basket has no line for this item and unit yet.
                if (index != -1) {
                    salesLine = BasketManager.salesLines[index]!!
                } else {
                    val maxLineNo = BasketManager.salesLines
                        .sort("lineNo", Sort.ASCENDING)
                        .lastOrNull()
                    // New line numbers step by 10,000 past the current highest: highest 20,000
                    // gives 30,000, and an empty basket starts at 10,000.
                    val nextLineNo = (maxLineNo?.lineNo ?: 0) + 10_000
                    salesLine = SalesLine.initWithItem(item, uom, nextLineNo, 0.0, "", 0)
                    BasketManager.salesLines.add(salesLine)
                }
                salesLine.unitPrice = -1.0
                // The new quantity is computed by AppUtils.roundSum from the line's current
                // quantity and the imported quantity.
                salesLine.quantity = AppUtils.roundSum(
                    salesLine.quantity,
                    0,
                    line.quantity.toDouble()
                )
                Log.d("importProducts", "line.quantity --> " + line.quantity)
                if (item.hasDeposit) {
                    // Deposit is set after the quantity so it uses the updated total.
                    BasketManager.addOrSetDepositForLine(salesLine, salesLine.quantity)
                }
                realm.copyToRealmOrUpdate(salesLine)
            }
        }
        BasketManager.salesHeader.calculateAmounts()
        // Runs once after all lines, so one credit failure discards every imported line, not only
        // the last one.
        if (AppUtils2.getAppSetting().creditLimitCheckonSalesLine && BasketManager.hasEnoughCreditForLine() == false) {
            realm.cancelTransaction()
            Log.d("importProducts", "cancelTransaction")
            completion?.onFailure(
                BasketManager.Error.create(
                    TranslationManager.translate("InsufficientBalance"),
                    BasketManager.Error.ErrorCode.UNSPECIFIED
                )
            )
            return
        }
        completion?.onSuccess(null)
    }
}
