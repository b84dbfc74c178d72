/*
 * Lists Prices for one unit of measure as clickable single-line rows, using the same holder and
 * layout as NewItemPriceGroupAdapter. A tap sends the row's position to onSelectPriceGroupPrices.
 * The caller then uses that index to find the chosen entry in prices.
 */
package com.aldatix.item.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.Prices
import com.aldatix.models.UnitOfMeasure

class NewItemPriceGroupPricesAdapter(
        var prices: ArrayList<Prices>,
        var context: Activity,
        var unitOfMeasure: UnitOfMeasure,
        private var baseUnitOfMeasureCode: String,
        var onSelectPriceGroupPrices: (Int) -> Unit
) : RecyclerView.Adapter<ItemPriceGroupViewHolder>() {

    override fun getItemCount(): Int {
        return prices.size
    }

    override fun onBindViewHolder(
            holder: ItemPriceGroupViewHolder,
            position: Int
    ) {
        // The holder gets the full list, the unit of measure and the base unit code, and takes its
        // entry at position.
        holder.bindPrices(prices, unitOfMeasure, baseUnitOfMeasureCode, position)
        // The listener is set again on each bind, replacing the one from the view's earlier use. A
        // recycled row therefore reports its current index, such as 3 for the fourth price.
        holder.singleLineLayout.setOnClickListener {
            onSelectPriceGroupPrices(position)
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ItemPriceGroupViewHolder {
        val viewHolder = ItemPriceGroupViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.component_single_line_default,
                        parent,
                        false
                ),
                context
        )

        return viewHolder
    }
}
