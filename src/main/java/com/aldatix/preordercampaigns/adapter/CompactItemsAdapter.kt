package com.aldatix.preordercampaigns.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm

/**
 * The views of a compact item card (the listitem_item_new layout), under the names the card
 * handlers use: tvAction is the basket count, btnAdd and btnRemove the plus and minus buttons.
 */
class CompactCardBinding(val root: View) {
    val panelItemClickArea: LinearLayout = root.findViewById(R.id.panelItemClickArea)
    val imgVisual: AppCompatImageView = root.findViewById(R.id.imgVisual)
    val tvName: TextView = root.findViewById(R.id.tvName)
    val tvItemId: TextView = root.findViewById(R.id.tvItemId)
    val txtPrice: TextView = root.findViewById(R.id.txtPrice)
    val tvItemOldPrice: TextView = root.findViewById(R.id.tvItemOldPrice)
    val tvDiscount: TextView = root.findViewById(R.id.tvDiscount)
    val layoutChip: LinearLayout = root.findViewById(R.id.layoutChip)
    val tvAction: TextView = root.findViewById(R.id.tvAddedItemCount)
    val btnAdd: LinearLayout = root.findViewById(R.id.btnPlusToBasket)
    val btnRemove: LinearLayout = root.findViewById(R.id.removeItemButton)

    /** Wires the plus, minus and count views to the handlers, as EdfActionChip does. */
    fun setClickHandlers(handlers: com.aldatix.libraries.ui.components.chips.ChipStyler) {
        btnAdd.setOnClickListener { handlers.applySelectedStyle(tvAction, btnRemove) }
        btnRemove.setOnClickListener { handlers.applyUnselectedStyle(tvAction, btnRemove) }
        tvAction.setOnClickListener { handlers.applyDisabledStyle(tvAction, btnRemove) }
    }

    companion object {
        fun inflate(parent: ViewGroup, widthDp: Int): CompactCardBinding {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_item_new, parent, false)
            // The cards sit side by side in a horizontal list, so each gets a fixed width.
            view.layoutParams.width = UiUtils.dpToPx(widthDp, parent.context)
            return CompactCardBinding(view)
        }

        /**
         * Shows the basket quantity of the item's sales unit. The minus button shows only when
         * there is something to remove, and is activated unless that is less than one unit where
         * negative quantities are not allowed.
         */
        fun showQuantity(actionTextView: TextView, removeButton: LinearLayout, item: Item): Double {
            val quantity = BasketManager.getBasketQuantityOfItem(
                item, item.objSalesunitOfMeasure, "", 0, item.objSalesunitOfMeasure.price
            )
            actionTextView.text = AppUtils2.formatPlainNumber(quantity)
            removeButton.visibility = if (quantity != 0.0) View.VISIBLE else View.GONE
            removeButton.isActivated =
                !(quantity < 1 && quantity > 0 && !AppUtils2.getAppSetting().negativeQuantitiesAllowed)
            return quantity
        }

        /** The count dialog, prefilled with the basket quantity; the entry goes to onEntered. */
        fun showCountDialog(dialogManager: DialogManager, item: Item, onEntered: (String) -> Unit) {
            val quantity = BasketManager.getBasketQuantityOfItem(
                item, item.objSalesunitOfMeasure, "", 0, item.objSalesunitOfMeasure.price
            )
            dialogManager.showInputDialog(
                TranslationManager.translate("Basket"),
                TranslationManager.translate("EnterNewQuantity"),
                TranslationManager.translate("OK"),
                true,
                true,
                if (quantity == 0.0) "0" else AppUtils2.formatPlainNumber(quantity),
                "",
                null,
                onEntered
            )
        }
    }
}

/**
 * Horizontal strip of item cards with a quantity control. onClickSeeAll runs after each
 * refreshData, once the list holds the newly loaded items.
 */
class CompactItemsAdapter(
    val viewType: CompactCardViewType,
    val context: Context,
    val realm: Realm,
    val items: List<Item>,
    val onItemClickListener: (itemId: String, unitOfMeasureCode: String) -> Unit,
    val onClickSeeAll: () -> Unit
) : RecyclerView.Adapter<CompactItemsAdapter.ViewHolder>() {

    /** True while a basket animation runs; ResetAnimationCallback clears it and rebinds. */
    var isAnimationWorking: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        notifyDataSetChanged()
        onClickSeeAll()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CompactCardBinding.inflate(parent, if (this.viewType == CompactCardViewType.BIG) 180 else 140), this)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvName.text = item.name
        binding.tvItemId.text = "#${item.id}"
        binding.txtPrice.text = item.priceForUnits
        binding.tvItemOldPrice.visibility = View.GONE
        binding.tvDiscount.visibility = View.GONE
        ImageManager.loadImage(binding.imgVisual, item.visual)
        binding.panelItemClickArea.setOnClickListener {
            onItemClickListener(item.id, item.objSalesunitOfMeasure?.code ?: "")
        }
        // An unknown price (-99) leaves nothing to order, so the quantity control is hidden.
        binding.layoutChip.visibility =
            if (item.getActualPrice(item.objSalesunitOfMeasure, 1.0) == -99.0) View.GONE else View.VISIBLE
        CompactCardBinding.showQuantity(binding.tvAction, binding.btnRemove, item)
        binding.setClickHandlers(QuantityActionListener(item, this, binding.imgVisual, holder, position))
    }

    class ViewHolder(val binding: CompactCardBinding, private val adapter: CompactItemsAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        fun changeCountDialogShow(item: Item, position: Int) {
            val dialogManager = DialogManager(adapter.context)
            CompactCardBinding.showCountDialog(
                dialogManager, item, ChangeCountInputCallback(item, dialogManager, adapter, position)
            )
        }

        companion object {
            /**
             * Shows the new basket quantity after a plus or minus. The rows are rebound only
             * once the fly-to-basket animation is over.
             */
            fun updateItemQuantity(
                holder: ViewHolder,
                actionTextView: TextView,
                removeButton: LinearLayout,
                item: Item,
                baseQuantity: Double
            ) {
                if (CompactCardBinding.showQuantity(actionTextView, removeButton, item) == baseQuantity) return
                holder.adapter.isAnimationWorking = true
                holder.itemView.postDelayed({ ResetAnimationCallback(holder.adapter)() }, 500)
            }
        }
    }
}
