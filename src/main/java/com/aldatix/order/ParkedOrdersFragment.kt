/*
 * Lists the current sales person's parked orders and opens one when its card is tapped.
 * onCreateView binds the layout. onViewCreated then picks a linear or grid layout, creates the
 * adapter with this fragment as its listener and starts the first load. Pull-to-refresh and basket
 * updates load the list again. Each load calls apiRequest.getParkedOrders, and its callback reads
 * parked headers from Realm newest first, deletes those whose customer is marked deleted and gives
 * the query results to the adapter.
 */
package com.aldatix.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.aldatix.base.BaseFragment
import com.aldatix.binding.ListWithInfoBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openParkedOrderDetail
import com.aldatix.models.Customer
import com.aldatix.models.SalesHeader
import com.aldatix.shared.utils.AppUtils2
import io.realm.Sort

class ParkedOrdersFragment : BaseFragment(), ParkedOrdersAdapter.ParkStateListener {

    companion object {
        @JvmStatic
        fun newInstance():ParkedOrdersFragment =
            ParkedOrdersFragment().apply {
                arguments = Bundle().apply {
                    putString("kFragmentTitle", TranslationManager.translate("ParkedOrders"))
                    tabTitle = TranslationManager.translate("ParkedOrders")
                }
            }

        const val Tag = "ParkedOrdersFragment"
    }

    private var _binding: ListWithInfoBinding? = null
    /**
     * This getter throws until onCreateView assigns _binding, so binding is read only from
     * onViewCreated onward.
     */
    private val binding get() = _binding!!

    lateinit var adapter: ParkedOrdersAdapter

    /**
     * This must run before reloadData, because its callback calls adapter.loadData on this
     * lateinit property.
     */
    private fun prepareListView() {
        adapter = ParkedOrdersAdapter(context, realm)
        adapter?.let {
            it.delegate = this
            binding.listView.adapter = it
        }
    }

    private fun reloadData() {
        // The deleted customer ids are collected before the request so the callback can check each
        // header's customer against them.
        val deletedCustomerIds = realm.where(Customer::class.java).equalTo("isDeleted",true).findAll().map { it.id ?: "" }

        val salesHeaderIdsToBeDeleted = mutableListOf<String>()
        // The spinner stays on and the list stays hidden until the callback below finishes.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.listView.visibility = View.GONE
        apiRequest.getParkedOrders(realm, 1) {
            val parkedHeaders = realm.where(SalesHeader::class.java)
                    .equalTo("status", SalesHeader.Status.Parked.value)
                    .equalTo("salesPersonId", AppUtils2.getCurrentUser().id)
                    .sort("date", Sort.DESCENDING)
                    .findAll()

            // This loop only marks ids, because the deletion has to happen later inside a write
            // transaction, and Realm objects may only be changed inside one.
            parkedHeaders.forEach {
                val customerId = it.customerId ?: ""
                if (deletedCustomerIds.contains(customerId)) {
                    salesHeaderIdsToBeDeleted.add(it.id)
                }
            }

            realm.executeTransaction {
                realm.where(SalesHeader::class.java).`in`("id",salesHeaderIdsToBeDeleted.toTypedArray()).findAll().deleteAllFromRealm()
            }

            adapter.loadData(parkedHeaders as List<SalesHeader>)
            binding.listView.visibility = View.VISIBLE
            // When no parked headers are found, the info view shows the no-orders text in place of
            // the rows.
            if (parkedHeaders.count() > 0) {
                binding.layoutInfoView.visibility = View.GONE
            } else {
                binding.layoutInfoView.visibility = View.VISIBLE
                binding.layoutInfoView.tvText.text = TranslationManager.translate("YouDoNotHaveAnyOrders")
            }
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The adapter calls this when a card is tapped; it opens the detail for that header's id under
     * the ParkedOrders title and ignores a null header.
     */
    override fun onClickChangeParkState(header: SalesHeader?) {
        header?.let {
            openParkedOrderDetail(it.id, TranslationManager.translate("ParkedOrders"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_orders_parked, container, false)
        _binding = ListWithInfoBinding.bind(view)

        return view
    }

    override fun getFragmentTag(): String = Tag

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Reloads the list from the request whenever the basket is reported as updated.
     */
    override fun onReceivedBasketUpdated() {
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet {  }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid's span count comes from AppUtils2.priceScale; only tablets use the grid, and
        // phones get a single-column linear list.
        gridLayoutManager = GridLayoutManager(lifecycleActivity, AppUtils2.priceScale)

        if(!AppUtils2.isTablet()){
            binding.listView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        } else{
            binding.listView.layoutManager = gridLayoutManager
        }

        // The adapter is created before the first load and before a pull-to-refresh can start one.
        prepareListView()
        reloadData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }
}
