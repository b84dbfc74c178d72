/*
 * Binds pre-order campaign headers to cards in a RecyclerView, with pageType choosing the margins
 * and which card dimension fills its parent. For each card, onBindViewHolder first sets fresh
 * margin layout params, then HeaderViewHolder.bind reloads the header from Realm by its no,
 * filters its lines by item and unit-of-measure rules, and feeds up to five matching items to a
 * horizontal ItemImageAdapter strip. A tap on a card passes the header's no to the supplied
 * callback. The unit rule is the same one PreOrderCampaignLinesFragment applies.
 */
package com.aldatix.preordercampaigns.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.TranslatableTextView
import io.realm.Realm
import io.realm.RealmList

/**
 * Only pageType 1 and 2 get special handling; any other value gets the 0/16/8/0 dp margins and
 * leaves the card size untouched.
 */
class PreOrderCampaignHeaderAdapter(
    private val context: Activity,
    private val realm: Realm,
    private val headerList: ArrayList<PreOrderCampaignHeader>,
    private val pageType: Int,
    private val onHeaderCardClickListener: (noHeader: String) -> Unit
) : RecyclerView.Adapter<PreOrderCampaignHeaderAdapter.HeaderViewHolder>() {

    override fun getItemCount(): Int {
        return headerList.size
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // Resulting margins in dp (left/top/right/bottom): pageType 1 at position 0 gets
        // 16/16/8/0, other pageType 1 positions get 0/16/8/0, and pageType 2 ends with 8 on every
        // side because its block runs last and overwrites the params set before it.
        if (position == 0 && pageType == 1) {
            // A new LinearLayout.LayoutParams copies only width and height, so margins from an
            // earlier bind of this recycled holder never carry over.
            val layoutParams = LinearLayout.LayoutParams(
                holder.layoutHeaderCard.layoutParams.width,
                holder.layoutHeaderCard.layoutParams.height
            )

            layoutParams.setMargins(
                AppUtils.dpToPx(16f, context).toInt(), AppUtils.dpToPx(16f, context).toInt(),
                AppUtils.dpToPx(8f, context).toInt(), 0
            )

            holder.layoutHeaderCard.layoutParams = layoutParams
        } else {
            val layoutParams = LinearLayout.LayoutParams(
                holder.layoutHeaderCard.layoutParams.width,
                holder.layoutHeaderCard.layoutParams.height
            )

            layoutParams.setMargins(
                0, AppUtils.dpToPx(16f, context).toInt(),
                AppUtils.dpToPx(8f, context).toInt(), 0
            )

            holder.layoutHeaderCard.layoutParams = layoutParams
        }

        if (position != 0 && pageType == 1) {
            val layoutParams = LinearLayout.LayoutParams(
                holder.layoutHeaderCard.layoutParams.width,
                holder.layoutHeaderCard.layoutParams.height
            )

            layoutParams.setMargins(
                0, AppUtils.dpToPx(16f, context).toInt(),
                AppUtils.dpToPx(8f, context).toInt(), 0
            )

            holder.layoutHeaderCard.layoutParams = layoutParams
        }

        if (pageType == 2) {
            val layoutParams = LinearLayout.LayoutParams(
                holder.layoutHeaderCard.layoutParams.width,
                holder.layoutHeaderCard.layoutParams.height
            )

            layoutParams.setMargins(
                AppUtils.dpToPx(8f, context).toInt(), AppUtils.dpToPx(8f, context).toInt(),
                AppUtils.dpToPx(8f, context).toInt(), AppUtils.dpToPx(8f, context).toInt()
            )

            holder.layoutHeaderCard.layoutParams = layoutParams
        }

        val header = headerList[position]
        holder.bind(header)
        // The listener captures this position's header, so each rebind replaces it; header.no must
        // be non-null or the tap throws.
        holder.layoutHeaderCard.setOnClickListener {
            onHeaderCardClickListener(header.no!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_campaign_header_card, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(private val headerView: View) : RecyclerView.ViewHolder(headerView) {
        /**
         * Looked up once per holder, while the other views are looked up again on every bind.
         */
        val layoutHeaderCard: LinearLayout = headerView.findViewById(R.id.layoutHeaderCard)

        @SuppressLint("SetTextI18n")
        fun bind(header: PreOrderCampaignHeader) {
            val headerName = headerView.findViewById<AppCompatTextView>(R.id.tvCampaignHeaderName)
            val headerNo = headerView.findViewById<AppCompatTextView>(R.id.tvHeaderNo)
            val itemsImageView = headerView.findViewById<RecyclerView>(R.id.rvItemsImage)
            val itemCount = headerView.findViewById<AppCompatTextView>(R.id.tvItemCount)
            val itemTag = headerView.findViewById<TranslatableTextView>(R.id.tvItemTag)
            val layoutParams = layoutHeaderCard.layoutParams

            // Changes the params object assigned in onBindViewHolder, so its margins stay: page 1
            // cards fill the row height, page 2 cards the full width. Reassigning it below makes
            // the view lay out again.
            when (pageType) {
                1 -> {
                    if (layoutParams != null) {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }

                2 -> {
                    if (layoutParams != null) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            layoutHeaderCard.layoutParams = layoutParams
            headerName.text = header.name
            headerNo.text = "#${header.no}"

            // The header is fetched again by its no and its stored lines are used; if no stored
            // header matches, no line passes, the strip is empty and the count is hidden.
            val campaignHeader = realm.where(PreOrderCampaignHeader::class.java)
                .equalTo("no", header.no!!)
                .findFirst()

            val lines = arrayListOf<PreOrderCampaignLine>()
            if (campaignHeader != null) {
                campaignHeader.preOrderCampaignLines?.forEach { line ->
                    val itemQuery = Item.getItemsQuery(realm, false)
                        .beginGroup()
                        .equalTo("id", line.itemId)
                        .and()
                        .equalTo("isDeleted", false)
                        .endGroup()
                        .findFirst()

                    // A line passes when its unit code equals, case-sensitively, one of the item's
                    // unit codes; with baseUnitOfMeasureSalesAllowed off it must also not be the
                    // base unit, unless the sales unit is the base unit. Example: base PCS, sales
                    // BOX, setting off: a PCS line is dropped, a BOX line kept. A line is added
                    // once per matching unit entry.
                    if (itemQuery != null) {
                        itemQuery.itemUnitOfMeasures.forEach { itemUoM ->
                            if (line.unitOfMeasureCode.equals(itemUoM.code, false)) {
                                if (!AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed) {
                                    if (itemQuery.objBaseUnitOfMeasure.code != line.unitOfMeasureCode
                                        || itemQuery.objSalesunitOfMeasure.code == itemQuery.objBaseUnitOfMeasure.code
                                    ) {
                                        lines.add(line)
                                    }
                                } else {
                                    lines.add(line)
                                }
                            }
                        }
                    }
                }
            }

            // Each passing line is turned back into its item; lines whose item the query no longer
            // finds are dropped by mapNotNull.
            val itemList = lines.mapNotNull { line ->
                Item.getItemsQuery(realm, false)
                    .beginGroup()
                    .equalTo("isDeleted", false)
                    .and()
                    .equalTo("id", line.itemId)
                    .endGroup()
                    .findFirst()
            }.toCollection(RealmList())

            // Only the first five item images are shown; the rest is summarised as a count
            val mAdapter = ItemImageAdapter(itemList.take(5))

            itemsImageView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemsImageView.adapter = mAdapter

            // Example: 8 items show 5 images and the text "+ 3"; 5 or fewer hide both the count
            // and the tag.
            if (itemList.size > 5) {
                itemCount.text = "+ ${itemList.size - 5}"
                itemCount.visibility = View.VISIBLE
                itemTag.visibility = View.VISIBLE
            } else {
                itemCount.visibility = View.GONE
                itemTag.visibility = View.GONE
            }

        }
    }
}
