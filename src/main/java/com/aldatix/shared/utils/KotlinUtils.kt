package com.aldatix.shared.utils

import android.content.Context
import android.os.Environment

import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.GpsLocationManager
import com.aldatix.models.Campaign
import com.aldatix.models.Customer
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.PrintJob
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.JvmStatic

class KotlinUtils {
    companion object {
        val versionName: String
            /*Returns the version name
              * */
            get() {
                return "v4.8.1"
            }

        var apiRequest: ApiRequest = ApiRequest()

        /**
         * Precondition: the caller holds an open write transaction. Realm bulk setBoolean and
         * writes to managed items throw outside one.
         */
        @JvmStatic
        /*Removes and sets isCampaign flag for item by customer specific campaigns
          *
          * onParam realm: current realm instance
          * onParam customerId: selected customer id
          * */
        fun controlAndSetItemIsCampaignFlags(realm: Realm, customerId: String?) {
            val filteredCampaigns = getCampaignsForCustomer(realm, customerId)

            // Clears every item first, so items no longer in any customer campaign lose the flag.
            realm.where(Item::class.java).findAll().setBoolean("isCampaign", false)

            for (campaign in filteredCampaigns) {
                val item = campaign.getItem(realm)
                if (item != null) {
                    item.isCampaign = true
                }
            }

            //Mark item as campaign if there is a preOrder campaign line
            val preOrderCampaignLines = realm.where(PreOrderCampaignLine::class.java).findAll()
            for (campaignLine in preOrderCampaignLines) {
                val item = campaignLine.getItem(realm)
                // A pre-order line marks its item if base-unit sales are allowed, if the line's
                // unit is not the base unit, or if the item's sales unit is its base unit.
                if (item != null &&
                    (AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed ||
                        campaignLine.getUnitOfMeasureCode() != item.objBaseUnitOfMeasure.code ||
                        item.objSalesunitOfMeasure.code == item.objBaseUnitOfMeasure.code)) {
                    item.isCampaign = true
                }
            }
        }

        @JvmStatic
        /*Removes and sets soldToCustomer flag for item
          * according to last purchases of customer
          *
          * onParam realm: current realm instance
          * onParam items: items to put sold to customer flag
          * onParam customerId: selected customer id
          * */
        fun controlAndSetItemSoldToCustomerFlag(realm: Realm, items: RealmResults<Item>, customerId: String) {
            // Also needs an open write transaction. Every item is cleared, then each item with a
            // last price for this customer is set; distinct makes each itemId appear once.
            items.setBoolean("soldToCustomer", false)
            val lastPurchases = realm.where(LastPrice::class.java).equalTo("customerId", customerId).distinct("itemId").findAll()
            items.where().`in`("id", lastPurchases.map { it.itemId }.toTypedArray()).findAll().setBoolean("soldToCustomer", true)
        }

        @JvmStatic
        /*Shows a confirmation dialog if the selected customer is blocked
          *
          * onParam realm: current realm instance
          * onParam selectedCustomerId: selected customer id
          * onParam positiveCompletion: function to run if the customer is not blocked, or from the dialog's onCancel
          * onParam negativeCompletion: function to run from the dialog's onConfirm
          * */
        fun controlSelectedCustomer(
            context: Context,
            realm: Realm,
            selectedCustomerId: String,
            positiveCompletion: () -> Unit,
            negativeCompletion: () -> Unit
        ) {
            val dialogManager = DialogManager(context)
            // If no customer has this id, neither completion runs.
            val customer = realm.where(Customer::class.java)
                .equalTo("id", selectedCustomerId)
                .findFirst() ?: return

            // blockStatus 1 warns about shipping and 2 about invoicing. Any other value calls
            // positiveCompletion at once, with no dialog.
            val blockMessage = if (customer.blockStatus == 1) {
                TranslationManager.translate("CustomerIsBlockedToShipAreYouSure")
            } else if (customer.blockStatus == 2) {
                TranslationManager.translate("CustomerIsBlockedToInvoiceAreYouSure")
            }
            else null

            blockMessage?.let {
                dialogManager.showMessageDialog(
                    TranslationManager.translate("Info"),
                    it,
                    TranslationManager.translate("Yes"),
                    true,
                    true,
                    object: DialogManager.ConfirmListener {
                        override fun onConfirm() {
                            super.onConfirm()
                            negativeCompletion.invoke()
                        }

                        override fun onCancel() {
                            super.onCancel()
                            positiveCompletion.invoke()
                        }
                    })
            } ?: return positiveCompletion.invoke()
        }

        @JvmStatic
        /*Function for fetching list of documents to print
          * */
        fun fetchDocumentListToPrint() {
            // Runs only for appType 1 with auto-print enabled. Errors and a null job list are
            // dropped without notice.
            if (AppUtils2.getAppSetting().appType == 1 && AppUtils2.currentUser.getAutoPrintStatus()) {
                apiRequest.getDocumentListToPrint { printJob, error ->
                    if (error != null || printJob == null) {
                        return@getDocumentListToPrint
                    }

                    downloadDocumentList(printJob!!)
                }
            }
        }

        /*Downloads every document from server one by one
          *
          * onParam printJob: list of PrintJob objects
          * */
        private fun downloadDocumentList(printJob: List<PrintJob>) {
            // Starts one document request per print job, in list order.
            for (item in printJob) {
                apiRequest.getDocumentToPrint(item.getId(), item.getPath(), item.getType())
            }
        }

        @JvmStatic
        /*Removes pre order campaign lines which are not valid for current date
          *
          * onParam realm: current realm instance
          * */
        fun checkCampaignLineAccordingOrderDate(realm: Realm) {
            // Lines missing either date are kept.
            val lines = realm.where(PreOrderCampaignLine::class.java).findAll()

            for (line in lines) {
                if (line.getOrderDateStart() == null || line.getOrderDateEnd() == null) {
                    continue
                }

                // Only the date part before "T" is compared, parsed as midnight of that day.
                var firstPart = line.getOrderDateStart()!!.split("T".toRegex(), limit = 0).toTypedArray()[0]
                var secondPart = line.getOrderDateEnd()!!.split("T".toRegex(), limit = 0).toTypedArray()[0]
                val format = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val orderDateStart = format.parse(firstPart)
                    val orderDateEnd = format.parse(secondPart)
                    val currentDate = format.parse(format.format(Calendar.getInstance().time))
                    if (currentDate.after(orderDateEnd) || currentDate.before(orderDateStart)) {
                        // Each deletion has its own transaction. The caller must not already be in
                        // one, since Realm throws on a nested beginTransaction.
                        realm.beginTransaction()
                        line.deleteFromRealm()
                        realm.commitTransaction()
                    }
                } catch (ex: Exception) {
                }
            }
        }

