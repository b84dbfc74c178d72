/*
 * Shows a customer's open or closed invoices in a pull-to-refresh list, with a footer summing
 * gross and remaining amounts. newInstance puts the Type into the arguments, and onCreate reads it
 * back. onViewCreated sets up the views and an empty adapter, then fetches, and each swipe fetches
 * again. The fetch callback does one of three things: it fills the adapter through
 * reloadAdapterData, shows the empty-state panel, or shows a server-supplied title in place of the
 * list. Binding exists only between onCreateView and onDestroyView, so late callbacks must check
 * _binding first.
 */
package com.aldatix.invoice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.binding.ListWithRefreshBinding
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openPostedOrderDetails
import com.aldatix.models.PostedHeader
import com.aldatix.shared.activities.PdfViewerActivity
import com.aldatix.shared.utils.AppUtils
import java.math.BigDecimal

class InvoicesFragment : BaseFragment(), InvoicesAdapter.Delegate {

    /**
     * value is the number passed to getInvoices as the invoice filter: Open sends 1 and Closed
     * sends 2.
     */
    enum class Type(val value: Int) {
        Open(1),
        Closed(2)
    }

    companion object {
        const val Tag = "InvoicesFragment"

        @JvmStatic
        fun newInstance(type: Type): InvoicesFragment {
            val fragment = InvoicesFragment()

            val bundle = Bundle()
            // onCreate casts this value straight to a non-null Type, so the fragment has to be
            // built through newInstance.
            bundle.putSerializable("type", type)
            bundle.putString("kFragmentTitle", if (type == Type.Open) TranslationManager.translate("Open") else TranslationManager.translate("Closed"))
            fragment.arguments = bundle
            fragment.tabTitle = if (type == Type.Open) TranslationManager.translate("Open") else TranslationManager.translate("Closed")

            return fragment
        }
    }

    // Views

    private val binding get() = _binding!!
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: ListWithRefreshBinding? = null

    // Objects

    private var type = Type.Open
    private lateinit var adapter: InvoicesAdapter

    // Private

    private fun initializeViews() {
        binding.listHeaderLayout.titleText = ""
        binding.listHeaderLayout.actionButton.visibility = View.GONE
        binding.layoutInfo.tvText.text = TranslationManager.translate("YouDoNotHaveAnyInvoice")

        // The grid manager is built every time but attached only on tablets; phones get a
        // single-column linear list.
        gridLayoutManager = GridLayoutManager(lifecycleActivity, AppUtils.priceScale)
        if (!(AppUtils.isTablet())) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            binding.recyclerView.layoutManager = gridLayoutManager
        }

        binding.edfActionLayout.updateTexts(TranslationManager.translate("Total"), TranslationManager.translate("RemainingAmount"), null, null, null, null)
    }

    private fun prepareRecyclerView() {
        adapter = InvoicesAdapter(requireContext())
        adapter.delegate = this
        binding.recyclerView.adapter = adapter

        // Starting with null headers gives an empty list and zero footer totals until the first
        // fetch returns.
        reloadAdapterData(null)
    }

    private fun fetchInvoices() {
        // Without a network connection, the current list stays as it is and the spinner stops.
        if (!checkNetwork()) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }

        // The list stays hidden while loading, and each result branch below decides what becomes
        // visible.
        binding.recyclerView.visibility = View.GONE

        binding.swipeRefreshLayout.isRefreshing = true
        binding.edfActionLayout.visibility = View.GONE

        // A response that arrives after the fragment has lost its context or its view returns
        // early, before any binding access.
        apiRequest.getInvoices(AppUtils.getCustomer().id, type.value) { list, title, error ->
            if (this.context == null || _binding == null) return@getInvoices

            binding.swipeRefreshLayout.isRefreshing = false

            error?.let { conSessionErrorListener.onErrorResponse(it) }

            // A non-null title means the server sent a message instead of invoices. That message
            // replaces the whole refreshable list and the empty-state text.
            if (title == null) {
                if (list.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.edfActionLayout.visibility = View.GONE
                    binding.layoutInfo.visibility = View.VISIBLE
                    return@getInvoices
                }

                binding.recyclerView.visibility = View.VISIBLE
                binding.layoutInfo.visibility = View.GONE
                binding.edfActionLayout.visibility = View.VISIBLE
                // reloadAdapterData may hide the footer again, for Closed invoices or when prices
                // are hidden, overriding the VISIBLE set just above.
                reloadAdapterData(list)

                binding.recyclerView.visibility = View.VISIBLE
                return@getInvoices
            }

            binding.listHeaderLayout.titleText = title
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.layoutInfo.visibility = View.VISIBLE
            binding.layoutInfo.tvText.text = title
        }
    }

    private fun reloadAdapterData(headers: List<PostedHeader>?) {
        // Footer
        when (type) {
            // The footer is shown only for Open invoices, and only when the current user may see
            // prices.
            Type.Open -> binding.edfActionLayout.visibility = if ((AppUtils.currentUser.showPrices)) View.VISIBLE else View.GONE
            Type.Closed -> binding.edfActionLayout.visibility = View.GONE
        }
        // Sums in BigDecimal before converting to Double. For example, gross amounts 100.50 and
        // 20.25 give 120.75. Null headers give 0.0.
        binding.edfActionLayout.leftDescription = AppUtils.getMoney(headers?.fold(BigDecimal.ZERO, { acc, header -> acc.plus(header.grossAmount) })?.toDouble() ?: 0.0)
        binding.edfActionLayout.rightDescription = AppUtils.getMoney(headers?.fold(BigDecimal.ZERO, { acc, header -> acc.plus(header.remainingAmount) })?.toDouble() ?: 0.0)

        // Reload data
        binding.listHeaderLayout.visibility = View.GONE
        adapter.invoices = headers
    }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = arguments?.getSerializable("type") as Type
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_invoices, container, false)

        _binding = ListWithRefreshBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onResume() {
        super.onResume()

        prepareListByTablet {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views
        initializeViews()

        // Objects
        prepareRecyclerView()

        // Callback
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchInvoices()
        }

        // Fetch
        fetchInvoices()
    }

    // InvoicesAdapter.Delegate

    override fun onReceivedBasketUpdated() {
        // Recomputes the footer totals from the list the adapter already holds, without a new
        // fetch.
        reloadAdapterData(adapter.invoices)
    }

    override fun onInvoiceSelected(invoice: PostedHeader) {
        // The second argument is the first 10 characters of postedHeaderId: "ABCDEFGHIJKL" gives
        // "ABCDEFGHIJ". A shorter or null id makes substring or !! throw, and the catch passes the
        // id unchanged ("ABC" stays "ABC").
        openPostedOrderDetails(invoice, try { invoice.postedHeaderId!!.substring(0, 10) } catch (e: Exception) {invoice.postedHeaderId})
    }

    override fun onDownloadPdfButtonPressed(invoice: PostedHeader) {
        AppAnalyticsTracker.trackAction("downloadPdfButtonPressed", pageName)
        (lifecycleActivity as? MainActivity)?.let {
            PdfViewerActivity.Launcher.start(invoice, it)
        }
    }

    // BaseFragment

    override fun getFragmentTag(): String {
        return Tag
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

}
