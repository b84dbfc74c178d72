/*
 * Shows pre-order campaign lines in a RecyclerView and lets the user change how much of each
 * line's item is in the basket. For each position, onBindViewHolder finds the matching non-deleted
 * Item in Realm, and ViewHolder.bind fills the row and connects the plus, minus and count views to
 * BasketManager. Each basket change reports back through a BasketCallback. On success,
 * updateItemViewStatus reads the basket quantity again for that campaign number and line number.
 * An under-cost failure opens a reason picker, which retries the change with the chosen reason and
 * the unit's price as a custom price.
 */
package com.aldatix.preordercampaigns.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2

import io.realm.Realm

import java.text.DecimalFormat

/**
 * Rows come from lines in list order, and realm is used to find the Item behind each line.
 * onItemClickListener receives the whole PreOrderCampaignLine when the row body or its attribute
 * areas are tapped.
 */
class PreOrderCampaignLinesAdapter(private val lines: ArrayList<PreOrderCampaignLine>, private val realm: Realm, private val context: Context, val screenWidth: Int = 0, private val onItemClickListener: (PreOrderCampaignLine) -> Unit) : RecyclerView.Adapter<PreOrderCampaignLinesAdapter.ViewHolder>() {
    /**
     * Only read in bind, where true hides the price, inventory, new tag and both basket buttons.
     */
    private var typeMultipleItemsFromBarcode = false
    private var animationEnabled = true
    /**
     * Shared instance used only for toasts after plus or minus failures, while the quantity and
     * reason dialogs each create their own DialogManager.
     */
    private val _dialogManager: DialogManager = DialogManager(context)

    override fun getItemCount(): Int {
        return lines.size
    }

    /**
     * Each view is looked up once per holder from listitem_item_new. The basket and attribute
     * controls are found inside layoutActions, and the two date labels inside layoutCampaignInfo.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imgLogo: AppCompatImageView = itemView.findViewById(R.id.imgVisual)
        private val txtName: AppCompatTextView = itemView.findViewById(R.id.tvName)
        private val txtItemId: AppCompatTextView = itemView.findViewById(R.id.tvItemId)
        private val txtMeasurementDescription: AppCompatTextView = itemView.findViewById(R.id.txtMeasurementDescription)
        private val txtPrice: AppCompatTextView = itemView.findViewById(R.id.txtPrice)
        private val txtInventoryQuantity: AppCompatTextView = itemView.findViewById(R.id.txtInventoryQuantity)
        private val txtNew: TextView = itemView.findViewById(R.id.tvNewItemTag)
        private val layoutNewItemTag: LinearLayout = itemView.findViewById(R.id.layoutNewItemTag)
        var panelItemClickArea: LinearLayout = itemView.findViewById(R.id.panelItemClickArea)
        private val layoutActions: View = itemView.findViewById(R.id.layoutActions)
        private val imgItemCampaignTag: AppCompatImageView = layoutActions.findViewById(R.id.imgItemCampaignTag)
        var txtItemsCountInBasket: AppCompatTextView = layoutActions.findViewById(R.id.tvAddedItemCount)
        private val btnPlus: LinearLayout = layoutActions.findViewById(R.id.btnPlusToBasket)
        val btnMinus: LinearLayout = layoutActions.findViewById(R.id.removeItemButton)
        private val imgWasSold: AppCompatImageView = layoutActions.findViewById(R.id.imgWasSold)
        private val imgItemLiked: AppCompatImageView = layoutActions.findViewById(R.id.imgItemLiked)
        private val iconButtonPlus: EdfIconButton = layoutActions.findViewById(R.id.iconButtonPlus)
        private val layoutCampaignInfo: LinearLayout = itemView.findViewById(R.id.layoutCampaignInfo)
        private val tvShipmentStartEndDate: AppCompatTextView = layoutCampaignInfo.findViewById(R.id.tvShipmentStartEndDate)
        private val tvOrderStartEndDate: AppCompatTextView = layoutCampaignInfo.findViewById(R.id.tvOrderStartEndDate)
        private val tvDiscount: AppCompatTextView = itemView.findViewById(R.id.tvDiscount)
        private val tvItemOldPrice: AppCompatTextView = itemView.findViewById(R.id.tvItemOldPrice)
        var layoutAttributes: LinearLayout = layoutActions.findViewById(R.id.layoutAttributes)
        private val tvLocation: AppCompatTextView = itemView.findViewById(R.id.tvLocation)
        private val layoutLocation: LinearLayout = itemView.findViewById(R.id.layoutLocation)
        private val layoutItemAttributes: LinearLayout = layoutActions.findViewById(R.id.layoutItemAttributes)
        var layoutAttributesParent: LinearLayout = layoutActions.findViewById(R.id.layoutAttributesParent)

        /**
         * Opened by tapping the basket count. If the line has no unit of measure for this item,
         * nothing happens, and the dialog is prefilled with the quantity already in the basket for
         * this campaign line.
         */
        private fun changeCountDialogShow(item: Item, line: PreOrderCampaignLine) {
            val unitOfMeasure = line.getUnitOfMeasure(item) ?: return

            val preOrderCampaignNo = line.headerNo!!

            val currentQuantity = BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, preOrderCampaignNo, line.lineNo)
            // The pattern drops a trailing .0, so a quantity of 3.0 is shown as "3" and 2.5 as
            // "2.5".
            val df = DecimalFormat("###.#")
            var qty = df.format(currentQuantity)
            // An empty basket line suggests 1 instead of "0", so confirming straight away adds one
            // unit.
            if (currentQuantity == 0.0)
                qty = "1"

