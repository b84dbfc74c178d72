/*
 * Shows the list of sent orders, loaded either for a date picked in the header filter or, when no
 * date is set, for the active customer. onViewCreated binds the views and picks a linear or grid
 * layout. onActivityCreated then builds the adapter, wires the filter and pull-to-refresh, and
 * starts the first fetch, so it relies on the views already being bound. Every fetch shares one
 * completion closure that stops the spinner and fills either the list or the info panel. Tapping
 * an order opens its details under a shortened id.
 */
package com.aldatix.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openPostedOrderDetails
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.utils.getCustomer
import com.aldatix.shared.utils.isAppTypeOne
import com.aldatix.shared.utils.isTablet
import com.aldatix.shared.utils.priceScale
import com.aldatix.shared.views.HeaderFilterLayout
import java.util.Date

class SentOrdersFragment : BaseFragment(), SentOrdersAdapter.OnOrderClickListener {
    private lateinit var listHeaderLayout: HeaderFilterLayout
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var layoutInfo: EdfComponentContentNoResult

    private lateinit var adapter: SentOrdersAdapter
    /**
     * Null means no date filter, so fetchOrders falls back to the active customer's orders; only
     * the header filter dialog sets it.
     */
    private var selectedDate: Date? = null
    private lateinit var activity: MainActivity

    companion object {
        @JvmStatic
        fun newInstance(): SentOrdersFragment {
            val fragment = SentOrdersFragment()
            val args = Bundle()
            args.putString("kFragmentTitle", TranslationManager.translate("SentOrders"))
            fragment.tabTitle = TranslationManager.translate("SentOrders")
            fragment.arguments = args
            return fragment
        }
    }

    override fun getFragmentTag(): String {
        return "SentOrdersFragment"
    }

    private fun fetchOrders() {
        AppAnalyticsTracker.trackAction("fetchOrders", pageName)
        // Without a network the spinner is stopped and the current list and visibility are left as
        // they are.
        if (!checkNetwork()) {
            swipeRefreshLayout.isRefreshing = false
            return
        }
        swipeRefreshLayout.isRefreshing = true
        // The list stays hidden until the completion shows it, which happens only in the branch
        // without an error description.
        recyclerView.visibility = View.GONE

        // A VolleyError goes to the session error listener whether or not a description also
        // arrives. A non-null description wins over any returned orders: it clears the list and
        // shows that text instead.
        val apiCompletion: (List<PostedHeader>?, String?, VolleyError?) -> Unit = { postedOrders, errorDescription, error ->
            swipeRefreshLayout.isRefreshing = false
            error?.let { conSessionErrorListener.onErrorResponse(it) }
            errorDescription?.let {
                adapter.orders = ArrayList()
                layoutInfo.tvText.text = it
                layoutInfo.visibility = View.VISIBLE
                listHeaderLayout.subTitleText = ""
            } ?: run {
                adapter.orders = postedOrders
                recyclerView.visibility = View.VISIBLE
                // A null result and an empty list are handled alike, showing the translated
                // no-orders message.
                if (postedOrders.isNullOrEmpty()) {
                    layoutInfo.visibility = View.VISIBLE
                    layoutInfo.tvText.text = TranslationManager.translate("YouDoNotHaveAnyOrders")
                    listHeaderLayout.subTitleText = ""
                } else {
                    layoutInfo.visibility = View.GONE
                    // For example, three orders give a subtitle of "3", two spaces, then the
                    // translated word for orders.
                    listHeaderLayout.subTitleText = "${adapter.orders?.size}  ${TranslationManager.translate("Orders")}"
                }
            }
        }

        selectedDate?.let {
            // With a date filter the title shows the date as day/month/year, and the orders for
            // that date are requested.
            listHeaderLayout.titleText = TranslationManager.translate("Filter") + " : " + WHFormatter.dateToString(it, "dd/MM/yyyy")
            apiRequest.getOrdersByDate(it, apiCompletion)
        } ?: run {
            // The subtitle is cleared before the customer request so an old count does not stay
            // visible while it loads.
            listHeaderLayout.subTitleText = ""
            listHeaderLayout.titleText = TranslationManager.translate("Filter") + " : " + TranslationManager.translate("ActiveCustomer")
            apiRequest.getOrdersByCustomer(getCustomer().id, apiCompletion)
        }
    }

    private fun prepareRecyclerView() {
        recyclerView.adapter = adapter
        adapter.delegate = this
    }

    override fun onOrderClicked(order: PostedHeader) {
        AppAnalyticsTracker.trackAction("onSelectedOrder", pageName)
        // Shortened id with a leading '#'; the full id is used when it cannot be shortened
        val invoiceId = try {
            order.postedHeaderId!!.substring(0, 10).let { "#$it" }
        } catch (exception: Exception) {
            order.postedHeaderId
        }
        openPostedOrderDetails(order, invoiceId)
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before prepareRecyclerView and fetchOrders below, since both use
        // it.
        adapter = SentOrdersAdapter(realm)
        listHeaderLayout.setFilterDialogListener(_dialogManager,
            { selectedDate },  {
                selectedDate = it
                AppAnalyticsTracker.trackAction("filterButtonPressed", pageName)
                fetchOrders()
            }
        )
        swipeRefreshLayout.setOnRefreshListener {
            this.fetchOrders()
        }
        prepareRecyclerView()
        fetchOrders()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_orders_sent, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated() {
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet {  }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the fragment is hosted by any activity other than MainActivity.
        activity = lifecycleActivity as MainActivity
        listHeaderLayout = view.findViewById(R.id.listHeaderLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        layoutInfo = view.findViewById(R.id.layoutInfo)
        // The grid uses priceScale columns but is attached only on tablets; phones get a
        // single-column linear list.
        gridLayoutManager = GridLayoutManager(activity, priceScale)
        if (!isTablet()){
            recyclerView.layoutManager = LinearLayoutManager(context)
        }else{
            recyclerView.layoutManager = gridLayoutManager
        }
        // Where the app type is not type one the header is hidden, so the date filter cannot be
        // used and fetches always go by customer.
        if (!isAppTypeOne())
            listHeaderLayout.visibility = View.GONE
    }
}
