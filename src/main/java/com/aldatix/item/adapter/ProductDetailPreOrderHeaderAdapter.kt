/*
 * A RecyclerView adapter that shows one pre-order campaign card per header for a single item. For
 * each header, bind queries Realm for the campaign lines of that header and item. It looks up any
 * basket sales line for each campaign line and collects unit prices mapped to discount
 * percentages. Basket lines are drawn as rows built in code, sorted by pack size. The lowest unit
 * price sets the "from" price, the discount label and the line number sent to the click callback.
 * The Realm passed in is queried on every bind and every card click.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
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
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.views.TranslatableTextView

import io.realm.Realm

/**
 * The listener receives the campaign header number and the line number chosen in the card click
 * handler.
 */
class ProductDetailPreOrderHeaderAdapter(
    val preOrderCampaignHeaders: List<PreOrderCampaignHeader>,
    val item: Item,
    val realm: Realm,
    val context: Context,
    val clickCampaignLineDetailListener: (headerNo: String, lineNo: Int) -> Unit
) : RecyclerView.Adapter<ProductDetailPreOrderHeaderAdapter.ViewHolder>() {

    /**
     * Inner so that bind can reach the adapter's realm, item and context.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvHeaderName: AppCompatTextView =
            itemView.findViewById(R.id.tvHeaderName)
        private val tvOrderDateStartEnd: AppCompatTextView =
            itemView.findViewById(R.id.tvOrderDateStartEnd)
        private val tvDeliveryDateStartEnd: AppCompatTextView =
            itemView.findViewById(R.id.tvDeliveryDateStartEnd)
        private val tvDiscount: AppCompatTextView =
            itemView.findViewById(R.id.tvDiscount)
        private val tvFromPrice: AppCompatTextView =
            itemView.findViewById(R.id.tvFromPrice)
        val btnDetail: LinearLayout = itemView.findViewById(R.id.btnDetail)
        val tvDetail: TranslatableTextView = itemView.findViewById(R.id.tvDetail)
        val layoutCampaignHeaderCard: LinearLayout =
            itemView.findViewById(R.id.layoutCampaignHeaderCard)
        val layoutSalesLines: LinearLayout = itemView.findViewById(R.id.layoutSalesLines)
        val imgIsAddedToBasket: AppCompatImageView = itemView.findViewById(R.id.imgIsAddedToBasket)


        @SuppressLint("SetTextI18n")
        fun bind(preOrderCampaignHeader: PreOrderCampaignHeader) {

            // Matches on both header number and item id, so only this item's lines in the campaign
            // are returned; the order and delivery dates below come from the first of them.
            val preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java)
                .equalTo("headerNo", preOrderCampaignHeader.no)
                .and()
                .equalTo("itemId", item.id)
                .findAll()

            // Keys are unit prices, meaning the line price divided by the unit's quantityPer; a
            // price of 12.0 for a unit with quantityPer 6 gives the key 2.0. Lines with equal unit
            // prices share a key, and the later line's discount replaces the earlier one.
            val priceToDiscountPercentageMap = mutableMapOf<Double, Int>()
            val dbSalesLines = mutableListOf<SalesLine>()

            tvHeaderName.setText(preOrderCampaignHeader.name)
            tvOrderDateStartEnd.text =
                StringBuilder().append(PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine?.get(0)?.orderDateStart))
                    .append(" - ")
                    .append(PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine?.get(0)?.orderDateEnd))
                    .toString()
            tvDeliveryDateStartEnd.text =
                StringBuilder().append(PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine?.get(0)?.deliveryDateStart))
                    .append(" - ")
                    .append(PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine?.get(0)?.deliveryDateEnd))
                    .toString()

            // Holders are recycled, so rows added for a previously bound header must be cleared
            // before new ones are appended.
            layoutSalesLines.removeAllViews()

            // Becomes true as soon as one basket sales line is rendered, not only when every
            // campaign line is in the basket.
            var isAllLinesAdded = false
            for (line in preOrderCampaignLine) {
                // An empty id means the basket has no line for this unit, campaign header and line
                // number.
                val salesLineId = BasketManager.getLine(
                    item,
                    line.unitOfMeasureCode!!,
                    line.headerNo!!,
                    line.lineNo,
                    -1.0,
                    null
                )
                if (salesLineId.isNotEmpty()){
                    val salesLine =
                        realm.where(SalesLine::class.java)
                            .equalTo("id", salesLineId)
                            .findFirst()
                    if (salesLine != null) {
                        dbSalesLines.add(salesLine)
                    }
                }
                var tempDiscountPercentage = 0
                var itemUnitOfMeasure: UnitOfMeasure? = null

                // Takes the discount only when the item has a unit matching the line's unit code;
                // the first match wins.
                for (itemUom in item.itemUnitOfMeasures) {
                    if (itemUom.code == line.unitOfMeasureCode){
                        itemUnitOfMeasure = itemUom
                        tempDiscountPercentage = line.calculatedDiscountPercentage
                        break
                    }
                }

                // A line whose unit is not on the item still has its sales line collected above,
                // but adds no price to the map.
                if (itemUnitOfMeasure == null) continue

                priceToDiscountPercentageMap[line.price / itemUnitOfMeasure.quantityPer!!] =
                    tempDiscountPercentage
            }

            // Sorts ascending by pack size, so a quantityPer of 1 is listed before 6; toInt
            // truncates any fractional quantityPer before comparing.
            dbSalesLines.sortedBy { it.unitOfMeasure.quantityPer.toInt() }
                .forEach { salesLine ->

                    val campaignLine = salesLine.getPreOrderCampaignLine(realm)

                    // Each basket line becomes a LinearLayout row holding a price view and a
                    // quantity view, in that order.
                    val textView = AppCompatTextView(context)
                    val quantityTextView = AppCompatTextView(context)
                    val linearLayout = LinearLayout(context)

                    val linearLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes pixels, so this spacing is not scaled by screen density.
                    linearLayoutParams.setMargins(0, 12, 0, 12)
                    linearLayout.layoutParams = linearLayoutParams

                    layoutSalesLines.addView(linearLayout)
                    linearLayout.addView(textView)
                    linearLayout.addView(quantityTextView)

                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.defHighEmphasis
                        )
                    )
                    quantityTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.defMediumEmphasis
                        )
                    )

                    // Shows the line total: campaign price 2.5 times quantity 4 formats 10.0. The
                    // two trailing spaces separate it from the quantity text.
                    textView.text =
                        AppUtils2.formatPrice(campaignLine.price * salesLine.quantity) + "  "
                    quantityTextView.text =
                        AppUtils2.formatPlainNumber(salesLine.quantity) + " " + salesLine.unitOfMeasure.name

                    // The setTextAppearance overload without a Context exists only from API 23, so
                    // older devices use the Context form.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        textView.setTextAppearance(
                            context,
                            R.style.EdfTypographySubtitle
                        )
                        quantityTextView.setTextAppearance(
                            context,
                            R.style.EdfTypographySubtitle
                        )
                    } else {
                        textView.setTextAppearance(R.style.EdfTypographySubtitle)
                        quantityTextView.setTextAppearance(R.style.EdfTypographySubtitle)
                    }
                    isAllLinesAdded = true
                }

            // Null when no campaign line matched one of the item's units, which leaves the price
            // and discount labels empty.
            val fromPrice = priceToDiscountPercentageMap.keys.minOrNull()
            if (fromPrice != null) {
                // The translated template carries a "%@" placeholder that is replaced with the
                // formatted lowest unit price.
                tvFromPrice.text =
                    TranslationManager.translate("FromPrice").replace("%@", "${AppUtils2.formatPrice(fromPrice)}")

                // Finds the discount stored for the lowest unit price; a key always equals itself,
                // so this matches whenever fromPrice is non-null.
                for ((key, value) in priceToDiscountPercentageMap) {
                    if (fromPrice == key) {
                        tvDiscount.text = "%${value}"
                    }
                }
            } else {
                // Cleared explicitly because a recycled holder would otherwise keep the previous
                // header's values.
                tvFromPrice.text = ""
                tvDiscount.text = ""
            }
            // Reformats whatever text the detail label currently holds, so it runs again on the
            // existing text at every bind.
            tvDetail.text = UiUtils.formatText(tvDetail.text.toString())

            // The basket icon and the detail button are mutually exclusive: one is shown and the
            // other hidden.
            if (isAllLinesAdded){
                imgIsAddedToBasket.visibility = View.VISIBLE
                btnDetail.visibility = View.GONE
            } else {
                imgIsAddedToBasket.visibility = View.GONE
                btnDetail.visibility = View.VISIBLE
            }

            // Opens the campaign line with the lowest unit price
            layoutCampaignHeaderCard.setOnClickListener {
                // Recomputed when the card is clicked, from the map this bind call captured.
                val lowestPrice =
                    priceToDiscountPercentageMap.keys.minOrNull()
                var lineNo = 0
                for (line in preOrderCampaignLine){
                    // Stays 0.0 when the line's unit or its quantityPer is missing, so such a line
                    // matches only if the lowest price is also 0.0.
                    var tempPrice = 0.0
                    val itemUom = line.getUnitOfMeasure(item)
                    if (itemUom != null && itemUom.quantityPer != null){
                        tempPrice = line.price / itemUom.quantityPer!!
                    }

                    // The first line whose unit price equals the lowest price supplies the line
                    // number; if none matches, 0 is sent.
                    if (tempPrice == lowestPrice) {
                        lineNo = line.lineNo
                        break
                    }

                }
                clickCampaignLineDetailListener(preOrderCampaignHeader.no!!,lineNo)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the inflated card to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_product_detail_preorder_header_card, parent, false)
        return ViewHolder(view)
    }

    /**
     * One card per campaign header; the list is read as given and never changed here.
     */
    override fun getItemCount(): Int {
        return preOrderCampaignHeaders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // All of the card's content is built in bind, including the Realm queries, so each bind
        // costs database reads.
        val preOrderCampaignHeader = preOrderCampaignHeaders[position]
        holder.bind(preOrderCampaignHeader)
    }
}
