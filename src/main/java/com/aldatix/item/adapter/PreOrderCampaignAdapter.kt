/*
 * Shows the pre-order campaign lines of one item in a list, each row with a quantity field and an
 * add button. getView reuses row holders through the view tag, binds each line and sends
 * add-button taps to onAddClicked. onAddClicked parses the typed quantity and passes it with the
 * line to onQuantityEntered. The row whose lineNo and headerNo both match selectedLineNo and
 * headerNo gets its quantity field focused and selected when drawn.
 */
package com.aldatix.item.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.viewholder.PreOrderCampaignLineViewHolderForItem
import com.aldatix.managers.selectAllOnTouch
import com.aldatix.managers.selectAllText
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KeyboardUtils
import io.realm.Realm

class PreOrderCampaignAdapter(
    private val preOrderCampaignLineList: ArrayList<PreOrderCampaignLine>,
    private val selectedLineNo: Int?,
    private val headerNo: String,
    private val realm: Realm,
    private val item: Item,
    private val context: Activity,
    private val onQuantityEntered: ((PreOrderCampaignLine, Double) -> Unit)?
) : BaseAdapter() {

    /**
     * Does nothing when no callback is set. A comma becomes a dot so input such as "2,5" parses as
     * 2.5, and a blank field is sent as 0.0. Afterwards the field is reset to "1" and the keyboard
     * and focus are dropped, so the next entry starts fresh.
     */
    private fun onAddClicked(holder: PreOrderCampaignLineViewHolderForItem, line: PreOrderCampaignLine, view: View) {

        val callBack = onQuantityEntered
        if (callBack != null) {
            val quantity = holder.edtCountForCampaign.text.replace(",", ".")
            callBack.invoke(line, if (quantity.isNotBlank()) quantity.toDouble() else 0.0)
            holder.edtCountForCampaign.setText("1")
            KeyboardUtils.hideKeyboard(context)
            holder.edtCountForCampaign.editText.clearFocus()
        }
    }


    override fun getCount(): Int {
        return preOrderCampaignLineList.size
    }

    override fun getItem(position: Int): Any {
        return preOrderCampaignLineList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var elementView = convertView

        val elementViewHolder: PreOrderCampaignLineViewHolderForItem

        // A row is inflated only when there is no recycled view; otherwise the holder kept in its
        // tag is reused, which relies on the tag being set below on every call.
        if (elementView == null) {
            elementView =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.listitem_pre_order_campaign, parent, false)
            elementViewHolder = PreOrderCampaignLineViewHolderForItem(elementView)
        } else
            elementViewHolder = elementView.tag as PreOrderCampaignLineViewHolderForItem

        val element = preOrderCampaignLineList[position]

        //bind element data
        elementViewHolder.bind(element, realm, item)

        //set tag
        elementView.tag = elementViewHolder

        // The listener is set on every call because a recycled row may now show a different line,
        // and the closure must capture the current element.
        elementViewHolder.btnAdd.setOnClickListener {
            onAddClicked(elementViewHolder, element, it)
        }

        //focus the quantity of the selected line
        if (selectedLineNo != null) {
            if (element.lineNo == selectedLineNo)
                if (element.headerNo!!.contentEquals(headerNo)) {
                    // The current user's setting picks between showing the keyboard on the field
                    // or only requesting focus; either way the whole text is selected, so typing
                    // replaces it.
                    if (AppUtils2.getCurrentUser().autoFocusToQuantityOnProductDetailScreen) {
                        KeyboardUtils.showKeyboard(
                            context,
                            elementViewHolder.edtCountForCampaign.editText
                        )
                        elementViewHolder.edtCountForCampaign.editText.selectAllText()
                    } else {
                        elementViewHolder.edtCountForCampaign.editText.requestFocus()
                        elementViewHolder.edtCountForCampaign.editText.selectAllText()
                    }
                }

        }

        //select the quantity text on touch
        elementViewHolder.edtCountForCampaign.editText.selectAllOnTouch()
        return elementView
    }


}
