/*
 * Shows the stock lots available for one item in a swipe-to-refresh list, grouped by warehouse.
 * The item id is read from the navigation arguments when the view is created. Each load or
 * pull-to-refresh asks the API for that item's warehouses. The response is flattened into
 * warehouse header rows, each followed by its lot rows, and that list replaces the adapter's data.
 * The binding exists only between onCreateView and onDestroyView, so the asynchronous callback
 * checks it before touching any view.
 */
package com.aldatix.item.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.base.BaseFragment
import com.aldatix.binding.SwipeRefreshListBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.adapter.ItemLotsAdapter
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Warehouse
import com.aldatix.models.WarehouseLot

class ItemAvailableLotsFragment : BaseFragment() {

    private var _binding: SwipeRefreshListBinding? = null
    private lateinit var adapter: ItemLotsAdapter
    val args: ItemAvailableLotsFragmentArgs by navArgs()


    override fun getFragmentTag(): String = ItemAvailableLotsFragment::class.java.name


    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Stays empty when the arguments carry no selected item id, and then no request is ever made.
     */
    private var itemId = ""

    private val list = arrayListOf<WarehouseLot>()


    /**
     * This screen ignores activity results and basket updates.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onReceivedBasketUpdated() {

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_item_available_lots, container, false)
        _binding = SwipeRefreshListBinding.bind(v)

        setTitle(TranslationManager.translate("AvailableStocks"))
        // Must run before loadOrRefreshData, which reads itemId.
        args.params.selectedItemId?.let { itemId = it }


        binding.noResultView.tvText.setText(TranslationManager.translate("NoResults"))

        adapter = ItemLotsAdapter(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        loadOrRefreshData()

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadOrRefreshData()
            // With no item id, loadOrRefreshData does nothing, so the spinner started by the swipe
            // is stopped here. Otherwise the response callback stops it.
            if (itemId.isEmpty()) binding.swipeRefreshLayout.isRefreshing = false
        }

        return v
    }


    private fun loadOrRefreshData() {
        if (itemId.isNotEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = true
            // Built fresh for each request, so a response replaces the whole list instead of
            // appending to it.
            val newItems = arrayListOf<WarehouseLot>()
            apiRequest.getAvailableLots(itemId) { availableLots: List<Warehouse>?, errorMsg: String? ->
                // The view may already be gone when the response arrives
                if (context == null || _binding == null) {
                    return@getAvailableLots
                }
                binding.swipeRefreshLayout.isRefreshing = false

                // On error, loadData is never reached, so the list keeps whatever it showed
                // before.
                if (errorMsg != null) {
                    _dialogManager.showMessageWithButton(errorMsg, TranslationManager.translate("OK"), cancelable = true, canceledOnTouchOutside = true)
                    return@getAvailableLots
                }
                // A null result skips the loop and leaves newItems empty, which clears the list
                // and shows the no-result view.
                availableLots?.let {
                    for (warehouse in availableLots) {
                        // Header row of the warehouse, summing up the net quantity of its lots
                        val numOfLot = WarehouseLot(warehouseName = warehouse.name, viewType = 1)
                        newItems.add(numOfLot)
                        var totalNetQuantity = 0.0

                        warehouse.lots?.let {
                            for (itemBatch in it) {
                                // Lots without a net quantity add nothing to the header total.
                                itemBatch.netQuantity?.let { totalNetQuantity += it }
                                newItems.add(
                                    WarehouseLot(
                                        warehouse.name,
                                        itemBatch.expireDate,
                                        itemBatch.name,
                                        itemBatch.unitOfMeasure,
                                        itemBatch.quantity,
                                        itemBatch.reservedQuantity,
                                        itemBatch.netQuantity
                                    )
                                )
                                // Overwritten on each pass, so the header ends up with the last
                                // lot's unit of measure.
                                numOfLot.unitOfMeasure = itemBatch.unitOfMeasure
                            }
                        }

                        // For example, lots with net quantities 3.0, null and 2.5 give a header of
                        // 5.5. A warehouse with no lots gets a header of 0.0.
                        numOfLot.netQuantity = totalNetQuantity
                    }
                }

                adapter.loadData(newItems)

                if (newItems.size == 0) binding.noResultView.visibility = View.VISIBLE
                else binding.noResultView.visibility = View.GONE
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
