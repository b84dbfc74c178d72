/*
 * Shows the basket as a list of sales lines from BasketManager, with a total amount, a title, an
 * empty state and an app-bar "more" menu. onCreateView binds the layout, builds the menu and the
 * primary action, and then sets up the adapter. reloadBasketUI refreshes the whole screen from
 * BasketManager on resume and whenever the basket changes. The menu leads to merging, archiving
 * all lines, or printing, where HTML from the sales header is loaded into an off-screen WebView
 * and printed or saved as PDF once the page finishes. Activity results with request code 17 open
 * an under-cost reason dialog.
 */
package com.aldatix.basket

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.binding.FragmentBasketBinding
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.BasketOperationsActivity
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openBasketItem
import com.aldatix.managers.openSalesLineDetail
import com.aldatix.models.ListData
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils2
import printing.pdf.PdfDocumentPrinter

/**
 * Acts as the adapter's LineActionListener, so delete, line and item presses from list rows arrive
 * here.
 */
class BasketFragment : BaseFragment(), SalesLinesAdapter.LineActionListener {
    private var _binding: FragmentBasketBinding? = null
    private var adapter: SalesLinesAdapter? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Menu entries pair a translated label with the selection code that the dialog callback
     * switches on; an empty list keeps the more button hidden.
     */
    private var moreList: ArrayList<ListData> = ArrayList()
    // Keeps the print WebView reachable until its page has loaded and printing has started.
    private var printWebView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_basket, container, false)
        // The binding must be set before prepareUIElements, which writes to the binding's views.
        _binding = FragmentBasketBinding.bind(rootView)
        prepareUIElements()
        binding.actionLayout.setActionHandlers(object : EdfActionLayout.ActionHandlers {
            override fun onPrimaryClick() {
                super.onPrimaryClick()
                if (AppUtils2.getAppSetting().recommendationEngineEnabled) {
                    startActivity(
                        Intent(lifecycleActivity, HaveYouSeenTheseActivity::class.java)
                    )
                } else {
                    val intent = Intent(lifecycleActivity, BasketOperationsActivity::class.java)
                    // The title counts raw sales lines, so 5 pieces spread over 3 lines gives "5
                    // Piece (3 Items)" with the translated words; reloadBasketUI instead counts
                    // distinct items.
                    intent.putExtra(
                        "appBarTitle",
                        "${BasketManager.getTotalQuantityOfBasket()} ${TranslationManager.translate("Piece")} (${BasketManager.salesLines.size} ${TranslationManager.translate("Items")})")
                    startActivity(intent)
                }
            }
        })
        // Must run before any reloadBasketUI call, because that method dereferences the adapter
        // with !!.
        prepareRecyclerView()
        return rootView
    }

    override fun onReceivedBasketUpdated() {
        reloadBasketUI()
        adapter?.let {
            val lastLine = it.itemCount
            // Scrolls only when there are more than two rows, so with 5 rows it goes to position
            // 4; post waits until the list has laid out.
            if (lastLine > 2)
                binding.salesLinesRecyclerView.post { binding.salesLinesRecyclerView.smoothScrollToPosition(lastLine - 1) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Throws if the host provides no app bar.
        getAppBar()!!.layoutDivider.visibility = View.VISIBLE
        if (moreList.size == 0) {
            getAppBar()?.moreButton?.visibility = View.GONE
        } else {
            getAppBar()?.moreButton?.visibility = View.VISIBLE
        }
        // Refreshes on every return to the screen, because the basket may have changed in other
        // activities.
        reloadBasketUI()
    }

    override fun onStop() {
        super.onStop()
        // The more button is hidden when the fragment stops, and onResume shows it again if the
        // menu has entries.
        getAppBar()!!.moreButton.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDeletePressed(salesLine: SalesLine) {
        BasketManager.deleteLine(salesLine, null)
    }

    private fun prepareRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.salesLinesRecyclerView.layoutManager = linearLayoutManager
        // realm comes from BaseFragment, and the adapter reads lines through it.
        adapter = SalesLinesAdapter(requireActivity(), realm)
        adapter?.delegate = this
        (binding.salesLinesRecyclerView).adapter = adapter
        adapter?.let {
            val lastLine = it.itemCount
            // Any exception from the deferred scroll is swallowed, so a failed jump leaves the
            // list at the top.
            if (lastLine > 2) binding.salesLinesRecyclerView.post { try {
                binding.salesLinesRecyclerView.scrollToPosition(lastLine - 1)
            } catch (e: Exception) {
                // Ignored
            } }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reloadBasketUI() {
        // This is a line count, not a quantity; zero switches the screen to its empty state.
        val totalSalesQuantity = BasketManager.salesLines.size
        binding.actionLayout.leftDescription = AppUtils2.formatCurrencyPrice(BasketManager.salesHeader.amount)
        adapter!!.notifyDataSetChanged()
        // Lines for the same item count once, so lines for items A, A and B show "2 Items".
        val distinctSalesLines = BasketManager.salesLines.distinctBy { it.item.id }
        val totalLineCount = distinctSalesLines.count()
        val totalQuantityOfBasket = BasketManager.getTotalQuantityOfBasket()
        setTitle(
            "$totalQuantityOfBasket ${TranslationManager.translate("Piece")} (${totalLineCount} ${TranslationManager.translate("Items")})"
        )
        // An empty basket hides the list, the action bar and the more button, shows the empty view
        // and returns early.
        if (totalSalesQuantity == 0) {
            binding.salesLinesRecyclerView.visibility = View.GONE
            binding.actionLayout.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            getAppBar()!!.moreButton.visibility = View.GONE
            return
        }
        if (moreList.size == 0) {
            getAppBar()!!.moreButton.visibility = View.GONE
        } else {
            getAppBar()!!.moreButton.visibility = View.VISIBLE
        }
        binding.actionLayout.visibility = View.VISIBLE
        binding.salesLinesRecyclerView.visibility = View.VISIBLE
        if (BasketManager.salesLines.size == 0) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLinePressed(salesLine: SalesLine) {
        // Realm objects become invalid once deleted, so a stale row press does nothing.
        if (salesLine.isValid) openSalesLineDetail(salesLine)
    }

    @SuppressLint("SetTextI18n")
    private fun prepareUIElements() {
        binding.emptyView.tvText.text = TranslationManager.translate("ThereAreNoItemsInYourCart")
        getAppBar()!!.moreButton.visibility = View.VISIBLE
        binding.actionLayout.updateTexts(
            TranslationManager.translate("TotalNoTax"),
            null,
            "",
            null,
            TranslationManager.translate("Apply"),
            "")
        // Clearing first stops a recreated view from adding duplicate entries.
        moreList.clear()
        moreList.add(ListData(TranslationManager.translate("MergeLines"), "MergeLines"))
        if (AppUtils2.getAppSetting().debugEnabled) {
            // Offered only when debug is enabled in the app settings.
            moreList.add(ListData(TranslationManager.translate("RemoveAll"), "RemoveAll"))
        }
        val isCommisionDocumentPrintAllowed = AppUtils2.getAppSetting().commisionDocumentPrintAllowed
        if (isCommisionDocumentPrintAllowed) {
            moreList.add(ListData(TranslationManager.translate("Print"), "Print"))
            // The label adds the app currency in parentheses after "Print", and the code
            // "PrintWithPrice" asks for prices in the document.
            moreList.add(ListData("${TranslationManager.translate("Print")}(${AppUtils2.getAppSetting().applicationCurrency})", "PrintWithPrice"))
        }
        if (moreList.isEmpty()) {
            getAppBar()!!.moreButton.visibility = View.GONE
        }
        getAppBar()!!.moreButton.setOnClickListener {
            // The callback assumes a non-null selection and runs the action matching the entry's
            // selection code.
            _dialogManager.showSingleSelectDialog(TranslationManager.translate("More"), moreList, null, null,
                showTitle = false, showClose = true
            ) { selectionItem: SelectionItem? ->
                when (selectionItem!!.selectionCode) {
                    "MergeLines" -> {
                        mergeLines()
                    }
                    "RemoveAll" -> {
                        BasketManager.moveArchiveFromBasket()
                    }
                    "Print" -> {
                        AppAnalyticsTracker.trackAction("printButtonPressed", pageName)
                        createPrintHtml(false)
                    }
                    "PrintWithPrice" -> {
                        AppAnalyticsTracker.trackAction("printWithPriceButtonPressed", pageName)
                        createPrintHtml(true)
                    }
                }
            }
        }
    }

    fun mergeLines() {
        AppAnalyticsTracker.trackAction("mergeButtonPressed", pageName)
        // With one parent line or none there is nothing to merge, so no dialog is shown, although
        // the press has already been tracked.
        if (BasketManager.getParentLinesSize() <= 1) {
            return
        }

        _dialogManager.showMessageDialog(
            TranslationManager.translate("Basket"),
            TranslationManager.translate("AreYouSureToMergeItems"),
            TranslationManager.translate("Yes"),
            true, true, object : DialogManager.ConfirmListener {
                override fun onCancel() {
                    // Cancel only closes the dialog; the basket stays unchanged.
                    _dialogManager.dismissDialog()
                }
                override fun onConfirm() {
                    BasketManager.mergeLinesWithSameItems()
                }
            })
    }

    fun createPrintHtml(isPriceEnabled: Boolean) {
        // The header is updated first so that the generated document reflects the current lines.
        BasketManager.updateBasketWithHeader()
        var htmlPageContent =  BasketManager.salesHeader.generateHtmlForPreOrderDocument(context, isPriceEnabled)

        // If no HTML is generated, nothing is printed and no message is shown.
        htmlPageContent?.let {
            val webView = WebView(requireContext())
            // The field keeps a reference to the WebView while the page loads asynchronously.
            printWebView = webView
            // The asset base URL lets relative references in the HTML resolve to bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "UTF-8", null)
            // The client is attached right after the load starts; since loading is asynchronous,
            // onPageFinished arrives afterwards.
            printDocument(webView)
        }
    }

    private fun printDocument(webView: WebView) {
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Throws if the fragment is detached by the time the page finishes.
                val printManager = context!!.getSystemService(Context.PRINT_SERVICE) as PrintManager

                val printDocumentAdapter = webView.createPrintDocumentAdapter("Document")

                // Users with auto-print write a PDF file instead of opening the system print
                // dialog.
                if (AppUtils2.getCurrentUser().autoPrintStatus) {
                    val readFilePermissionStatus = PermissionsHelper.isPermissionGranted(lifecycleActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (readFilePermissionStatus) {
                        val fileName = "orders"
                        // Produces the relative path "Edaf/Documents/PrintJobs", and the file base
                        // name is "orders".
                        val path = String.format("%s/%s/%s", "Edaf", "Documents", "PrintJobs")

                        PdfDocumentPrinter(path, fileName).printToFile(printDocumentAdapter)
                        _dialogManager.showToast(TranslationManager.translate("MessagePleaseWait"))
                    } else {
                        // Without the storage permission this only requests it and prints nothing;
                        // the user has to start printing again.
                        PermissionsHelper.askPermissionsFor(lifecycleActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    // Opens the system print flow with default attributes.
                    printManager.print("Edaf Print", printDocumentAdapter, PrintAttributes.Builder().build())
                }

            }
        })
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 17 are handled; all others go to super.onActivityResult.
        if (requestCode == 17) {
            var selectedSalesLineId: String? = null
            var selectedQuantity: String? = null
            var customUnitPrice: String? = null
            data?.let {
                selectedSalesLineId = it.getStringExtra("salesLineId")
                selectedQuantity = it.getStringExtra("quantity")
                customUnitPrice = it.getStringExtra("customUnitPrice")
                // Returns null when no line has that id; the !! below then throws inside the try.
                val salesLine = realm.where(SalesLine::class.java).equalTo("id", selectedSalesLineId).findFirst()

                // Without a custom unit price the result is ignored.
                customUnitPrice?.let { price ->
                    try {
                        val item = salesLine!!.item
                        val unitOfMeasure = salesLine.unitOfMeasure
                        // A missing or non-numeric quantity or price, such as "abc", throws here
                        // and leads to the generic error dialog.
                        val quantity = selectedQuantity!!.toDouble()
                        val newUnitPrice = price.toDouble()
                        showUnderCostReasonDialogForItem(salesLine, item, unitOfMeasure, quantity, newUnitPrice, false, null )
                    } catch (e: Exception) {
                        _dialogManager.showMessageWithButton(
                            TranslationManager.translate("GeneralError"),
                            TranslationManager.translate("OK"),
                            true,
                            true
                        )
                    }
                }
            }


        } else {
            // Forwards to onActivityResult, not onInterceptActivityResult.
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps it from being used after the view is gone; any later
        // access throws.
        _binding = null
    }

    override fun getFragmentTag(): String {
        return Tag
    }

    companion object {
        const val Tag: String = "BasketFragment"
    }

    override fun onItemPressed(salesLine: SalesLine) {
        // Rows whose item has no id open nothing; otherwise the item opens in the line's unit of
        // measure.
        salesLine.item.id?.let {
            val uomId = salesLine.unitOfMeasure.code
            openBasketItem(it, uomId)
        }
    }
}
