/*
 * Builds a read-only diagnostics screen from the local Realm database, all in onCreate. It adds
 * one text row per model with its row count, then a block for each SyncStatus record and a titled
 * block for each DBMaintenanceOperationStatus record. The rows are created as AppCompatTextView
 * instances and added to two container layouts from the binding. Timestamps stored in seconds pass
 * through formatDateTime before display. A button leads on to ArchivedOrdersActivity.
 */
package com.aldatix.debug

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.base.BaseActivity
import com.aldatix.binding.DebugBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.Address
import com.aldatix.models.Brand
import com.aldatix.models.Campaign
import com.aldatix.models.Category
import com.aldatix.models.CrossReference
import com.aldatix.models.Customer
import com.aldatix.models.DBMaintenanceOperationStatus
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.Prices
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.SyncStatus
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Visual
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugActivity : BaseActivity() {

    private lateinit var binding: DebugBinding

    /**
     * Maps each label to its row count; HashMap iteration order is not insertion order, so the
     * count rows appear in hash order.
     */
    private val counts = HashMap<String, Int>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each count loads a full findAll result just to read its size, and this runs on the main
        // thread during onCreate.
        counts.put("Item Count", realm.where(Item::class.java).findAll().size)
        counts.put("Last Prices Count", realm.where(LastPrice::class.java).findAll().size)
        counts.put("Price Count", realm.where(Prices::class.java).findAll().size)
        counts.put("Customer Count", realm.where(Customer::class.java).findAll().size)
        counts.put("Category Count", realm.where(Category::class.java).findAll().size)
        counts.put("Visibility Group", realm.where(Category::class.java).findAll().size)
        counts.put("Brand Count", realm.where(Brand::class.java).findAll().size)
        counts.put("Campaign Count", realm.where(Campaign::class.java).findAll().size)
        counts.put("Cross References Count", realm.where(CrossReference::class.java).findAll().size)
        counts.put("Deposit Reference Count", realm.where(DepositReference::class.java).findAll().size)
        counts.put("Pre order campaign Header Count", realm.where(PreOrderCampaignHeader::class.java).findAll().size)
        counts.put("Pre order campaign Line Count", realm.where(PreOrderCampaignLine::class.java).findAll().size)
        counts.put("Sales Header Count", realm.where(SalesHeader::class.java).findAll().size)
        counts.put("Sales Line Count", realm.where(SalesLine::class.java).findAll().size)
        counts.put("Unit of Measure Count", realm.where(UnitOfMeasure::class.java).findAll().size)
        counts.put("Adress Count", realm.where(Address::class.java).findAll().size)
        counts.put("Local Visual Count", realm.where(Visual::class.java).findAll().size)

        // Each count becomes a separate caption row; the leading newline adds spacing above it.
        for (item in counts.entries){
            val textView = AppCompatTextView(this)
            textView.text = "\n${item.key} : ${item.value}"
            textView.setTextAppearance(this, R.style.Caption)
            binding.layoutDbObjects.addView(textView)
        }

        val titleSyncStatus = AppCompatTextView(this)
        titleSyncStatus.text = "\n\nSync Status"
        titleSyncStatus.setTextAppearance(this, R.style.Title)
        binding.layoutDbObjects.addView(titleSyncStatus)

        // One block per SyncStatus row shows its id, completed and start times, page and language.
        for (item in realm.where(SyncStatus::class.java).findAll()){
            val textView = AppCompatTextView(this)
            textView.text = "\nSYNC ID : ${item.syncId}" +
                    "\n-- COMPLETED : ${ formatDateTime(item.completedDate) }" +
                    "\n-- START : ${ formatDateTime(item.startDate) }" +
                    "\n-- PAGE : ${ item.page } | LANG : ${item.language}"

            binding.layoutDbObjects.addView(textView)
            textView.setTextAppearance(this, R.style.Caption)
        }

        for (item in realm.where(DBMaintenanceOperationStatus::class.java).findAll()){
            val textView = AppCompatTextView(this)

            val titleTextView = AppCompatTextView(this)
            // An operationId of "1" is titled Delete Expired Orders; any other id is titled Delete
            // Orphan Childs.
            titleTextView.text = if(item.operationId == "1") { "\nDelete Expired Orders" } else "\nDelete Orphan Childs"
            binding.layoutDbMaintenanceOperations.addView(titleTextView)
            titleTextView.setTextAppearance(this, R.style.Title)

            // A non-empty message is shown first, and the start and end dates follow on their own
            // lines because each begins with a newline.
            textView.text = (if(item.message != "") { "${item.message}" } else "" ) +
                    "\nStart Date : ${ formatDateTime(item.startDate) }" +
                    "\nEnd Date : ${ formatDateTime(item.endDate) }"

            binding.layoutDbMaintenanceOperations.addView(textView)
            textView.setTextAppearance(this, R.style.Caption)
        }

        // Opens the archived orders list for the currently selected customer and user.
        binding.btnGoArchivedOrders.setOnClickListener {
            startActivity(Intent(this, ArchivedOrdersActivity::class.java))
        }
    }

    // dateTime is in seconds
    private fun formatDateTime(dateTime: Long): String {
        // A zero timestamp is shown as "0" instead of being formatted as the epoch.
        if (dateTime == 0L){
            return "0"
        }

        // Converts seconds to milliseconds for Date, e.g. 60 becomes 60000 ms. The result is
        // formatted with the default locale and the device time zone.
        return SimpleDateFormat("dd/MM/ yyyy HH:mm",Locale.getDefault()).format(Date(dateTime.times(1000)))
    }

    /**
     * Left empty, so notifications passed to this screen are not displayed.
     */
    override fun showNotification(notificationMessage: String?) {

    }
}
