/*
 * Shows a RealmResults list of LastPrice rows, inflating one listitem_last_prices row per result
 * and filling it through LastPriceViewHolder.bindPrice. Each bind also sets that row's divider, so
 * only the final row draws none.
 */
package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.viewholder.LastPriceViewHolder
import com.aldatix.models.LastPrice
import io.realm.RealmResults

class LastPricesAdapter(
        private val lastPrices: RealmResults<LastPrice>
) : RecyclerView.Adapter<LastPriceViewHolder>() {

    override fun getItemCount(): Int {
        // The size is read from the results on every call rather than stored, so the count matches
        // whatever the results hold right now.
        return lastPrices.size
    }

    /**
     * The divider is set both ways on each bind because recycled views keep their last visibility.
     * With 3 prices, position 2 hides it and positions 0 and 1 show it again.
     */
    override fun onBindViewHolder(
            holder: LastPriceViewHolder,
            position: Int
    ) {
        // !! throws if no object comes back here; positions come from getItemCount, so they stay
        // below lastPrices.size.
        val price = lastPrices[position]!!

        holder.bindPrice(price)
        // The last row shows no divider
        holder.view.findViewById<View>(R.id.divider).visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): LastPriceViewHolder {
        val viewHolder = LastPriceViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.listitem_last_prices,
                        parent,
                        false
                ),
                null
        )

        return viewHolder
    }
}
