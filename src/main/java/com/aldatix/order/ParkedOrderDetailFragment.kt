/*
 * Shows one parked order: it loads the order's sales header from the local Realm database using
 * the id in the navigation arguments, fetches its lines through apiRequest, lists them and shows a
 * total without tax. The Continue action checks the customer and may ask for confirmation when
 * that customer is blocked. It then goes through validateCustomer and continueParkedOrder, which
 * call the server to continue the order only when the relevant basket has no lines, and finally
 * leave this screen for the basket or for customer selection. The firstOpening flag, cleared in
 * onPause, limits the fetch and the toast to the first time the view is built.
 */
package com.aldatix.order

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.base.BaseFragment
import com.aldatix.binding.OrderAmountListScreenBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openParkedOrderItem
import com.aldatix.models.Customer
import com.aldatix.models.Direction
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

class ParkedOrderDetailFragment : BaseFragment(), ParkedOrderLinesAdapter.ItemAreaClickListener  {

    // args
    val args: ParkedOrderDetailFragmentArgs by navArgs()

    /**
     * Set in onCreateView from the navigation params. continueParkedOrder also sends it to the
     * server, so it must be set before Continue can be used.
     */
    private var salesHeaderId: String? = ""
    /**
     * Stays true until the first onPause, so a view rebuilt from the back stack skips the fetch
     * and the toast.
     */
    private var firstOpening = true

    // binding
    private lateinit var binding: OrderAmountListScreenBinding
    /**
     * Created in onCreateView. loadOrRefreshData calls into it, so a fetch must not start before
     * the adapter exists.
     */
    private lateinit var adapter: ParkedOrderLinesAdapter

    // local data
    private val parkedOrderLines =  ArrayList<SalesLine>()


