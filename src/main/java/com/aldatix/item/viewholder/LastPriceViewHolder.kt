/*
 * Fills one row of a last-price list from a LastPrice: quantity with its unit code, document
 * number with a date, and the price text, finding each text view by id on every bind.
 */
package com.aldatix.item.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.LastPrice
import com.aldatix.shared.utils.AppUtils2

class LastPriceViewHolder(itemView: View, private val activity: Activity?) : RecyclerView.ViewHolder(itemView) {
    val view: View = itemView

    @SuppressLint("SetTextI18n")
    fun bindPrice(price: LastPrice) {

        view.findViewById<AppCompatTextView>(R.id.tvQuantity).setText("${AppUtils2.formatPlainNumber(price.quantity)} ${price.unitCode}")
        // Keeps the first ten characters, which fit a yyyy-MM-dd prefix; substring throws if the
        // date string is shorter than ten.
        val date = price.date.substring(0, 10)
        // Dashes become slashes, so a yyyy-MM-dd prefix shows as yyyy/MM/dd after the document
        // number.
        view.findViewById<AppCompatTextView>(R.id.tvDocumentNoDate).setText("${price.documentNo} ${date.replace("-", "/")}")
        view.findViewById<AppCompatTextView>(R.id.tvPrice).setText(price.getPrice())

    }
}
