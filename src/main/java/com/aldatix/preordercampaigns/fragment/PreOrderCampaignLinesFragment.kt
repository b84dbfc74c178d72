/*
 * Shows the lines of one pre-order campaign, chosen by the headerNo navigation argument.
 * onCreateView reads the argument and, when it is non-empty, prepareCampaignLineList looks up the
 * header for the title, loads its lines in sortOrder, keeps those whose item exists, is not
 * deleted or hidden and passes the unit-of-measure rule, and hands them to
 * PreOrderCampaignLinesAdapter. Tablets get a spaced grid, phones a vertical list; tapping a line
 * opens its item together with the line's header and line numbers.
 */
package com.aldatix.preordercampaigns.fragment

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openPreOrderCampaignLineItem
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.preordercampaigns.adapter.PreOrderCampaignLinesAdapter
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.GridSpacingItemDecoration
import io.realm.Sort

class PreOrderCampaignLinesFragment : BaseFragment() {
    var v: View? = null
    var adapter: PreOrderCampaignLinesAdapter? = null
    private var campaignHeaderNo: String? = null
    val args: PreOrderCampaignLinesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_preordercampaigns, container, false)
        setTitle(TranslationManager.translate("PreorderCampaigns"))
        // With a null or empty headerNo nothing is loaded and the layout is returned without an
        // adapter.
        campaignHeaderNo = args.params.headerNo
        if (!campaignHeaderNo.isNullOrEmpty()) {
            prepareCampaignLineList(v!!, campaignHeaderNo!!)
        }
        return v
    }

    override fun getFragmentTag(): String {
        // Reports the simple name of PreOrderCampaignsFragment, not of this class.
        return PreOrderCampaignsFragment::class.java.simpleName
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    private fun prepareCampaignLineList(v: View, headerNo: String) {
        val header = realm.where(PreOrderCampaignHeader::class.java)
            .equalTo("no", headerNo)
            .findFirst()

        // Execution continues after popBackStack, so with no header setTitle receives null and an
        // empty list is still bound below.
        if (header == null) {
            findNavController().popBackStack()
        }
        // Replaces the translated title set in onCreateView with the campaign's name.
        setTitle(header?.name)

        val lines = realm.where(PreOrderCampaignLine::class.java)
            .equalTo("headerNo", headerNo)
            .sort("sortOrder", Sort.ASCENDING)
            .findAll()

        val lList = arrayListOf<PreOrderCampaignLine>()
        // Unlike the header cards, items here must also not be hidden.
        lines.forEach { line ->
            val itemQuery = realm.where(Item::class.java)
                .equalTo("id", line.itemId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .equalTo("isHidden", false)
                .findFirst()
            // Same unit rule as the header cards: the line's unit must match an item unit exactly,
            // and with baseUnitOfMeasureSalesAllowed off a base-unit line is accepted only when
            // the base unit is also the sales unit.
            itemQuery?.let { item ->
                item.itemUnitOfMeasures.forEach { itemUoM ->
                    if (line.unitOfMeasureCode.equals(itemUoM.code, false)) {
                        if (!AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed) {
                            if (item.objBaseUnitOfMeasure.code != line.unitOfMeasureCode
                                || item.objSalesunitOfMeasure.code == item.objBaseUnitOfMeasure.code
                            ) {
                                lList.add(line)
                            }
                        } else {
                            lList.add(line)
                        }
                    }
                }
            }

        }

        // An empty filtered list also pops back, but the adapter below is still built for this
        // view.
        if (lList.isEmpty()) {
            findNavController().popBackStack()
        }

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The full display width in pixels is passed to the adapter.
        val width = displayMetrics.widthPixels

        adapter = PreOrderCampaignLinesAdapter(lList, realm, requireActivity(), width) { line ->
            openPreOrderCampaignLineItem(
                itemId = line.itemId.toString(),
                headerNo = line.headerNo.toString(),
                lineNo = line.lineNo,
            )
        }

        val layout = v.findViewById<RecyclerView>(R.id.rvPreOrderCampaigns)
        // AppUtils.priceScale serves as the grid's column count and as the spacing decoration's
        // column count, keeping the two aligned.
        gridLayoutManager = GridLayoutManager(lifecycleActivity, AppUtils.priceScale)
        if (AppUtils.isTablet()) {
            layout.addItemDecoration(
                GridSpacingItemDecoration(
                    AppUtils.priceScale,
                    resources.getDimensionPixelSize(R.dimen._1dp),
                    true,
                    0
                )
            )
            layout.layoutManager = gridLayoutManager
        } else {
            layout.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        }
        layout.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet {}
    }

    override fun onReceivedBasketUpdated() {
        // Only the tablet list is redrawn when the basket changes.
        if (AppUtils.isTablet()) {
            adapter?.notifyDataSetChanged()
        }
    }
}
