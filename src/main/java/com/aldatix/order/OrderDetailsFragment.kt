/*
 * Shows the lines of one posted order or invoice in a list with pull-to-refresh, a total-amount
 * row and a no-result view. onCreate takes the header from the navigation args, onCreateView
 * creates the view binding, and onActivityCreated builds the adapter and starts the fetch, so the
 * header and binding must exist before the first request. One completion callback serves both the
 * order request and the invoice request, and it touches views only while the binding is alive. The
 * app bar's more button can import the shown lines into the basket, and tapping a line opens its
 * item only if that item is stored in Realm.
 */
package com.aldatix.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.aldatix.base.BaseFragment
import com.aldatix.binding.OrderAmountListBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openOrderDetailItem
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.PostedHeader
import com.aldatix.models.PostedHeaderDocumentType
import com.aldatix.models.PostedLine
import com.aldatix.shared.utils.AppUtils2

/**
 * Registers itself as the adapter's delegate so it receives line taps and basket-update notices.
 */
class OrderDetailsFragment : BaseFragment(), OrderDetailsAdapter.OrderLineDelegate {
    companion object {
        const val Tag = "OrderDetailsFragment"

        @JvmStatic
        fun newInstance(header: PostedHeader, title: String): OrderDetailsFragment {
            val orderDetailsFragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putString("kFragmentTitle", title)
            // The header and title are packed in a Direction under "params", and the title is also
            // stored as a plain string.
            bundle.putParcelable("params", Direction().also {
                it.postedHeader = header
                it.title = title
            })
            orderDetailsFragment.arguments = bundle
            return orderDetailsFragment
        }
    }

    private var _binding: OrderAmountListBinding? = null
    /**
     * This is usable only between onCreateView and onDestroyView, because outside that window
     * _binding is null and the !! throws.
     */
    private val binding get() = _binding!!
    lateinit var adapter: OrderDetailsAdapter
    lateinit var header: PostedHeader
    /**
     * This is filled in onViewCreated, and its size decides in onResume whether the more button is
     * visible.
     */
    private var moreOptionList = ArrayList<ListData>()
    override fun getFragmentTag(): String {
        return "OrderDetailsFragment"
    }

    val args: OrderDetailsFragmentArgs by navArgs()

