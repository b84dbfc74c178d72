/*
 * Builds a payment from the customer's open invoices: it loads the invoices for the current
 * customer, shows them in a list and keeps a running total of the amounts chosen for each one. The
 * amounts are kept in a map keyed by posted header id, which is handed to the list adapter; the
 * adapter's change callback recalculates the totals. Sending first checks that the total is not
 * negative and asks for confirmation. It can then ask for a print-out type, posts the payment,
 * prints the returned document, clears the choices and reloads. The adapter is created in
 * onViewCreated and must exist before onResume, setInvoices or updateTotals run, because
 * updateTotals pushes the list into it.
 */
package com.aldatix.payment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.PaymentsManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.BaseResponse
import com.aldatix.models.PaymentHeader
import com.aldatix.models.PaymentLine
import com.aldatix.models.PostedHeader
import com.aldatix.payment.adapter.OpenPaymentInvoicesAdapter
import com.aldatix.shared.utils.AppUtils2
import com.google.gson.JsonArray
import java.math.BigDecimal
import java.util.Calendar
import kotlin.jvm.JvmStatic

class CreatePaymentFragment : BaseFragment() {

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var paymentsRecyclerView: RecyclerView
    lateinit var totalInvoicesCountView: AppCompatTextView
    lateinit var totalAmountView: AppCompatTextView
    lateinit var sendButton: Button
    lateinit var layoutInfo: EdfComponentContentNoResult
    lateinit var infoLayout: RelativeLayout

    private lateinit var activity: MainActivity
    lateinit var adapter: OpenPaymentInvoicesAdapter

    private val paymentsManager = PaymentsManager()

    /**
     * Only setInvoices replaces this list; onResume reads its first entry to decide whether the
     * loaded invoices still belong to the current customer.
     */
    var postedHeaders: List<PostedHeader> = mutableListOf()
        private set
    /**
     * Chosen amount per invoice, keyed by postedHeaderId. The same map instance is passed to the
     * adapter, so both read and change one shared set of choices.
     */
    val selectedPaymentAmounts: HashMap<String,BigDecimal> = HashMap()

    /**
     * Hides the list when it is empty and refreshes the totals with the new headers, which also
     * reloads the adapter.
     */
    fun setInvoices(value: List<PostedHeader>) {
        postedHeaders = value
        paymentsRecyclerView.visibility = if(value.isEmpty()) View.GONE else View.VISIBLE
        updateTotals(value)
    }

    /**
     * Turns the chosen amounts into payment lines stamped with the current time. Zero amounts are
     * skipped, and so are keys with no matching loaded header. For example, {A: 10, B: 0, C: -3}
     * gives lines for A and C only.
     */
    private fun buildPaymentHeader(): PaymentHeader {
        val paymentHeader = PaymentHeader()

        val paymentLines: ArrayList<PaymentLine> = ArrayList()
        for (key in selectedPaymentAmounts.keys) {
            val amount = selectedPaymentAmounts[key]
            if(amount != null && amount.compareTo(BigDecimal(0)) != 0) {
                val postedHeader = findPostedHeader(key) ?: continue
                paymentLines.add(
                    PaymentLine(
                        postedHeader.type,
                        postedHeader.postedHeaderId,
                        amount
                    )
                )
            }
        }
        paymentHeader.paymentLines = paymentLines
        paymentHeader.date = Calendar.getInstance().time
        return paymentHeader
    }

    /**
     * The " - " placeholders are overwritten below once the loop finishes.
     */
    private fun updateTotals(headers: List<PostedHeader> = postedHeaders) {
        totalInvoicesCountView.text = " - "
        totalAmountView.text = " - "

        var totalAmount = BigDecimal(0)
        var count = 0
        // Only non-zero amounts are counted. For example, {A: 10, B: 0, C: 2.5} gives a count of 2
        // and a total of 12.5, shown as "Total (2 Document)".
        for (key in selectedPaymentAmounts.keys) {
            val amount = selectedPaymentAmounts[key]
            if(amount != null && amount.compareTo(BigDecimal(0)) != 0) {
                totalAmount = totalAmount.add(amount)
                count++
            }
        }

        totalInvoicesCountView.text = if(0 == count) {
            String.format("%s ", TranslationManager.translate("Total"))
        } else {
            String.format("%s (%d %s)", TranslationManager.translate("Total"), count, TranslationManager.translate("Document"))
        }
        totalAmountView.text = AppUtils2.formatPrice(totalAmount.toDouble()).toString()
        adapter.loadData(headers)
    }

