/*
 * Lets the user choose a customer from a Realm list, narrowed by typed text or a scanned barcode,
 * then stores that choice, refreshes items for it and finishes with RESULT_OK. onCreate either
 * selects a customer passed in the intent straight away, or builds the screen, loads the
 * customers, applies the sales-person or sales-area filter and runs an empty search. Typing, the
 * keyboard search action and barcode results all go through performSearch, which refills
 * searchResults and hands that list to the adapter. Adapter callbacks lead either to selection or
 * to an options dialog whose call action may wait on the phone permission through phoneCallIntent.
 */
package com.aldatix.main.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.aldatix.base.BarcodeBaseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.customer.adapter.CustomerAdapter
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.AppSetting
import com.aldatix.models.Customer
import com.aldatix.shared.activities.BarcodeScannerActivity
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KeyboardUtils
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.views.EdafAppBar

import io.realm.Case
import io.realm.RealmResults

/**
 * Implements the adapter's listener so that row taps and option presses come back to
 * onCustomerSelected and onCustomerOptionsPressed.
 */
class CustomerSelectionActivity : BarcodeBaseActivity(), CustomerAdapter.CustomerActionListener {
    private var edtSearch: EdfInputWithoutLabel? = null
    private var adapterCustomers: CustomerAdapter? = null
    private var listView: GridView? = null
    var layoutInfo: EdfComponentContentNoResult? = null
    /**
     * The customer set after the filter in onCreate; every search narrows this set, and its size
     * fills the hint's count.
     */
    var customers: RealmResults<Customer>? = null
    private var listViewContainer: FrameLayout? = null
    /**
     * One list instance that is cleared and refilled on each search and passed to the adapter each
     * time.
     */
    private val searchResults = ArrayList<Customer>()
    var spancount = 1
    /**
     * Width in pixels for which the columns were last computed; starting at 0 makes the first real
     * layout pass compute them.
     */
    private var screenWidth = 0

    /**
     * Each space-separated word longer than one character narrows the results with a
     * case-insensitive contains on the "search" field, so all such words must match. For "ab c
     * de", "ab" and "de" filter and "c" is skipped; empty words from double spaces are skipped
     * too.
     */
    private fun fillCustomersArray(searchKeyword: String): RealmResults<Customer> {
        var realmResults = customers!!.where().findAll()
        val searches = searchKeyword.split(" ".toRegex()).toTypedArray()
        for (keyword in searches) {
            if (keyword.length > 1) realmResults = realmResults.where().contains("search", keyword, Case.INSENSITIVE).findAll()
        }
        return realmResults
    }

