/*
 * Turns a list of ListItem rows into RecyclerView rows. Type 0 and type 2 rows are group headers;
 * type 1 rows are item cards that show price, stock, campaign, attribute icons and basket
 * controls. onCreateViewHolder picks a layout by view type, and onBindViewHolder calls
 * ItemViewHolder.bind, which looks up the views and fills them, then adds a tap-to-edit handler on
 * the count. Plus, minus and the count dialog all go through BasketManager, keyed by the adapter's
 * pre-order campaign number and line. An under-cost rejection leads to showUnderCostReasonDialog,
 * which resends the change with a chosen reason. The animationEnable flag is shared: a failure
 * clears it and the next success turns it back on.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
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
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.ListItem
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm
import kotlin.math.roundToInt

/**
 * The adapter reads rows from data by position, and the caller keeps ownership of that list.
 * selectedBrands is used only for the header count text. onItemClickListener receives the id of
 * the item whose card, attributes parent or attributes area was tapped.
 */
class ItemsAdapter(
    val context: Context,
    val realm: Realm,
    val data: ArrayList<ListItem>,
    var animationEnable: Boolean,
    val selectedBrands: ArrayList<String>,
    var screenWidth: Int = 0,
    val onItemClickListener: (itemID: String) -> Unit
) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * When true, bind hides the price, actions area, plus and minus buttons, stock chip and new
     * tag on every item row, whatever the item's own state.
     */
    var typeMultipleItemsFromBarcode = false
    /**
     * Passed to every basket lookup and write in this adapter. A non-empty value also keeps the
     * minus button hidden whenever updateItemViewStatus reaches its zero-or-split branch.
     */
    var preOrderCampaignNo = ""
    /**
     * Passed along with preOrderCampaignNo. Any value other than 0 hides the minus button under
     * the same rule.
     */
    var preOrderCampaignLineNo = 0
    /**
     * Read once when the adapter is built. updateItemViewStatus reads the negative-quantity
     * setting again on every call. When this is true, the count text shows "0" and the minus
     * button follows the zero-quantity rule even if the basket holds some.
     */
    var splitEnabled: Boolean = AppUtils2.getAppSetting().splitSalesLinesEnabled

    /**
     * Reads the basket quantity for the item's sales unit of measure at that unit's price and
     * fills the input dialog with it. A non-empty answer is written as the new absolute quantity,
     * where the plus button adds 1.0 instead. On success only this position is rebound.
     */
    private fun changeCountDialogShow(item: Item, position: Int) {
        var itemCount = BasketManager.getBasketQuantityOfItem(
            item,
            item.objSalesunitOfMeasure,
            preOrderCampaignNo,
            preOrderCampaignLineNo,
            item.objSalesunitOfMeasure.price
        )
        var strCount = AppUtils2.formatPlainNumber(itemCount)

        // A zero quantity is prefilled as the literal "0", whatever formatPlainNumber would give
        // for 0.0.
        if(itemCount == 0.0) strCount = "0"

        var dialogManager = DialogManager(context)
        dialogManager.showInputDialog(
            TranslationManager.translate("Basket"),
            TranslationManager.translate("EnterNewQuantity"),
            TranslationManager.translate("OK"),
            true,
            true,
            "" + strCount,
            "",
            null,
        ) { data ->
            if (data.isEmpty()) {
                // An empty answer returns from the callback before any basket call, so the basket
                // is left as it was.
                return@showInputDialog
            }
            // The parsed value goes to setItem as the quantity to hold, not as an amount to add.
            val new_value = AppUtils.parseDoubleOrZero(data)
            val selectedUnitOfMeasure = item.salesUnitOfMeasure

            BasketManager.setItem(
                item,
                new_value,
                selectedUnitOfMeasure,
                null,
                preOrderCampaignNo,
                preOrderCampaignLineNo,
                object : BasketCallback {
                    override fun onSuccess(result: String?) {
                        // The input dialog is dismissed on success. Rebinding just this
                        // position refreshes its count.
                        dialogManager.dismissDialog()
                        notifyItemChanged(position)
                    }

                    override fun onFailure(error: BasketManager.Error) {
                        // An under-cost rejection closes the input and opens the reason picker,
                        // which resubmits the same quantity at the unit's price together with the
                        // chosen reason.
                        if (error.code == BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) {
                            dialogManager.dismissDialog()
                            showUnderCostReasonDialog(
                                item,
                                item.salesUnitOfMeasure,
                                new_value,
                                item.salesUnitOfMeasure.price,
                                false
                            )
                        } else {
                            dialogManager.showMessageWithButton(
                                error.message,
                                TranslationManager.translate("OK"),
                                cancelable = true,
                                canceledOnTouchOutside = true
                            )
                        }
                    }
                })
        }
    }

    /**
     * Builds the list of reasons from translations, shows it in a selection dialog, and on confirm
     * resends the same quantity, unit and price together with the picked reason text. Both the
     * count dialog and the plus-button failure path call it. On success it rebinds the whole list,
     * because it is not given the row's position.
     */
    fun showUnderCostReasonDialog(
        item: Item,
        selectedUnitOfMeasure: UnitOfMeasure,
        quantity: Double,
        customPriceForSelectedUnit: Double,
        finishActivity: Boolean
    ) {
        val dialogManager = DialogManager(context)

        val discountReasonList: ArrayList<ListData> = ArrayList()
        // The loop handles keys UnderCostReason1 through UnderCostReason10. Each key is added
        // before the break check, so index 10 is added and then 10 > 9 stops the loop. A key whose
        // translation is blank after trimming is skipped, so the list can be shorter than ten or
        // empty.
        var translateIndex = 1
        while (true) {
            val translateKey = "UnderCostReason$translateIndex"
            // The trim predicate removes every character at or below the space character from both
            // ends, control characters included.
            val translated = TranslationManager.translate(translateKey).trim { it <= ' ' }
            if (translated.isNotEmpty()) {
                // The same translated text is used for both fields of ListData. Its selectionName
                // is what goes back to BasketManager as the reason.
                val selectionListItem = ListData(
                    translated,
                    translated
                )
                discountReasonList.add(selectionListItem)
            }
            if (translateIndex > 9) break
            translateIndex++
        }

        dialogManager.showMultiSelectDialog(
            TranslationManager.translate("DiscountReason"),
            discountReasonList,
            null,
            object : DialogManager.SelectionCallback {
                // Cancelling only closes the dialog; the basket keeps whatever state caused the
                // rejection.
                override fun negativeButtonHandler(v: View) {
                    dialogManager.dismissDialog()
                }

                override fun positiveButtonHandler(
                    selectionItemRepresentable: SelectionItem?,
                    v: View
                ) {
                    // With no selection, no basket call is made and a message asks the user to
                    // pick an option.
                    if (selectionItemRepresentable != null) {
                        val selectedReason =
                            selectionItemRepresentable.selectionName.trim { it <= ' ' }
                        // Re-sends the item with the trimmed reason text and the adapter's
                        // pre-order campaign line.
                        BasketManager.setItem(
                            item,
                            quantity,
                            selectedUnitOfMeasure,
                            customPriceForSelectedUnit,
                            selectedReason,
                            null,
                            preOrderCampaignNo,
                            preOrderCampaignLineNo,
                            completion = object :
                                BasketCallback {
                                override fun onSuccess(result: String?) {
                                    // Every row is rebound, which also refreshes the count on
                                    // whichever row started the flow.
                                    notifyDataSetChanged()
                                }
                                override fun onFailure(error: BasketManager.Error) {
                                    dialogManager.showMessageWithButton(
                                        error.message,
                                        TranslationManager.translate("OK"),
                                        cancelable = true,
                                        canceledOnTouchOutside = true
                                    )
                                }
                            })
                    } else
                        dialogManager.showMessageWithButton(
                            TranslationManager.translate("YouHaveToSelectOneOption"),
                            TranslationManager.translate("OK"),
                            cancelable = true,
                            canceledOnTouchOutside = true
                        )
                }
            },
            showTitle = true,
            showClose = true
        )
    }

    /**
     * It is an inner class, so bind and the click handlers can reach the adapter's realm, context,
     * campaign fields and updateItemViewStatus. Most view fields are lateinit and are assigned
     * only by the branch of bind that matches the row type. A header holder therefore leaves the
     * item fields unassigned, and reading one would throw.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var txtName: TextView
        lateinit var txtItemId: TextView
        lateinit var txtMeasurementDescription: TextView
        lateinit var txtInventoryQuantity: TextView
        lateinit var txtPrice: TextView
        lateinit var tvAddedItemCount: TextView
        lateinit var imgLogo: AppCompatImageView
        lateinit var txtFirstParentName: TextView
        lateinit var txtCategoryItemCount: TextView
        lateinit var btnPlus: LinearLayout
        lateinit var btnMinus: LinearLayout
        lateinit var txtNew: TextView
        lateinit var layoutNewItemTag: LinearLayout
        lateinit var layoutCampaignInfo: LinearLayout
        lateinit var panelItemClickArea: LinearLayout
        lateinit var layoutActions: RelativeLayout
        lateinit var tvShipmentStartEndDate: AppCompatTextView
        lateinit var tvOrderStartEndDate: AppCompatTextView
        /**
         * Assigned only when an item row is bound, so it stays null on header holders.
         * onBindViewHolder relies on that null to decide whether to attach the count-edit
         * listener.
         */
        var tvActionsAddedItemCount: AppCompatTextView? = null
            private set
        lateinit var imgItemCampaignTag: AppCompatImageView
        lateinit var imgItemLiked: AppCompatImageView
        lateinit var imgWasSold: AppCompatImageView
        lateinit var iconButtonPlus: EdfIconButton
        lateinit var tvDiscount: AppCompatTextView
        lateinit var tvOldPrice: AppCompatTextView
        lateinit var tvLocation: AppCompatTextView
        lateinit var layoutLocation: LinearLayout

        // region Actions Layout
        lateinit var layoutChip: LinearLayout
        lateinit var layoutAttributes: LinearLayout
        lateinit var layoutItemAttributes: LinearLayout
        lateinit var layoutAttributesParent: LinearLayout

        // endregion Actions Layout

        @SuppressLint("SetTextI18n")
        fun bind(list: ListItem, viewType: Int) {
            when (viewType) {
                // Group header: the sub-category name is the title, the category object is kept as
                // the title's tag, and the second line comes from the category's sub-description
                // for the selected brands.
                0 -> {
                    txtFirstParentName = itemView.findViewById(R.id.txtFirstParentName)
                    txtCategoryItemCount = itemView.findViewById(R.id.txtCategoryItemCount)

                    val category = list.category
                    val subGroupName = list.subCategoryName
                    txtFirstParentName.text = subGroupName
                    txtFirstParentName.tag = list.category
                    val description = category.getSubDescription(realm, selectedBrands)
                    txtCategoryItemCount.text = description
                }

                // Item card: first finds all views, then sets the click handlers, then fills the
                // price, stock, new tag, counts, campaign styling, attribute icons and origin
                // location, in that order.
                1 -> {
                    imgLogo = itemView.findViewById(R.id.imgVisual)
                    txtName = itemView.findViewById(R.id.tvName)
                    txtItemId = itemView.findViewById(R.id.tvItemId)
                    tvAddedItemCount = itemView.findViewById(R.id.tvAddedItemCount)
                    txtMeasurementDescription =
                        itemView.findViewById(R.id.txtMeasurementDescription)
                    txtInventoryQuantity = itemView.findViewById(R.id.txtInventoryQuantity)
                    txtPrice = itemView.findViewById(R.id.txtPrice)

                    //NEW Tag
                    txtNew = itemView.findViewById(R.id.tvNewItemTag)
                    layoutNewItemTag = itemView.findViewById(R.id.layoutNewItemTag)

                    panelItemClickArea = itemView.findViewById(R.id.panelItemClickArea)
                    //region Campaign Price
                    layoutCampaignInfo = itemView.findViewById(R.id.layoutCampaignInfo)
                    tvOrderStartEndDate =
                        layoutCampaignInfo.findViewById(R.id.tvOrderStartEndDate)
                    tvShipmentStartEndDate =
                        layoutCampaignInfo.findViewById(R.id.tvShipmentStartEndDate)

                    // endregion

                    // region Actions Layout
                    layoutActions = itemView.findViewById(R.id.layoutActions)
                    layoutChip = layoutActions.findViewById(R.id.layoutChip)

                    btnMinus = layoutActions.findViewById(R.id.removeItemButton) // '-' Button
                    btnPlus =
                        layoutActions.findViewById(R.id.btnPlusToBasket)             // '+' Button
                    imgItemCampaignTag =
                        layoutActions.findViewById(R.id.imgItemCampaignTag)
                    imgWasSold = layoutActions.findViewById(R.id.imgWasSold)
                    imgItemLiked = layoutActions.findViewById(R.id.imgItemLiked)
                    tvActionsAddedItemCount =
                        layoutActions.findViewById(R.id.tvAddedItemCount)
                    iconButtonPlus = layoutActions.findViewById(R.id.iconButtonPlus)
                    layoutItemAttributes =
                        layoutActions.findViewById(R.id.layoutItemAttributes)
                    layoutAttributesParent =
                        layoutActions.findViewById(R.id.layoutAttributesParent)
                    layoutAttributes = layoutActions.findViewById(R.id.layoutAttributes)

                    // endregion Actions Layout

                    //region Campaign Info

                    tvDiscount = itemView.findViewById(R.id.tvDiscount)
                    tvOldPrice = itemView.findViewById(R.id.tvItemOldPrice)

                    tvLocation = itemView.findViewById(R.id.tvLocation)
                    layoutLocation = itemView.findViewById(R.id.layoutLocation)

                    val item = list.item

                    // These lambdas capture the item of this bind. Rebinding a recycled view
                    // replaces them, so a tap always reports the item the row shows now. All three
                    // areas report the same id.
                    panelItemClickArea.setOnClickListener { onPanelClick(this@ItemsAdapter, item) }
                    layoutAttributesParent.setOnClickListener {
                        onAttributesParentClick(
                            this@ItemsAdapter, item
                        )
                    }

                    layoutAttributes.setOnClickListener {
                        onAttributesClick(
                            this@ItemsAdapter, item
                        )
                    }

                    // Item Price Color
                    txtPrice.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.primary
                        )
                    )

                    // The item id is shown with a leading "#", for example "#1001".
                    txtName.text = item.name
                    txtItemId.text = "#${item.id}"

                    // Counts the icons shown in the actions area
                    var itemCampaignProcess = 0
                    val measurementDescription = item.mesaurementDescription

                    //// region Stock Info
                    layoutChip.visibility = View.VISIBLE

                    if (item.getActualPrice(
                            item.objSalesunitOfMeasure,
                            1.0
                        ) == -99.0
                    ) {        // If the price is not known then hide price layout
                        layoutChip.visibility = View.GONE
                    }

                    txtMeasurementDescription.text = measurementDescription

                    // An empty stock string hides the chip. Otherwise the text color and the
                    // background tint both come from the item's status color resources, so the
                    // background drawable must not be null.
                    if (item.inventoryWithSalesUnitOfMeasure.isEmpty())
                        txtInventoryQuantity.visibility = View.GONE
                    else {
                        txtInventoryQuantity.visibility = View.VISIBLE
                        txtInventoryQuantity.text = item.inventoryWithSalesUnitOfMeasure
                        txtInventoryQuantity.setTextColor(
                            ContextCompat.getColor(
                                context, item.inventoryStatusColor
                            )
                        )

                        txtInventoryQuantity.background.setTint(
                            ContextCompat.getColor(
                                context, item.inventoryStatusBackgroundColor
                            )
                        )
                    }
                    //// endregion Stock Info

                    txtPrice.text = item.priceForUnits
                    // The panel's tag is set to the item id, next to the click handler that passes
                    // the same id.
                    panelItemClickArea.tag = item.id

                    // Load image using ImageManager's method
                    ImageManager.loadImage(imgLogo, item.visual)

                    // region New Tag
                    val isNew: Boolean = item.isNew
                    // In the non-new case only the container is hidden. txtNew is shown again
                    // whenever a new item is bound, so this stays consistent after barcode mode
                    // has hidden it.
                    if (isNew) {
                        txtNew.visibility = View.VISIBLE
                        txtNew.text = TranslationManager.translate("NewItem")
                        layoutNewItemTag.visibility = View.VISIBLE
                    } else {
                        layoutNewItemTag.visibility = View.GONE
                    }

                    // endregion New Tag
                    // region Actions Container
                    updateItemViewStatus(tvActionsAddedItemCount!!, btnMinus, item)

                    // region Clicks

                    btnPlus.setOnClickListener { onPlusClick(item, this@ItemsAdapter, imgLogo) }

                    btnMinus.setOnClickListener {
                        onMinusClick(
                            this@ItemViewHolder,
                            this@ItemsAdapter,
                            item,
                            imgLogo
                        )
                    }

                    // endregion Clicks

                    // Hiding views for all the items
                    // of multiple items from barcode
                    if (typeMultipleItemsFromBarcode) {
                        layoutActions.visibility = View.GONE
                        txtPrice.visibility = View.GONE
                        btnPlus.visibility = View.GONE
                        btnMinus.visibility = View.GONE
                        txtInventoryQuantity.visibility = View.GONE
                        txtNew.visibility = View.GONE
                        layoutNewItemTag.visibility = View.GONE
                    }

                    //region Campaign Price

                    iconButtonPlus.backgroundTint = R.color.primaryVariant
                    iconButtonPlus.iconTint = (
                        ContextCompat.getColor(
                            context, R.color.onPrimaryVariant
                        )
                    )
                    // Hidden here and again below, then decided once at the end from the icon and
                    // flag checks.
                    layoutAttributes.visibility = View.GONE

                    // A campaign item gets the campaign icon, success-colored price and plus
                    // button, and optionally a crossed-out old price and a discount. It also takes
                    // one of the icon slots counted toward visibleCount.
                    if (item.isCampaign) {
                        itemCampaignProcess++
                        imgItemCampaignTag.visibility = View.VISIBLE
                        iconButtonPlus.backgroundTint = R.color.success
                        iconButtonPlus.iconTint = (
                            ContextCompat.getColor(
                                context, R.color.surface
                            )
                        )
                        txtPrice.setTextColor(ContextCompat.getColor(context, R.color.success))

                        // region Discount Percentage && Old Sales Price
                        val campaignItem = item.getCampaignByUnitOfMeasure(
                            realm, item.objSalesunitOfMeasure
                        )
                        // With no campaign found for the sales unit of measure, both the old price
                        // and the discount are hidden even though the campaign icon is shown.
                        if (campaignItem != null) {
                            if (campaignItem.isSalesPriceVisible) { // Start Controlling value isSalesPriceVisible
                                tvOldPrice.visibility = View.VISIBLE

                                // The old price is the campaign sales price divided by the unit's
                                // quantityPer. For example, 12.0 with quantityPer 6 shows 2.0. A
                                // quantityPer of 0 gives a Double division result of Infinity,
                                // which is what formatPrice receives.
                                val campaignPrice = campaignItem.salesPrice
                                val quantityPer = item.objSalesunitOfMeasure.quantityPer
                                tvOldPrice.text =
                                    AppUtils2.formatPrice(campaignPrice / quantityPer.toDouble())
                            } else
                                tvOldPrice.visibility = View.GONE // End Controlling value isSalesPriceVisible
                            if (campaignItem.isDiscountPercentageVisible) { // Start Controlling value isDiscountPercentageVisible
                                tvDiscount.visibility = View.VISIBLE
                                // The percentage is rounded to the nearest whole number and shown
                                // after the percent sign, so 12.5 shows as "%13".
                                tvDiscount.text =
                                    "%${campaignItem.discountPercentage.roundToInt()}" // End Controlling value isDiscountPercentageVisible
                            } else
                                tvDiscount.visibility = View.GONE
                        } else {
                            tvOldPrice.visibility = View.GONE
                            tvDiscount.visibility = View.GONE
                        }
                        // endregion Discount Percentage && Old Sales Price
                    } else {
                        imgItemCampaignTag.visibility = View.GONE
                        tvOldPrice.visibility = View.GONE
                        tvDiscount.visibility = View.GONE
                    }

                    // endregion Campaign Price
                    // region Actions Attributes

                    layoutAttributes.visibility = View.GONE
                    // Being sold to the customer takes one icon slot, the same as campaign and
                    // liked.
                    if (item.soldToCustomer) {
                        itemCampaignProcess++
                        imgWasSold.visibility = View.VISIBLE
                    } else
                        imgWasSold.visibility = View.GONE

                    if (item.isLiked) {
                        itemCampaignProcess++
                        imgItemLiked.visibility = View.VISIBLE
                    } else
                        imgItemLiked.visibility = View.GONE

                    // The counter already holds 0 to 3 from campaign, sold and liked. Each
                    // attribute first adds one and stops the loop once the count reaches 6, so at
                    // most five icons appear in all. Example: campaign and liked make 2,
                    // attributes bring it to 3, 4 and 5 and are drawn, and the fourth attribute
                    // reaches 6 and is not drawn.
                    val visibleCount = 6
                    var hideLayoutActionsContainer = false
                    // The icons from the previous bind are cleared, otherwise a recycled row would
                    // keep the last item's icons and add to them.
                    layoutItemAttributes.removeAllViews()
                    // Attributes are drawn in ascending sortOrder, so the ones cut off by the
                    // limit are those with the highest sortOrder.
                    for (attribute in item.attributes.sort("sortOrder")) {
                        itemCampaignProcess++
                        if (itemCampaignProcess >= visibleCount) break

                        val imageView = AppCompatImageView(context)

                        ImageManager.loadImageWithPlaceholder(
                            imageView,
                            attribute.visualUrl,
                            attribute.getAttributeDrawable()
                        )
                        layoutItemAttributes.addView(imageView)
                        // addView has already given the image default LinearLayout params, so
                        // layoutParams is not null when the size is read. Those params are then
                        // replaced with 16dp by 16dp and a 12dp right margin that spaces the icons
                        // apart.
                        imageView.requestLayout()

                        imageView.layoutParams.height = UiUtils.dpToPx(16, context)
                        imageView.layoutParams.width = UiUtils.dpToPx(16, context)
                        val layoutParams = LinearLayout.LayoutParams(
                            imageView.layoutParams.width, imageView.layoutParams.height
                        )

                        layoutParams.setMargins(0, 0, UiUtils.dpToPx(12, context), 0)
                        imageView.layoutParams = layoutParams

                        // This records that at least one attribute icon was actually drawn.
                        hideLayoutActionsContainer = true
                    }
                    // The attributes area is shown if any icon source applies: liked, sold,
                    // campaign, or a non-empty attribute list.
                    if (item.isLiked || item.soldToCustomer || (!item.attributes.isNullOrEmpty() || item.isCampaign || hideLayoutActionsContainer))
                        layoutAttributes.visibility = View.VISIBLE
                    else layoutAttributes.visibility = View.GONE

                    // An empty or null origin hides the whole location row, including its label,
                    // so no blank location text is left on screen.
                    val isNullOrEmpty = item.shipsFrom.isNullOrEmpty()
                    if (isNullOrEmpty) {
                        layoutLocation.visibility = View.GONE
                    } else {
                        tvLocation.text = item.shipsFrom
                        layoutLocation.visibility = View.VISIBLE
                    }
                }

                // The search header only looks up its title view; this branch assigns no text.
                2 -> {
                    txtFirstParentName = itemView.findViewById(R.id.txtFirstParentName)
                }
            }
        }

        /**
         * Opens the item through the adapter's click callback with the item's id.
         */
        private fun onPanelClick(thiz: ItemsAdapter, item: Item) {
            thiz.onItemClickListener(item.id)
        }

        /**
         * Gives the same result as a panel tap: the item id goes to the adapter's callback.
         */
        private fun onAttributesParentClick(thiz: ItemsAdapter, item: Item) {
            thiz.onItemClickListener(item.id)
        }

        /**
         * Same as the other two areas, so a tap on the attribute icons also opens the item.
         */
        private fun onAttributesClick(thiz: ItemsAdapter, item: Item) {
            thiz.onItemClickListener(item.id)
        }

        /**
         * Adds 1.0 of the item's sales unit of measure for the adapter's campaign line. On success
         * it plays the add-to-basket animation if animationEnable is set, sets the flag again and
         * refreshes this row's count and minus state in place, without notifyItemChanged.
         */
        private fun onPlusClick(item: Item, itemsAdapter: ItemsAdapter, imgLogo: ImageView) {
            // Handle plus button click
            BasketManager.increaseItem(
                item,
                1.0,
                item.salesUnitOfMeasure,
                null,
                itemsAdapter.preOrderCampaignNo,
                itemsAdapter.preOrderCampaignLineNo,
                object : BasketCallback {
                    override fun onSuccess(result: String?) {
                        if (itemsAdapter.animationEnable) {
                            MainActivity.animateAddToBasket(
                                itemsAdapter.context,
                                imgLogo,
                                false
                            )
                        }
                        // Turning the flag back on after a success means a single failure
                        // suppresses only the next animation.
                        itemsAdapter.animationEnable = true
                        updateItemViewStatus(tvActionsAddedItemCount!!, btnMinus, item)
                    }

                    override fun onFailure(error: BasketManager.Error) {
                        val dialogManager = DialogManager(itemsAdapter.context)
                        if (error.code == BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) {
                            // The reason dialog is given the quantity the basket already holds for
                            // the sales unit of measure, read for the adapter's current pre-order
                            // campaign line, plus the unit the tap adds.
                            val existingQuantity = BasketManager.getBasketQuantityOfItem(
                                item,
                                item.objSalesunitOfMeasure,
                                itemsAdapter.preOrderCampaignNo,
                                itemsAdapter.preOrderCampaignLineNo,
                                -1.0
                            )

                            itemsAdapter.showUnderCostReasonDialog(
                                item,
                                item.salesUnitOfMeasure,
                                existingQuantity + 1.0,
                                item.salesUnitOfMeasure.price,
                                false
                            )

                        } else {
                            dialogManager.showMessageWithButton(
                                "" + error.message,
                                TranslationManager.translate("OK"),
                                cancelable = true,
                                canceledOnTouchOutside = true
                            )
                        }
                        // This runs after both failure branches, so the next success, including
                        // one from the reason dialog flow, skips its animation once.
                        itemsAdapter.animationEnable = false
                    }
                })
        }

        /**
         * Taps are blocked while the work runs. The button is enabled again as soon as
         * decreaseItem returns, not from inside its callbacks. The decrease uses
         * objSalesunitOfMeasure, while the plus button uses salesUnitOfMeasure. When the button is
         * not activated, an error dialog is shown and nothing is taken out of the basket.
         */
        private fun onMinusClick(
            holder: ItemViewHolder, itemsAdapter: ItemsAdapter, item: Item, imgLogo: ImageView
        ) {
            // disable button
            holder.btnMinus.isEnabled = false
            // isActivated comes from updateItemViewStatus. It is false only when the quantity is
            // strictly between 0 and 1 and negative quantities are not allowed. For example, 0.5
            // units cannot be reduced by a whole unit.
            if (holder.btnMinus.isActivated) {
                BasketManager.decreaseItem(
                    item,
                    1.0,
                    item.objSalesunitOfMeasure,
                    itemsAdapter.preOrderCampaignNo,
                    itemsAdapter.preOrderCampaignLineNo,
                    object : BasketCallback {
                        override fun onSuccess(result: String?) {
                            if (itemsAdapter.animationEnable)
                                MainActivity.animateAddToBasket(
                                    itemsAdapter.context,
                                    imgLogo,
                                    true
                                )
                            itemsAdapter.animationEnable = true
                            updateItemViewStatus(
                                holder.tvActionsAddedItemCount!!,
                                holder.btnMinus,
                                item
                            )
                        }

                        override fun onFailure(error: BasketManager.Error) {
                            val dialogManager = DialogManager(itemsAdapter.context)
                            // A failed decrease is reported in a toast, not a dialog, and turns
                            // off the next animation.
                            dialogManager.showToast(error.message)
                            itemsAdapter.animationEnable = false
                        }
                    })
            } else {
                // Both dialog buttons only close it, so the row stays as it was.
                val dialogManager = DialogManager(itemsAdapter.context)
                dialogManager.showMessageDialog(
                    TranslationManager.translate("Error"),
                    TranslationManager.translate("Amount"),
                    TranslationManager.translate("OK"),
                    true,
                    false,
                    object : DialogManager.ConfirmListener {
                        override fun onConfirm() {
                            dialogManager.dismissDialog()
                        }

                        override fun onCancel() {
                            dialogManager.dismissDialog()
                        }
                    })
            }
            // enable button
            holder.btnMinus.isEnabled = true
        }
    }

    /**
     * Reads the basket quantity and sets the minus button and count text from it. If the quantity
     * is 0 or split lines are on, the minus button is hidden when negative quantities are off or a
     * campaign line is set, and shown otherwise; any other quantity shows it. Example: qty 2 with
     * split off shows the button and the text "2". qty 0 with negatives allowed and no campaign
     * also shows it, so the count can go below zero. Activation is then set as described for the
     * minus click.
     */
    private fun updateItemViewStatus(
        tvAddedItemCount: TextView, btnMinus: LinearLayout, item: Item
    ) {
        val qty = BasketManager.getBasketQuantityOfItem(
            item,
            item.objSalesunitOfMeasure,
            preOrderCampaignNo,
            preOrderCampaignLineNo,
            item.objSalesunitOfMeasure.price
        )
        // splitEnabled counts here even when the basket holds the item, so with split lines the
        // button follows the zero-quantity rule.
        if (qty == 0.0 || splitEnabled) {
            if (!AppUtils2.getAppSetting().getNegativeQuantitiesAllowed() || preOrderCampaignLineNo != 0 || preOrderCampaignNo != "") btnMinus.visibility =
                View.GONE
            else
                btnMinus.visibility = View.VISIBLE
        } else
            btnMinus.visibility = View.VISIBLE
        // Update the added item count TextView
        if (!splitEnabled)
            // With split lines on, the text is fixed at "0" whatever the basket holds.
            tvAddedItemCount.text = AppUtils2.formatPlainNumber(qty)
        else
            tvAddedItemCount.text = "0"

        // The view is asked to remeasure because the new count text can be wider than the old one.
        tvAddedItemCount.requestLayout()
        //Set button activated according to quantity
        btnMinus.isActivated =
            !((qty < 1 && qty > 0) && !AppUtils2.getAppSetting().negativeQuantitiesAllowed)
    }

    /**
     * One row per entry in data, headers included.
     */
    override fun getItemCount(): Int {
        return data.count()
    }

    /**
     * The stored row type chooses both the layout in onCreateViewHolder and the branch in bind.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    /**
     * After bind, item rows get a listener on the count that captures this bound position and
     * reads data at that index when tapped. It opens the edit dialog, which rebinds the same
     * position on success.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, getItemViewType(position))
        // Header holders keep a null count view, so they get no count listener.
        if (holder.tvActionsAddedItemCount != null) {
            holder.tvActionsAddedItemCount!!.setOnClickListener {
                val item = data[position].item
                changeCountDialogShow(item, position)
            }
        }
    }

    /**
     * Types 0 and 2 use the header layouts and type 1 uses the item card. Any other type also gets
     * the item card, but bind has no branch for it, so the card stays unfilled. Views are inflated
     * without attaching, because RecyclerView adds them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = when (viewType) {
            0 -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_items_group_title, parent, false)
            }

            1 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.listitem_item_new, parent, false)
            }

            2 -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_items_group_title_search, parent, false)
            }

            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.listitem_item_new, parent, false)
            }
        }
        return ItemViewHolder(view)
    }


}
