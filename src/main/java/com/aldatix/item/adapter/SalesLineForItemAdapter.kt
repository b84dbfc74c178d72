/*
 * Lists an item's sales lines from Realm results in a RecyclerView, each row showing quantity with
 * units, unit price, total, note and an optional campaign discount and old price. onBindViewHolder
 * passes each line to the holder's bind, wires row clicks to onLineClickListener and hides the
 * divider on the last row. bind first fills the campaign fields from the item's campaign for the
 * line's unit. It then branches on whether the line is a pre-order line: pre-order lines are
 * matched to a PreOrderCampaignLine record and drawn in the success color with that record's
 * prices, and other lines use their own prices in default colors.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm
import io.realm.RealmResults
import kotlin.math.roundToInt

class SalesLineForItemAdapter(
    private val salesLines: RealmResults<SalesLine>,
    val realm: Realm,
    val context: Activity,
    private val onLineClickListener: ((SalesLine) -> Unit)?
) :
    RecyclerView.Adapter<SalesLineForItemAdapter.SalesLineViewHolder>() {

    override fun getItemCount(): Int {
        return salesLines.size
    }

    override fun onBindViewHolder(holder: SalesLineViewHolder, position: Int) {
        val salesLine = salesLines[position]
        // A null entry still gets its divider set, but no data and no click listener.
        if (salesLine != null) {
            holder.bind(salesLine, realm, context)

            holder.layoutLine.setOnClickListener {
                onLineClickListener?.invoke(salesLine)
            }
        }
        // Only the last row hides its divider, and every other row sets it visible again because a
        // recycled row may have had it hidden; with 3 lines, only position 2 hides it.
        if (position == itemCount - 1)
            holder.view.findViewById<View>(R.id.divider).visibility =
                View.GONE
        else
            holder.view.findViewById<View>(R.id.divider).visibility =
                View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesLineViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.listitem_units_added, parent, false
        )
        return SalesLineViewHolder(itemView)
    }

    /**
     * Holds the row view. bind looks up the other child views on each call and takes the Realm and
     * Activity from the adapter to query campaign data and resolve colors.
     */
    class SalesLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: View = itemView
        val layoutLine = itemView.findViewById<LinearLayout>(R.id.layoutLine)

        @SuppressLint("ResourceAsColor", "SetTextI18n")
        fun bind(salesLine: SalesLine, realm: Realm, context: Activity) {


            // get fields
            val tvQuantityWidthUnitOFMeasureCode =
                itemView.findViewById<AppCompatTextView>(R.id.tvQuantityWidthUnitOFMeasureCode)
            val tvUnitPrice = itemView.findViewById<AppCompatTextView>(R.id.tvUnitPrice)
            val tvNote = itemView.findViewById<AppCompatTextView>(R.id.tvNote)
            val tvPrice = itemView.findViewById<AppCompatTextView>(R.id.tvPrice)
            val iconRoutesPreOrder = itemView.findViewById<AppCompatImageView>(R.id.icon)

            val tvDiscount = itemView.findViewById<AppCompatTextView>(R.id.tvDiscount)
            val tvSalesPrice = itemView.findViewById<AppCompatTextView>(R.id.tvOldPrice)

            //visibility
            if (salesLine.note.isNullOrEmpty())
                tvNote.visibility = View.GONE
            else {
                tvNote.visibility = View.VISIBLE
                tvNote.text = salesLine.note
            }

            //campaign discount and sales price
            if (salesLine.item.isCampaign) {
                // The campaign is looked up per unit of measure, so one item can show a discount
                // for one unit and none for another. Every branch here sets the visibility of both
                // tvDiscount and tvSalesPrice, so a recycled row never keeps a previous line's
                // values.
                val campaign =
                    salesLine.item.getCampaignByUnitOfMeasure(realm, salesLine.unitOfMeasure)
                if (campaign != null) {
                    //discount percentage
                    if (campaign.isDiscountPercentageVisible()) {
                        tvDiscount.visibility =
                            View.VISIBLE
                        // The percentage is rounded to a whole number and prefixed with a percent
                        // sign, e.g. 12.6 gives "%13".
                        tvDiscount.text =
                            "%" + campaign.discountPercentage.roundToInt().toString()
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                    //salesPrice
                    if (campaign.isSalesPriceVisible()) {
                        tvSalesPrice.visibility = View.VISIBLE
                        // The campaign sales price is divided by the unit's quantityPer to give a
                        // price per base unit, e.g. 12.0 for a unit of 6 shows 2.0.
                        tvSalesPrice.setText(
                            AppUtils2.formatPrice(
                                (campaign.salesPrice) / (salesLine.unitOfMeasure.quantityPer).toDouble()
                            )
                        )
                    } else {
                        tvSalesPrice.visibility = View.GONE
                    }
                } else {
                    tvDiscount.visibility = View.GONE
                    tvSalesPrice.visibility = View.GONE
                }

            } else {
                tvDiscount.visibility = View.GONE
                tvSalesPrice.visibility = View.GONE
            }

            // A pre-order line with a stored campaign line shows that line's unit name instead.
            tvQuantityWidthUnitOFMeasureCode.text =
                AppUtils2.formatPlainNumber(salesLine.quantity) + " " + salesLine.unitOfMeasure.name.toString() + " (${
                    AppUtils2.formatPlainNumber(
                        salesLine.unitOfMeasure.quantityPer.toDouble()
                    )
                } ${salesLine.item.objBaseUnitOfMeasure.name})"

            // A line counts as pre-order only when it has a campaign number and a line number of 0
            // or more. Such lines are drawn in the success color, other lines in the default ones.
            if (!salesLine.preOrderCampaignNo.isNullOrEmpty() && salesLine.preOrderCampaignLineNo >= 0) {


                // Both branches set the text colors and the icon tint, so a recycled row that
                // switches between pre-order and normal lines still gets the right colors.
                tvQuantityWidthUnitOFMeasureCode.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.success
                    )
                )
                tvUnitPrice.setTextColor(ContextCompat.getColor(context, R.color.success))
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.success))
                UiUtils.setTint(
                    iconRoutesPreOrder,
                    ContextCompat.getColor(context, R.color.success)
                )

                // The lookup result is captured in a var inside the transaction block and copied
                // to a val afterwards, so the null check below can smart-cast it.
                var foundPreOrderCampaignLine: PreOrderCampaignLine? = null
                realm.executeTransaction {
                    foundPreOrderCampaignLine = findPreOrderCampaignLine(realm, salesLine)
                }
                val preOrderCampaignLine = foundPreOrderCampaignLine

                if (preOrderCampaignLine != null) {


                    // Same layout as the default quantity text: quantity and unit name, then in
                    // parentheses the unit's quantityPer and the base unit name. Only the unit
                    // name comes from the campaign line; quantityPer still comes from the sales
                    // line's own unit.
                    tvQuantityWidthUnitOFMeasureCode.text = "${
                        AppUtils2.formatPlainNumber(
                            salesLine.quantity
                        )
                    } ${preOrderCampaignLine.getUnitOfMeasure(salesLine.item)?.name} (${
                        AppUtils2.formatPlainNumber(
                            salesLine.unitOfMeasure.quantityPer.toDouble()
                        )
                    } ${salesLine.item.objBaseUnitOfMeasure.name})"

                    // The total uses the campaign line's price rather than the sales line's
                    // actualPrice, e.g. price 4.0 and quantity 3 gives 12.0.
                    tvPrice.text = AppUtils2.formatPrice(
                        preOrderCampaignLine.price * salesLine.quantity
                    )

                    // The unit price is the campaign line's price divided by the quantityPer of
                    // the item unit whose code matches the campaign line's unit code, e.g. 6.0 for
                    // a unit of 3 shows 2.0. If no unit matches, tvUnitPrice is not set in this
                    // branch.
                    for (unitOfMeasure in salesLine.item.itemUnitOfMeasures) {
                        Log.d("test_log", "-- ${preOrderCampaignLine.unitOfMeasureCode}")
                        Log.d("test_log", "-- ${unitOfMeasure.code}")
                        if (preOrderCampaignLine.unitOfMeasureCode == unitOfMeasure.code) {
                            tvUnitPrice.text = "${
                                AppUtils2.formatPrice(
                                    preOrderCampaignLine.price / unitOfMeasure.quantityPer.toDouble()
                                )
                            } (${salesLine.item.objBaseUnitOfMeasure.name})"
                        }
                    }

                    //discount percentage
                    if (preOrderCampaignLine.isDiscountPercentageVisible()) {
                        tvDiscount.visibility =
                            View.VISIBLE
                        // Unlike the item-campaign discount above, calculatedDiscountPercentage is
                        // shown as it is, without rounding.
                        tvDiscount.text =
                            "%" + preOrderCampaignLine.calculatedDiscountPercentage

                    } else tvDiscount.visibility = View.GONE

                    //salesPrice
                    if (preOrderCampaignLine.isSalesPriceVisible()) {
                        tvSalesPrice.visibility = View.VISIBLE
                        tvSalesPrice.setText(
                            AppUtils2.formatPrice(
                                (preOrderCampaignLine.salesPrice) / (salesLine.unitOfMeasure.quantityPer).toDouble()
                            )
                        )
                    } else tvSalesPrice.visibility = View.GONE
                } else {
                    // With no matching campaign line, both prices show a dash, while discount and
                    // sales price keep what the item-campaign step set.
                    tvUnitPrice.text = "-"
                    tvPrice.text = "-"
                }
            } else {
                // Other lines use the default colors. When actualPrice is not -99.0, the unit
                // price is actualPrice per base unit, e.g. 12.0 with quantityPer 6 shows 2.0.
                tvQuantityWidthUnitOFMeasureCode.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
                tvUnitPrice.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
                UiUtils.setTint(iconRoutesPreOrder, ContextCompat.getColor(context, R.color.defLowEmphasis))
                //Sales line  price exist
                if (salesLine.actualPrice != -99.0) {

                    //Sales line has no selected sales price
                    tvUnitPrice.text = AppUtils2.formatPrice(
                        salesLine.actualPrice / (salesLine.unitOfMeasure.quantityPer).toDouble()
                    ) + " (${salesLine.item.objBaseUnitOfMeasure.name})"
                    // Total is the price times the quantity, e.g. 10.0 × 2.7 gives 27.0.
                    tvPrice.text = AppUtils2.formatPrice(
                        salesLine.actualPrice * salesLine.quantity
                    )

                    //Sales price exist
                    if (salesLine.unitPrice != -1.0) {

                        // Reached only when unitPrice is not -1.0. The unit price from actualPrice
                        // is then replaced by unitPrice divided by the quantityPer of the item
                        // unit whose code equals the line's unit code, while the total still uses
                        // actualPrice.
                        for (itemUnitOfMeasure in salesLine.item.itemUnitOfMeasures) {
                            if (salesLine.unitOfMeasure!!.code!!.contentEquals(itemUnitOfMeasure.code)) {
                                tvUnitPrice.text = AppUtils2.formatPrice(
                                    salesLine.unitPrice / itemUnitOfMeasure.quantityPer.toDouble()
                                ) + " (${salesLine.item.objBaseUnitOfMeasure.name})"
                            }
                        }

                    }


                } else {
                    // Reached when actualPrice is -99.0, so both prices show a dash.
                    tvUnitPrice.text = "-"
                    tvPrice.text = "-"
                }


            }

        }

        /**
         * Returns the first PreOrderCampaignLine whose lineNo and headerNo equal the sales line's
         * preOrderCampaignLineNo and preOrderCampaignNo, or null when none matches.
         */
        private fun findPreOrderCampaignLine(
            realm: Realm, salesLine: SalesLine
        ): PreOrderCampaignLine? {
            return realm.where(PreOrderCampaignLine::class.java)
                .equalTo("lineNo", salesLine.preOrderCampaignLineNo).and()
                .equalTo("headerNo", salesLine.preOrderCampaignNo).findFirst()
        }

    }


}
