/*
 * Shows the basket's sales lines in a RecyclerView, reading them from BasketManager's shared list
 * on every call instead of holding a copy. Each line is shown as a main line or a deposit row,
 * chosen by its parentLineNo. Binding looks up any pre-order campaign line in the Realm and passes
 * it to the holder. Only main lines get click handlers, and these send presses to the optional
 * delegate.
 */
package com.aldatix.basket

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.BasketManager
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.shared.viewHolder.LineViewHolder
import io.realm.Realm
import io.realm.RealmList

class SalesLinesAdapter(val context: Activity, val realm: Realm) :
    RecyclerView.Adapter<LineViewHolder>() {

    var delegate: LineActionListener? = null;

    override fun getItemViewType(position: Int): Int {
        val l = salesLines[position]
        // A line with parentLineNo 0 is a main line, while any other value (for example 5) gives a
        // deposit row. A null element also gives a deposit row, because null == 0 is false.
        return if (l?.parentLineNo == 0)
            LineViewHolder.ViewType.Line.value
        else
            LineViewHolder.ViewType.Deposit.value
    }

    override fun getItemCount(): Int {
        return salesLines.size
    }

    override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
        // A null element is skipped, so the holder keeps whatever it showed before.
        val line: SalesLine = salesLines[position] ?: return
        var campaignLine: PreOrderCampaignLine? = null
        // The campaign line is matched on both line number and header number, and findFirst yields
        // null when none matches.
        campaignLine = realm.where(PreOrderCampaignLine::class.java)
            .equalTo("lineNo", line.preOrderCampaignLineNo)
            .and().equalTo("headerNo", line.preOrderCampaignNo).findFirst()

        holder.bindSalesLine(line, context, campaignLine, holder.itemViewType, realm);

        // Line actions
        val holdItemViewType = holder.itemViewType
        // Deposit rows get no click handlers here.
        if (holdItemViewType == LineViewHolder.ViewType.Line.value) {
            holder.removeButton?.setOnClickListener {
                // The listener clears itself before notifying the delegate, so further taps do
                // nothing until the row is bound again.
                holder.removeButton.setOnClickListener(null)
                // A Realm object deleted since binding is no longer valid, so the callback is
                // skipped.
                if (!line.isValid) return@setOnClickListener
                delegate?.onDeletePressed(line);
            }

            holder.salesLineClickAreaLayout?.setOnClickListener {
                if (!line.isValid) return@setOnClickListener
                delegate?.onItemPressed(line);
            }

            holder.lineDetailLayout?.setOnClickListener {
                if (!line.isValid) return@setOnClickListener
                delegate?.onLinePressed(line);
            }
            holder.campaignInfoLayout.setOnClickListener {
                if (!line.isValid) return@setOnClickListener
                delegate?.onLinePressed(line);
            }
        }

    }

    /**
     * The getter reads the shared list on each access, so item count and positions follow it as it
     * stands at that moment.
     */
    private val salesLines: RealmList<SalesLine>
        get() = BasketManager.salesLines

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder {
        // Any view type other than the main-line value inflates the deposit layout.
        if (viewType == LineViewHolder.ViewType.Line.value) {
            // Line ViewType
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_sales_line_new, parent, false)
            return LineViewHolder(view)
        } else {
            // Deposit ViewType
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.listitem_line_deposit, parent, false)
            return LineViewHolder(view)
        }
    }

    interface LineActionListener {
        fun onItemPressed(salesLine: SalesLine)
        fun onLinePressed(salesLine: SalesLine)
        fun onDeletePressed(salesLine: SalesLine)
    }
}
