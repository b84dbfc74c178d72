/*
 * Binds one pre-order campaign line for a given item into a row. It resets the add button label
 * and sets the quantity field to 1, then matches the line's unit code against the item's units to
 * build the unit label and per-unit prices. It shows or hides the discount and old price by the
 * line's flags and formats the order and delivery date ranges. It then reads the campaign header's
 * number and name from Realm. btnAdd and edtCountForCampaign are found once in the constructor and
 * exposed as properties, while the other views are looked up again on every bind.
 */
package com.aldatix.item.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.button.MaterialButton
import io.realm.Realm

class PreOrderCampaignLineViewHolderForItem(val view: View) : RecyclerView.ViewHolder(view) {
    val btnAdd: MaterialButton = view.findViewById(R.id.btnAddToBasketForCampaign)
    val edtCountForCampaign: EdfInputWithoutLabel = view.findViewById(R.id.edtCountForCampaign)

    @SuppressLint("SetTextI18n")
    fun bind(preOrderCampaignLine: PreOrderCampaignLine,
                 realm: Realm, item: Item
             ) {

            val tvLineUnitOfMeasureCode: TextView = view.findViewById(R.id.tvLineUnitOfMeasureCode)
            val tvHeaderNo: AppCompatTextView = view.findViewById(R.id.tvHeaderNo)
            val tvHeaderName: AppCompatTextView = view.findViewById(R.id.tvHeaderName)
            val tvOrderDateStartEnd: TextView = view.findViewById(R.id.tvOrderDateStartEnd)
            val tvDeliveryDateStartEnd: TextView = view.findViewById(R.id.tvDeliveryDateStartEnd)
            val tvPrice: TextView = view.findViewById(R.id.tvPrice)
            val tvUnitPrice: TextView = view.findViewById(R.id.tvUnitPrice)
            val tvDiscount: TextView = view.findViewById(R.id.tvDiscount)
            val tvOldPrice: TextView = view.findViewById(R.id.tvOldPrice)

            btnAdd.text = TranslationManager.translate("Add")
            // Recycled holders would otherwise keep the quantity typed for an earlier row.
            edtCountForCampaign.editText.setText("1")

            // Holds the last item unit whose code equals the line's code, or null when none
            // matches; that null chooses the sales-unit fallback in the label and the undivided
            // old price.
            var unitOfMeasure: UnitOfMeasure? = null
            for (it in item.itemUnitOfMeasures) {//ürün birim listesine geziyoruz. eğer onun içinde bu kampanyada geçen birim var ise pirim seçiyoruz.
                if (preOrderCampaignLine.unitOfMeasureCode == it.code) {
                    tvLineUnitOfMeasureCode.text = "${preOrderCampaignLine.unitOfMeasureCode} (${it.quantityPer.toInt()})"
                    // Gives the price per base unit, for example campaign price 24.0 with
                    // quantityPer 12.0 shows 2.0.
                    tvUnitPrice.text = AppUtils2.formatPrice(preOrderCampaignLine.price / it.quantityPer)
                    unitOfMeasure = it
                } else {
                    tvLineUnitOfMeasureCode.text = "-"
                }
            }

            // The label takes the quantity from the base unit when the campaign uses it, else from
            // the matched item unit (or the sales unit when none matched), and appends the base unit code. For example, code "BOX", quantityPer
            // 12.0 and base "PCS" give "BOX (12 PCS)". toInt() drops any fraction.
            if (preOrderCampaignLine.unitOfMeasureCode == item.objBaseUnitOfMeasure.code ){
                tvLineUnitOfMeasureCode.text = "${preOrderCampaignLine.unitOfMeasureCode} (${item.objBaseUnitOfMeasure.quantityPer.toInt()} ${item.baseUnitOfMeasure})"
            }else{
                tvLineUnitOfMeasureCode.text = "${preOrderCampaignLine.unitOfMeasureCode} (${(unitOfMeasure?.quantityPer ?: item.salesUnitOfMeasure.quantityPer).toInt()} ${item.baseUnitOfMeasure})"
            }


            // Shown as a leading percent sign and the value, for example "%15"; GONE removes it
            // from the layout rather than leaving a blank space.
            if (preOrderCampaignLine.isDiscountPercentageVisible) {
                tvDiscount.visibility = View.VISIBLE
                tvDiscount.text = "%${preOrderCampaignLine.calculatedDiscountPercentage}"
            } else {
                tvDiscount.visibility = View.GONE
            }

            if (preOrderCampaignLine.isSalesPriceVisible) {
                tvOldPrice.visibility = View.VISIBLE
                // With a matched unit the old price is per base unit, for example salesPrice 30.0
                // over quantityPer 12.0 gives 2.5; otherwise salesPrice is shown as stored.
                if(unitOfMeasure != null) {
                    tvOldPrice.text = AppUtils2.formatPrice(preOrderCampaignLine.salesPrice / unitOfMeasure.quantityPer)
                }else
                    tvOldPrice.text = AppUtils2.formatPrice(preOrderCampaignLine.salesPrice)
            } else {
                tvOldPrice.visibility = View.GONE
            }

            // Each range is start and end passed through PreOrderCampaignLine.getDayAndMonth and
            // joined by " - ".
            tvOrderDateStartEnd.text = "${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.orderDateStart)} - ${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.orderDateEnd)}"
            tvDeliveryDateStartEnd.text = "${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.deliveryDateStart)} - ${PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.deliveryDateEnd)}"
            AppUtils2.formatPrice(preOrderCampaignLine.price).toString()
            // The campaign price is shown for the whole campaign unit, followed by that unit's
            // code in parentheses, unlike tvUnitPrice above.
            tvPrice.text = "${AppUtils2.formatPrice(preOrderCampaignLine.price)} (${preOrderCampaignLine.unitOfMeasureCode})"


            // executeTransaction runs the block synchronously on the calling thread, so both
            // header texts are set before bind returns. The query takes the first
            // PreOrderCampaignHeader whose "no" equals the line's headerNo. If no header matches,
            // !! throws.
            realm.executeTransaction { transactionRealm ->

                val preOrderCampaignHeader = transactionRealm.where(PreOrderCampaignHeader::class.java).equalTo("no", preOrderCampaignLine.headerNo).findFirst()
                tvHeaderNo.text = preOrderCampaignHeader!!.no
                tvHeaderName.text = preOrderCampaignHeader!!.name

            }

            // Ensures the bound row does not hold input focus in the quantity field.
            edtCountForCampaign.editText.clearFocus()

    }

}
