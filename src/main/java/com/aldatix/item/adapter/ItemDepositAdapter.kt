/*
 * Shows deposit references in a RecyclerView, one row per reference, in list order. The view
 * holder fills each row with the reference's quantity, the deposit item's name and the price of
 * that item's sales unit of measure.
 */
package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.DepositReference
import com.aldatix.shared.utils.AppUtils2.formatPlainNumber
import com.aldatix.shared.utils.AppUtils2.formatPrice

class ItemDepositAdapter(
        private val depositReferences: ArrayList<DepositReference>
) : RecyclerView.Adapter<ItemDepositAdapter.ItemDepositViewHolder>() {

    override fun getItemCount(): Int {
        return depositReferences.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDepositViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_item_detail_extra_lists, parent, false)
        return ItemDepositViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemDepositViewHolder, position: Int) {
        val depositReference = depositReferences[position]
        holder.bind(depositReference)
    }

    /**
     * Looks up its three text views again on every bind instead of holding them in fields. The
     * minimum-quantity price rows use the same layout and view ids.
     */
    inner class ItemDepositViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(depositReference: DepositReference){
            val deopositItem = depositReference.deopositItem
            val txtQuantity = itemView.findViewById<TextView>(R.id.txtQuantity)
            val tvName = itemView.findViewById<TextView>(R.id.tvName)
            val txtDescription = itemView.findViewById<TextView>(R.id.txtDescription)
            txtQuantity.text = formatPlainNumber(depositReference.quantity.toDouble())
            tvName.text = deopositItem.name
            // The price shown comes from the deposit item's sales unit of measure, not from the
            // deposit reference itself.
            txtDescription.text = formatPrice(deopositItem.getSalesUnitOfMeasure().price)
        }
    }
}
