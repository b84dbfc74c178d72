/*
 * Builds the "More" screen, which holds navigation shortcuts, per-user toggles, sync and
 * image-cache actions, and logout. onCreateView binds the layout, creates an ImageManager, then
 * runs prepareUI before prepareListeners, so the switches get their stored values before any
 * change listener is attached. Each switch listener writes its flag to the object returned by
 * AppUtils2.getUser() and rewrites the row's On/Off subtitle. The two update rows check
 * connectivity, clear the app setting and start SyncActivity; the full update also wipes the
 * stored sync progress in Realm first. ImageManager calls back into onFinishCaching when caching
 * ends.
 */
package com.aldatix.main.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.EdafApplication
import com.aldatix.binding.SettingsBinding
import com.aldatix.base.BaseFragment
import com.aldatix.debug.DebugActivity
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.main.activity.ContactActivity
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.main.activity.SyncActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ConnectivityChecker
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openFavoriteItems
import com.aldatix.managers.openInvoices
import com.aldatix.managers.openOrdersTabs
import com.aldatix.managers.openPaymentsTabs
import com.aldatix.managers.openPreviouslyPurchasedItems
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.SyncStatus
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.start.NewLoginActivity
import com.liuguangqiang.swipeback.R
import io.realm.Sort
import kotlin.jvm.JvmStatic

/**
 * Implements the ImageManager caching listener so the download row's title can be restored once an
 * image download started from this screen finishes.
 */
class MoreOptionFragment : BaseFragment(), ImageManager.OnCachingFinishedListener {

    //region Properties
    private lateinit var binding: SettingsBinding


    /**
     * Created in onCreateView, so the download-images click handler depends on the view having
     * been built first.
     */
    private lateinit var imageManager: ImageManager

    //endregion

    //region Fragment Tag
    override fun getFragmentTag(): String = MoreOptionFragment::class.java.name
    //endregion

    //region Fragment Creation Methods
    companion object {
        const val Tag = "MoreOptionFragment"

        /**
         * Passes the title through arguments under "kFragmentTitle", translated once when the
         * instance is created rather than when it is shown.
         */
        @JvmStatic
        fun newInstance(): MoreOptionFragment {
            val fragment = MoreOptionFragment()
            val args = Bundle()
            args.putString("kFragmentTitle", TranslationManager.translate("More"))
            fragment.arguments = args
            return fragment
        }
    }
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout comes from the customer-specific R class, while the app_name string used for
        // the privacy link comes from the imported R.
        val view = inflater.inflate(com.aldatix.customer.AdriaticIreland.R.layout.fragment_more_option, container, false)

        binding = SettingsBinding.bind(view)

        // Built from the fragment's realm and the host activity, then held until the
        // download-images row is tapped.
        imageManager = ImageManager.create(realm, lifecycleActivity)

        // prepareUI must run before prepareListeners, because setting isChecked while listeners
        // are attached would fire them. That would write every flag back to the user, refresh the
        // basket and possibly request storage permission.
        prepareUI()
        prepareListeners()