    private fun prepareRecyclerView() {
        // The adapter gets true for orders and false for every other document type.
        adapter = OrderDetailsAdapter(header.postedHeaderDocumentType == PostedHeaderDocumentType.TypeOrder, realm)
        adapter.delegate = this

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun reloadData() {
        // The list and the amount row stay hidden while loading, and the completion decides which
        // of them reappear.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.amountDetailsView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE

        // The response can arrive after the fragment is detached, so views are touched only while
        // a context and the view binding are still present.
        val completion = { list: List<PostedLine>?, errorMessage: String?, error: VolleyError? ->
            if (context != null && _binding != null) {
                binding.swipeRefreshLayout.isRefreshing = false
                if (error != null) {
                    // The VolleyError goes to the session error listener, and errorMessage is
                    // still handled on its own below.
                    conSessionErrorListener.onErrorResponse(error)
                }
                if (errorMessage != null) {
                    binding.noResultView.tvText.text = errorMessage
                    binding.noResultView.visibility = View.VISIBLE
                    _dialogManager.showMessageWithButton(errorMessage, TranslationManager.translate("OK"), true, true)
                } else {
                    // The amount row stays hidden until the lines are known to be non-empty.
                    binding.amountDetailsView.visibility = View.GONE

                    val amountStr = AppUtils2.formatPrice(
                        header.amount
                    )

                    binding.amountDetailsView.leftDescription = amountStr

                    // If list is null, the let block below is skipped, so the spinner stops with
                    // the list and the amount row still hidden.
                    adapter.lines = list

                    adapter.lines?.let { lines ->
                        if (lines.isEmpty()) {
                            binding.amountDetailsView.visibility = View.GONE
                            binding.noResultView.visibility = View.VISIBLE
                            binding.noResultView.tvText.text = TranslationManager.translate("NoResult")
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.amountDetailsView.visibility = View.VISIBLE
                            binding.noResultView.visibility = View.GONE
                        }
                    }
                }
            }

            Unit
        }
        // Orders are fetched by customer and header id, and invoices also send header.type.
        if (header.postedHeaderDocumentType == PostedHeaderDocumentType.TypeOrder) {
            apiRequest.getOrderDetails(header.customerId, header.postedHeaderId, completion)
        } else {
            apiRequest.getInvoiceDetails(
                header.customerId,
                header.postedHeaderId,
                header.type,
                completion
            )
        }
    }

    //fragment lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter must exist before reloadData, because the completion writes adapter.lines.
        prepareRecyclerView()

        reloadData()
        // Each pull starts a new request, and every response that arrives overwrites
        // adapter.lines.
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the args lack a posted header, the lateinit header stays unset and the first later
        // access throws UninitializedPropertyAccessException.
        args.params?.postedHeader?.let { header = it }
        args.params?.title?.let { setTitle(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_order_details, container, false)
        _binding = OrderAmountListBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes late responses skip their view updates.
        _binding = null
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    //adapter delegate
    override fun onLinePressed(postedLine: PostedLine) {
        // A tap on a line whose item is not stored in Realm does nothing.
        val item = realm.where(Item::class.java).equalTo("id", postedLine.itemId).findFirst()
        if (item != null) {
            openOrderDetailItem(postedLine.itemId)
        }
    }

    override fun onPause() {
        super.onPause()
        // The more button is hidden on pause so it does not stay visible on the app bar after this
        // screen loses focus.
        getAppBar()?.moreButton?.visibility = View.GONE
    }

    override fun onReceivedBasketUpdated() {
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val size = moreOptionList.size
        // For example, with the import setting off the list has size 0, so the button is hidden.
        getAppBar()?.moreButton?.visibility = if (size == 0) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //apply translations

        binding.noResultView.tvText.text = TranslationManager.translate("NoResults")
        getAppBar()?.layoutDivider?.visibility = View.VISIBLE
        binding.amountDetailsView.updateTexts(TranslationManager.translate("TotalNoTax"), null, null, null, null, null)

        _dialogManager = DialogManager(requireContext())
        // Clearing first prevents a duplicate ImportProducts entry when the view is created again.
        moreOptionList.clear()
        if (AppUtils2.getAppSetting().importProductsFromPastOrdersEnabled) {
            moreOptionList.add(ListData(TranslationManager.translate("ImportProducts"), "ImportProducts"))
        }
        getAppBar()?.moreButton?.setOnClickListener {
            _dialogManager.showSingleSelectDialog(
                TranslationManager.translate("More"), moreOptionList, null, null, false, true
            ) { selectionItem ->
                if (selectionItem!!.selectionCode == "ImportProducts") {
                    // Before the first response arrives lines is null, so choosing the import
                    // option does nothing.
                    adapter.lines?.let {
                        BasketManager.importProducts(
                            it,
                            object : BasketCallback {
                                override fun onSuccess(message: String?) {
                                    // On phones, a successful import switches the bottom
                                    // navigation to the basket tab, while tablets stay on this
                                    // screen.
                                    if (!AppUtils2.isTablet()) {
                                        mainActivity?.navView?.let { navView ->
                                            navView.selectedItemId =
                                                navView.menu.findItem(
                                                    R.id.navigation_basket
                                                ).itemId
                                        }
                                    }
                                }

                                // The failure's message is shown in a dismissible dialog with an
                                // OK button.
                                override fun onFailure(failure: BasketManager.Error) {
                                    _dialogManager.showMessageWithButton(
                                        failure.message,
                                        TranslationManager.translate("OK"),
                                        true,
                                        true
                                    )
                                }
                            })
                    }
                }
            }
        }
    }
}