    private fun onSwipeRefresh() {
        loadOpenInvoices()
    }

    private fun onSendClicked(view: View) {
        // An empty map means nothing was ever chosen, so the press is ignored.
        if(selectedPaymentAmounts.keys.isEmpty()) return
        AppAnalyticsTracker.trackAction("sendButtonPressed", pageName)
        val errorMessage = validateTotalAmount()
        if(errorMessage == null) {
            _dialogManager.showMessageDialog(
                TranslationManager.translate("Payments"), TranslationManager.translate("AreYouSureToSendPayment"), TranslationManager.translate("Yes"), true, true,
                object : DialogManager.ConfirmListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        promptPrintOutAndSend()
                    }
                }
            )
        } else {
            _dialogManager.showMessageWithButton(errorMessage, TranslationManager.translate("OK"), true, true)
        }
    }

    private fun promptPrintOutAndSend() {
        AppAnalyticsTracker.trackAction("sendPaymentToServer", pageName)
        val list = AppUtils2.getAppSetting().getPaymentDocumentPrintOutTypesForDialog()

        // A dialog is shown only when more than one print-out type exists. The chosen
        // selectionCode becomes the type passed to sendPayment, and a null selection sends
        // nothing. With one type or none, type 0 is used.
        if (list.size > 1) {
            _dialogManager.showSingleSelectDialog(
                TranslationManager.translate("Print"),
                list,
                null,
                PrintOutDialogListener(),
                false,
                true
            ) {
                it?.let { it1 ->
                    sendPayment(it1.selectionCode.toInt())
                }
            }
        } else {
            sendPayment(0)
        }
    }

    private fun sendPayment(withType: Int) {
        AppAnalyticsTracker.trackAction("sendPaymentToServerWithType", pageName)
        // The loading dialog stays open until the print completion runs or an error message is
        // shown.
        dialogManager.showLoadingWithMessage("")
        val id = AppUtils2.getCustomer().id

        val header = buildPaymentHeader()
        // The VolleyError is passed to the session error listener separately. Whether the result
        // counts as success is decided only by errorMessage being null.
        paymentsManager.sendPaymentToServer(id, header, withType) { response: BaseResponse?, errorMessage: String?, error: VolleyError? ->
            error?.let { conSessionErrorListener.onErrorResponse(it) }

            if (errorMessage == null) {
                printPaymentDocument(
                    response?.responseBody?.asString,
                    withType
                ) { fileName ->
                    dialogManager.dismissDialog()
                    if (fileName != null) {
                        _dialogManager.showMessageWithButton(
                            fileName,
                            TranslationManager.translate("OK"),
                            true,
                            true
                        )
                    }
                }
                // Choices are cleared and the list reloaded straight after printing starts,
                // without waiting for the print completion.
                selectedPaymentAmounts.clear()
                loadOpenInvoices()
            } else {
                dialogManager.dismissDialog()
                _dialogManager.showMessageWithButton(
                    errorMessage,
                    TranslationManager.translate("OK"),
                    true,
                    true
                )
            }
        }
    }

    /**
     * Type 0 renders the response as HTML, with an empty string when there is no data. Type 1
     * sends the raw data to the Zebra printer selection screen. Any other type makes no call.
     */
    private fun printPaymentDocument(data: String?, type: Int, completion: (String?) -> Unit) {
        when (type) {
            0 -> {
                paymentsManager.showPrinterScreenWithHtml(context, data ?: "", completion)
            }
            1 -> {
                paymentsManager.showZebraPrinterSelectionScreen(context, data, completion)
            }
            else -> {}
        }
    }

    private fun validateTotalAmount(): String? {
        var totalAmount = BigDecimal(0)
        for (key in selectedPaymentAmounts.keys) {
            val amount = selectedPaymentAmounts[key] ?: continue
            totalAmount = totalAmount.add(amount)
        }
        // compareTo(...) > -1 means the total is zero or more. Unlike the totals shown on screen,
        // this sum includes every entry, even those without a loaded header. For example, 5 + (-8)
        // = -3 returns the error text.
        return if(totalAmount.compareTo(BigDecimal(0)) > -1) null else TranslationManager.translate("TotalAmountCanNotBeNegative")
    }

    /**
     * Linear scan that returns the first header whose id matches.
     */
    private fun findPostedHeader(id: String): PostedHeader? {
        for (postedHeader in postedHeaders) {
            if (postedHeader.postedHeaderId.contentEquals(id)) {
                return postedHeader
            }
        }
        return null
    }

    private fun prepareRecyclerView() {
        // The first callback recalculates the totals whenever the adapter reports a change. The
        // second shows an adapter error message in a dialog.
        adapter = OpenPaymentInvoicesAdapter(requireActivity().applicationContext, selectedPaymentAmounts,
            { updateTotals() }
        ) { errorMessage ->
            _dialogManager.showMessageWithButton(
                errorMessage, TranslationManager.translate("OK"),
                true, true
            )
        }
        paymentsRecyclerView.adapter = adapter
    }

    private fun loadOpenInvoices() {
        // Without a network connection, the refresh spinner is stopped and the current list is
        // kept.
        if (!checkNetwork()) {
            swipeRefreshLayout.isRefreshing = false
            return
        }
        layoutInfo.visibility = View.GONE
        infoLayout.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = true

        // The old invoices are cleared before the request, so a stale list is never shown while
        // loading.
        setInvoices(ArrayList())
        val id = AppUtils2.getCustomer().id
        paymentsManager.getOpenInvoices(id) { response: BaseResponse?, errorMessage: String?, error: VolleyError? ->
            error?.let { conSessionErrorListener.onErrorResponse(it) }
            if (errorMessage == null) {
                val list = PostedHeader.parseAsList(
                    response?.responseBody as JsonArray
                )
                setInvoices(list ?: ArrayList())
                // An empty result shows the "no invoice" layout; otherwise the totals layout is
                // shown instead.
                if (postedHeaders.isEmpty()) {
                    layoutInfo.visibility = View.VISIBLE
                    infoLayout.visibility = View.GONE
                } else {
                    layoutInfo.visibility = View.GONE
                    infoLayout.visibility = View.VISIBLE
                }
                swipeRefreshLayout.isRefreshing = false
            } else {
                swipeRefreshLayout.isRefreshing = false
                dialogManager.dismissDialog()
                _dialogManager.showMessageWithButton(
                    errorMessage,
                    TranslationManager.translate("OK"),
                    true,
                    true
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_create_payment, container, false)

        // Both the views bound here and the activity are needed by onViewCreated, which runs after
        // this method.
        activity = lifecycleActivity as MainActivity
        totalInvoicesCountView = root.findViewById(R.id.totalInvoicesCountView)
        totalAmountView = root.findViewById(R.id.totalAmountView)
        sendButton = root.findViewById(R.id.btnSend)
        layoutInfo = root.findViewById(R.id.layoutInfo)
        infoLayout = root.findViewById(R.id.infoLayout)

        // Sets the text shown when loadOpenInvoices finds no invoices.
        layoutInfo.tvText.text = TranslationManager.translate("YouDoNotHaveAnyInvoice")
        TranslationManager.translateButton(sendButton)

        return root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager when the fragment is destroyed.
        paymentsManager.deInit()
    }

    override fun onResume() {
        super.onResume()
        // If the invoices are already loaded for the same customer id, only the totals are
        // refreshed. An empty list or a different customer causes a full reload.
        if(postedHeaders.isNotEmpty() && postedHeaders[0].customerId.contentEquals(AppUtils2.getCustomer()?.id ?: "")) {
            updateTotals()
        } else {
            loadOpenInvoices()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        paymentsRecyclerView = view.findViewById(R.id.paymentsRecyclerView)

        gridLayoutManager = GridLayoutManager(activity, AppUtils2.priceScale)
        // Phones get a single-column list; tablets use the grid manager built just above.
        paymentsRecyclerView.layoutManager = if (!AppUtils2.isTablet()) {
            LinearLayoutManager(context)
        } else {
            gridLayoutManager
        }

        // Pulling to refresh reloads the open invoices.
        swipeRefreshLayout.setOnRefreshListener (::onSwipeRefresh)
        sendButton.setOnClickListener(::onSendClicked)

        // The adapter must be created here, because onResume, which comes next, calls code that
        // uses it.
        prepareRecyclerView()
        prepareListByTablet { }
    }

    override fun getFragmentTag(): String {
        return "CreatePaymentFragment"
    }

    override fun onReceivedBasketUpdated() {
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): CreatePaymentFragment {
            val fragment = CreatePaymentFragment()
            val args = Bundle()
            // The "Open" title is stored both in the arguments and as the tab title.
            args.putString("kFragmentTitle", TranslationManager.translate("Open"))
            fragment.tabTitle = TranslationManager.translate("Open")
            fragment.arguments = args
            return fragment
        }
    }

}
