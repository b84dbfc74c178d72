/*
 * Lists PricesListWithMeasureCode entries as single-line rows, each filled by an
 * ItemPriceGroupViewHolder. The holder is handed the Activity and the whole list with a position,
 * and does its own lookup.
 */
package com.aldatix.item.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.PricesListWithMeasureCode

class NewItemPriceGroupAdapter(
        var prices: ArrayList<PricesListWithMeasureCode>,
        var context: Activity,
        var baseUnitOfMeasure: String
) : RecyclerView.Adapter<ItemPriceGroupViewHolder>() {

    override fun getItemCount(): Int {
        // prices is a var, and the count and every bind read its current value.
        return prices.size
    }

    override fun onBindViewHolder(
            holder: ItemPriceGroupViewHolder,
            position: Int
    ) {
        // Every row gets the same base unit of measure code, and the holder picks its entry from
        // the list by position.
        holder.bindPriceGroups(prices, baseUnitOfMeasure, position)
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
