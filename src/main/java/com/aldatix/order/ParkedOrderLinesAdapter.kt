/*
 * Shows parked sales lines in a RecyclerView, where a line whose parentLineNo is 0 gets the
 * regular line layout and any other line gets the deposit layout. getItemViewType picks the view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the line and
 * its type to the holder's bind. bind fills in name, price, VAT, quantity with a unit-of-measure
 * conversion, and ships-from data. It also looks up the matching PreOrderCampaignLine in the
 * shared Realm, and a match recolours the row and replaces its prices with campaign values. Taps
 * on the item area go to the optional delegate with the item id and unit code.
 */
package com.aldatix.order

import android.annotation.SuppressLint
import android.content.Context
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
import com.aldatix.managers.ImageManager
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.formatPlainNumber
import com.aldatix.shared.utils.formatPrice
import com.aldatix.shared.utils.formatQuantity
import com.aldatix.shared.utils.getCurrentUser
import com.aldatix.shared.utils.getSelectedCustomer
import com.aldatix.shared.viewHolder.LineViewHolder
import com.aldatix.shared.views.TranslatableTextView
import io.realm.Realm
import kotlin.math.roundToInt

/**
 * The Realm and context are shared by all holders through the inner class, and the Realm is
 * queried once for every bind.
 */
class ParkedOrderLinesAdapter(
        val realm: Realm,
        private var parkedSalesLines: List<SalesLine>,
        val context: Context
) : RecyclerView.Adapter<ParkedOrderLinesAdapter.ParkedLineViewHolder>() {
    /**
     * Optional listener; while it is null, taps on the item area do nothing.
     */
    var delegate: ItemAreaClickListener? = null

    override fun getItemCount(): Int {
        return parkedSalesLines.size
    }

    /**
     * For example, parentLineNo 0 gives the Line type, and parentLineNo 10000 gives the Deposit
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (parkedSalesLines.get(position).parentLineNo){
            0 -> LineViewHolder.ViewType.Line.value
            else -> LineViewHolder.ViewType.Deposit.value
        }
    }

    /**
     * Swaps the whole list and redraws every row, since no per-item change is reported.
     */
    fun loadOrRefreshData(lines: List<SalesLine>) {
        this.parkedSalesLines = lines
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ParkedLineViewHolder, position: Int) {
        // The type is computed again from the same position, so bind follows the same layout that
        // onCreateViewHolder chose for it.
        holder.bind(parkedSalesLines.get(position), getItemViewType(position))
    }

    /**
     * Every view type other than Line, not just Deposit, falls through to the deposit layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkedLineViewHolder {
        if(viewType == LineViewHolder.ViewType.Line.value){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_sales_line_new, parent, false)
            return ParkedLineViewHolder(view)
        }
        else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_line_deposit, parent, false)
            return ParkedLineViewHolder(view)
        }
    }

    interface ItemAreaClickListener{
        fun onClickItemArea(itemId:String, unitOfMeasureCode: String)
    }

    /**
     * The non-null fields have to exist in both layouts, because assigning a missing view to them
     * fails when the holder is created; the nullable ones may be absent from one layout and are
     * only touched with ?.
     */
    inner class ParkedLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemName: AppCompatTextView = itemView.findViewById(R.id.itemNameView)
        private val itemPrice: AppCompatTextView = itemView.findViewById(R.id.itemPriceView)
        private val quantity: AppCompatTextView = itemView.findViewById(R.id.quantityView)
        private val grossAmount: AppCompatTextView = itemView.findViewById(R.id.grossAmountView)
        private val vatAmount: AppCompatTextView = itemView.findViewById(R.id.vatAmountView)
        private val vatPercentage: AppCompatTextView = itemView.findViewById(R.id.vatPercentageView)
        private val vatInfo: TranslatableTextView = itemView.findViewById(R.id.vatInfoView)
        private val unitOfMeasure: AppCompatTextView = itemView.findViewById(R.id.unitOfMeasureView)
        private val panelCampaignInfo: LinearLayout = itemView.findViewById(R.id.layoutCampaignInfo)
        private val orderStartEndDate: AppCompatTextView = itemView.findViewById(R.id.tvOrderStartEndDate)
        private val shipmentStartEndDate: AppCompatTextView = itemView.findViewById(R.id.tvShipmentStartEndDate)
        private val itemClickArea = itemView.findViewById<LinearLayout?>(R.id.panelItemClickArea)
        private val oldPrice = itemView.findViewById<AppCompatTextView?>(R.id.tvOldPrice)
        private val discount = itemView.findViewById<AppCompatTextView?>(R.id.tvDiscount)
        private val location = itemView.findViewById<AppCompatTextView?>(R.id.tvLocation)
        private val shipsFromLayout =
            itemView.findViewById<LinearLayout?>(R.id.shipsFromLayout)

        private val itemImage = itemView.findViewById<AppCompatImageView?>(R.id.itemImageView)
        private val itemId = itemView.findViewById<AppCompatTextView?>(R.id.itemIdView)
        private val removeItemButton = itemView.findViewById<AppCompatImageView?>(R.id.removeItemButton)
        private val notes = itemView.findViewById<TranslatableTextView?>(R.id.notesView)
        private val priceIcon = itemView.findViewById<AppCompatImageView?>(R.id.imgPriceIcon)

        private fun handleItemAreaClick(adapter: ParkedOrderLinesAdapter, line: SalesLine, view: View) {
            // The line's unit-of-measure code must be non-null, because it is forced with !! when
            // the tap is forwarded.
            adapter.delegate?.onClickItemArea(line.itemId, line.unitOfMeasure.code!!)
        }

        @SuppressLint("SetTextI18n")
        fun bind(line: SalesLine, viewType: Int) {
            // Holders are recycled, so bind first hides the campaign panel, and the later steps
            // turn on only what this line needs.
            panelCampaignInfo.visibility = View.GONE

            var uomQuantityString = ""

            itemName.text = line.item.name
            itemImage?.let { ImageManager.loadImage(it, line.item.visual ?: "") }

            // The line's vatAmount is shown as a percentage here and is used as the rate in the
            // VAT sum below.
            vatPercentage.text = line.vatAmount.formatQuantity() + "%"
            if (getCurrentUser().showPrices) {
                if (!getSelectedCustomer().isEuCustomer) {
                    // For example, a rate of 20 with unitPrice 5 and quantity 3 gives 0.2 * 5 * 3
                    // = 3.0.
                    val vatAmountVal = (line.vatAmount / 100.toDouble()) * line.unitPrice * line.quantity
                    vatAmount.text = vatAmountVal.formatPrice()
                    grossAmount.text = line.lineAmount.formatPrice()
                } else {
                    vatAmount.visibility = View.GONE
                    // INVISIBLE keeps the VAT label's space in the row, while the other two VAT
                    // views collapse with GONE.
                    vatInfo.visibility = View.INVISIBLE
                    vatPercentage.visibility = View.GONE
                    grossAmount.text = line.lineAmount.formatPrice()
                }
                // The price is shown per base unit, so an actualPrice of 12 on a unit with
                // quantityPer 6 is shown as 2.0.
                itemPrice.text = (line.actualPrice / line.unitOfMeasure.quantityPer.toDouble()).formatPrice()
            } else {
                itemPrice.text = "-"
                vatAmount.text = "-"
                grossAmount.text = "-"
            }

            line.item?.let { item ->
                unitOfMeasure.text = "(${item.objBaseUnitOfMeasure.name})"
                var itemUom: UnitOfMeasure? = null
                // Finds the first unit in the item's unit list whose code matches the line's unit;
                // itemUom stays null if there is none.
                for (uomItem in item.itemUnitOfMeasures) {
                    if (uomItem.code == line.unitOfMeasure.code) {
                        itemUom = uomItem
                        break
                    }
                }
                when{
                    line.unitOfMeasure.code == item.baseUnitOfMeasure -> {
                        uomQuantityString = ""
                    }
                    line.unitOfMeasure.code == item.salesunitOfMeasure -> {
                        // A sales-unit line shows how many base units it holds; for example,
                        // quantityPer 12 shows "(12 <base unit name>)".
                        uomQuantityString = if (itemUom === null) "" else "(${itemUom.quantityPer.formatPlainNumber()} ${line.item.objBaseUnitOfMeasure.name})"
                    }
                    else -> {
                        // Any other unit is expressed in sales units; for example, quantityPer 24
                        // divided by a sales-unit quantityPer of 12 shows "(2 <sales unit name>)".
                        uomQuantityString = if (itemUom === null) "" else "(${ (itemUom.quantityPer / line.item.salesUnitOfMeasure.quantityPer).formatPlainNumber() } ${line.item.salesUnitOfMeasure.name})"
                    }
                }
            }

            if(viewType == LineViewHolder.ViewType.Line.value){
                quantity.text = "${line.quantity.formatPlainNumber()} ${line.unitOfMeasure.name} ${uomQuantityString}"
            }
            else{
                // Deposit rows also append the item name, because they carry no name row of their
                // own next to the quantity.
                quantity.text = "${line.quantity.formatPlainNumber()} ${line.unitOfMeasure.name} ${uomQuantityString} ${line.item.name}"
            }

            // findFirst returns null when no campaign line has this header and line number, and
            // the campaign styling further down checks for that.
            val preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java)
                    .equalTo("lineNo", line.preOrderCampaignLineNo).and()
                    .equalTo("headerNo", line.preOrderCampaignNo).findFirst()

            val amount = line.actualPrice * line.quantity
            // This default VAT is replaced inside the campaign branch, where it is recomputed from
            // the campaign price.
            var campaignVatAmount = 0.0
            if (!getSelectedCustomer().isEuCustomer) {
                campaignVatAmount = (line.item.vatPercentage / 100) * amount
            }

            // Colours, tint and the old-price and discount views are reset to defaults on every
            // bind, so a recycled holder does not keep campaign styling from an earlier line.
            oldPrice?.visibility = View.GONE
            discount?.visibility = View.GONE

            quantity.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            itemPrice.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            unitOfMeasure.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            grossAmount.setTextColor(ContextCompat.getColor(context, R.color.primary))
            priceIcon?.let {
                UiUtils.setImageTint(it, ContextCompat.getColor(context, R.color.defLowEmphasis))
            }

            shipsFromLayout?.visibility = View.GONE
            // The ships-from row appears only when the item has a non-empty shipsFrom value.
            if(!(line.item.shipsFrom.isNullOrEmpty())){
                shipsFromLayout?.visibility = View.VISIBLE
                location?.text = line.item.shipsFrom
            }

            // Display the connected campaign lines if there are any.
            if (line.preOrderCampaignNo?.isNotEmpty() == true && line.preOrderCampaignLineNo > 0) {
                // Check if there is a match with the campaign line.
                if (preOrderCampaignLine != null) {
                    // A line that refers to an existing campaign line is drawn in the success
                    // colour throughout.
                    quantity.setTextColor(ContextCompat.getColor(context, R.color.success))
                    itemPrice.setTextColor(ContextCompat.getColor(context, R.color.success))
                    unitOfMeasure.setTextColor(ContextCompat.getColor(context, R.color.success))
                    grossAmount.setTextColor(ContextCompat.getColor(context, R.color.success))
                    priceIcon?.let {
                        UiUtils.setImageTint(it, ContextCompat.getColor(context, R.color.success))
                    }
                    panelCampaignInfo.visibility = View.VISIBLE
                    // All four campaign dates are forced with !!, so a matched campaign line must
                    // have its order dates and delivery dates set.
                    orderStartEndDate.text = "${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.orderDateStart!!)}-${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.orderDateEnd!!)}"
                    shipmentStartEndDate.text = "${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.deliveryDateStart!!)}-${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.deliveryDateEnd!!)}"
                    // For example, a campaign price of 10 with quantity 4 gives 40, and with an
                    // item vatPercentage of 20 the VAT becomes 8.
                    val campaignAmount = preOrderCampaignLine.price * line.quantity

                    if (!getSelectedCustomer().isEuCustomer) {
                        campaignVatAmount = (line.item.vatPercentage / 100) * campaignAmount
                    }
                    if (getCurrentUser().showPrices) {
                        // Both the campaign price and the old price (salesPrice) are divided by
                        // the unit's quantityPer, the same way as the regular price above.
                        itemPrice.text = (preOrderCampaignLine.price / line.unitOfMeasure.quantityPer.toDouble()).formatPrice()
                        vatAmount.text = campaignVatAmount.formatPrice()
                        grossAmount.text = campaignAmount.formatPrice()
                        oldPrice?.visibility = View.VISIBLE
                        oldPrice?.text = (preOrderCampaignLine.salesPrice / line.unitOfMeasure.quantityPer.toDouble()).formatPrice()
                    }

                    if (preOrderCampaignLine.isDiscountPercentageVisible) {
                        // The rounded discount follows the percent sign; for example, 12.6 is
                        // shown as "%13".
                        discount?.text = "%" + preOrderCampaignLine.discountPercentage.roundToInt()
                        discount?.visibility = View.VISIBLE
                    }

                }
            } else {
                // Lines with no campaign reference keep the panel hidden.
                panelCampaignInfo.visibility = View.GONE
            }

            // Parked lines never show the remove button.
            removeItemButton?.visibility = View.GONE

            itemId?.text = "#" + line.itemId
            notes?.visibility = View.GONE

            // The listener is set again on every bind so that it captures the line this holder
            // shows right now, not a line it showed before being recycled.
            itemClickArea?.setOnClickListener { handleItemAreaClick(this@ParkedOrderLinesAdapter, line, it) }

        }
    }
}
