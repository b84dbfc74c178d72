/*
 * Shows a completed payment's date, id, total amount and payment lines, and lets the user print a
 * document for it. onCreate takes the payment header from the navigation arguments. onViewCreated
 * binds the views, picks a list or grid layout, wires the print button, and then fills the list
 * and the title text from that header. The print button chooses an output type from the app
 * settings and passes it to getPaymentDocumentFor. That method fetches the document from the
 * server and sends type 0 to an HTML printer screen and type 1 to a Zebra printer selection
 * screen.
 */
package com.aldatix.payment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.PaymentsManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.ListData
import com.aldatix.models.PaymentHeader
import com.aldatix.payment.adapter.PaymentLinesAdapter
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.WHFormatter

class CompletedPaymentFragment: BaseFragment() {
    //region local properties
    lateinit var paymentsRecyclerView: RecyclerView
    private lateinit var activity: MainActivity
    val args: CompletedPaymentFragmentArgs by navArgs()
    /**
     * Set only in onCreate, and only when the arguments carry a paymentHeader; onViewCreated reads
     * it, so it must be set before that runs.
     */
    lateinit var header: PaymentHeader
    /**
     * One manager per fragment instance; onDestroy releases it with deInit.
     */
    val paymentsManager = PaymentsManager()
    lateinit var adapter: PaymentLinesAdapter
    lateinit var tvTitle: AppCompatTextView
    lateinit var tvSubtitle: AppCompatTextView
    lateinit var btnPrint: Button
    //endregion

    //region override functions
    override fun getFragmentTag(): String {
        return "BaseFragment"
    }
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
    override fun onReceivedBasketUpdated() {

    }
    //endregion
    fun getPaymentDocumentFor(
        paymentHeader: PaymentHeader,
        paymentOutType: Int,
    ) {
        // The progress dialog stays up until a branch below hides it; on the HTML path that
        // happens only when the printer screen calls back.
        dialogManager.showProgress("")

        paymentsManager.getPaymentDocumentFromServerFor(
            paymentHeader.customerId,
            paymentHeader.id,
            paymentOutType
        ) { response, message, exception ->
            exception?.let {
                // The exception goes to the session error listener, but execution continues into
                // the message check below.
                conSessionErrorListener.onErrorResponse(exception)
            }
            if (message == null) {
                // Type 0 treats the response body as HTML for the printer screen; type 1 sends the
                // raw body to Zebra printer selection.
                if (paymentOutType == 0) {
                    // A missing response or body becomes an empty HTML string instead of null.
                    val html = response?.responseBody?.asString ?: ""

                    paymentsManager.showPrinterScreenWithHtml(context, html) { errorMessage ->
                        dialogManager.hideProgress()
                        // A null errorMessage means the printer screen reported no problem, so no
                        // dialog is shown.
                        errorMessage?.let {
                            _dialogManager.showMessageWithButton(
                                message = errorMessage,
                                buttonTitle = TranslationManager.translate("OK"),
                                canceledOnTouchOutside = true,
                                cancelable = true
                            )
                        }
                    }
                } else if (paymentOutType == 1) {
                    // Hidden before the Zebra screen opens, because no completion callback is
                    // passed that could hide it later.
                    dialogManager.hideProgress()

                    paymentsManager.showZebraPrinterSelectionScreen(
                        context = context,
                        stringToPrint = response?.responseBody?.asString,
                        completion = null
                    )

                }
            } else {

                // A non-null message from the server is shown in a dismissable dialog instead of
                // printing.
                dialogManager.hideProgress()
                _dialogManager.showMessageWithButton(
                    message = message,
                    buttonTitle = TranslationManager.translate("OK"),
                    canceledOnTouchOutside = true,
                    cancelable = true
                )
            }
        }
    }
    private fun prepareInfoLayout() {
        // Produces the date as day/month/year hour:minute, followed by " / " and the payment id.
        tvSubtitle.text =
                "${WHFormatter.dateToString(header.date, "dd/MM/yyyy HH:mm")} / ". plus(header.id)
        // Adds up all line amounts and converts the sum to Double for formatting, e.g. lines of 10
        // and 5 give 15.0.
        tvTitle.text = AppUtils2.formatPrice(header.paymentLines.sumOf { it.amount }.toDouble())
    }
    private fun prepareRecyclerView() {
        adapter = PaymentLinesAdapter(header.paymentLines)
        paymentsRecyclerView.adapter = adapter
    }
    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppBar()?.layoutDivider?.visibility = View.VISIBLE
        // This cast requires the host activity to be MainActivity.
        activity = lifecycleActivity as MainActivity
        args?.params?.paymentHeader?.let {
            header = it
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_completed_payment, container, false)
    }
    override fun onDestroy() {
        super.onDestroy()
        paymentsManager.deInit()
        // Hides the app bar divider again after onCreate made it visible.
        getAppBar()?.layoutDivider?.visibility = View.GONE
    }
    override fun onResume() {
        super.onResume()
        // Called on every resume, with an empty callback.
        prepareListByTablet {  }
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        paymentsRecyclerView = view.findViewById<RecyclerView>(R.id.paymentsRecyclerView)
        // The grid takes its column count from AppUtils2.priceScale and is used only on tablets.
        gridLayoutManager = GridLayoutManager(
            activity, AppUtils2.priceScale
        )
        if (!AppUtils2.isTablet()) {
            paymentsRecyclerView.layoutManager = LinearLayoutManager(getContext())
        } else {
            paymentsRecyclerView.layoutManager = gridLayoutManager
        }
        tvTitle = view.findViewById(R.id.tvTitle)
        tvSubtitle = view.findViewById(R.id.tvSubTitle)
        btnPrint = view.findViewById(R.id.btnPrint)
        TranslationManager.translateButton(btnPrint)

        btnPrint.setOnClickListener {
            val documentTypes: ArrayList<ListData> = AppUtils2.getAppSetting().paymentDocumentPrintOutTypes
            // With several types the user picks one and its selectionCode is parsed to Int; with
            // exactly one, its code is used directly; with none, type 0 is used.
            if (documentTypes.size > 1) {
                // let the user pick the print-out type
                _dialogManager.showSingleSelectDialog(
                    TranslationManager.translate("Print"),
                    documentTypes,
                    null,
                    object : DialogManager.SelectionCallback {},
                    false,
                    true
                ) { selection ->
                    selection?.let {
                        getPaymentDocumentFor(header, it.selectionCode.toInt())
                    }
                }
            } else if (documentTypes.size == 1) {
                getPaymentDocumentFor(header, documentTypes.first().code.toInt())
            } else {
                getPaymentDocumentFor(header, 0)
            }
        }

        // Runs after the views are bound, because both helpers write to them.
        prepareRecyclerView()
        prepareInfoLayout()
    }
    //endregion
}
