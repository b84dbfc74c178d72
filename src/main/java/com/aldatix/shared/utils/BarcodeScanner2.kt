package com.aldatix.shared.utils

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.aldatix.EdafApplication
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.core.barcode.parser.BarcodeParser
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.DialogManager2
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.addItemDetailDestination
import com.aldatix.models.CrossReference
import com.aldatix.models.Item

/** Finds the items a scanned barcode stands for and opens them. */
object BarcodeScanner2 {

    @JvmStatic
    fun scanBarcode(context: Context?, barcode: String, navController: NavController?) {
        handleBarcode(context, barcode, false, navController)
    }

    /**
     * Looks the code up (as scanned, a 12-digit UPC-A with a leading zero as the camera scanner
     * gives it, as the GTIN of a GS1 code and as the 13-digit code of a GTIN-14, plain or in a GS1
     * code) among the item cross references, then among the item ids. One item opens its detail
     * screen, with the GS1 quantity as count; several are offered in
     * MainActivity.showMultipleItemsDialog; none shows a toast. isAlreadyScanned is the caller's
     * (it reopens the camera after a handled scan). Returns whether an item was found.
     */
    @JvmStatic
    fun handleBarcode(context: Context?, barcode: String, isAlreadyScanned: Boolean, navController: NavController?): Boolean {
        val realm = EdafApplication.openRealm() ?: return false
        val scanned = if (barcode.length == 12) "0$barcode" else barcode
        val parsed = BarcodeParser.getResultOf(scanned)
        val gtin13 = parsed?.rawValue?.takeIf { it.length == 14 && it.startsWith("0") }?.substring(1)
        val codes = listOfNotNull(barcode, scanned, parsed?.rawValue, gtin13).distinct()
        val items = LinkedHashMap<String, Pair<Item, String>>()
        for (code in codes) {
            for (reference in realm.where(CrossReference::class.java).equalTo("barcode", code).findAll()) {
                val item = Item.getItemQuery(realm, reference.itemId, false).findFirst() ?: continue
                items.putIfAbsent(item.id, item to (reference.unitOfMeasureCode ?: ""))
            }
        }
        if (items.isEmpty()) for (code in codes) {
            Item.getItemQuery(realm, code, false).findFirst()?.let { items.putIfAbsent(it.id, it to "") }
        }
        val nav = navController ?: (context as? Activity)?.let {
            runCatching { Navigation.findNavController(it, R.id.nav_host_fragment) }.getOrNull()
        }
        when {
            items.isEmpty() -> DialogManager2.showToast(TranslationManager.translate("ItemNotFound"))
            nav == null || context == null -> return false
            items.size == 1 -> items.values.first().let { (item, unitOfMeasureCode) ->
                addItemDetailDestination(item.id, unitOfMeasureCode, parsed?.quantity?.toPlainString() ?: "", nav)
            }
            else -> MainActivity.showMultipleItemsDialog(context, ArrayList(items.values.map { it.first }), scanned, nav)
        }
        return items.isNotEmpty()
    }
}
