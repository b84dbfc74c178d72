/*
 * Abstract base for the app's fragments that ties each screen to its host activity, its navigation
 * back stack and the shared app bar. onAttach opens a Realm that onDetach closes. onCreate takes
 * the dialog managers and session error listener from the host BaseActivity, and onActivityCreated
 * builds the title and back/close button from the current NavController entry. Each onResume
 * registers a basket-update receiver that forwards to the abstract onReceivedBasketUpdated, and
 * onPause unregisters it. Helpers cover tablet grid column sizing, JSON response and network
 * checks, and the under-cost reason flow that writes lines through BasketManager.
 */
package com.aldatix.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.aldatix.EdafApplication
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ConnectivityChecker
import com.aldatix.managers.DialogManager2
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.EdafAppBar
import io.realm.Realm
import org.json.JSONObject

abstract class BaseFragment : Fragment() {
    //region
    protected var apiRequest: ApiRequest = ApiRequest()
    /**
     * Set in onViewCreated to the runtime class's simple name, so it is empty before the view
     * exists.
     */
    protected var pageName = ""
    /**
     * Assigned in onCreate from the host BaseActivity, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conSessionErrorListener: Response.ErrorListener
        protected set
    lateinit var dialogManager: DialogManager2
        protected set
    //endregion

    //region attributes
    private var params: Direction? = null
    private var title: String? = null
    private var basketBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Shown or hidden by setTitle depending on whether the title is blank.
     */
    private var barLayout: LinearLayout? = null

    private var backButtonForLeft: AppCompatImageView? = null
    private var backButtonForRight: AppCompatImageView? = null
    private var backButton: AppCompatImageView? = null
    private var titleTextView: AppCompatTextView? = null

    /**
     * Null whenever the host is not a MainActivity, because the cast in onCreate is caught.
     */
    var mainActivity: MainActivity? = null
        protected set
    private var haveYouSeenTheseActivity: HaveYouSeenTheseActivity? = null
    /**
     * Starts with span count AppUtils.priceScale and is updated by the width listener when the
     * layout width changes.
     */
    protected lateinit var gridLayoutManager: GridLayoutManager
    lateinit var _dialogManager: DialogManager
        protected set
    /**
     * Only usable between onAttach, which opens it, and onDetach, which closes it.
     */
    lateinit var realm : Realm


    companion object {
        const val Tag = "BaseFragment"
        /**
         * Argument key for the title; setTitle writes it, and getTitle and onResume read it back.
         */
        const val kFragmentTitle = "kFragmentTitle"
        const val kBackButtonEnabled = "kBackButtonEnabled"
    }

    //endregion

    private var callback: FragmentCallback? = null
    var tabTitle: String? = null