            val dialogManager = DialogManager(context)
            dialogManager.showInputDialog(TranslationManager.translate("Basket"), TranslationManager.translate("EnterNewQuantity"), TranslationManager.translate("OK"), true, true, qty, "", null) {
                // Empty input leaves the basket unchanged. Other text is turned into a number with
                // AppUtils.parseDoubleOrZero and passed to setItem as the new total quantity, not
                // as an increment.
                if (it.isEmpty()) return@showInputDialog

                val customQuantity = AppUtils.parseDoubleOrZero(it)
                BasketManager.setItem(item, customQuantity, unitOfMeasure, null, line.headerNo!!, line.lineNo, object : BasketCallback {
                    override fun onFailure(failure: BasketManager.Error) {
                        dialogManager.dismissDialog()
                        // Every error other than a missing under-cost reason is shown as a
                        // message. That one case goes on to the reason picker, with the typed
                        // quantity and the unit's own price.
                        if (failure.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED)
                            dialogManager.showMessageWithButton(failure.message, TranslationManager.translate("OK"), true, true)
                        else {
                            dialogManager.dismissDialog()
                            showUnderCostReasonDialog(item, unitOfMeasure, customQuantity, unitOfMeasure.price, false, line.headerNo!!, line.lineNo!!)
                        }
                    }

                    override fun onSuccess(result: String?) {
                        dialogManager.dismissDialog()
                        // Refreshes the minus button and the count label from the basket, not from
                        // the typed value.
                        updateItemViewStatus(btnMinus, txtItemsCountInBasket, item, line.headerNo!!, line.lineNo, line)
                    }
                })
            }
        }

        /**
         * Lets the user pick a discount reason, then calls setItem again with the reason, the
         * given quantity and customPriceForSelectedUnit. The finishActivity argument is not used
         * in this method.
         */
        fun showUnderCostReasonDialog(item: Item, selectedUnitOfMeasure: UnitOfMeasure, quantity: Double, customPriceForSelectedUnit: Double, finishActivity: Boolean, preOrderCampaignNo: String, preOrderCampaignLineNo: Int) {
            val dialogManager = DialogManager(context)
            val undercostList = ArrayList<ListData>()

            // Reads the translation keys UnderCostReason1 to UnderCostReason10. Blank translations
            // are skipped, so the list holds between zero and ten options, each using the same
            // text as both of its ListData values.
            var count = 1
            do {
                val entry = TranslationManager.translate("UnderCostReason$count").trim()
                if (entry.isNotEmpty())
                    undercostList.add(ListData(entry, entry))
                count++
            } while (count <= 10)

            dialogManager.showMultiSelectDialog(TranslationManager.translate("DiscountReason"), undercostList, null, object : DialogManager.SelectionCallback {
                override fun negativeButtonHandler(view: View) {
                    super.negativeButtonHandler(view)
                    dialogManager.dismissDialog()
                }

                override fun positiveButtonHandler(selectedItem: SelectionItem?, view: View) {
                    super.positiveButtonHandler(selectedItem, view)
                    // The chosen name is trimmed, so a null or blank selection shows the message
                    // below and does not call setItem. The dialog is not dismissed by this code in
                    // that case.
                    val discountReason = selectedItem?.selectionName?.trim()
                    if (discountReason.isNullOrEmpty())
                        dialogManager.showMessageWithButton(TranslationManager.translate("YouHaveToSelectOneOption"), TranslationManager.translate("OK"), true, true)
                    else {
                        BasketManager.setItem(item, quantity, selectedUnitOfMeasure, customPriceForSelectedUnit, discountReason, null, preOrderCampaignNo, preOrderCampaignLineNo, completion = object : BasketCallback {
                            override fun onFailure(failure: BasketManager.Error) {
                                dialogManager.dismissDialog()
                                dialogManager.showMessageWithButton(failure.message, TranslationManager.translate("OK"), true, true)
                            }

                            override fun onSuccess(result: String?) {
                                dialogManager.dismissDialog()
                                // The row is found again in lines by campaign number and line
                                // number. If no line matches, the basket is still updated but no
                                // view is refreshed.
                                lines.firstOrNull { it.headerNo == preOrderCampaignNo && it.lineNo == preOrderCampaignLineNo }?.let {
                                    updateItemViewStatus(btnMinus, txtItemsCountInBasket, item, preOrderCampaignNo, preOrderCampaignLineNo, it)
                                }
                            }
                        })
                    }
                }
            })
        }

        /**
         * Sets the row's basket controls from BasketManager's quantity for this item, unit,
         * campaign and line. If the line has no unit of measure for the item, the views are left
         * as they were.
         */
        fun updateItemViewStatus(btnMinus: LinearLayout, txtItemsCountInBasket: TextView, item: Item, preOrderCampaignNo: String, preOrderCampaignLineNo: Int, preOrderCampaignLine: PreOrderCampaignLine) {
            val unitOfMeasure = preOrderCampaignLine.getUnitOfMeasure(item) ?: return

            val basketQuantity = BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo)
            //Hide minus button if item count added to basket is 0 or when split sales lines are enabled
            btnMinus.visibility = if (basketQuantity != 0.0 && !AppUtils2.getAppSetting().splitSalesLinesEnabled) View.VISIBLE else View.GONE

            if (!AppUtils2.getAppSetting().splitSalesLinesEnabled)
                // With split sales lines enabled the label always reads "0", whatever is in the
                // basket.
                txtItemsCountInBasket.text = AppUtils2.formatPlainNumber(basketQuantity)
            else
                txtItemsCountInBasket.text = "0"
        }

        /**
         * Fills one row and sets its click handlers. The price text set from item.getPriceForUnits
         * here is replaced later in this method by the campaign line's price.
         */
        fun bind(item: Item, line: PreOrderCampaignLine) {
            val unitOfMeasure = line.getUnitOfMeasure(item)
            txtName.text = item.name
            txtItemId.text = "#" + item.id
            txtMeasurementDescription.text = item.mesaurementDescription
            txtInventoryQuantity.text = item.getInventoryWithSalesUnitOfMeasure()
            txtPrice.text = item.getPriceForUnits()
            panelItemClickArea.tag = item.id

            ImageManager.loadImage(imgLogo, item.visual)

            txtNew.text = TranslationManager.translate("NewItem")
            txtInventoryQuantity.setTextColor(ContextCompat.getColor(context, item.inventoryStatusColor))
            txtInventoryQuantity.background.setTint(ContextCompat.getColor(context, item.inventoryStatusBackgroundColor))
            txtPrice.setTextColor(ContextCompat.getColorStateList(context, R.color.success))
            iconButtonPlus.backgroundTint = R.color.success
            iconButtonPlus.iconTint = ContextCompat.getColor(context, R.color.surface)
            layoutAttributes.visibility = View.GONE

            layoutNewItemTag.visibility = if (item.isNew) View.VISIBLE else View.GONE

            //Tags shown so far; attribute icons are added until the count reaches six
            var attributesCount = 0
            if (item.isCampaign) {
                imgItemCampaignTag.visibility = View.VISIBLE
                attributesCount += 1
            } else {
                imgItemCampaignTag.visibility = View.GONE
            }

            if (item.soldToCustomer) {
                imgWasSold.visibility = View.VISIBLE
                attributesCount += 1
            } else {
                imgWasSold.visibility = View.GONE
            }

            if (item.isLiked) {
                imgItemLiked.visibility = View.VISIBLE
                attributesCount += 1
            } else {
                imgItemLiked.visibility = View.GONE
            }
            val holder = this
            txtItemsCountInBasket.setOnClickListener { changeCountDialogShow(item, line) }
            var index = 0
            var showNothing = true
            // Attributes are added in sortOrder, and each one raises attributesCount before the
            // check. With the campaign, sold and liked tags all shown, the count reaches 4 and 5
            // for the first two attributes, so those two are added, and the third reaches 6 and
            // stops the loop. With no tags shown, at most five icons are added.
            for (attribute in item.attributes.sort("sortOrder")) {
                attributesCount++
                if (index == 0) layoutItemAttributes.removeAllViews()
                if (attributesCount >= 6) break
                val image = AppCompatImageView(context)
                ImageManager.loadImageWithPlaceholder(image, attribute.visualUrl, attribute.attributeDrawable)
                layoutItemAttributes.addView(image)
                image.requestLayout()
                // The layout params exist at this point because addView has already given the
                // image default ones. They are then replaced by 16dp square LinearLayout params
                // with a 12dp right margin.
                image.layoutParams.height = UiUtils.dpToPx(16, context)
                image.layoutParams.width = UiUtils.dpToPx(16, context)
                val resizedParams = LinearLayout.LayoutParams(image.layoutParams.width, image.layoutParams.height)
                resizedParams.setMargins(0, 0, UiUtils.dpToPx(12, context), 0)
                image.layoutParams = resizedParams
                index++
                showNothing = false
            }
            val itemAttributesAreEmpty = !item.isLiked && !item.soldToCustomer && (item.attributes == null || item.attributes!!.isEmpty())
            // The attribute area stays visible if the item is liked, sold to the customer, has any
            // attributes, is a campaign item, or got at least one icon in the loop.
            if (!itemAttributesAreEmpty || item.isCampaign || !showNothing) layoutAttributes.visibility = View.VISIBLE
            else layoutAttributes.visibility = View.GONE

            // The basket state is set on every bind, so the count and minus button match the
            // basket before any click.
            updateItemViewStatus(btnMinus, txtItemsCountInBasket, item, line.headerNo!!, line.lineNo!!, line)

            // Adds 1.0 of the line's unit for this campaign line. The click is ignored if the line
            // has no unit of measure for the item.
            btnPlus.setOnClickListener {
                if (unitOfMeasure == null) return@setOnClickListener
                BasketManager.increaseItem(item, 1.0, unitOfMeasure, null, line.headerNo!!, line.lineNo!!, object : BasketCallback {
                    override fun onSuccess(result: String?) {
                        // animationEnabled is shared by all rows. After any failed increase it is
                        // false, so the next successful increase skips the animation once, then
                        // turns it back on.
                        if (animationEnabled) {
                            MainActivity.animateAddToBasket(context, holder.imgLogo, false)
                        }
                        updateItemViewStatus(btnMinus, txtItemsCountInBasket, item, line.headerNo!!, line.lineNo!!, line)
                        animationEnabled = true
                    }

                    override fun onFailure(failure: BasketManager.Error) {
                        if (failure.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) {
                            _dialogManager.showToast(failure.message)
                        } else {
                            // The reason dialog is opened with the quantity currently in the
                            // basket plus the one being added, and the line's unit price becomes
                            // the custom price.
                            val qty = BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, line.headerNo!!, line.lineNo!!) + 1.0
                            val customPriceForSelectedUnit = unitOfMeasure.price
                            showUnderCostReasonDialog(item, unitOfMeasure, qty, customPriceForSelectedUnit, false, line.headerNo!!, line.lineNo!!)
                        }
                        // Turns off the animation for the next successful increase on any row,
                        // including after the under-cost dialog.
                        animationEnabled = false
                    }
                })
            }

            // Removes 1.0 of the line's unit. It plays the same basket animation with true, where
            // the increase passes false, and any failure is shown only as a toast.
            btnMinus.setOnClickListener {
                if (unitOfMeasure == null) return@setOnClickListener
                BasketManager.decreaseItem(item, 1.0, unitOfMeasure, line.headerNo!!, line.lineNo, object : BasketCallback {
                    override fun onFailure(failure: BasketManager.Error) {
                        _dialogManager.showToast(failure.message)
                    }

                    override fun onSuccess(result: String?) {
                        MainActivity.animateAddToBasket(context, holder.imgLogo, true)
                        updateItemViewStatus(btnMinus, txtItemsCountInBasket, item, line.headerNo!!, line.lineNo, line)
                    }
                })
            }

            if (typeMultipleItemsFromBarcode) {
                txtPrice.visibility = View.GONE
                btnPlus.visibility = View.GONE
                btnMinus.visibility = View.GONE
                txtInventoryQuantity.visibility = View.GONE
                txtNew.visibility = View.GONE
            }

            layoutCampaignInfo.visibility = View.VISIBLE

            // Both ranges are shown as two getDayAndMonth results joined by a hyphen, first for
            // ordering and then for shipment.
            val startDateForOrder = line.orderDateStart
            val endDateForOrder = line.orderDateEnd
            tvOrderStartEndDate.text = PreOrderCampaignLine.getDayAndMonth(startDateForOrder) + "-" + PreOrderCampaignLine.getDayAndMonth(endDateForOrder)
            val startDateForShipment = line.deliveryDateStart
            val endDateForShipment = line.deliveryDateEnd
            tvShipmentStartEndDate.text = PreOrderCampaignLine.getDayAndMonth(startDateForShipment) + "-" + PreOrderCampaignLine.getDayAndMonth(endDateForShipment)

            var salesUnitOfMeasure: UnitOfMeasure? = null

            // The line price is shown as it is unless the item has a unit whose code matches the
            // line's unit code. In that case it is divided by that unit's quantityPer, so a line
            // price of 12.0 with quantityPer 6 shows 2.0. If several units match, the last one
            // sets the price.
            txtPrice.text = AppUtils2.formatPrice(line.price)
            for ((index1, itemUOM) in item.itemUnitOfMeasures.withIndex()) {
                if (line.unitOfMeasureCode == itemUOM!!.code) {
                    val priceForSL = line.price / item.itemUnitOfMeasures[index1]!!.quantityPer
                    txtPrice.text = AppUtils2.formatPrice(priceForSL)
                    salesUnitOfMeasure = item.itemUnitOfMeasures[index1]
                }
            }

            if (line.isDiscountPercentageVisible) {
                tvDiscount.visibility = View.VISIBLE
                // The percent sign comes before the value, so a discount of 15 is shown as "%15".
                tvDiscount.text = "%" + line.calculatedDiscountPercentage
            } else
                tvDiscount.visibility = View.GONE

            if (line.isSalesPriceVisible) {
                tvItemOldPrice.visibility = View.VISIBLE
                if (salesUnitOfMeasure != null)
                    // The old price is divided by the same matched unit's quantityPer as the
                    // current price, so both are given per the same unit.
                    tvItemOldPrice.text = AppUtils2.formatPrice(line.salesPrice / salesUnitOfMeasure.quantityPer)
                else
                    tvItemOldPrice.text = AppUtils2.formatPrice(line.salesPrice)
            } else
                tvItemOldPrice.visibility = View.GONE

            if (item.shipsFrom.isNullOrEmpty())
                layoutLocation.visibility = View.GONE
            else {
                tvLocation.text = item.shipsFrom
                layoutLocation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView hands a holder
     * back only to the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Every view type inflates the same row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val r = R.layout.listitem_item_new
        val view = LayoutInflater.from(parent.context).inflate(r, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = lines[position]

        // Only a non-deleted Item with the line's itemId is used. If there is none, bind is
        // skipped, but the click handlers below are still set.
        val item = realm.where(Item::class.java).equalTo("id", line.itemId).and().equalTo("isDeleted", false).findFirst()
        if (item != null)
            holder.bind(item, line)

        // The row body and both attribute containers all report the same line to
        // onItemClickListener.
        holder.panelItemClickArea.setOnClickListener { onItemClickListener(line) }
        holder.layoutAttributes.setOnClickListener { onItemClickListener(line) }
        holder.layoutAttributesParent.setOnClickListener { onItemClickListener(line) }
    }
}
