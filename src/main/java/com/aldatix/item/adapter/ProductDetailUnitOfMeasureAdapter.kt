/*
 * Shows each unit of measure of one product as a selectable card in a RecyclerView, with its
 * quantity relative to the base or sales unit, a price per base unit, a basket marker, a discount
 * badge and, for the selected card, detail lines for minimum-quantity prices and deposits.
 * onBindViewHolder passes each position's unit, and the pre-order campaign line at the same index
 * when that list is given, to the holder's bind. bind reads campaigns, deposits and items from the
 * shared Realm and basket quantities from BasketManager. A tap sets isAnimationEnabled and calls
 * selectListener; binds run while the flag is true animate the detail section when useAnimation is
 * also set, and a posted task clears the flag afterwards. Which card looks selected depends only
 * on selectedUnitOfMeasureCode at bind time.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.EdafApplication
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.listItems.EdfIconLineLayout
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.ViewAnimationHelper
import com.aldatix.models.Campaign
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm
import kotlin.math.roundToInt

/**
 * Adapter for displaying units of measure in product detail with animation support
 */
class ProductDetailUnitOfMeasureAdapter(
    val realm: Realm,
    val context: Context,
    var selectedUnitOfMeasureCode: String,
    private val item: Item,
    private val unitOfMeasures: ArrayList<UnitOfMeasure>,
    private val preOrderCampaignLines: ArrayList<PreOrderCampaignLine>?,
    private val useAnimation: Boolean,
    val selectListener: (UnitOfMeasure, PreOrderCampaignLine?) -> Unit
) : RecyclerView.Adapter<ProductDetailUnitOfMeasureAdapter.UnitOfMeasureViewHolder>() {

    // Flag to check if it's a click situation for animations
    var isAnimationEnabled: Boolean = false

    /**
     * Only the unit list sets the row count; when preOrderCampaignLines is given, it is read at
     * the same positions, so it needs an entry for every unit or get throws
     * IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = unitOfMeasures.size

    override fun onBindViewHolder(holder: UnitOfMeasureViewHolder, position: Int) {
        // Units and pre-order lines are paired by index, so both lists must stay in the same
        // order.
        val unitOfMeasure = unitOfMeasures[position]
        
        // Bind the view holder
        holder.bind(unitOfMeasure, preOrderCampaignLines?.get(position), position)
        // Each row bound during an animated pass posts its own reset; several posts are harmless
        // because they all just write false.
        if (isAnimationEnabled) {
            holder.itemView.post { isAnimationEnabled = false }
        }
        
        // Set click listener
        holder.cardLayout.setOnClickListener {
            // Set before the listener runs so that the rebind it triggers animates the detail
            // sections. It is set back to false after the binds of that pass have run.
            isAnimationEnabled = true
            // The lambda uses the position captured at this bind and reads both lists again when
            // the tap happens.
            selectListener(unitOfMeasures[position], preOrderCampaignLines?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitOfMeasureViewHolder {
        // Passing the parent with attachToRoot false lets the layout params resolve against the
        // RecyclerView, which attaches the view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_product_detail_unit_of_measure_card, parent, false)
        return UnitOfMeasureViewHolder(itemView)
    }

    /**
     * Helper method to handle visibility with animation
     */
    private fun setVisibilityWithAnimation(view: View, isClick: Boolean, isVisible: Boolean) {
        // Both flags must be set to animate; otherwise the view snaps to VISIBLE or GONE at once,
        // so binds outside a tap never animate.
        if (isClick && useAnimation) {
            if (isVisible) {
                ViewAnimationHelper.showWithAnimation(view) { false }
            } else {
                ViewAnimationHelper.hideWithAnimation(view)
            }
        } else {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * ViewHolder class for a unit of measure item
     */
    inner class UnitOfMeasureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardRoot: View = itemView
        /**
         * The child views are looked up once per holder and reused for every unit that is later
         * bound to it.
         */
        private val nameText: AppCompatTextView = itemView.findViewById(R.id.tvUnitOfMeasureName)
        private val quantityText: AppCompatTextView = itemView.findViewById(R.id.tvQuantityPer)
        private val basketIcon: AppCompatImageView = itemView.findViewById(R.id.imgIsAddedToBasket)
        private val discountText: AppCompatTextView = itemView.findViewById(R.id.tvDiscount)
        private val priceText: AppCompatTextView = itemView.findViewById(R.id.tvPrice)
        private val campaignText: AppCompatTextView = itemView.findViewById(R.id.tvIsCampaign)
        /**
         * Public because the adapter attaches the click listener to this view in onBindViewHolder.
         */
        public val cardLayout: LinearLayout = itemView.findViewById(R.id.layoutCard)
        private val contentLayout: RelativeLayout = itemView.findViewById(R.id.layout)
        private val detailLayout: LinearLayout = itemView.findViewById(R.id.layoutUnitOfMeasureDetail)
        private val unitIcon: AppCompatImageView = itemView.findViewById(R.id.imgUnitOfMeasureIcon)

        /**
         * Binds the data to the view holder
         */
        @SuppressLint("SetTextI18n")
        fun bind(unitOfMeasure: UnitOfMeasure, preOrderCampaignLine: PreOrderCampaignLine?, position: Int) {
            // Set unit name
            nameText.text = unitOfMeasure.name
            
            // Set quantity info (e.g., "10 gr")
            val isSalesUnit = unitOfMeasure.code == item.salesUnitOfMeasure.code
            // Left empty when no branch below assigns it, which hides the quantity line; this
            // covers the base unit itself and a sales unit equal to the base unit.
            var quantityInfo = ""
            
            if (isSalesUnit) {
                // A sales unit is expressed in base units: for example, a box with quantityPer 12
                // over a base unit named piece shows "12 PIECE".
                if (item.salesUnitOfMeasure.code != item.objBaseUnitOfMeasure.code) {
                    quantityInfo = "${AppUtils2.formatPlainNumber(unitOfMeasure.quantityPer)} ${item.objBaseUnitOfMeasure.name.uppercase(EdafApplication.getCurrentLocale())}"
                }
            } else {
                if (unitOfMeasure.code != item.objBaseUnitOfMeasure.code) {
                    // When the unit is a whole multiple of the sales unit, the ratio is shown in
                    // sales units: a pallet with quantityPer 120 over a box of 12 gives "10 BOX".
                    // A sales quantityPer of 0 makes the remainder NaN, which never equals 0.0, so
                    // the else branch runs.
                    quantityInfo = if (unitOfMeasure.quantityPer % item.salesUnitOfMeasure.quantityPer == 0.0) {
                        "${AppUtils2.formatPlainNumber(unitOfMeasure.quantityPer / item.salesUnitOfMeasure.quantityPer)} ${item.salesUnitOfMeasure?.name?.uppercase(EdafApplication.getCurrentLocale())}"
                    } else {
                        "${AppUtils2.formatPlainNumber(unitOfMeasure.quantityPer)} ${item.salesUnitOfMeasure?.name?.uppercase(EdafApplication.getCurrentLocale())}"
                    }
                }
            }
            
            // Show/hide quantity info
            if (quantityInfo.isEmpty()) {
                // Set in both directions because the holder is recycled and may keep the previous
                // unit's visibility.
                quantityText.visibility = View.GONE
            } else {
                quantityText.visibility = View.VISIBLE
                quantityText.text = quantityInfo
            }
            
            // Update basket status
            val inBasketQuantity = preOrderCampaignLine?.let {
                // With a pre-order line, the basket is checked for that line's header and line
                // number; headerNo must be non-null here or !! throws.
                BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, it.headerNo!!, it.lineNo, -1.0)
            } ?: BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, "", 0, -1.0)
            
            // The marker appears only for a positive quantity, so zero and negative results both
            // hide it.
            if (inBasketQuantity > 0) {
                basketIcon.visibility = View.VISIBLE
            } else {
                basketIcon.visibility = View.GONE
            }
            
            // Set base price
            val price = if (preOrderCampaignLine == null) {
                // The price shown is per base unit: a unit price of 24.0 with quantityPer 12
                // yields 2.0 before formatting.
                AppUtils2.formatPrice(unitOfMeasure.price / unitOfMeasure.quantityPer)
            } else {
                // A pre-order line replaces the unit's own price but is still divided by this
                // unit's quantityPer.
                AppUtils2.formatPrice(preOrderCampaignLine.price / unitOfMeasure.quantityPer)
            }
            priceText.text = price
            
            // Set discount info
            discountText.visibility = View.GONE
            
            // If item has a campaign, check for discount
            if (item.isCampaign) {
                // Only the first campaign matching both the item id and this unit's code is used.
                val campaign = realm.where(Campaign::class.java)
                    .equalTo("itemId", item.id)
                    .equalTo("unitOfMeasureCode", unitOfMeasure.code)
                    .findFirst()
                
                if (campaign != null) {
                    if (campaign.isDiscountPercentageVisible) {
                        // The percentage is rounded and prefixed with a percent sign, so 12.6
                        // shows as "%13".
                        val discountPercentage = campaign.discountPercentage.roundToInt()
                        discountText.text = "%$discountPercentage"
                        discountText.visibility = View.VISIBLE
                    }
                }
            }
            
            // If preorder campaign line, set its discount
            if (preOrderCampaignLine != null) {
                // Written after the campaign check, so a pre-order line's discount replaces any
                // campaign badge and is shown even when the campaign hides its percentage.
                discountText.visibility = View.VISIBLE
                discountText.text = "%${preOrderCampaignLine.calculatedDiscountPercentage}"
            }
            
            // Campaign visibility
            if (preOrderCampaignLine != null) {
                // For plain units, campaignText is set inside the details block below.
                campaignText.visibility = View.GONE
            }
            
            // Set up details section for this unit of measure
            detailLayout.removeAllViews()
            // Clearing first keeps a recycled holder from showing detail lines left from the unit
            // it last displayed.
            if (detailLayout.childCount == 0) {
                // Add minimum quantity price info
                if (preOrderCampaignLine == null) {
                    // Minimum-quantity price lines are added only for plain units, never for a
                    // pre-order line.
                    for (price in unitOfMeasure.minimumQuantityPrices) {
                        val view = EdfIconLineLayout(context)
                        // The template's first placeholder gets the quantity with the unit name
                        // and the second gets the per-base price: minimumQuantity 5, price 100 and
                        // quantityPer 10 give "5 Box" and 10.0.
                        val text = TranslationManager.translate("ForPurchasesOverQuantity")
                            .replace("%1\$@", "${AppUtils2.formatPlainNumber(price.minimumQuantity)} ${unitOfMeasure.name}")
                            .replace("%2\$@", AppUtils2.formatPrice(price.price / unitOfMeasure.quantityPer))
                        view.setTitleText(text)
                        view.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shopping_basket))
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Each detail line is indented 6dp and spaced 12dp below the previous one.
                        layoutParams.setMargins(UiUtils.dpToPx(6, context), UiUtils.dpToPx(12, context), 0, 0)
                        view.layoutParams = layoutParams
                        detailLayout.addView(view)
                    }
                    
                    // Adjust card layout based on whether price details were added
                    val layoutParams = RelativeLayout.LayoutParams(cardLayout.layoutParams.width, cardLayout.layoutParams.height)
                    // The card first gets an 8dp top margin; the else branch below removes it when
                    // no price lines were added.
                    layoutParams.setMargins(0, AppUtils2.dpToPx(8f, context).toInt(), 0, 0)
                    cardLayout.layoutParams = layoutParams
                    
                    if (detailLayout.childCount > 0) {
                        // Any price line turns campaignText into a header above the list of
                        // minimum-quantity prices.
                        campaignText.visibility = View.VISIBLE

                        campaignText.text = TranslationManager.translate("MinimumQuantityPrices").uppercase(EdafApplication.getCurrentLocale())
                    } else {
                        campaignText.visibility = View.GONE
                        val noMarginParams = RelativeLayout.LayoutParams(cardLayout.layoutParams.width, cardLayout.layoutParams.height)
                        noMarginParams.setMargins(0, 0, 0, 0)
                        cardLayout.layoutParams = noMarginParams
                    }
                }
                
                // Add deposit info if available
                if (item.hasDeposit) {
                    // Get deposits for this unit of measure
                    val depositRefs = realm.where(DepositReference::class.java)
                        .equalTo("itemId", item.id)
                        .findAll()
                        
                    // Filter deposits for this unit of measure
                    val depositList = ArrayList<DepositReference>()
                    // Deposits are fetched for the whole item and then filtered to this unit in
                    // memory.
                    for (dr in depositRefs) {
                        if (unitOfMeasure.code == dr.unitOfMeasureCode) {
                            depositList.add(dr)
                        }
                    }
                    
                    // Deposit lines are added for pre-order lines as well as plain units, after
                    // any minimum-quantity lines.
                    for (depositRef in depositList) {
                        val view = EdfIconLineLayout(context)
                        // Inside this loop item is the deposit item, not the product, and
                        // references whose deposit item is missing are skipped.
                        val item = Item.getItemQuery(realm, depositRef.depositItemId, false).findFirst() ?: continue
                        // The deposit's per-base price comes from the deposit item's sales unit:
                        // price 0.30 with quantityPer 1 and a unit quantityPer of 24 read as "24
                        // x" followed by 0.30 formatted.
                        val depositText = "${TranslationManager.translate("Deposits")}: ${AppUtils2.formatPlainNumber(unitOfMeasure.quantityPer)} x ${AppUtils2.formatPrice(item.objSalesunitOfMeasure.price / item.objSalesunitOfMeasure.quantityPer)} / ${item.objBaseUnitOfMeasure.name} ${item.name}"
                        view.setTitleText(depositText)
                        view.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lightbulb))
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(UiUtils.dpToPx(6, context), UiUtils.dpToPx(12, context), 0, 0)
                        view.layoutParams = layoutParams
                        detailLayout.addView(view)
                    }
                }
            }
            
            // Set unit of measure icon
            unitIcon.setImageDrawable(ContextCompat.getDrawable(context, unitOfMeasure.getUnitOfMeasureDrawable()))
            
            // Update UI based on selection state
            if (selectedUnitOfMeasureCode == unitOfMeasure.code) {
                // The selected card changes background, tint and text color and shows its detail
                // lines; every other card hides them.
                cardLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_rect_8dp_selected)
                UiUtils.setTint(quantityText, ContextCompat.getColor(context, R.color.surface))
                quantityText.setTextColor(ContextCompat.getColor(context, R.color.primary))
                // The detail section animates only when this bind is part of a tap's pass and
                // useAnimation is set.
                setVisibilityWithAnimation(detailLayout, isAnimationEnabled, true)
            } else {
                cardLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_rect_8dp_surface)
                UiUtils.setTint(quantityText, ContextCompat.getColor(context, R.color.surfacePrimary))
                quantityText.setTextColor(ContextCompat.getColor(context, R.color.onPrimaryVariant))
                setVisibilityWithAnimation(detailLayout, isAnimationEnabled, false)

            }
            
            // Reset margins if preorder campaign line
            if (preOrderCampaignLine != null) {
                // Pre-order cards always end up full width with no margins, replacing whatever
                // params the holder had before.
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 0, 0, 0)
                cardLayout.layoutParams = layoutParams
            }
        }
    }
}
