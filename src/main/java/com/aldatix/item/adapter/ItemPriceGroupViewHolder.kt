/*
 * Binds one row of the price group screen in one of two modes. bindPrices fills a single-line row
 * for one price of a unit of measure: the per-base-unit price, the full price when the two differ,
 * the minimum order quantity and the code. bindPriceGroups turns the row into a header for one
 * unit of measure, with a nested list of its prices. Choosing a nested price stores it through
 * NewItemPriceGroupPricesActivity and then backs out of the activity.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.activity.NewItemPriceGroupPricesActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Prices
import com.aldatix.models.PricesListWithMeasureCode
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils2.formatPrice
import com.aldatix.shared.utils.AppUtils2.isApproximatelyEqual

class ItemPriceGroupViewHolder (
    itemView: View,
    val activity: Activity?,
) : RecyclerView.ViewHolder(itemView) {

    val singleLineLayout: ConstraintLayout = itemView.findViewById(R.id.layoutSingleLine)

    @SuppressLint("SetTextI18n")
    fun bindPrices(
        prices: ArrayList<Prices>,
        unitOfMeasure: UnitOfMeasure,
        baseUnitOfMeasureCode: String,
        position: Int,
    ) {
        val layoutItem = itemView.findViewById<LinearLayout>(R.id.layout_item)
        val layoutLineHeader = itemView.findViewById<LinearLayout>(R.id.layoutLineHeader)

        singleLineLayout.visibility = View.VISIBLE
        layoutLineHeader.visibility = View.GONE

        val tvAdditionalTitle4 = itemView.findViewById<TextView>(R.id.tvAdditionalTitle4)
        val tvAdditionalTitle3 = itemView.findViewById<TextView>(R.id.tvAdditionalTitle3)
        val tvAdditionalTitle = itemView.findViewById<TextView>(R.id.tvAdditionalTitle)
        val tvAdditionalTitle2 = itemView.findViewById<TextView>(R.id.tvAdditionalTitle2)

        // Sorts the caller's list in place by code on every bind, so position indexes the sorted
        // order, not the order the list arrived in.
        prices.sortWith { p1, p2 ->
            this.compareByCode(p1, p2)
        }

        tvAdditionalTitle.text = prices[position].code
        var uom = " " + baseUnitOfMeasureCode
        // True when the unit holds a single base unit, so the per-unit price equals the price
        val f = isApproximatelyEqual(
            prices[position].price,
            prices[position].price /
                    unitOfMeasure.quantityPer.toDouble()
        )
        // With a price of 12 and a quantityPer of 6, the price per base unit is 2. The row then
        // shows 2 plus the base code, with the full 12 in brackets. With a quantityPer of 1, the
        // bracketed price is hidden and no unit suffix is added.
        if (f) {
            tvAdditionalTitle4.visibility = View.GONE
            uom = ""
        } else {
            tvAdditionalTitle4.visibility = View.VISIBLE
            tvAdditionalTitle4.text = "(${formatPrice(prices[position].price)})"
        }

        if (unitOfMeasure.quantityPer != null) {
            val quantityPrice = prices[position].price /
                    unitOfMeasure.quantityPer.toDouble()
            tvAdditionalTitle3.text = "${formatPrice(quantityPrice)}$uom"
        }

        // The minimum quantity is rounded to a whole number, so 2.6 shows as MOQ 3 in brackets. A
        // value of zero or less clears the text.
        if ((prices[position].minimumQuantity.toDouble()) > 0) {
            tvAdditionalTitle2.text = "(${TranslationManager.translate("MOQ")}: ${Math.round(prices[position].minimumQuantity.toDouble()).toInt()})"
        } else {
            tvAdditionalTitle2.text = ""
        }

        // Type 3 replaces the code title set above with the translated word All.
        if (prices[position].type == 3) {
            tvAdditionalTitle.text = TranslationManager.translate("All")
        }
    }

    fun bindPriceGroups(prices: ArrayList<PricesListWithMeasureCode>, baseUnitOfMeasure: String, position: Int) {
        val layoutLineHeader = itemView.findViewById<LinearLayout>(R.id.layoutLineHeader)
        val singleLineLayout = itemView.findViewById<ConstraintLayout>(R.id.layoutSingleLine)

        singleLineLayout.visibility = View.GONE
        layoutLineHeader.visibility = View.VISIBLE

        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val rvPrices = itemView.findViewById<RecyclerView>(R.id.rView)

        tvTitle.text = prices[position].unitOfMeasure.code
        // Builds a new nested adapter on each bind, and activity must be non-null here. The
        // callback receives an index into this group's prices.
        val adapter = NewItemPriceGroupPricesAdapter(
            prices[position].prices,
            activity!!,
            prices[position].unitOfMeasure,
            baseUnitOfMeasure,
        ) {
            // Stores the price divided by quantityPer as the per-unit price, then the full price,
            // the minimum quantity and the unit code, before leaving the screen.
            NewItemPriceGroupPricesActivity.storePriceGroup(
                prices[position].prices[it].price / prices[position].unitOfMeasure.quantityPer.toDouble(),
                prices[position].prices[it].price,
                prices[position].prices[it].minimumQuantity.toDouble(),
                prices[position].unitOfMeasure.code
            )
            activity.onBackPressed()
        }

        rvPrices.layoutManager = LinearLayoutManager(activity)
        rvPrices.adapter = adapter
    }

    private fun compareByCode(p1: Prices?, p2: Prices?) = p1!!.getCode().compareTo(p2!!.getCode())
}