    override fun getFragmentTag(): String =
        "ParkedOrderDetailFragment"

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onReceivedBasketUpdated() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_parked_order_detail, container, false)
        binding = OrderAmountListScreenBinding.bind(view)

        this.salesHeaderId = this.args.params.salesHeaderId
        setTitle(this.args.params.title)

        // With no id there is nothing to load, so the screen pops itself and returns the inflated
        // view without wiring any listeners.
        if (this.salesHeaderId.isNullOrEmpty()) {
            findNavController().popBackStack()
            return view
        }
        val salesHeader = realm.where(SalesHeader::class.java)
            .equalTo("id", this.salesHeaderId)
            .findFirst()


        // A header missing from Realm, or one whose lines are null, also closes the screen before
        // anything reads it.
        if (salesHeader?.lines == null) {
            findNavController().popBackStack()
            return view
        }
        // Replaces the title taken from args with the first ten characters of the header id.
        setTitle("#${salesHeader!!.id.substring(0,10)}")

        salesHeader.lines!!.forEach { sLine->
            var actualAmount=0.0
            val preLine = realm.where(PreOrderCampaignLine::class.java)
                .equalTo("lineNo", sLine.preOrderCampaignLineNo)
                .and()
                .equalTo("headerNo", sLine.preOrderCampaignNo)
                .findFirst()

            actualAmount = if (preLine==null) {
                sLine.actualPrice * sLine.quantity
            } else {
                preLine.price * sLine.quantity
            }
        }

        // amount
        binding.amountDetailsView.updateTexts(
            TranslationManager.translate("TotalNoTax"),
            null,
            AppUtils.getMoney(salesHeader.amount),
            null,
            TranslationManager.translate("Continue"),
            null
        )

        binding.amountDetailsView.setActionHandlers(object: EdfActionLayout.ActionHandlers {
            override fun onPrimaryClick() {
                super.onPrimaryClick()

                // The customer is reloaded at click time, so a customer deleted after the screen
                // opened is still caught here.
                val customer = Customer.getCustomer(realm,salesHeader.customerId)
                if (customer==null  || customer.isDeleted) {
                    _dialogManager.showMessageWithButton(TranslationManager.translate("CustomerInactive"), TranslationManager.translate("OK"))
                    return
                }

                val basketCustId = AppUtils.selectedCustomer?.id
                // The block prompts apply only when the basket already belongs to this order's
                // customer; any other case goes straight to validateCustomer.
                if (basketCustId?.contentEquals(salesHeader.customerId ?: "") == true) {
                    var message: String? = null
                    // A blockStatus of 1 picks the blocked-to-ship question and 2 the
                    // blocked-to-invoice one. Any other value skips the confirmation.
                    if (customer.blockStatus == 1) {
                        message = TranslationManager.translate("CustomerIsBlockedToShipAreYouSure")
                    } else if (customer.blockStatus == 2) {
                        message = TranslationManager.translate("CustomerIsBlockedToInvoiceAreYouSure")
                    }

                    if (message!= null) {
                        _dialogManager.showMessageDialog(TranslationManager.translate("ParkedOrders"),
                            message,
                            TranslationManager.translate("Yes"),
                            true,
                            false,
                            object : DialogManager.ConfirmListener {
                                override fun onConfirm() {
                                    super.onConfirm()
                                    validateCustomer(salesHeader)
                                }
                            }
                        )
                    } else {
                        validateCustomer(salesHeader)
                    }
                } else {
                    validateCustomer(salesHeader)
                }
            }
        })

        // table view
        val sortedLines = parkedOrderLines.sortedBy { it.lineNo }
        // Built from parkedOrderLines as they stand. The list is empty on first creation and holds
        // the last fetched lines when the view is rebuilt without a new fetch.
        this.adapter = ParkedOrderLinesAdapter(realm,sortedLines,requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.adapter = adapter
        // Only the first view creation fetches automatically. Later rebuilds rely on the retained
        // lines or on a swipe refresh.
        if (firstOpening) {
            loadOrRefreshData(this.salesHeaderId!!, salesHeader)
        }


        binding.swipeRefreshLayout.setOnRefreshListener {
            loadOrRefreshData(this.salesHeaderId!!, salesHeader)
        }
        // Makes item-area taps arrive in onClickItemArea.
        adapter.delegate = this


        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(salesHeaderId:String): ParkedOrderDetailFragment? = ParkedOrderDetailFragment().apply {
            this.arguments = Bundle().apply {
                putString("kFragmentTitle", TranslationManager.translate("ParkedOrders"))
                putParcelable("params", Direction().also {
                    it.salesHeaderId = salesHeaderId
                    it.title = TranslationManager.translate("ParkedOrders")
                })
            }
        }
    }

    fun changeBasketParkStatus(salesHeader:SalesHeader) {
        BasketManager.continueOrder(salesHeader)
    }

    /**
     * Checks the basket header passed in, not the parked order. The server is asked to continue
     * only when that basket has zero lines; otherwise the user is told to empty the basket and
     * basketSizeErrorHandler runs.
     */
    private fun continueParkedOrder(salesHeader: SalesHeader?,continueHandler: () -> Unit,basketSizeErrorHandler: () -> Unit) {

        // A null header or null lines return silently, and neither handler runs.
        if (salesHeader==null) { return }

        if (salesHeader.lines == null) { return }

        if (salesHeader.lines!!.size == 0) {
            _dialogManager.showMessageDialog(
                TranslationManager.translate("Basket"),
                TranslationManager.translate("AreYouSureWantToContinue"),
                TranslationManager.translate("Yes"),
                true,
                false,
                object : DialogManager.ConfirmListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        dialogManager.hideDialog()
                        // Sends this screen's parked order id, not the id of the basket header
                        // checked above.
                        apiRequest.continueParkedOrder(this@ParkedOrderDetailFragment.salesHeaderId!!, { errorMessage ->
                            if (errorMessage != null) {
                                _dialogManager.showMessageWithButton(
                                    errorMessage,
                                    TranslationManager.translate("OK"),
                                    true,
                                    true
                                )
                            } else {
                                // continueHandler runs only when the server reports no error
                                // message.
                                dialogManager.hideLoading()
                                continueHandler()
                            }
                        })
                    }
                }
            )

        } else {
            _dialogManager.showMessageWithButton(
                TranslationManager.translate("EmptyBasketToContinue"),
                TranslationManager.translate("Close")
            )
            // Runs right after the message is shown, without waiting for it to be dismissed.
            basketSizeErrorHandler()

        }

    }

    /**
     * Picks which basket must be empty. If the basket belongs to a different customer (or none)
     * and isAppTypeOne holds, that customer's own basket is checked and the flow ends in customer
     * selection; otherwise the current basket is checked and the flow ends at the basket.
     */
    fun validateCustomer(salesHeader: SalesHeader) {

        val basketCustId = AppUtils.selectedCustomer?.id

        if (basketCustId?.contentEquals(salesHeader.customerId) != true  && AppUtils.isAppTypeOne()) {
            val activityContext = this.context  ?: return
            val customerId = salesHeader.customerId ?: return

            // On success the customer is selected, the order's basket state changes, and customer
            // selection opens. If that customer's basket has lines, the screen still switches
            // customer but leaves the order as it is.
            continueParkedOrder(BasketManager.getSelectedCustomerSalesHeader(customerId), {
                // basket empty
                KotlinUtils.controlSelectedCustomer(
                    activityContext,
                    realm,
                    customerId,
                    {
                        findNavController().popBackStack()

                        changeBasketParkStatus(salesHeader)
                        lifecycleActivity?.let { activity -> CustomerSelectionActivity.startForCustomerSelection(activity,customerId) }

                    },
                    { })
            }, { KotlinUtils.controlSelectedCustomer(
                activityContext,
                realm,
                customerId,
                {
                    findNavController().popBackStack()

                    lifecycleActivity?.let { activity -> CustomerSelectionActivity.startForCustomerSelection(activity,customerId) }
                },
                { })
            })
        } else {
            // The success and non-empty-basket handlers navigate the same way. Only the success
            // handler also calls changeBasketParkStatus first.
            continueParkedOrder(BasketManager.salesHeader, {
                // basket empty
                changeBasketParkStatus(salesHeader)
                // Phones pop back and switch the bottom navigation to the basket tab. Tablets only
                // pop back.
                if (!AppUtils.isTablet()) {
                    findNavController().popBackStack()
                    (requireActivity().findViewById<View>(R.id.nav_view) as BottomNavigationView).selectedItemId =
                        R.id.navigation_basket
                } else {
                    findNavController().popBackStack()
                }
            }, {
                if (!AppUtils.isTablet()) {
                    findNavController().popBackStack()
                    (requireActivity().findViewById<View>(R.id.nav_view) as BottomNavigationView).selectedItemId =
                        R.id.navigation_basket
                } else {
                    findNavController().popBackStack()
                }
            })
        }
    }

    /**
     * Hides the amount and list, fetches the lines, and then rebuilds the filtered list and the
     * total from salesHeader.lines.
     */
    private fun loadOrRefreshData(salesHeaderId:String, salesHeader:SalesHeader) {
        binding.swipeRefreshLayout.isRefreshing = true
        // The amount and list stay hidden until the fetch finishes.
        binding.amountDetailsView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        apiRequest.getParkedOrderLines(realm,salesHeaderId,{ errorMessage ->
            if (errorMessage != null) {
                _dialogManager.showMessageWithButton(errorMessage,
                    TranslationManager.translate("OK"),
                    true,
                    true
                )
                // On error the views are shown again with their previous content, and the refresh
                // spinner stops.
                binding.recyclerView.visibility = View.VISIBLE
                binding.amountDetailsView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.isRefreshing = false
                return@getParkedOrderLines
            }

            // Cleared first so a refresh does not duplicate lines.
            parkedOrderLines.clear()
            salesHeader.lines?.forEach {sl ->
                Log.d("test_log", "** ${sl.lineNo}")
                if (sl.parentLineNo != 0) {
                    if(parkedOrderLines.find { fl -> fl.lineNo == sl.parentLineNo }!=null) {
                        parkedOrderLines.add(sl)
                    }
                } else {
                    parkedOrderLines.add(sl)
                }
            }
            Log.d("test_log", "**************")
            // Sorting by lineNo gives display order regardless of the order in which the filter
            // kept the lines.
            val sortedLines = this.parkedOrderLines.sortedBy { it.lineNo }
            this.adapter.loadOrRefreshData(sortedLines)
            binding.recyclerView.visibility = View.VISIBLE

            var totalAmountWithoutTax = 0.0
            // The total uses every line, including children the filter dropped from the list.
            salesHeader.lines!!.forEach { sLine->
                var actualAmount = 0.0
                val preLine = realm.where(PreOrderCampaignLine::class.java)
                    .equalTo("lineNo", sLine.preOrderCampaignLineNo)
                    .and()
                    .equalTo("headerNo", sLine.preOrderCampaignNo)
                    .findFirst()

                // A matching pre-order campaign line overrides the line's own price. For example,
                // quantity 3 at actualPrice 2.5 gives 7.5, but a campaign price of 2.0 gives 6.0.
                actualAmount = if (preLine==null) {
                    sLine.actualPrice * sLine.quantity
                } else {
                    preLine.price * sLine.quantity
                }
                totalAmountWithoutTax += actualAmount
            }
            // Replaces the stored header amount shown in onCreateView with this recomputed total.
            binding.amountDetailsView.leftDescription = AppUtils.getMoney(totalAmountWithoutTax)
            binding.amountDetailsView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.isRefreshing = false
        })
    }

    override fun onClickItemArea(itemId: String, unitOfMeasureCode: String) {
        this.openParkedOrderItem(itemId,unitOfMeasureCode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shown only while firstOpening is still true, that is, before the fragment has ever
        // paused.
        if (firstOpening) {
            _dialogManager.showToast(TranslationManager.translate("ItemsMayUpdated"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAppBar()?.layoutDivider?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // From here on, view rebuilds reuse parkedOrderLines and do not fetch or show the toast.
        firstOpening = false
    }
}