        return view
    }

    /**
     * Refreshes the customer name on every resume, since the customer picker launched from this
     * screen can change the selected customer while this fragment is in the background.
     */
    override fun onResume() {
        super.onResume()
        binding.tvCustomerName.text = AppUtils2.getSelectedCustomer().name
    }
    //endregion

    //region Listeners

    override fun onFinishCaching() {
        // Restores the title that the download click replaced with the "DownloadingImages" text.
        binding.layoutBtnDownloadImages.tvTitle.text = TranslationManager.translate("DownloadImages")
    }

    //endregion

    //region Private Methods
    private fun logout(){
        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from the login
        // screen cannot return to screens of the logged-out session. The LOGOUT extra tells the
        // login activity how it was reached.
        val logoutIntent = Intent(lifecycleActivity, NewLoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("LOGOUT", true)
        }

        startActivity(logoutIntent)
    }

    private fun prepareListeners() {
        binding.btnGoCustomerList.setOnClickListener {
            // Only salespeople may change customer, so the tap is ignored for anyone else,
            // matching the seller section that prepareUI hides.
            if (!AppUtils2.isSalesPerson()) return@setOnClickListener
            lifecycleActivity?.let { CustomerSelectionActivity.startForResult(it, null) }
        }

        binding.layoutBtnInvoices.setOnClickListener { openInvoices() }

        binding.layoutBtnPayments.setOnClickListener { openPaymentsTabs() }

        binding.layoutBtnOrders.setOnClickListener { openOrdersTabs() }

        binding.layoutBtnFavoriteItems.setOnClickListener { openFavoriteItems() }

        binding.layoutBtnPurchasedItems.setOnClickListener { openPreviouslyPurchasedItems() }

        binding.layoutBtnAllUpdate.setOnClickListener {
            // check connectivity
            if (ConnectivityChecker.isConnected(lifecycleActivity)) {
                // The app setting is cleared before syncing, so SyncActivity starts without the
                // cached setting. resetLastSyncDate then wipes saved progress so this sync starts
                // from scratch.
                AppUtils2.setAppSetting(null)
                resetLastSyncDate()

                val syncIntent = Intent(lifecycleActivity, SyncActivity::class.java)
                // Started through the activity with request code 5, so the result goes to the host
                // activity rather than to this fragment.
                lifecycleActivity?.startActivityForResult(syncIntent, 5)
            } else {
                // Shown when offline. No sync is started and the stored progress and app setting
                // are left untouched.
                _dialogManager.showMessageDialog(
                    TranslationManager.translate("Error"),
                    TranslationManager.translate("NotConnectedToInternetError"),
                    TranslationManager.translate("OK"),
                    true,
                    false,
                    null
                )
            }
        }

        // Same flow as the full update but without resetLastSyncDate, so saved sync progress and
        // LastPrice rows are kept.
        binding.layoutBtnCheckUpdates.setOnClickListener {
            // check connectivity
            if (ConnectivityChecker.isConnected(lifecycleActivity)) {
                AppUtils2.setAppSetting(null)
                val syncIntent = Intent(lifecycleActivity, SyncActivity::class.java)
                lifecycleActivity?.startActivityForResult(syncIntent, 5)
            } else {
                _dialogManager.showMessageDialog(
                    TranslationManager.translate("Error"),
                    TranslationManager.translate("NotConnectedToInternetError"),
                    TranslationManager.translate("OK"),
                    true,
                    false,
                    null
                )
            }
        }

        binding.layoutBtnDownloadImages.setOnClickListener {
            binding.layoutBtnDownloadImages.tvTitle.text = TranslationManager.translate("DownloadingImages")
            // The title change above lasts until ImageManager calls onFinishCaching. The true
            // argument is passed through to startCaching as is.
            imageManager.startCaching(true)
        }

        // This row is nullable in the binding, so both the listener and its visibility use safe
        // calls and do nothing when the row is absent.
        binding.layoutBtnClearImageCache?.setOnClickListener {
            ImageManager.clearCache(requireActivity().applicationContext)
        }

        // This listener pattern repeats for every switch below: the new state is written to the
        // user object at once and the subtitle is switched between the translated "IsOn" and
        // "IsOff".
        binding.layoutBtnCountIndicator.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().showQuantityPanel = isChecked
            if (isChecked) binding.layoutBtnCountIndicator.subTitle =  TranslationManager.translate("IsOn")
            else binding.layoutBtnCountIndicator.subTitle = TranslationManager.translate("IsOff")
        }

        binding.layoutBtnShowCustomerBalance.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().showBalance = isChecked
            if (isChecked) binding.layoutBtnShowCustomerBalance.subTitle = TranslationManager.translate("IsOn")
            else binding.layoutBtnShowCustomerBalance.subTitle = TranslationManager.translate("IsOff")
        }

        // The mapping is inverted: switch on sets showCustomersAtSearch to false and shows "IsOn";
        // switch off sets it to true. prepareUI applies the same inversion when it loads the
        // state.
        binding.layoutBtnHideCustomerSetting.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().showCustomersAtSearch = !isChecked
            if (isChecked) binding.layoutBtnHideCustomerSetting.subTitle = TranslationManager.translate("IsOn")
            else binding.layoutBtnHideCustomerSetting.subTitle = TranslationManager.translate("IsOff")
        }

        binding.layoutBtnShowPrice.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().showPrice = isChecked
            // After the price flag changes, the basket is asked to update with its header before
            // the subtitle changes.
            BasketManager.updateBasketWithHeader()
            if (isChecked) binding.layoutBtnShowPrice.subTitle = TranslationManager.translate("IsOn")
            else binding.layoutBtnShowPrice.subTitle = TranslationManager.translate("IsOff")
        }

        binding.layoutBtnAutoSwitchItems.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().autoSwitchItemViews = isChecked
            if (isChecked) binding.layoutBtnAutoSwitchItems.subTitle = TranslationManager.translate("IsOn")
            else binding.layoutBtnAutoSwitchItems.subTitle = TranslationManager.translate("IsOff")
        }

        binding.layoutBtnAutoAddBasket.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().autoAddItemToBasket = isChecked
            if (isChecked) binding.layoutBtnAutoAddBasket.subTitle = TranslationManager.translate("IsOn")
            else binding.layoutBtnAutoAddBasket.subTitle = TranslationManager.translate("IsOff")
        }

        // The flag is saved before the permission check, so it stays on even if storage permission
        // is then refused.
        binding.layoutBtnAutoPrint.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().autoPrintStatus = isChecked

            if (isChecked) {
                // With WRITE_EXTERNAL_STORAGE already granted, the document list for printing is
                // fetched at once. Otherwise only a permission request is made, and no fetch
                // happens on this tap.
                if (PermissionsHelper.isPermissionGranted(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    KotlinUtils.fetchDocumentListToPrint()
                } else {
                    PermissionsHelper.askPermissionsFor(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                binding.layoutBtnAutoPrint.subTitle = TranslationManager.translate("IsOn")
            } else {
                binding.layoutBtnAutoPrint.subTitle = TranslationManager.translate("IsOff")
            }
        }

        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().autoFocusToQuantityOnProductDetailScreen = isChecked
            if (isChecked) binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.subTitle = TranslationManager.translate("IsOn")
            else binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.subTitle = TranslationManager.translate("IsOff")
        }

        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch.setOnCheckedChangeListener { _, isChecked ->
            AppUtils2.getUser().autoCloseProductDetailAfterBasketOperation = isChecked
            if (isChecked) binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.subTitle = TranslationManager.translate("IsOn")
            else binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.subTitle = TranslationManager.translate("IsOff")
        }

        binding.layoutBtnDebug.setOnClickListener {
            val intent = Intent(lifecycleActivity, DebugActivity::class.java)
            startActivity(intent)
        }

        binding.layoutBtnPrivacyPolicy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/Home/Privacy?appName=${getString(R.string.app_name)}")))
        }

        binding.btnWebsite.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/")))
        }

        binding.layoutBtnContact.setOnClickListener{
            val contactIntent = Intent(lifecycleActivity, ContactActivity::class.java)
            startActivity(contactIntent)
        }

        // Logout happens only after the user confirms the dialog; dismissing it leaves the session
        // as is.
        binding.layoutLogout.setOnClickListener {
            _dialogManager.showMessageDialog(
                TranslationManager.translate("Info"),
                TranslationManager.translate("AreYouSureToLogout"),
                TranslationManager.translate("Yes"),
                true,
                true,
                object : DialogManager.ConfirmListener {
                    override fun onConfirm() {
                        // The base onConfirm runs before logout starts the login activity.
                        super.onConfirm()
                        logout()
                    }
                })
        }
    }

    /**
     * The title text from the layout is used as the translation key and replaced by its
     * translation. Running this twice on one row would look up the already translated text as a
     * key.
     */
    private fun prepareTranslation(view: EdfSingleLineLayout){
        view.tvTitle.text = TranslationManager.translate(view.tvTitle.text.toString())
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    private fun prepareUI() {
        setTitle(TranslationManager.translate("More"))

        // The version label is built from literals in the form "name (number)", not read from
        // package info.
        binding.tvAppVersion.text = String.format("%s (%s)", "v4.8.1", 211)
        binding.tvCustomerName.text = AppUtils2.getSelectedCustomer().name
        // Only the logout title is recolored, using the customer layout's danger color.
        binding.layoutLogout.tvTitle.setTextColor(ContextCompat.getColor(requireActivity().applicationContext, com.aldatix.customer.AdriaticIreland.R.color.danger))

        // Non-salespeople lose the entire seller block. The customer list button also ignores
        // their taps.
        if (!AppUtils2.isSalesPerson()) {
            binding.layoutForSeller.visibility = View.GONE
        }

        // Each of the nine switches gets a distinct numeric id, 1 to 9, in the order listed.
        binding.layoutBtnCountIndicator.switch.id = 1
        binding.layoutBtnShowPrice.switch.id = 2
        binding.layoutBtnShowCustomerBalance.switch.id = 3
        binding.layoutBtnHideCustomerSetting.switch.id = 4
        binding.layoutBtnAutoSwitchItems.switch.id = 5
        binding.layoutBtnAutoAddBasket.switch.id = 6
        binding.layoutBtnAutoPrint.switch.id = 7
        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch.id = 8
        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch.id = 9


        prepareTranslation(binding.layoutBtnCountIndicator)
        prepareTranslation(binding.layoutBtnShowPrice)
        prepareTranslation(binding.layoutBtnShowCustomerBalance)
        prepareTranslation(binding.layoutBtnHideCustomerSetting)
        prepareTranslation(binding.layoutBtnAutoSwitchItems)
        prepareTranslation(binding.layoutBtnAutoAddBasket)
        prepareTranslation(binding.layoutBtnAutoPrint)
        prepareTranslation(binding.layoutBtnInvoices)
        prepareTranslation(binding.layoutBtnPayments)
        prepareTranslation(binding.layoutBtnPurchasedItems)
        prepareTranslation(binding.layoutBtnAllUpdate)
        prepareTranslation(binding.layoutBtnCheckUpdates)
        prepareTranslation(binding.layoutBtnDownloadImages)
        prepareTranslation(binding.layoutBtnPrivacyPolicy)
        prepareTranslation(binding.layoutBtnContact)
        prepareTranslation(binding.layoutBtnFavoriteItems)
        // Logout is translated here, before its title is extended with the username further down.
        // Reversing the order would make the username part of the lookup key.
        prepareTranslation(binding.layoutLogout)
        prepareTranslation(binding.layoutBtnOrders)
        prepareTranslation(binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen)
        prepareTranslation(binding.layoutBtnAutoCloseProductDetailAfterBasketOperation)

        // Counts liked items that are not deleted, starting from Item.getItemsQuery with false.
        // The sort has no effect on the count, so for example 7 matching rows give the subtitle
        // "7" followed by the translated "Item".
        val favCounts = Item.getItemsQuery(realm, false)
            .and()
            .equalTo("isDeleted", false)
            .and()
            .equalTo("isLiked", true)
            .sort("sortOrder", Sort.ASCENDING)
            .findAll().size

        binding.layoutBtnFavoriteItems.subTitle =
            "${favCounts} ${TranslationManager.translate("Item")}"

        // Appends the username after the translated title, for example the translated logout text
        // followed by a space and the username.
        binding.layoutLogout.tvTitle.text = "${binding.layoutLogout.tvTitle.text} ${AppUtils2.getUser().username}"

        // On tablets the orders and invoices rows are hidden regardless of role.
        if (AppUtils2.isTablet()) {
            binding.layoutBtnOrders.visibility = View.GONE
            binding.layoutBtnInvoices.visibility = View.GONE
        }

        // Payments need all three conditions. A salesperson on a tablet with payments enabled
        // still does not see the row.
        if (AppUtils2.isSalesPerson() && AppUtils2.getAppSetting().paymentsEnabled && !AppUtils2.isTablet()) {
            binding.layoutBtnPayments.visibility = View.VISIBLE
        } else {
            binding.layoutBtnPayments.visibility = View.GONE
        }

        // Previously purchased items are offered only when itemLastPriceType is exactly 1 or 3;
        // every other value hides the row.
        if (AppUtils2.getAppSetting().itemLastPriceType == 1 || AppUtils2.getAppSetting().itemLastPriceType == 3) {
            binding.layoutBtnPurchasedItems.visibility = View.VISIBLE
        } else {
            binding.layoutBtnPurchasedItems.visibility = View.GONE
        }

        var debugEnabled = AppUtils2.getAppSetting().debugEnabled

        // With debug off, both the debug and download-images rows are hidden, but the clear-cache
        // row keeps its layout visibility. With debug on, download and clear-cache are shown
        // explicitly.
        if (!debugEnabled) {
            binding.layoutBtnDebug.visibility = View.GONE
            binding.layoutBtnDownloadImages.visibility = View.GONE
        } else {
            binding.layoutBtnDownloadImages.visibility = View.VISIBLE
            binding.layoutBtnClearImageCache?.visibility = View.VISIBLE
        }

        // The quantity-panel switch exists only on tablets. On phones it stays hidden and its
        // checked state is not loaded, so its subtitle further down reflects the layout default.
        if (AppUtils2.isTablet()) {
            binding.layoutBtnCountIndicator.visibility = View.VISIBLE
            binding.layoutBtnCountIndicator.switch.isChecked = AppUtils2.getUser().showQuantityPanel
        } else {
            binding.layoutBtnCountIndicator.visibility = View.GONE
        }

        val showHidePricesEnabled = AppUtils2.getAppSetting().showHidePricesEnabled
        // When the show/hide-prices feature is on, the switch shows the user's stored choice.
        if (showHidePricesEnabled) {
            binding.layoutBtnShowPrice.visibility = View.VISIBLE
            binding.layoutBtnShowPrice.switch.isChecked = AppUtils2.getUser().showPrice
        } else {
            binding.layoutBtnShowPrice.visibility = View.GONE
            // When the feature is off, the row is hidden and showPrice is forced to
            // isPriceAllowed, so the user cannot keep a value that differs from what is allowed.
            AppUtils2.getUser().showPrice = AppUtils2.getUser().isPriceAllowed
        }

        if (AppUtils2.isSalesPerson()) {
            // Loaded only for salespeople. The hide-customer switch is the inverse of
            // showCustomersAtSearch, matching its listener.
            binding.layoutBtnShowCustomerBalance.switch.isChecked = AppUtils2.getUser().showBalance
            binding.layoutBtnHideCustomerSetting.switch.isChecked = !AppUtils2.getUser().showCustomersAtSearch
            binding.layoutBtnShowCustomerBalance.visibility = View.VISIBLE
            binding.layoutBtnHideCustomerSetting.visibility = View.VISIBLE
        } else {
            binding.layoutBtnShowCustomerBalance.visibility = View.GONE
            binding.layoutBtnHideCustomerSetting.visibility = View.GONE
        }


        // These four switches are always visible, so their states are loaded for every user.
        binding.layoutBtnAutoSwitchItems.switch.isChecked = AppUtils2.getUser().autoSwitchItemViews
        binding.layoutBtnAutoAddBasket.switch.isChecked = AppUtils2.getUser().autoAddItemToBasket
        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch.isChecked = AppUtils2.getUser().autoFocusToQuantityOnProductDetailScreen
        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch.isChecked = AppUtils2.getUser().autoCloseProductDetailAfterBasketOperation

        // Auto print is shown only when appType equals 1, and only then is its stored state
        // loaded.
        if (AppUtils2.getAppSetting().appType != 1) {
            binding.layoutBtnAutoPrint.visibility = View.GONE
        } else {
            binding.layoutBtnAutoPrint.visibility = View.VISIBLE
            binding.layoutBtnAutoPrint.switch.isChecked = AppUtils2.getUser().autoPrintStatus
        }

        // Subtitles are set by hand from the final checked states, because the listeners that
        // normally keep them in sync are not attached yet. A switch left hidden above still gets a
        // subtitle from its current state.
        if (binding.layoutBtnCountIndicator.switch.isChecked) binding.layoutBtnCountIndicator.subTitle = TranslationManager.translate("IsOn")
        else binding.layoutBtnCountIndicator.subTitle =  TranslationManager.translate("IsOff")
        binding.layoutBtnShowPrice.subTitle = if (binding.layoutBtnShowPrice.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
        binding.layoutBtnShowCustomerBalance.subTitle = if (binding.layoutBtnShowCustomerBalance.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
        binding.layoutBtnAutoSwitchItems.subTitle = if (binding.layoutBtnAutoSwitchItems.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
        binding.layoutBtnAutoPrint.subTitle = if (binding.layoutBtnAutoPrint.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.subTitle = if (binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.subTitle = if (binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
        binding.layoutBtnAutoAddBasket.subTitle = if (binding.layoutBtnAutoAddBasket.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
        binding.layoutBtnHideCustomerSetting.subTitle = if (binding.layoutBtnHideCustomerSetting.switch.isChecked) TranslationManager.translate("IsOn") else TranslationManager.translate("IsOff")
    }

    /**
     * Opens its own Realm instance and closes it after the transaction, independent of the
     * fragment's realm.
     */
    private fun resetLastSyncDate() {
        val realm = EdafApplication.openRealm()

        // All changes run in one transaction, so an exception inside cancels the whole reset
        // rather than leaving it half done.
        realm.executeTransaction { r ->
            r.where(LastPrice::class.java).findAll().deleteAllFromRealm()
            // The setters update every SyncStatus row in one call. For example, a row at page 12
            // with non-zero dates ends with page 0, startDate 0 and completedDate 0.
            val progressList = r.where(SyncStatus::class.java).findAll()
            progressList.setLong("completedDate", 0)
            progressList.setLong("startDate", 0)
            progressList.setInt("page", 0)
        }
        realm.close()
    }
    //endregion

    //region BaseFragment Overrides
    override fun onReceivedBasketUpdated() { }

    /**
     * Results for request code 5 are not handled here, since the sync buttons launch through the
     * host activity.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { }
    //endregion
}
