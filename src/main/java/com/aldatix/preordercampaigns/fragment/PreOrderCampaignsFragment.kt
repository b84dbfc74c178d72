/*
 * Lists as cards every pre-order campaign header that has at least one line, using
 * PreOrderCampaignHeaderAdapter with pageType 2, and opens that campaign's lines when a card is
 * tapped. The list is built once in onCreateView; tablets lay it out in a grid whose column count
 * is AppUtils.priceScale, phones in a vertical list.
 */
package com.aldatix.preordercampaigns.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openPreOrderCampaignLines
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.preordercampaigns.adapter.PreOrderCampaignHeaderAdapter
import com.aldatix.shared.utils.AppUtils

class PreOrderCampaignsFragment: BaseFragment() {

    override fun getFragmentTag(): String {
        return "BaseFragment"
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Basket changes do not rebuild or redraw this list.
     */
    override fun onReceivedBasketUpdated() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val v = inflater.inflate(R.layout.fragment_preordercampaigns, container, false)
        setTitle(TranslationManager.translate("PreorderCampaigns"))
        prepareCampaignList(v)
        return v
    }

    private fun prepareCampaignList(v: View) {
        // Headers are kept only when preOrderCampaignLineSize is positive; a header whose lines
        // all fail the adapter's item and unit checks still gets a card, with no images.
        val filteredAllPostera = arrayListOf<PreOrderCampaignHeader>()
        val allPostera = realm.where(PreOrderCampaignHeader::class.java)
            .findAll()

        allPostera.forEach { header ->
            if (header.preOrderCampaignLineSize > 0) {
                filteredAllPostera.add(header)
            }
        }

        // pageType 2 gives each card 8dp margins on every side and full width.
        val adapter = PreOrderCampaignHeaderAdapter(requireActivity(), realm, filteredAllPostera, pageType = 2) { headerNo ->
            openPreOrderCampaignLines(
                id = headerNo,
            )
        }

        val layout = v.findViewById<RecyclerView>(R.id.rvPreOrderCampaigns)
        gridLayoutManager = GridLayoutManager(lifecycleActivity, AppUtils.priceScale)
        if (AppUtils.isTablet()) {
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
}
