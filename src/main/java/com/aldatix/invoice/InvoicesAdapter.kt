/*
 * Fills a RecyclerView with posted invoice headers and sends taps to a delegate. Setting the list
 * redraws every row. onBindViewHolder attaches the click handlers for the row's invoice and then
 * lets the holder's bind fill in the number, amounts, date and due date. The due date appears only
 * while an amount is still outstanding, and it is coloured as a warning once the current time is
 * past it.
 */
package com.aldatix.invoice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.WHFormatter
import java.util.Calendar

class InvoicesAdapter(
    val context: Context
) : RecyclerView.Adapter<InvoicesAdapter.ViewHolder>() {

    interface Delegate {
        fun onInvoiceSelected(invoice: PostedHeader)
        fun onDownloadPdfButtonPressed(invoice: PostedHeader)
    }

    var invoices: List<PostedHeader>? = null
        /**
         * Any new list, including null, redraws every row instead of working out which rows
         * changed.
         */
        @SuppressLint("NotifyDataSetChanged") set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * While this is null, taps on a row or its PDF button do nothing.
     */
    var delegate: Delegate? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val remainingAmountView: AppCompatTextView = itemView.findViewById(R.id.remainingAmountView)
        private val remainingAmountLayout: LinearLayout = itemView.findViewById(R.id.remainingAmountLayout)
        private val totalAmountView: AppCompatTextView = itemView.findViewById(R.id.totalAmountView)
        val sendInvoiceMailButton: AppCompatImageView = itemView.findViewById(R.id.sendInvoiceMailButton)
        val downloadPdfButton: EdfIconButton = itemView.findViewById(R.id.downloadPdfButton)
        val documentInfoView: EdfSingleLineLayout = itemView.findViewById(R.id.documentInfoView)

        private val requiredPaymentDateLayout: LinearLayout = itemView.findViewById(R.id.requiredPaymentDateLayout)
        private val requiredPaymentDateView: AppCompatTextView = itemView.findViewById(R.id.requiredPaymentDateView)

        fun bind(invoice: PostedHeader) {
            documentInfoView.title = "#${invoice.postedHeaderId}"

            // A remaining amount of exactly 0.0 counts as paid, so both the remaining-amount row
            // and the due-date row are hidden.
            if(invoice.remainingAmount.toDouble() == 0.0) {
                remainingAmountLayout.visibility = View.GONE
                requiredPaymentDateLayout.visibility = View.GONE
            } else {
                remainingAmountLayout.visibility = View.VISIBLE
                requiredPaymentDateLayout.visibility = View.VISIBLE
            }

            remainingAmountView.text = AppUtils2.formatPrice(invoice.remainingAmount.toDouble())
            totalAmountView.text = AppUtils2.formatPrice(invoice.grossAmount.toDouble())
            documentInfoView.subTitle = WHFormatter.dateToString(invoice.date, "dd/MM/yyyy")

            // Holders are reused, so the text is cleared first. Otherwise a paid invoice, or one
            // with no due date, would show the date left over from an earlier row.
            requiredPaymentDateView.text = ""
            if(invoice.remainingAmount.toDouble() != 0.0 && invoice.requiredPaymentDate != null) {
                // For example, with 12.50 still open and a due date of yesterday, the current time
                // is after it, so the date shows in the danger colour. A due date later than now
                // keeps the normal colour.
                if(Calendar.getInstance().time.after(invoice.requiredPaymentDate)) {
                    requiredPaymentDateView.setTextColor(ContextCompat.getColor(context, R.color.danger))
                } else {
                    requiredPaymentDateView.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
                }
                requiredPaymentDateView.text = WHFormatter.dateToString(invoice.requiredPaymentDate, "dd/MM/yyyy")
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives an empty list view, not a crash.
        return invoices?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Click handlers are set again on every bind because the holder is reused. Each handler
        // captures the invoice for this position, so a tap reports the row that is currently
        // shown.
        invoices?.get(position)?.let { invoice ->
            holder.sendInvoiceMailButton.visibility = View.GONE
            holder.downloadPdfButton.visibility = View.VISIBLE
            holder.downloadPdfButton.setOnClickListener {
                delegate?.onDownloadPdfButtonPressed(invoice)
            }
            holder.documentInfoView.setOnClickListener {
                delegate?.onInvoiceSelected(invoice)
            }
            holder.bind(invoice)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_invoice, parent, false)
        return ViewHolder(view)
    }

}
