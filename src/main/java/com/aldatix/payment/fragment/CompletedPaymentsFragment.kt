/*
 * Shows a customer's completed payments as a list on phones or a grid on tablets, loaded through
 * PaymentsManager by the chosen filter date or, when no date is set, by the current customer's id.
 * Each load first clears paymentHeaders, and the server callback later assigns the parsed result.
 * Both assignments go through the setter, which updates the list's visibility, the header texts
 * and the adapter. Views are bound in onViewCreated, the adapter is built in onActivityCreated,
 * and loading starts in onResume. The adapter's two callbacks open a payment's detail or fetch its
 * printable document.
 */
package com.aldatix.payment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.PaymentsManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openPaymentDetail
import com.aldatix.models.PaymentHeader
import com.aldatix.payment.adapter.CompletedPaymentsAdapter
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.views.HeaderFilterLayout
import com.google.gson.JsonArray
import java.util.Date

class CompletedPaymentsFragment : BaseFragment() {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var paymentsRecyclerView: RecyclerView
    lateinit var listHeaderLayout: HeaderFilterLayout
    lateinit var layoutInfo: EdfComponentContentNoResult

    val paymentsManager = PaymentsManager()
    lateinit var adapter: CompletedPaymentsAdapter

    var filterDate: Date? = null

    /**
     * Every assignment, including the empty reset at the start of each load, hides the
     * RecyclerView when the list is empty and calls reloadData, so listHeaderLayout and adapter
     * must already be initialized.
     */
    var paymentHeaders: List<PaymentHeader> = mutableListOf()
        set(value) {
            field = value

            if (field.isEmpty()) {
                paymentsRecyclerView.visibility = View.GONE
            } else {
                paymentsRecyclerView.visibility = View.VISIBLE
            }

            reloadData()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_completed_payments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        paymentsRecyclerView = view.findViewById(R.id.paymentsRecyclerView)
        listHeaderLayout = view.findViewById(R.id.listHeaderLayout)
        layoutInfo = view.findViewById(R.id.layoutInfo)
        layoutInfo.tvText.text =
                TranslationManager.translate("YouDoNotHaveAnyDocument")

        // The grid uses AppUtils.gridSpanCount columns but is attached only on tablets; phones get
        // a single-column LinearLayoutManager.
        gridLayoutManager = GridLayoutManager(lifecycleActivity, AppUtils.gridSpanCount)

        if (!AppUtils.isTablet()) {
            paymentsRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            paymentsRecyclerView.layoutManager = gridLayoutManager
        }

        // The date filter header is shown only when isAppTypeOne is true.
        if (!AppUtils.isAppTypeOne()) {
            listHeaderLayout.visibility = View.GONE
        }

        // The pull indicator is turned off at once; loadPaymentHistory turns it back on only if
        // the network check passes, so it stays off when offline.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadPaymentHistory()
        }
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onDestroy() {
        super.onDestroy()

        // Releases the manager that every request in this screen goes through.
        paymentsManager.deInit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The first lambda gives the dialog the current date, and the second stores the picked
        // date and reloads, so from then on every load uses the date request instead of the
        // customer one.
        listHeaderLayout.setFilterDialogListener(_dialogManager, {
            return@setFilterDialogListener filterDate
        }, {
            filterDate = it
            loadPaymentHistory()
        })
        prepareRecyclerView()
    }

    override fun onResume() {
        super.onResume()

        loadPaymentHistory()

        prepareListByTablet { }
    }

    override fun onReceivedBasketUpdated() {}

    private fun prepareRecyclerView() {
        adapter = CompletedPaymentsAdapter(
                {
                    this.openPaymentDetail(it)
                },
                {
                    // Types are chosen by count: more than one opens a selection dialog, exactly
                    // one is used directly, and none falls back to 0. For example, a single entry
                    // with code "1" fetches type 1 and goes to the Zebra branch. Codes must be
                    // numeric strings because toInt is applied.
                    val printoutTypes = AppUtils.getAppSetting().getPaymentDocumentPrintOutTypes()
                    if (printoutTypes.size > 1) {
                        _dialogManager.showSingleSelectDialog(
                                TranslationManager.translate("Print"),
                                printoutTypes, null,
                                PrintDialogListener(), showTitle = false, showClose = true
                        ) { selectionItem ->
                            if (selectionItem != null) {
                                getPaymentDocumentFor(it, selectionItem.selectionCode.toInt())
                            }
                        }
                    } else if (printoutTypes.size == 1) {
                        getPaymentDocumentFor(it, printoutTypes.first().code.toInt())
                    } else {
                        getPaymentDocumentFor(it, 0)
                    }
                }
        )
        paymentsRecyclerView.adapter = adapter
    }

