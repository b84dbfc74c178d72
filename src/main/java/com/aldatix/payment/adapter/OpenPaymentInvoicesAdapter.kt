/*
 * Lists open posted documents and lets the user choose how much of each to pay, storing those
 * choices in the caller's selectedPayments map, keyed by postedHeaderId. Every change to an
 * amount, whether from the All button, the clear button or the input dialog, goes through
 * editAmount. That method adjusts the sign, checks the amount against the remaining amount, then
 * either updates the map and calls successCompletion or passes a translated message to
 * errorCompletion. Rows read the map again each time they bind, but editAmount does not notify the
 * adapter, so a row shows a change only once the list is redrawn. The holder renders one document
 * and opens the amount dialog.
 */
package com.aldatix.payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.WHFormatter
import java.math.BigDecimal
import java.util.HashMap

class OpenPaymentInvoicesAdapter(
    val context: Context,
    val selectedPayments: HashMap<String, BigDecimal>,
    val successCompletion: () -> Unit,
    val errorCompletion: (String) -> Unit
) : RecyclerView.Adapter<OpenPaymentInvoicesAdapter.ViewHolder>() {

    /**
     * Documents currently shown, kept in the order loadData received them; a null argument leaves
     * the list empty.
     */
    private var postedHeaderList: ArrayList<PostedHeader> = arrayListOf()

    // <editor-fold desc="Methods">
    fun editAmount(amount: BigDecimal, postedHeader: PostedHeader) {
        // Kept as a local var so the sign can be flipped without touching the caller's value.
        var amountEntered = amount
        // Non-zero amounts that are practically zero are ignored
        if (amountEntered.compareTo(BigDecimal.valueOf(0L)) != 0 && (
                    WHFormatter.diff(
                        amountEntered.toDouble(),
                        0.0
                    ) < 0.01 && WHFormatter.diff(
                        amountEntered.toDouble(),
                        0.0
                    ) > -0.01
                )
        ) {
            // A non-zero amount whose WHFormatter.diff against 0.0 falls strictly between -0.01
            // and 0.01 (for example 0.004) is dropped silently: neither callback runs and any
            // existing map entry stays. An exactly zero amount skips this branch and clears the
            // entry further down.
            return
        } else if ((postedHeader.amount < 0.0 && amountEntered.toDouble() > 0.0) || (postedHeader.amount > 0.0 && amountEntered.toDouble() < 0.0)) {
            // The entered amount takes the sign of the document amount
            amountEntered = amountEntered.multiply(BigDecimal(-1))
        }
        // Absolute values are compared so the limit also works for negative documents, and
        // compareTo == 1 means strictly greater, so an amount equal to the remaining amount is
        // accepted. For example, with amount negative and remaining -50, an entry of 60 becomes
        // -60, and since 60 > 50 the error is reported and the map is left unchanged.
        if (amountEntered.abs().compareTo(postedHeader.remainingAmount.abs()) == 1) {
            errorCompletion(TranslationManager.translate("EnteredAmountCanNotBeMoreThanDocumentAmount"))
        } else {
            // compareTo is used instead of equals, so 0.00 also counts as zero. Removing the entry
            // keeps the map holding only non-zero payments.
            if (amountEntered.compareTo(BigDecimal(0)) == 0) {
                selectedPayments.remove(postedHeader.postedHeaderId);
            } else {
                selectedPayments[postedHeader.postedHeaderId] = amountEntered
            }
            // The caller is signalled only after the map has been updated.
            successCompletion()
        }
    }
    // </editor-fold>

    // <editor-fold desc="RecyclerView Adapter Methods">
    override fun getItemCount(): Int {
        return postedHeaderList.size
    }

    fun loadData(postedHeaderList: List<PostedHeader>?) {
        this.postedHeaderList.clear()
        postedHeaderList?.let { this.postedHeaderList.addAll(it) }

        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val header = postedHeaderList[position]
        // Null when this document has no selected payment.
        val paymentAmount = selectedPayments[header.postedHeaderId]
        // Compares the absolute value with zero, so any non-zero amount, negative ones included
        // (e.g. -20), gives true; a missing entry gives false.
        val isPaymentAmountPositive = paymentAmount?.abs()?.compareTo(BigDecimal(0)) == 1
        holder.bind(header, paymentAmount, isPaymentAmountPositive, context)

        // Editing the payment amount
        holder.getAllButton().setOnClickListener {
            // The full remaining amount goes through the same sign, limit and map rules as any
            // typed amount.
            this.editAmount(header.remainingAmount, header)
        }
        holder.getNoneButton().setOnClickListener {
            // Exactly zero skips the near-zero check and removes the document from the map.
            this.editAmount(BigDecimal(0), header)
        }
        holder.getEditPaymentAmountButton().setOnClickListener {
            // The dialog is prefilled from paymentAmount as it was captured at bind time, and
            // whatever the user confirms is routed back through editAmount.
            holder.presentPaymentAmountEditDialog(header, paymentAmount, completion = { editAmount(it, header) })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.listitem_payment,
            parent,
            false
        )
        return ViewHolder(view)
    }
    // </editor-fold>

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val documentInfoLayout: EdfSingleLineLayout =
            itemView.findViewById(R.id.documentInfoView)
        private val shipmentAddressText: AppCompatTextView = itemView.findViewById(R.id.shipmentAddressView)
        private val subtitleText: AppCompatTextView = itemView.findViewById(R.id.subtitleTextView)
        private val remainingAmountText: AppCompatTextView = itemView.findViewById(R.id.remainingAmountView)
        private val editPaymentAmountButton: AppCompatTextView = itemView.findViewById(R.id.editPaymentAmountButton)
        private val allButton: EdfIconButton = itemView.findViewById(R.id.allButton)
        private val noneButton: AppCompatImageView = itemView.findViewById(R.id.noneButton)
        private val layoutInputBackground: RelativeLayout = itemView.findViewById(R.id.layoutInputBackground)

        // <editor-fold desc="Initialization">
        fun bind(
            header: PostedHeader,
            selectedPaymentAmount: BigDecimal?,
            isPaymentAmountPositive: Boolean,
            context: Context
        ) {
            allButton.backgroundTint = R.color.primaryVariant
            allButton.iconTint = R.color.primary
            documentInfoLayout.title = "#${header.postedHeaderId}"
            documentInfoLayout.subTitle = WHFormatter.dateToString(header.date, "dd/MM/yyy")
            // When the current user's showPrices is false, both amounts are replaced by a dash.
            if (AppUtils2.getCurrentUser().showPrices) {
                remainingAmountText.text = AppUtils2.formatPrice(header.remainingAmount.toDouble())
                subtitleText.text = AppUtils2.formatPrice(header.grossAmount.toDouble())
            } else {
                remainingAmountText.text = "-"
                subtitleText.text = "-"
            }

            val shipToAddress = header.shipToAddress
            // A null or empty address is shown as a dash.
            shipmentAddressText.text = if (shipToAddress != null && shipToAddress.isNotEmpty()) shipToAddress else "-"

            // A document with no entry in the map is displayed as a zero amount.
            val amount = selectedPaymentAmount ?: BigDecimal.valueOf(0L)
            editPaymentAmountButton.text = AppUtils2.formatQuantity(amount.toDouble())
            // A selected amount gets the high-emphasis text colour and the focused input
            // background; zero gets the low-emphasis colour and the default background. Both
            // branches set both values, so a recycled row never keeps the previous row's look.
            if (amount != BigDecimal.valueOf(0L)) {
                editPaymentAmountButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.highEmphasis
                    )
                )
                layoutInputBackground.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.th_bg_rounded_rect_8dp_input_focused
                )
            } else {
                editPaymentAmountButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.lowEmphasis
                    )
                )
                layoutInputBackground.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.th_bg_rounded_rect_8dp_default
                )
            }

            // Compared by value with compareTo, so a selection of 120.5 against a remaining 120.50
            // hides the All button, since it would change nothing.
            if (amount.compareTo(header.remainingAmount) == 0) {
                allButton.visibility = View.GONE
            } else {
                allButton.visibility = View.VISIBLE
            }

            // The clear button is shown and clickable only while the document has a non-zero
            // selection.
            if (isPaymentAmountPositive) {
                noneButton.visibility = View.VISIBLE
                noneButton.isClickable = true
            } else {
                noneButton.visibility = View.GONE
                noneButton.isClickable = false
            }
        }
        // </editor-fold>

        // <editor-fold desc="Properties">
        fun getAllButton(): EdfIconButton {
            return allButton
        }

        fun getEditPaymentAmountButton(): AppCompatTextView {
            return editPaymentAmountButton
        }

        fun getNoneButton(): AppCompatImageView {
            return noneButton
        }
        // </editor-fold>

        fun presentPaymentAmountEditDialog(
            header: PostedHeader,
            selectedPaymentAmount: BigDecimal?,
            completion: (enteredAmount: BigDecimal) -> Unit
        ) {
            // Returns without showing a dialog if the item view has no context.
            val context = itemView.context ?: return

            val dialogManager = DialogManager(context)

            // Prefills the current selection, or the remaining amount when there is no selection
            // or it is zero.
            val amount = if (selectedPaymentAmount == null || selectedPaymentAmount.compareTo(BigDecimal(0)) == 0) header.remainingAmount else selectedPaymentAmount

            dialogManager.showInputDialog(
                TranslationManager.translate("NewAmount"),
                TranslationManager.translate("EnterNewAmount"),
                TranslationManager.translate("OK"),
                true,
                true,
                amount.toString(),
                "",
                EmptyDialogListener()
            ) {
                // Text that does not parse as a number, such as "abc", becomes zero, which
                // editAmount treats as clearing the selection.
                val enteredAmount = it.toBigDecimalOrNull()
                completion(enteredAmount ?: BigDecimal(0))

                // The dialog is dismissed after completion has run, whether editAmount accepted
                // the amount or reported an error.
                dialogManager.dismissDialog()
            }
        }

        /**
         * Listener passed to showInputDialog that declares no members of its own.
         */
        class EmptyDialogListener : DialogManager.ConfirmListener

    }

}
