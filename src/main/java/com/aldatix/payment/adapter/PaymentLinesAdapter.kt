/*
 * Shows a fixed list of payment lines, each row giving its document number, a translated type
 * label and the formatted amount. The list is supplied at construction and has no reload method,
 * so the item count is always its size. onBindViewHolder hands each line to the holder, which
 * looks up its two views once and fills them in bind.
 */
package com.aldatix.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PaymentLine
import com.aldatix.shared.utils.AppUtils2

class PaymentLinesAdapter(
    val paymentLines: List<PaymentLine>
) : RecyclerView.Adapter<PaymentLinesAdapter.PaymentLineViewHolder>() {

    // <editor-fold desc="RecyclerView Adapter Methods">
    override fun getItemCount(): Int {
        return paymentLines.size
    }

    override fun onBindViewHolder(holder: PaymentLineViewHolder, position: Int) {
        val header = paymentLines[position]
        holder.bind(header)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentLineViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.listitem_payment_line,
            parent,
            false
        )
        return PaymentLineViewHolder(
            view
        )
    }
    // </editor-fold>

    class PaymentLineViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val documentInfoLayout =
            itemView.findViewById<EdfSingleLineLayout>(R.id.documentInfoView)
        private val amountText = itemView.findViewById<AppCompatTextView>(R.id.amountView)

        // <editor-fold desc="Initialize">
        fun bind(line: PaymentLine) {
            documentInfoLayout.title = "#${line.documentNo}"
            // A documentType of 3 gets the "Return" label, and every other value gets "Invoice";
            // the label is passed through TranslationManager.
            documentInfoLayout.subTitle = (
                TranslationManager.translate(
                    if (line.documentType == 3) "Return" else "Invoice"
                )
            )
            // The BigDecimal amount is converted to Double for formatting, so the displayed value
            // is whatever AppUtils2.formatPrice produces for that double.
            amountText.text = AppUtils2.formatPrice(line.amount.toDouble()).toString()
        }
        // </editor-fold>
    }

}
