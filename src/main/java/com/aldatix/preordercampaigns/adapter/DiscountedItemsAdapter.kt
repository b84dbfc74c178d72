package com.aldatix.preordercampaigns.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.ImageManager
import com.aldatix.models.Campaign
import com.aldatix.models.Item
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm
import io.realm.RealmList

/**
 * Horizontal strip of campaign cards: the campaign item with its campaign price, the struck-out
 * sales price and the discount, and a quantity control. With withPriceVisibility false no price
 * is shown.
 */
class DiscountedItemsAdapter(
    val context: Context,
    val realm: Realm,
    val withPriceVisibility: Boolean,
    val items: RealmList<Campaign>,
    val onClickEvent: (Campaign) -> Unit
) : RecyclerView.Adapter<DiscountedItemsAdapter.ViewHolder>() {

    /** True while a basket animation runs; AnimationEndAction clears it and rebinds. */
    var isAnimationWorking: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CompactCardBinding.inflate(parent, 180), this)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val campaign = items[position] ?: return
        val binding = holder.binding
        val item = campaign.getItem(realm)
        binding.panelItemClickArea.setOnClickListener { onClickEvent(campaign) }
        binding.tvName.text = item?.name
        binding.tvItemId.text = "#${campaign.itemId}"
        ImageManager.loadImage(binding.imgVisual, item?.visual)
        binding.txtPrice.visibility = if (withPriceVisibility) View.VISIBLE else View.GONE
        binding.txtPrice.text = AppUtils2.formatPrice(campaign.campaignPrice)
        binding.tvItemOldPrice.visibility =
            if (withPriceVisibility && campaign.isSalesPriceVisible) View.VISIBLE else View.GONE
        binding.tvItemOldPrice.text = AppUtils2.formatPrice(campaign.salesPrice)
        binding.tvItemOldPrice.paintFlags = binding.tvItemOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvDiscount.visibility =
            if (withPriceVisibility && campaign.isDiscountPercentageVisible) View.VISIBLE else View.GONE
        binding.tvDiscount.text = "%" + AppUtils2.formatPlainNumber(campaign.discountPercentage)
        if (item == null) {
            binding.layoutChip.visibility = View.GONE
            return
        }
        binding.layoutChip.visibility = View.VISIBLE
        CompactCardBinding.showQuantity(binding.tvAction, binding.btnRemove, item)
        binding.setClickHandlers(ItemActionHandler(item, this, binding.imgVisual, holder, position))
    }

    class ViewHolder(val binding: CompactCardBinding, private val adapter: DiscountedItemsAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        fun changeCountDialogShow(item: Item, position: Int) {
            val dialogManager = DialogManager(adapter.context)
            CompactCardBinding.showCountDialog(
                dialogManager, item, CountInputHandler(item, dialogManager, adapter, position)
            )
        }

        companion object {
            /**
             * Shows the new basket quantity after a plus or minus. The rows are rebound only
             * once the fly-to-basket animation is over.
             */
            fun updateAction(
                holder: ViewHolder,
                actionTextView: TextView,
                removeButton: LinearLayout,
                item: Item,
                baseQuantity: Double
            ) {
                if (CompactCardBinding.showQuantity(actionTextView, removeButton, item) == baseQuantity) return
                holder.adapter.isAnimationWorking = true
                holder.itemView.postDelayed({ AnimationEndAction(holder.adapter)() }, 500)
            }
        }
    }
}
