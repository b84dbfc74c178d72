/*
 * Lists completed payments in a RecyclerView, newest id first, with each row showing the payment
 * number, customer, date and the total of its lines. loadData replaces the adapter's list and
 * redraws every row. onBindViewHolder fills a row through the holder's bind, then sends a row tap
 * to onHeaderSelection and the print button to onPrintButtonPressed. The holder looks its views up
 * once, when it is created, and exposes only the action button, so the adapter can attach the
 * print handler.
 */
package com.aldatix.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.models.PaymentHeader
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.WHFormatter
import java.math.BigDecimal

class CompletedPaymentsAdapter(
    val onHeaderSelection: (header: PaymentHeader) -> Unit,
    val onPrintButtonPressed: (header: PaymentHeader) -> Unit
) : RecyclerView.Adapter<CompletedPaymentsAdapter.CompletedPaymentViewHolder>() {

    /**
     * Backing list owned by the adapter and changed only through loadData; getItemCount and
     * onBindViewHolder read it by position.
     */
    private var paymentHeaderList: ArrayList<PaymentHeader> = arrayListOf()

    // <editor-fold desc="RecyclerView Adapter Methods">
    override fun getItemCount(): Int {
        return paymentHeaderList.size
    }

    fun loadData(paymentHeaderList: List<PaymentHeader>?) {
        // Clearing first means a null argument leaves an empty list rather than the previous
        // payments.
        this.paymentHeaderList.clear()
        // The sort copies the input in descending id order, so ids 3, 7, 5 are shown as 7, 5, 3.
        paymentHeaderList?.let { this.paymentHeaderList.addAll(it.sortedByDescending { t -> t.id }) }

        // The whole list is refreshed because loadData replaces all of its contents at once.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CompletedPaymentViewHolder, position: Int) {
        val header = paymentHeaderList[position]
        holder.bind(header)

        // Listeners are set again on every bind because holders are recycled, and each closure
        // captures the header for the current position, replacing the handler left by an earlier
        // bind.
        holder.itemView.setOnClickListener {
            onHeaderSelection(header)
        }
        holder.getActionButton().setOnClickListener {
            // The analytics event is recorded before the callback runs, under this adapter's class
            // name.
            AppAnalyticsTracker.trackAction("printButtonPressed", javaClass.simpleName)
            onPrintButtonPressed(header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedPaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.listitem_payment_completed,
            parent,
            false
        )
        return CompletedPaymentViewHolder(
            view
        )
    }
    // </editor-fold>

    class CompletedPaymentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val documentInfoLayout =
            itemView.findViewById<EdfSingleLineLayout>(R.id.documentInfoView)
        private val customerNoText = itemView.findViewById<AppCompatTextView>(R.id.customerNoView)
        private val subtitleText = itemView.findViewById<AppCompatTextView>(R.id.subtitleTextView)
        private val actionButton = itemView.findViewById<EdfIconButton>(R.id.actionButton)

        // <editor-fold desc="Initialize">
        fun bind(header: PaymentHeader) {
            actionButton.backgroundTint = R.color.primaryVariant
            actionButton.iconTint = R.color.primary

            documentInfoLayout.title = "#${header.id}"
            customerNoText.text = header.customerId
            documentInfoLayout.subTitle = (
                WHFormatter.dateToString(
                    header.date,
                    "dd/MM/yyyy HH:mm"
                )
            )
            // The sum stays in BigDecimal and is converted to Double only for formatting, so lines
            // of 10.10 and 5.25 total 15.35. A payment with no lines shows 0.
            var amount = BigDecimal(0)
            for (line in header.paymentLines) {
                amount = amount.add(line.amount)
            }
            subtitleText.text = AppUtils2.formatPrice(amount.toDouble())
        }
        // </editor-fold>

        // <editor-fold desc="Properties">
        fun getActionButton(): EdfIconButton {
            return actionButton
        }
        // </editor-fold>

    }

}
