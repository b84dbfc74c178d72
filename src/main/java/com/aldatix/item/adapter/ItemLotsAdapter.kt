/*
 * Shows warehouse lots in a RecyclerView. Each entry is either a warehouse heading or a lot detail
 * row, chosen by the lot's listType. Both kinds use one inflated layout: the view holder caches
 * its views once, and bind shows one group and hides the other. Callers replace the whole list
 * through loadData, which redraws every row.
 */
package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.managers.TranslationManager
import com.aldatix.models.WarehouseLot
import com.aldatix.shared.utils.AppUtils2.formatUnitQuantity
import com.aldatix.shared.utils.WHFormatter

class ItemLotsAdapter(private val lots: ArrayList<WarehouseLot>, ): RecyclerView.Adapter<ItemLotsAdapter.ItemLotsViewHolder>() {
    override fun getItemCount(): Int {
            return lots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLotsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_available_lot, parent, false)
        return ItemLotsViewHolder(itemView)
    }

    /**
     * The view type is the lot's listType. onCreateViewHolder ignores it, so the type only decides
     * which group bind makes visible.
     */
    override fun getItemViewType(position: Int): Int {
        return lots[position].listType
    }

    override fun onBindViewHolder(holder: ItemLotsViewHolder, position: Int) {
        val type = getItemViewType(position)
        val lot = lots[position]
        holder.bind(type, lot)
    }

    /**
     * Empties the backing list and copies lotList into it, so the adapter keeps the same list
     * object it was constructed with.
     */
    fun loadData(lotList: ArrayList<WarehouseLot>) {
        lots.clear()
        lots.addAll(lotList)
        notifyDataSetChanged()
    }

    inner class ItemLotsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val layoutTitleGroup: RelativeLayout = itemView.findViewById(R.id.layoutTitleGroup)
        private val layoutChildGroup: LinearLayout = itemView.findViewById(R.id.layoutChildGroup)
        private val itemName: AppCompatTextView = itemView.findViewById(R.id.tvWarehouseName)
        private val availableCount: AppCompatTextView = itemView.findViewById(R.id.tvChildCount)
        private val singleLineTitle: EdfSingleLineLayout = itemView.findViewById(R.id.slTitle)
        private val quantityView: AppCompatTextView = itemView.findViewById(R.id.tvQuantity)
        private val reservedQuantityView: AppCompatTextView = itemView.findViewById(R.id.tvReservedQuantity)
        private val netQuantityView: AppCompatTextView = itemView.findViewById(R.id.tvNetQuantity)
        private val titleLayout: LinearLayout = itemView.findViewById(R.id.titleLayout)
        private val totalTitle: AppCompatTextView = itemView.findViewById(R.id.tvTotalTitle)

        fun bind(type: Int, lot: WarehouseLot) {
            // Type 1 is the warehouse heading. Every other value, including 0, falls to the lot
            // detail branch.
            if (type == 1) {
                layoutTitleGroup.visibility = View.VISIBLE
                layoutChildGroup.visibility = View.GONE

                itemName.text = lot.warehouseName
                val netQuantity = lot.netQuantity
                // With a net quantity, the text is the formatted quantity, a space, then the unit
                // of measure; a net quantity of 5 in KG gives the formatted 5 followed by KG. A
                // null net quantity leaves the text empty.
                availableCount.text = if(netQuantity == null) "" else "${formatUnitQuantity(netQuantity)} ${lot.unitOfMeasure}"
            } else {
                layoutTitleGroup.visibility = View.GONE
                layoutChildGroup.visibility = View.VISIBLE

                // The heading is the unit followed by the translated word in brackets, such as BOX
                // (Total) when the translation returns Total.
                totalTitle.text = "${lot.unitOfMeasure} (${TranslationManager.translate("Total")})"
                // A null quantity gives empty text in that text view.
                quantityView.text = lot.quantity?.let { formatUnitQuantity(it) } ?: ""
                reservedQuantityView.text = lot.reservedQuantity?.let { formatUnitQuantity(it) } ?: ""
                netQuantityView.text = lot.netQuantity?.let { formatUnitQuantity(it) } ?: ""

                // The name and expiry line is hidden only when the name is null or empty and there
                // is also no expiry date. If either one is present, the line shows, and the other
                // value is passed through as it is.
                if (lot.name.isNullOrEmpty() && lot.expireDate == null) {
                    titleLayout.visibility = View.GONE
                } else {
                    titleLayout.visibility = View.VISIBLE
                    singleLineTitle.title = lot.name
                    singleLineTitle.subTitle = WHFormatter.dateToString(lot.expireDate, "dd/MM/yyyy")
                }
            }
        }
    }
}
