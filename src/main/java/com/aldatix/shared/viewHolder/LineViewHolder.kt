/*
 * Fills one order-line row of a RecyclerView from either a PostedLine or a SalesLine, showing the
 * item name and image, the quantity with a unit-of-measure hint, the unit price, VAT and gross
 * amount. Both bind methods first hide the campaign panel, then pick the price display from the
 * current user's showPrices flag and the selected customer's isEuCustomer flag, which suppresses
 * VAT. bindSalesLine then applies campaign discount and old-price views, and for lines tied to a
 * pre-order campaign it overwrites colours, dates and amounts with the pre-order line's values, so
 * the order of its steps decides what is finally shown. A viewtype of 0 shows the quantity text
 * alone, and any other value appends the item name.
 */
package com.aldatix.shared.viewHolder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.managers.ImageManager
import com.aldatix.models.Item
import com.aldatix.models.PostedLine
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.views.TranslatableTextView

import io.realm.Realm

import kotlin.math.roundToInt

/**
 * View references are looked up once per holder; the nullable ones may be missing from the
 * inflated layout, so every use goes through a safe call or a null check.
 */
class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val itemNameText: AppCompatTextView =
        itemView.findViewById(R.id.itemNameView)
    val priceText: AppCompatTextView =
        itemView.findViewById(R.id.itemPriceView)
    val quantityText: AppCompatTextView =
        itemView.findViewById(R.id.quantityView)
    val grossAmountText: AppCompatTextView =
        itemView.findViewById(R.id.grossAmountView)
    val vatAmountText: AppCompatTextView =
        itemView.findViewById(R.id.vatAmountView)

    private val vatPercentageText: AppCompatTextView =
        itemView.findViewById(R.id.vatPercentageView)
    private val vatInfoText: TranslatableTextView =
        itemView.findViewById(R.id.vatInfoView)
    val unitOfMeasureText: AppCompatTextView =
        itemView.findViewById(R.id.unitOfMeasureView)

    private val multiplierText: AppCompatTextView =
        itemView.findViewById(R.id.multiplierView)
    val campaignInfoLayout: LinearLayout =
        itemView.findViewById(R.id.layoutCampaignInfo)

    val orderDatesText: AppCompatTextView =
        itemView.findViewById(R.id.tvOrderStartEndDate)
    val shipmentDatesText: AppCompatTextView =
        itemView.findViewById(R.id.tvShipmentStartEndDate)

    private val clickAreaLayout: LinearLayout =
        itemView.findViewById(R.id.panelItemClickArea)
    val salesLineClickAreaLayout: LinearLayout? =
        itemView.findViewById(R.id.salesLineItemClickArea)

    private val shipsFromLayout: LinearLayout? =
        itemView.findViewById(R.id.shipsFromLayout)
    private val locationText: AppCompatTextView? =
        itemView.findViewById(R.id.tvLocation)

    val lineDetailLayout: RelativeLayout? =
        itemView.findViewById(R.id.lineDetailLayout)
    private val discountText: AppCompatTextView? =
        itemView.findViewById(R.id.tvDiscount)
    private val oldPriceText: AppCompatTextView? =
        itemView.findViewById(R.id.tvOldPrice)
    private val itemImageView: AppCompatImageView? =
        itemView.findViewById(R.id.itemImageView)
    private val itemIdText: AppCompatTextView? =
        itemView.findViewById(R.id.itemIdView)
    val removeButton: AppCompatImageView? =
        itemView.findViewById(R.id.removeItemButton)
    val notesText: TranslatableTextView? =
        itemView.findViewById(R.id.notesView)
    val priceIconView: AppCompatImageView? =
       itemView.findViewById(R.id.imgPriceIcon)

    /**
     * Looks up the Item by line.itemId in the given Realm only to build the unit-of-measure hint;
     * when no item is found the hint stays empty and unitOfMeasureText keeps whatever it held.
     */
    fun bindPostedLine(line: PostedLine, realm: Realm, viewtype: Int) {

        campaignInfoLayout.visibility = View.GONE

        itemNameText.text = line.itemName

        itemImageView?.let {
            // A line without a visual passes an empty URL to the image loader.
            ImageManager.loadImage(it, line.itemVisual?.url ?: "")
        }

        vatPercentageText.text = AppUtils2.formatQuantity(line.vatPercentage) + "%"
        if (AppUtils2.getCurrentUser().showPrices) {
            if (!AppUtils2.getSelectedCustomer().isEuCustomer) {

                // VAT here is derived from unitPrice times quantity, while the shown gross is the
                // stored amount and the shown price is unitPriceBase, so the three figures come
                // from different fields.
                val vatAmount =
                    line.vatPercentage / 100 * line.unitPrice *
                            line.quantity.toDouble()
                vatAmountText.text = AppUtils2.formatPrice(vatAmount)
                grossAmountText.text = AppUtils2.formatPrice(line.amount)
            } else {
                // EU customers get no VAT figures; vatInfoText becomes INVISIBLE rather than GONE,
                // so it keeps its space in the layout.
                vatAmountText.visibility = View.GONE
                vatInfoText.visibility = View.INVISIBLE
                vatPercentageText.visibility = View.GONE
                grossAmountText.text = AppUtils2.formatPrice(line.amount)
            }

            priceText.text = AppUtils2.formatPrice(line.unitPriceBase)
        } else {
            // When the user may not see prices, a dash replaces every money figure.
            priceText.text = "-"
            vatAmountText.text = "-"
            grossAmountText.text = "-"
        }

        // Holds the conversion hint appended to the quantity; it stays empty for the base unit,
        // for an unknown item and for a code with no matching unit.
        var text = ""

        val i = realm.where(Item::class.java).equalTo("id", line.itemId).findFirst()
        if (i != null) {
            val item = i
            unitOfMeasureText.setText("(" + item.baseUnitOfMeasure + ")")
            var objectUnitOfMeasure: UnitOfMeasure? = null
            // Takes the first unit of measure whose code equals the line's code; it stays null if
            // none matches.
            for (m in item.itemUnitOfMeasures) {
                if (m.code == line.unitOfMeasureCode) {
                    objectUnitOfMeasure = m
                    break
                }
            }
            // Three cases: the base unit gets no hint, the sales unit is expressed in base units,
            // and any other unit is expressed in sales units.
            if (line.unitOfMeasureCode == item.baseUnitOfMeasure) {
                // the base unit needs no conversion hint
            } else if (line.unitOfMeasureCode == item.salesunitOfMeasure) {
                // For example, a sales unit with quantityPer 12 gives "(12 <base unit>)".
                if (objectUnitOfMeasure != null) {
                    text =
                        "(" + AppUtils2.formatPlainNumber(objectUnitOfMeasure.quantityPer
                            .toDouble()) + " " + item.baseUnitOfMeasure + ")"
                }
            } else if (objectUnitOfMeasure != null) {
                // For example, a unit with quantityPer 24 and a sales unit with quantityPer 6
                // gives 24.0 / 6.0 = 4, shown as "(4 <sales unit name>)".
                val quantity = objectUnitOfMeasure.quantityPer
                text =
                    "(" + AppUtils2.formatPlainNumber(quantity.toDouble() / item.salesUnitOfMeasure.quantityPer
                        .toDouble()) + " " + item.salesUnitOfMeasure.name + ")"
            }


        }

        // 0 is ViewType.Line; every other value, such as Deposit, also appends the item name.
        if (viewtype == 0)
            quantityText.text =
                AppUtils2.formatPlainNumber(line.quantity.toDouble()) + " " + line.unitOfMeasureCode + " " + text
        else
            quantityText.text =
                AppUtils2.formatPlainNumber(line.quantity.toDouble()) + " " + line.unitOfMeasureCode + " " + text + " " + line.itemName

        // Posted lines cannot be removed here, and their notes view is always hidden.
        if (removeButton != null) {
            removeButton.visibility = View.GONE
        }
        if (itemIdText != null) {
            itemIdText.text = "#" + line.itemId.toString()
        }

        if (notesText != null) {
            notesText.visibility = View.GONE
        }
    }

    /**
     * Steps run in order and later ones overwrite earlier ones: base prices and colours first,
     * then campaign discount and old price, then the pre-order override of prices, colours and
     * dates.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    fun bindSalesLine(
        line: SalesLine,
        context: Activity,
        preOrderLine: PreOrderCampaignLine?,
        viewtype: Int,
        realm: Realm
    ) {

        itemImageView?.let {
            ImageManager.loadImage(it, line.item.visual)
        }

        campaignInfoLayout.visibility = View.GONE

        var unitOfMeasure: String = ""
        var unitOfMeasureCode: String = ""

        // Same three-way unit choice as for posted lines, but it reads the line's own
        // unitOfMeasure object, and unitOfMeasureCode receives the unit's name.
        if (line.unitOfMeasure.code == line.item.baseUnitOfMeasure) {
            unitOfMeasureCode = line.unitOfMeasure.name
        } else if (line.unitOfMeasure.code == line.item.salesunitOfMeasure) {
            unitOfMeasureCode = line.unitOfMeasure.name
            unitOfMeasure =
                "(" + AppUtils2.formatPlainNumber(line.unitOfMeasure.quantityPer
                    .toDouble()) + " " + line.item.objBaseUnitOfMeasure.name + ")"
        } else {
            val quantityPer = line.unitOfMeasure.quantityPer
            val salesUOMQuantity = line.item.salesUnitOfMeasure.quantityPer
            // For example, quantityPer 24 against a sales unit quantityPer of 6 gives 4, shown as
            // "(4 <sales unit name>)".
            val quantity = quantityPer / salesUOMQuantity
            unitOfMeasureCode = line.unitOfMeasure.name
            unitOfMeasure =
                "(" + AppUtils2.formatPlainNumber(quantity) + " " + line.item.salesUnitOfMeasure.name + ")"
        }


        // The ships-from row appears only when the item has a non-empty location.
        if (!line.item.shipsFrom.isNullOrEmpty()) {
            shipsFromLayout?.visibility = View.VISIBLE
            locationText?.setText(line.item.shipsFrom)
        } else {
            shipsFromLayout?.visibility = View.GONE
        }

        unitOfMeasureText.text = " (" + line.item.objBaseUnitOfMeasure.name + ")"

        vatPercentageText.text = AppUtils2.formatQuantity(line.item.vatPercentage) + "%"

        if (AppUtils2.getCurrentUser().showPrices) {

            // Gross uses the raw actualPrice, e.g. quantity 3 at 10.0 gives 30.0; VAT is added on
            // top of that only for non-EU customers.
            var price = line.actualPrice
            var gross = line.quantity * price
            var vat = 0.0

            if (!AppUtils2.getSelectedCustomer().isEuCustomer) {
                 vat = (line.item.vatPercentage / 100) * gross
            }

            // -99.0 marks a line without a known price
            if (price != -99.0){
                // The shown unit price is per base unit, e.g. 10.0 for a unit with quantityPer 5
                // shows 2.0, while gross stays 30.0.
                price = line.actualPrice / line.unitOfMeasure.quantityPer
                priceText.setText(AppUtils2.formatPrice(price))
                grossAmountText.setText(AppUtils2.formatPrice(gross))
                vatAmountText.setText(AppUtils2.formatPrice(vat))
            }else
            {
                priceText.setText("-")
                vatAmountText.setText("-")
                grossAmountText.setText("-")
            }

            // When prices are shown, colours are reset to their defaults on each bind, so a reused
            // holder loses the success colours set by the pre-order branch.
            quantityText.setTextColor(ContextCompat.getColor(context,R.color.defHighEmphasis))
            priceText.setTextColor(ContextCompat.getColor(context,R.color.defHighEmphasis))
            unitOfMeasureText.setTextColor(ContextCompat.getColor(context,R.color.defHighEmphasis))
            grossAmountText.setTextColor(ContextCompat.getColor(context,R.color.primary))
            priceIconView?.setImageTintList(ContextCompat.getColorStateList(context,R.color.defLowEmphasis))
        }
        else {
            priceText.text = "-"
            vatAmountText.text = "-"
            grossAmountText.text = "-"
        }


        // For campaign items a passed preOrderLine takes precedence; otherwise the campaign
        // matching the line's unit of measure decides the discount and old price, and without
        // either both views are hidden.
        if (line.item.isCampaign) {
           val campaignItem =
               line.item.getCampaignByUnitOfMeasure(realm, line.unitOfMeasure)
            if (preOrderLine != null) {

                if (preOrderLine.isDiscountPercentageVisible) {
                    discountText?.visibility = View.VISIBLE
                    // The discount reads as "%" followed by the calculated percentage.
                    discountText?.setText("%" + preOrderLine.calculatedDiscountPercentage)
                } else {
                    discountText?.visibility = View.GONE
                }
                if (preOrderLine.isSalesPriceVisible) {
                    oldPriceText?.visibility = View.VISIBLE

                    // The old price is divided by quantityPer so that it matches the per-base-unit
                    // price shown above.
                    oldPriceText?.text = AppUtils2.formatPrice(preOrderLine.salesPrice / line.unitOfMeasure.quantityPer)
                }
                else {
                    oldPriceText?.visibility = View.GONE
                }



            } else {
                if (campaignItem != null) {
                    //samo sezonska ponuda

                        if (campaignItem.isDiscountPercentageVisible) {
                            discountText?.visibility = View.VISIBLE
                            // The percentage is rounded, e.g. 12.5 becomes 13 and 12.4 becomes 12.
                            discountText?.setText("%" + campaignItem.discountPercentage.roundToInt())
                        } else {
                            discountText?.visibility = View.GONE
                        }
                    if (campaignItem.isSalesPriceVisible) {
                        oldPriceText?.visibility = View.VISIBLE
                        oldPriceText?.text = AppUtils2.formatPrice(campaignItem.salesPrice / line.unitOfMeasure.quantityPer)
                    } else {
                        oldPriceText?.visibility = View.GONE
                    }

                } else {
                    discountText?.visibility = View.GONE
                    oldPriceText?.visibility = View.GONE
                }
            }

        }
        else
        {
            discountText?.visibility = View.GONE
            oldPriceText?.visibility = View.GONE
        }


        // The pre-order override applies only when the campaign number is non-empty, the campaign
        // line number is positive and a preOrderLine is passed; if no preOrderLine is passed, the
        // campaign panel stays hidden from the start of the method.
        if (line.preOrderCampaignNo != null) {
            if (!line.preOrderCampaignNo!!.contentEquals("") && line.preOrderCampaignLineNo > 0) {



                if (preOrderLine != null) {

                    quantityText.setTextColor(ContextCompat.getColor(context,R.color.defSuccess))
                    priceText.setTextColor(ContextCompat.getColor(context,R.color.defSuccess))
                    unitOfMeasureText.setTextColor(ContextCompat.getColor(context,R.color.defSuccess))
                    grossAmountText.setTextColor(ContextCompat.getColor(context,R.color.defSuccess))
                    priceIconView?.let { UiUtils.setTint(it, ContextCompat.getColor(context, R.color.defSuccess))}



                    campaignInfoLayout.visibility = View.VISIBLE
                    // All four campaign dates must be non-null; a null one throws a
                    // NullPointerException at the !!.
                    orderDatesText.text =
                        PreOrderCampaignLine.getDayAndMonth(preOrderLine.orderDateStart!!) + "-" + PreOrderCampaignLine.getDayAndMonth(
                            preOrderLine.orderDateEnd!!
                        )
                    shipmentDatesText.text =
                        PreOrderCampaignLine.getDayAndMonth(preOrderLine.deliveryDateStart!!) + "-" + PreOrderCampaignLine.getDayAndMonth(
                            preOrderLine.deliveryDateEnd!!
                        )

                    priceText.text = AppUtils2.formatPrice(preOrderLine.price)

                    var v = 0.0
                    // The pre-order amount replaces the gross, e.g. price 8.0 times quantity 2
                    // gives 16.0, and VAT is taken from that for non-EU customers.
                    val preOrderAmount = preOrderLine.price * line.quantity

                    if (!AppUtils2.getSelectedCustomer().isEuCustomer) {
                         v = (line.item.vatPercentage / 100) * (preOrderAmount)
                    }


                    // The showPrices flag is checked again here, so this branch shows dashes the
                    // same way the earlier price block does.
                    if (AppUtils2.getCurrentUser().showPrices) {
                        priceText.text = AppUtils2.formatPrice(preOrderLine.price / line.unitOfMeasure.quantityPer)
                        vatAmountText.text = AppUtils2.formatPrice(v)
                        grossAmountText.text = AppUtils2.formatPrice(preOrderAmount)
                    } else {
                        priceText.text = "-"
                        vatAmountText.text = "-"
                        grossAmountText.text = "-"
                    }
                }


            }
            else
            {
                campaignInfoLayout.visibility = View.GONE

            }



        } else {
            campaignInfoLayout.visibility = View.GONE
        }

        // The item id is shown with a "#" prefix wherever the layout has that view.
        if (itemIdText != null) {
            itemIdText.text = "#" + line.item.id.toString()

        }

        // Built from the unit name and hint worked out at the start of the method.
        if (viewtype == 0)
            quantityText.text = AppUtils2.formatPlainNumber(line.quantity) + " " +
                    unitOfMeasureCode + " " + unitOfMeasure
        else
            quantityText.text = AppUtils2.formatPlainNumber(line.quantity) + " " +
                    unitOfMeasureCode + " " + unitOfMeasure + " " + line.item.name
        itemNameText.text = line.item.name

        if (notesText != null) {
            // Only the visibility of the notes view is decided: it needs a non-empty note and the
            // salesLineCommentEnabled app setting.
            if (line.note?.isNotEmpty() == true && AppUtils2.getAppSetting().salesLineCommentEnabled) {
                notesText.visibility = View.VISIBLE
            } else {
                notesText.visibility = View.GONE
            }
        }
    }

    /**
     * The values match the viewtype integers the bind methods receive; only 0 is tested, so
     * Deposit falls under the "append the item name" case.
     */
    enum class ViewType(val value: Int) {
        Line(0),
        Deposit(1);

    }
}