    //region lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        realm = EdafApplication.openRealm()
        if (context is FragmentCallback) {
            this.callback = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Z of 100 makes this root draw above sibling views with lower Z in the same container.
        ViewCompat.setTranslationZ(requireView(), 100f)
        Log.d("ACMESOFT", this.javaClass.simpleName + " onViewCreated")
        callback?.onFragmentViewCreated(this)
        pageName = this.javaClass.simpleName
        AppAnalyticsTracker.trackLifecycle(
            AppAnalyticsTracker.AnalyticsActionType.didLoad,
            this.javaClass.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("ACMESOFT", this.javaClass.simpleName + " onCreate")

        // An as-cast throws when the host is another type or null; catching leaves the field null,
        // so normally only one of the two activity fields is set.
        try {
            mainActivity = this.lifecycleActivity as MainActivity
        } catch (ex: Exception) {
            mainActivity = null
        }
        try {
            haveYouSeenTheseActivity = this.lifecycleActivity as HaveYouSeenTheseActivity
        } catch (ex: Exception) {
            haveYouSeenTheseActivity = null
        }
        // priceScale is shared static state that the width listener rewrites, so a new fragment
        // starts with the most recently computed column count.
        gridLayoutManager = GridLayoutManager(lifecycleActivity, AppUtils.priceScale);
        // These unchecked casts require the host context to be a BaseActivity; any other host
        // makes onCreate throw.
        dialogManager = (context as BaseActivity).dialogManager
        _dialogManager = (context as BaseActivity)._dialogManager
        conSessionErrorListener = (context as BaseActivity).conSessionErrorListener;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // prepareAppBar assigns titleTextView, so it must run before the click listener is
        // attached, or the listener is never set.
        prepareAppBar()
        titleTextView?.setOnClickListener { value ->
            clickShowProfit()
        }

        if (callback != null) callback!!.onFragmentActivityCreated(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Log.d("ACMESOFT", this.javaClass.simpleName + " onCreateView")
        // This only logs; subclasses are expected to supply the real view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        Log.d("ACMESOFT", this.javaClass.simpleName + " onResume")
        // Reapplies the stored title, because the app bar is shared and another screen may have
        // changed it.
        if (!embeddedInPhoneUIHolder)
            setTitle(this.arguments?.getString(kFragmentTitle))

        // A receiver is created only when none is held; onPause clears the field, so each
        // resume/pause pair registers and unregisters exactly once.
        if (basketBroadcastReceiver == null) {
            basketBroadcastReceiver = newInstanceOfBasketBroadcastReceiver()
            if (context != null)
                context!!.registerReceiver(
                    basketBroadcastReceiver,
                    IntentFilter(BasketManager.updateBasketIntent.action)
                )
        }
        AppAnalyticsTracker.trackLifecycle(
            AppAnalyticsTracker.AnalyticsActionType.didAppear,
            this.javaClass.simpleName
        )
    }

    override fun onStart() {
        super.onStart()

        Log.d("ACMESOFT", this.javaClass.simpleName + " onStart")
    }

    override fun onPause() {
        super.onPause()

        Log.d("ACMESOFT", this.javaClass.simpleName + " onPause")
        if (basketBroadcastReceiver != null) {
            // Setting the field to null lets the next onResume build and register a fresh
            // receiver.
            if (context != null) context!!.unregisterReceiver(basketBroadcastReceiver)
            basketBroadcastReceiver = null
        }
        // Resetting to 0 makes the next global layout pass recompute columns even if the width is
        // unchanged.
        screenWidth = 0
    }

    override fun onStop() {
        super.onStop()

        Log.d("ACMESOFT", this.javaClass.simpleName + " onStop")
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d("ACMESOFT", this.javaClass.simpleName + " onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        realm.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Log.d("ACMESOFT", this.javaClass.simpleName + " onDestroyView")
        // Restores the shared app bar in case this fragment hid it.
        getAppBar()?.visibility = View.VISIBLE
        if (callback != null) callback!!.onFragmentDestroyView()
    }
    //endregion

    //region routines
    fun popBackStack(){
        // Pops only when the back stack holds more than two entries and the top entry's arguments
        // do not set isParent. With three entries and isParent false, one entry is popped; with
        // two entries nothing happens. The !! throws if the top entry has no arguments.
        val nc = findNavController()
        if (nc.currentBackStack.value.size -1 > 1) {
            val isParent =
                nc.currentBackStack.value[nc.currentBackStack.value.size - 1].arguments!!.getBoolean("isParent", false)
            if (!isParent) {
                nc.popBackStack()
            }
        }
    }

    private fun getBackButtonEnabled(): Boolean {
        // Returns false when there are no arguments.
        return arguments?.getBoolean(kBackButtonEnabled) ?: false
    }

    private var embeddedInPhoneUIHolder = false
    private fun prepareAppBar() {
        val appbar = getAppBar()
        if (appbar != null) {
            titleTextView = appbar.appBarTitleView
            barLayout = appbar.appBarLayout
            backButton = appbar.backButton
            // On phones the single back button also serves as the left one.
            if(!AppUtils.isTablet()){
                backButtonForLeft = appbar.backButton
            }
        }
        var nc = findNavController()
        // Null when the top entry has no arguments; the == true checks below then treat it as
        // false.
        val isParent = nc.currentBackStack.value[nc.currentBackStack.value.size -1].arguments?.getBoolean("isParent", false)
        // The close-button flag comes from the entry at index 1, not from the top entry, so fewer
        // than two entries throws IndexOutOfBoundsException.
        val isCloseButtonVisible = nc.currentBackStack.value[1].arguments?.getBoolean("isParentShowCloseButton", false)
        // The arrow icon is reset first because the app bar is shared and may still show another
        // fragment's close icon.
        backButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back))
        // Hidden if either flag is set; the blocks below may show the button again.
        if (isParent == true || isCloseButtonVisible == true){
            backButton?.visibility = View.GONE
        }else{
            backButton?.visibility = View.VISIBLE
            backButton?.setOnClickListener {
                    // If popping throws, for example on missing arguments, the button is hidden
                    // instead of the app crashing.
                    try {
                        popBackStack()
                    }catch (ex : Exception){
                        backButton?.visibility = View.GONE
                    }
            }
        }
        // An explicit title argument is applied first; a deep-link default title read next
        // overrides it, because the later setTitle wins.
        val title = nc.currentBackStack.value[nc.currentBackStack.value.size -1].arguments?.getString("title", null)
        if (title != null)
            setTitle(title)
        val deepLinkTitle = nc.currentBackStack.value[nc.currentBackStack.value.size - 1].destination.arguments.getOrDefault("title", null)?.defaultValue
        if (deepLinkTitle != null)
            setTitle(deepLinkTitle.toString())
        // Both flags true shows a close icon. A close flag with isParent false shows the back
        // arrow. A close flag with isParent null matches neither branch, so the button stays gone.
        if (isCloseButtonVisible == true && isParent == true) {
            backButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_close_edf
                )
            )
            backButton?.visibility = View.VISIBLE
        }
        else if (isCloseButtonVisible == true && isParent == false) {
            backButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back
                )
            )
            backButton?.visibility = View.VISIBLE
        }
        // Forces the app bar visible whichever button state was chosen.
        getAppBar()?.visibility = View.VISIBLE

   }

    abstract fun getFragmentTag(): String

    abstract fun onReceivedBasketUpdated()

    /**
     * Null when there are no arguments or no "params" entry.
     */
    fun getParams(): Direction? = arguments?.getParcelable("params")
    fun setParams(value: Direction?) {
        this.params = value
        // With null arguments nothing is stored in the bundle, so getParams still returns null.
        arguments?.putParcelable("params", value)
    }

    fun getTitle(): String? {
        return arguments?.getString(BaseFragment.kFragmentTitle)
    }

    /**
     * The title is persisted in arguments for onResume. A null or blank value such as "  " hides
     * the whole bar layout.
     */
    fun setTitle(value: String?) {
        this.title = value
        arguments?.putString(kFragmentTitle, value)
        titleTextView?.text = value
        if (value == null || value.isBlank())
            barLayout?.visibility = View.GONE
        else
            barLayout?.visibility = View.VISIBLE

    }

    open fun clickShowProfit() {
        // Shows the current sales header's profit margin text, and only when the app setting
        // enables it.
        if (AppUtils.getAppSetting().showOrderProfitEnabled) {
            _dialogManager!!.showMessageDialog(
                TranslationManager.translate("Info"),
                BasketManager.salesHeader.profitMarginText,
                TranslationManager.translate("OK"), true, false, null
            )
        }
    }

    /**
     * Last view width in pixels handled by the width listener; 0 means none has been handled yet.
     */
    private var screenWidth = 0

    // Picks the grid column counts from the view width (in dp) whenever it changes
    private fun layoutWidthChangeListener(refresh: (Float) -> Unit, view: View) {
        // Each call adds another listener to the view tree.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Context is null once the fragment is detached, so a late layout pass does
                // nothing.
                if (context == null)
                    return

                val pxWidth = view.width.toFloat()
                val widthInDp = AppUtils.pxToDp(view.width, context!!)
                // max is how many 300dp columns fit. For example, 800dp gives 2.67, so
                // quantityScale 3 and priceScale 2; 600dp gives 2.0, so 2 and 1; 1000dp gives
                // 3.33, so 4 and 3.
                val max = widthInDp / 300

                // Compared in pixels after computing but before any change, so layout passes with
                // an unchanged width change nothing.
                if (screenWidth == view.width) return
                screenWidth = view.width

                if(max<2.1){
                    // These AppUtils fields are global, so every screen reading them sees the new
                    // scales.
                    AppUtils.quantityScale = 2
                    AppUtils.priceScale = 1
                }else if (max < 3){
                    AppUtils.quantityScale = 3
                    AppUtils.priceScale = 2
                }
                else if (max >= 3){
                    AppUtils.quantityScale = 4
                    AppUtils.priceScale = 3
                }
                // The grid follows priceScale, and the caller is refreshed with the width in
                // pixels.
                gridLayoutManager.spanCount = AppUtils.priceScale
                refresh(pxWidth)
            }
        })
    }

    /**
     * Does nothing on phones or when the view does not exist yet, so refresh is never called in
     * those cases.
     */
    fun prepareListByTablet(refresh: (Float) -> Unit) {
        if (AppUtils.isTablet()) {
            view?.let { layoutWidthChangeListener({ refresh(it) }, it) }
        }
    }

    private fun newInstanceOfBasketBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            /**
             * Runs for every broadcast matching BasketManager's update action while registered
             * between onResume and onPause.
             */
            override fun onReceive(context: Context, intent: Intent) {
                onReceivedBasketUpdated()
            }
        }
    }

    /**
     * Returns the "success" flag. When it is false, shows the server message, or the GeneralError
     * translation if the message is empty. A missing or non-boolean "success", or a missing
     * "message", throws JSONException; that is caught and the method returns false without a
     * dialog.
     */
    open fun checkResponse(response: JSONObject): Boolean {
        var isSuccess = false

        try {
            isSuccess = response.getBoolean("success")

            if (isSuccess == false) {
                var message = response.getString("message")

                if (message == "")
                    message = TranslationManager.translate("GeneralError")

                _dialogManager.showMessageWithButton(
                    message, TranslationManager.translate("Close"), true, true
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return isSuccess
    }

    open fun checkNetwork(): Boolean {
        // When offline, shows a translated error dialog and returns false so the caller skips the
        // request.
        if (ConnectivityChecker.isConnected(requireContext()) == false) {
            _dialogManager.showMessageWithButton(
                TranslationManager.translate("NotConnectedToInternetError"),
                TranslationManager.translate("Close"),
                true, true
            )

            return false
        }

        return true
    }

    fun getAppBar(): EdafAppBar? {
        // A HaveYouSeenTheseActivity host's bar is used first. On tablets the right frame bar is
        // chosen when back stack entry 2 is the basket fragment, otherwise the left one. On phones
        // MainActivity's bar is used. The result is null when neither activity is the host.
        return haveYouSeenTheseActivity?.appBar ?: (if (AppUtils.isTablet()) {
            var nc = findNavController()
            if (nc.currentBackStack.value.size > 2 && nc.currentBackStack.value[2].destination.id == R.id.basketFragment){
                mainActivity?.rightFrameBar
            } else mainActivity?.leftFrameBar
        }
        else{
            mainActivity?.appBar
        })
    }

    /**
     * Does nothing when mainActivity is null or does not implement BarcodeScanner.
     */
    protected fun presentBarcodeScannerForShowroom() {
        (mainActivity as? BarcodeScanner)?.presentBarcodeScannerForShowroom()
    }

    abstract fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    //endregion

    //region interface
    interface FragmentCallback {
        fun onFragmentActivityCreated(fragment: BaseFragment)
        fun onFragmentDestroyView()
        fun onFragmentViewCreated(fragment: BaseFragment)
    }
    //endregion

    open fun showUnderCostReasonDialogForItem(
        salesLine: SalesLine?, item: Item?,
        selectedUnitOfMeasure: UnitOfMeasure?, quantity: Double,
        customPriceForSelectedUnit: Double, finishActivity: Boolean, note: String?
    ) {
        // Failures with code UNDERCOSTREASONREQUIRED show no message; every other failure is
        // shown. Success dismisses the open dialog.
        var completionHandler: BasketCallback = object : BasketCallback {
            override fun onFailure(failure: BasketManager.Error) {
                if (failure.code !== BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) _dialogManager.showMessageWithButton(
                    failure.message, TranslationManager.translate("OK"),
                    true, true
                )
            }

            override fun onSuccess(message: String?) {
                _dialogManager!!.dismissDialog()
            }
        }

        // An existing non-empty reason on the line is reused without asking. With splitting off,
        // the line is updated in place; with splitting on, the item is added again, which needs
        // item to be non-null. selectedUnitOfMeasure must be non-null in both cases.
        if (salesLine != null && salesLine.underCostReason != null && salesLine.underCostReason != "") {
            if (!AppUtils.getAppSetting().splitSalesLinesEnabled) BasketManager.setLine(
                salesLine, quantity,
                selectedUnitOfMeasure!!, customPriceForSelectedUnit, salesLine.underCostReason, completionHandler
            ) else BasketManager.setItem(
                item!!, quantity,
                selectedUnitOfMeasure!!, customPriceForSelectedUnit, salesLine.underCostReason, note, "",
                0, false, false, completionHandler
            )
        } else {
            // The counter is incremented before use and the loop runs while i <= 9, so keys
            // UnderCostReason1 to UnderCostReason10 are read. Blank translations are skipped.
            val items = ArrayList<ListData>()
            var i = 0
            do {
                i = i + 1
                val reason = TranslationManager.translate("UnderCostReason$i")
                    .trim { it <= ' ' }
                if (reason != "") items.add(ListData(reason, reason))
            } while (i <= 9)

            _dialogManager.showMultiSelectDialog(
                TranslationManager.translate("DiscountReason"),
                items, null, object:   DialogManager.SelectionCallback {
                    override fun positiveButtonHandler(selectedItem: SelectionItem?, view: View)  {
                        if (selectedItem != null) {
                            val value = selectedItem!!.selectionName.trim { it <= ' ' }
                            // setLine is used only when splitting is off and a salesLine exists;
                            // otherwise setItem is used, which needs item to be non-null.
                            if (!AppUtils.getAppSetting().splitSalesLinesEnabled && salesLine != null)
                                BasketManager.setLine(
                                    salesLine, quantity, selectedUnitOfMeasure!!,
                                    customPriceForSelectedUnit, value, completionHandler
                                )
                            else
                                BasketManager.setItem(
                                    item!!, quantity,
                                    selectedUnitOfMeasure!!, customPriceForSelectedUnit, value, note, "",
                                    0, false, false, completionHandler
                                )
                        } else {
                            // Confirming without a selection only shows a prompt and changes
                            // nothing in the basket.
                            _dialogManager.showMessageWithButton(
                                TranslationManager.translate("YouHaveToSelectOneOption"),
                                TranslationManager.translate("OK"),
                                true, true
                            )
                        }
                    }

                    override fun negativeButtonHandler(view: View)  {
                        // Cancelling closes the dialog without touching the basket.
                        _dialogManager?.dismissDialog()
                    }
                }, true, true
            )
        }
    }
}