        @JvmStatic
        /*Writes pdfData to a temp file to print
          *
          * onParam pdfData: binary data of pdf file
          * onParam path: prefix of the temp file name
          * */
        fun preparePdfFile(pdfData: ByteArray, path: String) {
            try {
                val outputPath = (Environment.getExternalStorageDirectory()
                    .toString() + "/Acme/Documents/PrintJobs")
                val dir = File(outputPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // createTempFile appends a generated suffix so repeated jobs don't collide. A
                // prefix shorter than three characters throws and is caught below.
                val tempFile = File.createTempFile(path, ".pdf", dir)
                FileOutputStream(tempFile).use { fos ->
                    fos.write(pdfData)
                    fos.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        /*Clears session
          *
          * */
        fun clearSessionData() {
            // Empties the stored token, user and settings, then nulls the in-memory copies. Code
            // reading AppUtils2.appSetting or currentUser expects them set again, as by a new
            // login.
            AppUtils2.putStringPref("accessToken", "")
            ConnectionManager.setAccessToken("")
            AppUtils2.putStringPref("user", "")
            AppUtils2.clearUserTracking()
            AppUtils2.putStringPref("appSetting", "")

            AppUtils2.currentUser = null
            AppUtils2.setSelectedCustomer(null)

            AppUtils2.setAppSetting(null)

            GpsLocationManager.updatesEnabled = (false)
            System.gc()
        }

        @JvmStatic
        /*Returns all campaigns related with customer
          *
          * onParam realm: current realm instance
          * onParam customerId: customer id
          * */
        fun getCampaignsForCustomer(realm: Realm, customerId:String?): RealmResults<Campaign> {
            val customer = realm.where(Customer::class.java).equalTo("id", customerId).findFirst()

            var campaignRealmQuery = realm.where(Campaign::class.java)
                .beginGroup()
                .equalTo("type", 1)
                .and()
                .equalTo("code", customer?.id)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("type", 2)
                .and()
                .equalTo("code", customer?.priceGroup)
                .endGroup()
                .or()
                .equalTo("type", 3)

            return campaignRealmQuery.sort("sortOrder", Sort.ASCENDING, "itemId", Sort.ASCENDING).findAll()
        }

        @JvmStatic
        /*Prepares gson instance with the server date format
          * */
        fun getGsonInstance(): Gson {
            // The pattern carries no time zone, so dates are read and written in the device's
            // default zone.
            return GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
        }
    }
}