    /**
     * On tablets only, sets the column count from the list width after layout, overriding the two
     * columns set in onCreate.
     */
    private fun prepareListByTablet() {
        if (AppUtils2.isTablet()) {
            listView!!.viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutListener {
                // Width in dp divided by 300: 600dp gives 2.0 and one column, 800dp gives 2.67 and
                // two columns, 1000dp gives 3.33 and three columns.
                val spanCountSuggested = AppUtils2.pxToDp(listView!!.width.toFloat(), this@CustomerSelectionActivity) / 300
                // The listener runs on every layout pass, so an unchanged width returns early
                // without touching numColumns.
                if (screenWidth == listView!!.width) return@OnGlobalLayoutListener
                screenWidth = listView!!.width
                if (spanCountSuggested < 2.1) spancount = 1 else if (spanCountSuggested < 3.0) spancount = 2 else if (spanCountSuggested >= 3.0) spancount = 3
                listView!!.numColumns = spancount
            })
        }
    }

    private fun readBarcode() {
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        intent.putExtra("keepLatestFlashStatus", false)
        intent.putExtra("Page_Title", TranslationManager.translate("Barcode"))
        intent.putExtra("Page_Message", TranslationManager.translate("PleaseScanBarcodeToFindCustomer"))
        // Request code 10 identifies the scanner launch.
        startActivityForResult(intent, 10)
    }

    override fun onBarcodeResult(barcodeStr: String, fromCamera: Boolean) {
        // Setting the text also fires the TextWatcher, which runs performSearch with the same
        // text.
        edtSearch!!.editText.setText(barcodeStr)
        performSearch(barcodeStr)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a customerId extra, selection happens before setContentView, so no views exist and
        // listView stays null on this path.
        val customerId = intent.getStringExtra("customerId")
        if (customerId != null) {
            setCustomerAndGoToMain(customerId)
            return
        }
        setContentView(R.layout.activity_customer_selection)

        //fields
        listView = findViewById(R.id.listView)
        edtSearch = findViewById(R.id.edtSearch)
        layoutInfo = findViewById(R.id.layoutInfo)

        //Appbar
        val appBar = findViewById<EdafAppBar>(R.id.appBar)
        appBar.appBarTitleView.text = TranslationManager.translate("Customers")
        appBar.menuButton.visibility = View.VISIBLE
        appBar.menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_camera))
        appBar.menuButton.setColorFilter(ContextCompat.getColor(this, R.color.primary), PorterDuff.Mode.SRC_IN)

        //menu button
        appBar.menuButton.setOnClickListener { v: View? -> readBarcode() }
        adapterCustomers = CustomerAdapter(this)
        adapterCustomers!!.setListener(this)
        if (listView != null) listView!!.setAdapter(adapterCustomers)
        val selectedCustomerId = AppUtils2.getSelectedCustomerId()
        // The close button appears only when a customer is already selected, the same condition
        // onBackPressed needs before it lets the user leave.
        if (selectedCustomerId != null && selectedCustomerId.length > 0) {
            appBar.searchButton.visibility = View.VISIBLE
            appBar.searchButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_edf))
            appBar.searchButton.setOnClickListener { v: View? -> onBackPressed() }
        } else appBar.searchButton.visibility = View.GONE
        if (edtSearch != null) edtSearch!!.editText.addTextChangedListener(searchEditTextWatcher)
        edtSearch?.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(v.context, edtSearch!!.editText)
                performSearch(AppUtils2.removeAccents(edtSearch?.editText?.text.toString()))
                AppAnalyticsTracker.trackAction("searchButtonPressed", pageName)
                return@setOnEditorActionListener true
            }
            false
        }
        // Initial tablet column count, used until prepareListByTablet measures the real width.
        if (AppUtils2.isTablet()) listView?.numColumns = 2
        listViewContainer = findViewById(R.id.swipeContainer)
        customers = Customer.getCustomers(realm)
        // FOR_SALES_PERSON keeps customers with the current user's code or with an empty or null
        // code. FOR_SALES_AREA keeps customers whose area code is in the user's list, and an empty
        // list leaves every customer. Any other setting applies no filter.
        when (AppUtils2.getAppSetting().applySalesPersonFilterToCustomerType) {
            AppSetting.CustomerFilterTypes.FOR_SALES_PERSON -> customers = customers!!.where().beginGroup().equalTo("salesPersonCode", AppUtils2.getCurrentUser().code).
            or().isEmpty("salesPersonCode").or().isNull("salesPersonCode").endGroup().findAll()

            AppSetting.CustomerFilterTypes.FOR_SALES_AREA ->  {
                val representerOfCodeList: List<String> = AppUtils2.getCurrentUser().salesAreaCodes
                if (representerOfCodeList.size > 0) customers = customers!!.where().`in`("salesAreaCode", representerOfCodeList.toTypedArray()).findAll()
            }
        }
        // The empty search fills the list and hides the keyboard, and the next lines then show it
        // again, so this order decides the final keyboard state.
        performSearch("")
        prepareListByTablet()
        KeyboardUtils.showKeyboard(edtSearch!!.editText)
    }

    /**
     * A null id is ignored. For a sales person the current basket header is invalidated before the
     * check runs. Only the success callback selects the customer, and the failure callback does
     * nothing.
     */
    override fun onCustomerSelected(customerId: String?) {
        if (customerId == null) return
        val salesPerson = AppUtils2.isSalesPerson()
        if (salesPerson)
            BasketManager.invalidateCurrentHeader()
        KeyboardUtils.hideKeyboard(this, edtSearch!!.editText)
        KotlinUtils.controlSelectedCustomer(this, realm, customerId, {
            setCustomerAndGoToMain(customerId)
        }, {})
    }

    /**
     * Shows loading, looks up the customer by id, saves it, checks campaign lines and refreshes
     * its items. The callback then sets RESULT_OK, finishes and dismisses the loading dialog.
     */
    private fun setCustomerAndGoToMain(customerId: String?) {
        AppAnalyticsTracker.trackAction("setCustomerAndGoToMain", pageName)
        _dialogManager.showLoading("", false)
        val customer: Customer = realm
            .where(Customer::class.java)
            .equalTo("id", customerId)
            .findFirst()
            ?: run {
                _dialogManager.dismissDialog()
                // An unknown id closes the activity only on the intent shortcut path, where no
                // list was built; otherwise the list stays open.
                if (listView == null) finish()
                return
            }
        AppUtils2.setSelectedCustomer(customer)
        AppUtils2.checkCampaignLines(realm)
        utils.refreshItemsForCustomer(realm, customer.id) {
            setResult(RESULT_OK)
            finish()
            _dialogManager.dismissDialog()
        }
    }

    override fun showNotification(notificationMessage: String) {
        // Stores the message with flag 2 in preferences instead of displaying it here.
        AppUtils2.putIntPref("openAfterNotification", 2)
        AppUtils2.putStringPref("notificationMessage", notificationMessage + "")
    }

    fun performSearch(_query: String) {
        var keyword = _query
        keyword = AppUtils2.removeAccents(keyword)
        // Keywords of three or more characters, counted after accents are removed, go through
        // fillCustomersArray. Shorter ones show all customers or none, depending on the user's
        // showCustomersAtSearch. "a b c" passes the length check, but no word is longer than one
        // character, so every customer is shown regardless of that setting.
        if (keyword!!.length > 2) setSearchResults(fillCustomersArray(keyword)) else setSearchResults(if (AppUtils2.getCurrentUser().showCustomersAtSearch) customers else ArrayList())
        // The "%d" in the translated hint becomes the filtered customer total, not the match
        // count.
        edtSearch!!.editText.hint = TranslationManager.translate("SearchInXCustomers").replace("%d", customers!!.size.toString())
        adapterCustomers!!.setCustomers(searchResults)
        // Shows the list or the no-result panel, so exactly one of the two is visible after each
        // search.
        if (searchResults.size > 0) {
            layoutInfo!!.visibility = View.GONE
            listViewContainer!!.visibility = View.VISIBLE
        } else {
            listViewContainer!!.visibility = View.GONE
            layoutInfo!!.visibility = View.VISIBLE
            layoutInfo!!.tvText.text = TranslationManager.translate("DescriptionCustomersListWhenSearch")
        }
        // An empty keyword, such as a cleared field, hides the keyboard and drops focus.
        if (keyword.length == 0) {
            KeyboardUtils.hideKeyboardForActivity(this)
            edtSearch!!.editText.clearFocus()
        }
    }

    /**
     * Copies into the shared searchResults instance, so the adapter always receives the same list
     * object.
     */
    private fun setSearchResults(customers: List<Customer>?) {
        searchResults.clear()
        searchResults.addAll(customers!!)
    }

    /**
     * Searches on every keystroke with the raw text; performSearch removes accents itself.
     */
    private var searchEditTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            performSearch(charSequence.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Builds the options dialog for one customer. If no customer matches the id, the title and
     * phone keep their layout defaults. The e-mail row only closes the dialog.
     */
    private fun showOptions(customerId: String) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.view_customer_options, null)
        val titleTextView: AppCompatTextView = contentView.findViewById(R.id.titleTextView)
        val tvPhoneNo: AppCompatTextView = contentView.findViewById(R.id.tvPhoneNumber)
        val negativeButton: AppCompatImageView = contentView.findViewById(R.id.negativeButton)
        val layoutCall: RelativeLayout = contentView.findViewById(R.id.layoutCall)
        val layoutSendEmail: RelativeLayout = contentView.findViewById(R.id.layoutSendEmail)
        val customer = realm
            .where(Customer::class.java)
            .equalTo("id", customerId)
            .findFirst()
        if (customer != null) {
            titleTextView.text = customer.name
            tvPhoneNo.text = customer.phoneNo
        }
        negativeButton.setOnClickListener {
            dialogManager.dismissCustomDialog()
        }
        layoutCall.setOnClickListener {
            dialogManager.dismissCustomDialog()
            // The number is read back from the dialog's phone TextView rather than from the
            // customer object.
            clickCall(tvPhoneNo)
        }
        layoutSendEmail.setOnClickListener {
            dialogManager.dismissCustomDialog()
        }
        dialogManager.showCustomDialog(contentView)
    }

    fun clickCall(view: View) {
        val phoneNo = (view as TextView).text.toString()
        // An empty number shows a message and places no call.
        if (phoneNo == "") {
            _dialogManager.showMessageWithButton(TranslationManager.translate("PhoneNumberIsNotValid"), TranslationManager.translate("OK"), true, true)
            return
        }
        // The intent is stored before the permission check so that onRequestPermissionsResult can
        // start it once permission is granted.
        phoneCallIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNo"))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //requestPermission for call
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 2)
            return
        }
        startActivity(phoneCallIntent)
    }

    override fun onBackPressed() {
        val selectedCustomerId: String? = AppUtils2.getSelectedCustomerId()
        // Back does nothing until a customer has been selected, so the user cannot leave the
        // screen without choosing one.
        if (selectedCustomerId != null && selectedCustomerId.length > 0) super.onBackPressed()
    }

    override fun onCustomerOptionsPressed(customerId: String?) {
        if (customerId == null) return
        KeyboardUtils.hideKeyboard(this, edtSearch!!.editText)
        showOptions(customerId)
    }

    /**
     * Pending call intent, set by clickCall and used after the permission result.
     */
    private var phoneCallIntent: Intent? = null
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Places the call only for request code 2 when the first result is granted. Any exception
        // from starting it is ignored.
        if (requestCode != 2 || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return
        try {
            startActivity(phoneCallIntent)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val INTENT_FILTER_CUSTOMER_SELECTED = "intent_filter_customer_selected"
        const val TAG = "ActivitySelectCustomer"

        /**
         * Uses request code 6. A non-null id makes the activity select that customer without
         * showing the list.
         */
        fun startForResult(activity: Activity, selectedCustomerId: String?) {
            val intent = Intent(activity, CustomerSelectionActivity::class.java)
            selectedCustomerId?.let { intent.putExtra("customerId", it) }
            activity.startActivityForResult(intent, 6)
        }

        @JvmStatic
        fun startForCustomerSelection(activity: Activity, selectedCustomerId: String?) {
            val intent = Intent(activity, CustomerSelectionActivity::class.java)
            selectedCustomerId?.let { intent.putExtra("customerId", it) }
            activity.startActivityForResult(intent, 2)
        }
    }
}
