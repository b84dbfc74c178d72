/*
 * Lists the archived orders of the selected customer made by the current user and lets the user
 * resume one of them. onCreate inflates the layout, hides the header's action button, wires the
 * adapter to this activity as its delegate and runs the Realm query once. A tap in the list comes
 * back through onClickChangeParkState. It checks that the order's customer still exists, may ask
 * the user to confirm a block warning, and then hands off to validateCustomer. That method passes
 * the order to BasketManager and either closes the screen or sends the user through customer
 * selection.
 */
package com.aldatix.debug

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseActivity
import com.aldatix.binding.ArchivedOrdersBinding
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Customer
import com.aldatix.models.SalesHeader
import com.aldatix.order.ParkedOrdersAdapter
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.views.HeaderFilterLayout

/**
 * Implements ParkStateListener so the adapter can report taps on an order back to this activity.
 */
class ArchivedOrdersActivity : BaseActivity(), ParkedOrdersAdapter.ParkStateListener {
    private lateinit var binding: ArchivedOrdersBinding
    private lateinit var adapter: ParkedOrdersAdapter
    private lateinit var listHeaderLayout: HeaderFilterLayout
    private lateinit var listView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ArchivedOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter is built with the realm from BaseActivity; its delegate is set further down,
        // before the first load.
        adapter = ParkedOrdersAdapter(this, realm)
        listHeaderLayout = binding.listHeaderLayout

        with(listHeaderLayout) {
            actionButton.visibility = View.GONE
        }

        listView = binding.listView

        adapter.delegate = this

        listView.adapter = this.adapter

        loadArchivedOrders()
    }

    override fun showNotification(notificationMessage: String?) {

    }

    private fun continueOrder(salesHeader: SalesHeader) {
        BasketManager.continueOrder(salesHeader)
    }

    private fun loadArchivedOrders() {
        // The three equality filters are combined, so a header is shown only when its status is
        // OrderArchived and both its customer and its salesperson match the current selection and
        // user.
        val results = realm.where(SalesHeader::class.java)
            .equalTo("status", SalesHeader.Status.OrderArchived.value)
            .equalTo("customerId", AppUtils2.getSelectedCustomer().id)
            .equalTo("salesPersonId", AppUtils2.getCurrentUser().id)
            .findAll()

        adapter.loadData(results)

        // The title uses the size of the same result set, e.g. 3 rows give "3 Archived Orders".
        listHeaderLayout.titleText = "${results.size} Archived Orders"
    }

    override fun onClickChangeParkState(header: SalesHeader?) {
        // A null header is ignored without any message.
        val header = header ?: return
        val customer = Customer.getCustomer(this.realm, header.customerId)
        // A missing or deleted customer stops the flow with a single message dialog, and the order
        // is not resumed.
        if(customer == null || customer.isDeleted) {
            _dialogManager.showMessageWithButton(
                TranslationManager.translate("CustomerInactive"),
                TranslationManager.translate("OK"),
                true,
                true
            )
            return
        }

        // Block warnings only apply when the order belongs to the selected customer
        if(AppUtils2.getSelectedCustomer()?.id?.contentEquals(header.customerId.orEmpty()) != true) {
            // Because the comparison must equal true, having no selected customer also skips the
            // warnings and goes straight to validation.
            validateCustomer(header)
            return
        }

        // blockStatus 1 warns about shipping and 2 about invoicing; any other value means no
        // warning.
        val blockedText: String?
        if (customer.blockStatus == 1) {
            blockedText = TranslationManager.translate("CustomerIsBlockedToShipAreYouSure")
        } else if (customer.blockStatus == 2) {
            blockedText = TranslationManager.translate("CustomerIsBlockedToInvoiceAreYouSure")
        } else {
            blockedText = null
        }

        if (blockedText != null) {
            // Yes continues to validateCustomer; No has a null listener and only closes the
            // dialog, leaving the order archived.
            AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(blockedText)
                .setPositiveButton(
                    TranslationManager.translate("Yes")
                ) { dialog, which ->
                    validateCustomer(header)
                }
                .setNegativeButton(TranslationManager.translate("No"), null).show()
            return
        }

        validateCustomer(header)
    }

    private fun validateCustomer(salesHeader: SalesHeader) {
        // Only salespeople go through the customer-match check; other users resume the order
        // directly.
        if (AppUtils2.isSalesPerson()) {
            if (AppUtils2.getSelectedCustomer()?.id?.contentEquals(salesHeader.customerId) == true) {
                continueOrder(salesHeader)
                finish()
            } else {
                val salesHeaderCustomerId = salesHeader.customerId ?: return
                // For an order from a different customer, the first callback resumes the order
                // before it opens CustomerSelectionActivity for that customer's id; the second
                // callback is empty.
                KotlinUtils.controlSelectedCustomer(this, realm, salesHeaderCustomerId, {
                    continueOrder(salesHeader)
                    CustomerSelectionActivity.startForResult(this, salesHeaderCustomerId)
                }, { })

            }
        } else {
            // Non-salespeople resume and close at once, whichever customer is selected.
            continueOrder(salesHeader)
            finish()
        }
    }
}