    private fun loadPaymentHistory() {
        if (!checkNetwork())
            return

        swipeRefreshLayout.isRefreshing = true
        // Clearing first empties the list and the header's count while the request is in flight.
        paymentHeaders = mutableListOf()

        // Both branches handle their callbacks identically and differ only in the request: by date
        // when filterDate is set, otherwise by the selected customer's id.
        filterDate?.let { date ->
            paymentsManager.getPaymentHistories(date) { baseResponse, responseCode, error ->
                swipeRefreshLayout.isRefreshing = false

                // The error goes to the session error listener, but handling continues, because
                // success is decided only by responseCode being null.
                error?.let {
                    conSessionErrorListener.onErrorResponse(it)
                }

                if (responseCode == null) {
                    // The body is cast to JsonArray before parsing. The no-result panel becomes
                    // visible only for an empty parsed list and is left as it was when the request
                    // fails.
                    paymentHeaders = PaymentHeader.parseAsList(baseResponse?.responseBody as JsonArray)
                    if (paymentHeaders.isEmpty()) {
                        layoutInfo.visibility = View.VISIBLE
                    } else {
                        layoutInfo.visibility = View.GONE
                    }
                } else {
                    // A non-null responseCode is itself shown as the message text.
                    _dialogManager.showMessageWithButton(responseCode, TranslationManager.translate("OK"), cancelable = true, canceledOnTouchOutside = true)
                }
            }
        } ?: run {
            val selectedCustomerId = AppUtils.getCustomer().id

            paymentsManager.getPaymentHistoryFor(selectedCustomerId) { baseResponse, responseCode, error ->
                swipeRefreshLayout.isRefreshing = false

                error?.let {
                    conSessionErrorListener.onErrorResponse(it)
                }

                if (responseCode == null) {
                    paymentHeaders = PaymentHeader.parseAsList(baseResponse?.responseBody as JsonArray)
                    if (paymentHeaders.isEmpty()) {
                        layoutInfo.visibility = View.VISIBLE
                    } else {
                        layoutInfo.visibility = View.GONE
                    }
                } else {
                    _dialogManager.showMessageWithButton(responseCode, TranslationManager.translate("OK"), cancelable = true, canceledOnTouchOutside = true)
                }
            }
        }
    }

    private fun reloadData() {
        if (filterDate != null) {
            // The title shows the filter date formatted dd/MM/yyyy, or the translated
            // active-customer label when no date is set.
            listHeaderLayout.titleText = "${TranslationManager.translate("Filter")}: ${WHFormatter.dateToString(filterDate!!, "dd/MM/yyyy")}"
        } else {
            listHeaderLayout.titleText = "${TranslationManager.translate("Filter")}: ${TranslationManager.translate("ActiveCustomer")}"
        }

        // For three headers, the subtitle is "3 " followed by the translated "Payments"; an empty
        // list blanks it.
        listHeaderLayout.subTitleText = if (paymentHeaders.isNotEmpty()) {
            "${paymentHeaders.size} ${TranslationManager.translate("Payments")}"
        } else {
            ""
        }

        adapter.loadData(paymentHeaders)
    }

    // type 0 prints the returned HTML, type 1 sends it to a Zebra printer
    private fun getPaymentDocumentFor(header: PaymentHeader, type: Int) {
        // The loading dialog is dismissed at once for type 1 and on error, and for type 0 only
        // after the printer screen reports back.
        dialogManager.showLoading("")

        paymentsManager.getPaymentDocumentFromServerFor(
                header.customerId,
                header.id,
                type) { baseResponse, responseCode, error ->

            error?.let {
                conSessionErrorListener.onErrorResponse(it)
            }

            if (responseCode == null) {
                if (type == 0) {
                    // A missing body is passed as an empty string; a non-null message from the
                    // printer screen is shown after the loader closes.
                    paymentsManager.showPrinterScreenWithHtml(context, baseResponse?.responseBody?.asString ?: "") { message ->
                        dialogManager.dismissDialog()

                        if (message != null) {
                            _dialogManager.showMessageWithButton(
                                    message,
                                    TranslationManager.translate("OK"),
                                    cancelable = true,
                                    canceledOnTouchOutside = true)
                        }
                    }
                } else if (type == 1){
                    dialogManager.dismissDialog()

                    paymentsManager.showZebraPrinterSelectionScreen(
                            context,
                            baseResponse?.responseBody?.asString,
                            null
                    )
                }
            } else {
                dialogManager.dismissDialog()

                _dialogManager.showMessageWithButton(
                        responseCode,
                        TranslationManager.translate("OK"),
                        cancelable = true,
                        canceledOnTouchOutside = true
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CompletedPaymentsFragment {
            // The translated "Closed" label is stored under kFragmentTitle and also set as
            // tabTitle.
            return CompletedPaymentsFragment().apply {
                arguments = Bundle().apply {
                    putString("kFragmentTitle", TranslationManager.translate("Closed"))
                    tabTitle = TranslationManager.translate("Closed")
                }
            }
        }
    }

    /**
     * A fixed string matching the class's simple name.
     */
    override fun getFragmentTag(): String {
        return "CompletedPaymentsFragment"
    }
}
