/*
 * Lists the minimum-quantity price tiers from a Realm query. Each row shows the tier's minimum
 * quantity, the code of the single unit of measure given to the adapter, and the tier's price. It
 * reuses the extra-list row layout that the deposit rows use, and the view holder looks its views
 * up on each bind.
 */
package com.aldatix.item.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.Prices
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils2.formatPlainNumber
import com.aldatix.shared.utils.AppUtils2.formatPrice
import com.aldatix.shared.utils.AppUtils2.getAppSetting
import io.realm.RealmResults

class ItemMinimumQuantityPrices(
    private val minimumQuantityPrices: RealmResults<Prices>,
    private val unitOfMeasure: UnitOfMeasure
) :
    RecyclerView.Adapter<ItemMinimumQuantityPrices.ItemMinimumQuantityViewHolder>() {

    override fun getItemCount(): Int {
        return minimumQuantityPrices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemMinimumQuantityViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_item_detail_extra_lists, parent, false)
        return ItemMinimumQuantityViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemMinimumQuantityViewHolder, position: Int) {
        // An entry read from the Realm results can come back null. Such rows are skipped, so a
        // recycled view keeps what it last showed.
        val minimumQuantityPrice: Prices? = minimumQuantityPrices[position]
        if (minimumQuantityPrice != null) {
            holder.bind(minimumQuantityPrice)
        }
    }

    inner class ItemMinimumQuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(minimumQuantityPrice: Prices) {
            val txtQuantity: TextView = itemView.findViewById(R.id.txtQuantity)
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val txtDescription: TextView = itemView.findViewById(R.id.txtDescription)

            txtQuantity.text = formatPlainNumber(minimumQuantityPrice.minimumQuantity.toDouble())
            // Every row shows the same unit code, the one passed to the constructor, whatever the
            // tier.
            tvName.text = unitOfMeasure.code
            Log.d("my_te", "${minimumQuantityPrice.getPrice()}")
            try {
                formatPrice(minimumQuantityPrice.getPrice().toDouble())
            }catch (e: Exception) {
                "${getAppSetting().applicationCurrency} ${minimumQuantityPrice.getPrice()}"
            }
            // The description shows the string returned by getPrice as it is.
            txtDescription.text = minimumQuantityPrice.getPrice()
        }
    }
}
