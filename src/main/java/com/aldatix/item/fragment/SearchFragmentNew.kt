/*
 * Searches locally stored items as the user types, shows the matches in a list or grid, and keeps
 * a saved history of up to ten search strings. The selected tab sets searchOption, and that
 * decides which field the text watcher queries. Each text change rebuilds result, itemList,
 * brandCodes and a new ItemsAdapter. The filter button sends the distinct brand codes to
 * BrandFilterActivity with request code 1, and onActivityResult narrows the same itemList instance
 * to the chosen brands. History entries are added on the editor action, on a scroll drag and when
 * the keyboard closes, and are persisted to SharedPreferences.
 */
package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.binding.SearchBinding
import com.aldatix.base.BaseFragment
import com.aldatix.brand.activity.BrandFilterActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.adapter.ItemsAdapter
import com.aldatix.item.adapter.SearchedKeyAdapter
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openSearchResultItem
import com.aldatix.models.CrossReference
import com.aldatix.models.Item
import com.aldatix.models.ListItem
import com.aldatix.shared.utils.GridSpacingItemDecoration
import com.aldatix.shared.utils.KeyboardUtils
import com.aldatix.shared.utils.AppUtils
import com.google.android.material.tabs.TabLayout

import io.realm.Case
import io.realm.RealmResults
import io.realm.Sort

import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Acts as the SearchedKeyDelegate of the history adapter, so tapping a history row calls
 * onKeySelected and its delete control calls onDeletePressed.
 */
class SearchFragmentNew : BaseFragment(), SearchedKeyAdapter.SearchedKeyDelegate {
    private var binding: SearchBinding? = null
    /**
     * Newest entry first, at most maxSearchHistory entries after addToSearchHistory; loaded from
     * preferences in onCreateView.
     */
    private var searchedStrings = arrayListOf<String>()
    /**
     * Brands chosen in the filter activity; also handed to each new ItemsAdapter and cleared on
     * every text change.
     */
    private val selectedBrandCodes = arrayListOf<String>()

    /**
     * One code per branded item in the current result, duplicates kept; duplicates are removed
     * only when the list is sent to the filter activity.
     */
    private val brandCodes = arrayListOf<String>()
    /**
     * Kept across view recreation so onViewCreated can reselect the tab, which reapplies
     * searchOption and the input type.
     */
    private var tabSelectedPosition = 0
    private var result: RealmResults<Item>? = null
    private val maxSearchHistory = 10
    private var searchedKeyAdapter: SearchedKeyAdapter? = null

    private var itemList = arrayListOf<ListItem>()
    private var itemsAdapter: ItemsAdapter? = null

    /**
     * One of "search", "id", "barcode" or "searchDescription", as set by the tab listener.
     */
    private var searchOption = "search"
    /**
     * Stops a second global layout listener from being registered if onCreateView runs again on
     * the same fragment instance.
     */
    private var listenerAttached = false
    private var isKeyboardShowing = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Removes the stored layout listener and clears the binding; the listener's own binding check
     * also makes any late callback a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        binding = null
    }


    override fun getFragmentTag(): String {
        return SearchFragmentNew::class.java.name
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getAppBar()?.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the one used when the filter button starts BrandFilterActivity.
        if (requestCode == 1) {
            if (data != null) {
                // When the extra is missing, the previous selection stays in place.
                val brandCodes = data.getStringArrayListExtra("selectedBrands")
                if (brandCodes != null) {
                    this.selectedBrandCodes.clear()
                    this.selectedBrandCodes.addAll(brandCodes)
                }
            }

            // An item is added once for each selected code equal to its brand code. For example,
            // with brands A, A, B, C and one unbranded item, selecting A and C gives 3 rows and a
            // count text of 2 brands and 3 items.
            if (selectedBrandCodes.size > 0) {
                if (result != null) {

                    itemList.clear()
                    for (i in result!!.indices) {
                        val item = result!![i]
                        for (i1 in selectedBrandCodes.indices) {
                            if (item!!.brand!=null &&
                                item.brand!!.code.contentEquals(selectedBrandCodes[i1])
                            ) {
                                val listItem = ListItem()
                                listItem.item = item
                                listItem.type = 1
                                itemList.add(listItem)
                            }
                        }
                    }

                    // The adapter was built with this same itemList instance, so refilling it in
                    // place and notifying is enough.
                    this.itemsAdapter?.notifyDataSetChanged()

                    binding?.filterButton?.tvCount?.text =
                        "${selectedBrandCodes.size} ${TranslationManager.translate("Brand")} ${itemList.size} ${
                            TranslationManager.translate(
                                "Item"
                            )
                        }"
                }
            } else {
                // With nothing selected, the unfiltered result is shown again and brandCodes is
                // rebuilt so the next filter screen offers every brand.
                binding?.filterButton?.layoutFilter?.visibility = View.GONE
                itemList.clear()
                brandCodes.clear()

                // A null or empty result leaves itemList empty and the filter button hidden.
                if (result != null && result!!.isNotEmpty()) {
                    for (i in result!!.indices) {
                        val item = result!![i]
                        if (item!!.brand != null) {
                            brandCodes.add(result!![i]!!.brand!!.code!!)
                        }
                    }
                    // brandCodes holds one entry per branded item, duplicates included, so
                    // distinct codes are counted.
                    if (brandCodes.distinct().size <= 1) {
                        binding?.filterButton?.layoutFilter?.visibility = View.GONE
                    } else {
                        binding?.filterButton?.tvCount?.text =
                            "${result!!.size} " + TranslationManager.translate("Item")
                        binding?.filterButton?.layoutFilter?.visibility = View.VISIBLE
                    }

                    for (i in result!!.indices) {
                        val item = result!![i]
                        val listItem = ListItem()
                        listItem.item = item
                        listItem.type = 1
                        itemList.add(listItem)
                    }
                }
                this.itemsAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchBinding.bind(
            inflater.inflate(
                R.layout.fragment_search_new, container, false
            )
        )

        binding!!.edfNoResult.tvText.text = TranslationManager.translate("SearchDescription")
        binding!!.btnScanBarcode.text = TranslationManager.translate("ScanBarcode")
        binding!!.edtSearch.hint = TranslationManager.translate("SearchInItems")

        // History is read before the visibility choice below, which depends on whether it is
        // empty.
        searchedStrings = getArrayPrefs(requireContext())

        binding!!.btnClearText.setOnClickListener { v: View? ->
            binding!!.edtSearch.setText("")
        }
        binding!!.tvClearSearches.setOnClickListener { view: View? ->
            clearSearchHistory()
        }
        binding!!.gridView.visibility = View.GONE

        if (searchedStrings.isEmpty()) {
            binding!!.searchedKeys.visibility = View.GONE
            binding!!.edfNoResult.visibility = View.VISIBLE
        } else {
            binding!!.edfNoResult.visibility = View.GONE
            binding!!.searchedKeys.visibility = View.VISIBLE
        }

        // The column count comes from AppUtils.priceScale. Phones replace this manager with a
        // single-column linear list, and tablets use it with a spacing decoration.
        gridLayoutManager = GridLayoutManager(lifecycleActivity, AppUtils.priceScale)
        if (!AppUtils.isTablet()) {
            binding!!.gridView.layoutManager = LinearLayoutManager(lifecycleActivity)
        } else {
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen._1dp)
            binding!!.gridView.addItemDecoration(
                GridSpacingItemDecoration(
                    AppUtils.priceScale,
                    spacingInPixels,
                    true, 0
                )
            )
            binding!!.gridView.layoutManager = gridLayoutManager
        }

        binding!!.gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Starting a drag hides the keyboard and records the current text as history,
                // treating scrolling the results as the end of typing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding!!.edtSearch.clearFocus()
                    KeyboardUtils.hideKeyboardFromView(recyclerView)
                    addToSearchHistory(binding!!.edtSearch.text.toString())
                }
            }
        })

        if (!listenerAttached) {
            listenerAttached = true

            // Keyboard height is the root view height minus the bottom of the visible frame. For
            // example, 2000 minus 1200 is 800, which is more than 300 (15%), so the keyboard
            // counts as open. Only changes of state are reported.
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                if (binding != null) {
                    val rect = Rect()
                    binding!!.root.getWindowVisibleDisplayFrame(rect)

                    val screenHeight = binding!!.root.rootView.height
                    val keyboardHeight = screenHeight - rect.bottom

                    // The keyboard is treated as open when it covers more than 15% of the screen
                    if (keyboardHeight > screenHeight * 0.15) {
                        if (!isKeyboardShowing) {
                            isKeyboardShowing = true
                            onKeyboardVisibilityChanged(true)
                        }
                    } else {
                        if (isKeyboardShowing) {
                            isKeyboardShowing = false
                            onKeyboardVisibilityChanged(false)
                        }
                    }
                }
            }
            globalLayoutListener = layoutListener
            binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab labels from the layout are used as translation keys.
        val tabCount: Int = binding!!.idTabSearch.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tab = binding!!.idTabSearch.getTabAt(i)
                if (tab != null) {
                    tab.text = TranslationManager.translate(tab.text.toString())
                }
            }
        }

        // Clearing first keeps a recreated view from holding two listeners on the tabs.
        binding!!.idTabSearch.clearOnTabSelectedListeners()
        binding!!.idTabSearch.addOnTabSelectedListener(onTabSelectedListener)
        // Tab 0 is skipped because it is already selected by default, so selecting it again would
        // not fire onTabSelected.
        if (tabSelectedPosition != 0) {
            binding!!.idTabSearch.selectTab(binding!!.idTabSearch.getTabAt(tabSelectedPosition))
        }

        binding!!.edtSearch.addTextChangedListener(textWatcher)
        // Any editor action records the current text and consumes the event.
        binding!!.edtSearch.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
            addToSearchHistory(binding!!.edtSearch.text.toString())
            true
        }

        selectedBrandCodes.clear()
        brandCodes.clear()

        // LinkedHashSet drops duplicates and keeps first-seen order, so [A, A, B] is sent as [A,
        // B].
        binding!!.filterButton.layoutFilter.setOnClickListener { p: View? ->
            val filterBrandCodes =
                ArrayList(LinkedHashSet(brandCodes))
            val filterSelectedBrandCodes =
                ArrayList(LinkedHashSet(selectedBrandCodes))

            val intent = Intent(
                lifecycleActivity,
                BrandFilterActivity::class.java
            )
            intent.putExtra(
                "brandCodes",
                filterBrandCodes
            )
            intent.putExtra(
                "oldSelectedBrandCodes",
                filterSelectedBrandCodes
            )
            startActivityForResult(intent, 1)
        }

        binding!!.rvKeys.setLayoutManager(LinearLayoutManager(context))
        searchedKeyAdapter = SearchedKeyAdapter()
        searchedKeyAdapter!!.delegate = this
        binding!!.rvKeys.setAdapter(searchedKeyAdapter)
        // loadData dereferences searchedKeyAdapter, so it must run after the adapter is created
        // above.
        loadData()

        KeyboardUtils.showKeyboard(requireContext(), binding!!.edtSearch)
    }

    // The history is stored as a size entry plus one entry per index
    private fun setArrayPrefs(arrayList: ArrayList<String>, mContext: Context) {
        val prefs = mContext.getSharedPreferences("SearchHistoryArray", Activity.MODE_PRIVATE)
        val editor = prefs.edit()
        val arraySize = arrayList.size
        // Keys left over from an earlier, longer list stay in the file but are never read, because
        // getArrayPrefs stops at the stored size.
        editor.putInt("SearchHistoryArray" + "_size", arraySize)
        for (i in 0 until arraySize) editor.putString("SearchHistoryArray_$i", arrayList[i])
        editor.apply()
    }

    /**
     * Reads size entries and skips any index whose string is missing, so the result can be shorter
     * than the stored size.
     */
    private fun getArrayPrefs(mContext: Context): ArrayList<String> {
        val prefs = mContext.getSharedPreferences("SearchHistoryArray", Activity.MODE_PRIVATE)
        val size = prefs.getInt("SearchHistoryArray" + "_size", 0)
        val array = ArrayList<String>(size)
        for (i in 0 until size) {
            val value = prefs.getString("SearchHistoryArray_$i", null)
            if (value != null) array.add(value)
        }
        return array
    }

    private fun addToSearchHistory(text: String) {
        // Text shorter than 2 characters is never saved.
        if (text.isNotEmpty() && text.length >= 2) {
            // A repeated search is moved to the front rather than stored twice.
            val ind: Int = searchedStrings.indexOf(text)
            if (ind >= 0) {
                searchedStrings.removeAt(ind)
            }

            // Trimming to one below the limit before inserting caps the list at 10. With 10
            // entries and a new term, the last entry is dropped and the new one goes in at index
            // 0.
            while (searchedStrings.size >= maxSearchHistory) {
                searchedStrings.removeAt(searchedStrings.size - 1)
            }

            searchedStrings.add(0, text)
            setArrayPrefs(searchedStrings, requireContext())

            // The keyboard listener and the scroll listener can call this before onViewCreated has
            // created the adapter.
            if (searchedKeyAdapter != null) loadData()
        }
    }

    /**
     * Replaces the list with a new instance; loadData then hands that instance to the history
     * adapter, and a size of 0 is persisted.
     */
    private fun clearSearchHistory() {
        searchedStrings = arrayListOf()

        binding?.searchedKeys?.visibility = View.GONE
        binding?.edfNoResult?.visibility = View.VISIBLE
        binding?.edfNoResult?.tvText?.text = TranslationManager.translate("SearchDescription")

        setArrayPrefs(searchedStrings, requireContext())

        loadData()
    }

    private fun deleteSearchHistoryKey(key: String) {
        val ind: Int = searchedStrings.indexOf(key)
        if (ind >= 0) {
            searchedStrings.removeAt(ind)
        }
        // Persisting needs a context, so without one only the in-memory list changes.
        if (context != null) {
            setArrayPrefs(searchedStrings, requireContext())
        }

        loadData()

        if (searchedStrings.isEmpty()) {
            binding?.searchedKeys?.visibility = View.GONE
            binding?.edfNoResult?.visibility = View.VISIBLE

            binding?.edfNoResult?.tvText?.text = TranslationManager.translate("SearchDescription")
        }
    }

    /**
     * Tab positions 0 to 3 map to the four search options; any other position leaves searchOption
     * and the input type unchanged.
     */
    private var onTabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                AppAnalyticsTracker.trackAction("onTabSelected", pageName)
                tabSelectedPosition = tab.position

                if (tab.position == 0) {
                    searchOption = "search"
                    binding!!.edtSearch.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                }
                if (tab.position == 1) {
                    searchOption = "id"
                    binding!!.edtSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                }
                if (tab.position == 2) {
                    searchOption = "barcode"
                    binding!!.edtSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                }
                if (tab.position == 3) {
                    searchOption = "searchDescription"
                    binding!!.edtSearch.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                }

                // Setting the same text again fires the text watcher, so results are recomputed
                // under the new search option.
                binding!!.edtSearch.setText(binding!!.edtSearch.text)

                fun moveCursorToEnd() {
                    binding!!.edtSearch.setSelection(binding!!.edtSearch.text!!.length)
                }
                // The cursor move is posted so it runs after the text has been replaced.
                binding!!.edtSearch.post { moveCursorToEnd() }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

    private var textWatcher: TextWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {

            // Accents are removed before matching, and every change starts again from all items
            // that are not deleted.
            val nonAccentStr = AppUtils.removeAccents(s.toString())

            result = Item.getItemsQuery(realm, false)
                .equalTo("isDeleted", false)
                .findAll()

            // A fresh list instance is created here, and the adapter built at the end of this
            // method receives it.
            itemList = arrayListOf()
            selectedBrandCodes.clear()
            brandCodes.clear()
            itemList.clear()

            binding!!.filterButton.layoutFilter.visibility = View.GONE

            // Below 2 characters no search runs; the history is shown, or the description when
            // there is no history.
            if (nonAccentStr.length < 2) {
                binding!!.gridView.visibility = View.GONE
                if (searchedStrings.isEmpty()) {
                    binding!!.edfNoResult.tvText.text = TranslationManager.translate("SearchDescription")
                    binding!!.searchedKeys.visibility = View.GONE
                    binding!!.edfNoResult.visibility = View.VISIBLE
                } else {
                    binding!!.edfNoResult.visibility = View.GONE
                    binding!!.searchedKeys.visibility = View.VISIBLE
                }
                binding!!.btnClearText.visibility = View.GONE
            } else {
                binding!!.searchedKeys.visibility = View.GONE
                binding!!.edfNoResult.tvText.text = TranslationManager.translate("NoResults")
                binding!!.gridView.visibility = View.VISIBLE
                binding!!.btnClearText.visibility = View.VISIBLE

                var searchCrossReferences: RealmResults<CrossReference>? = null
                if (searchOption.equals("search", ignoreCase = true)) {
                    // Each space-separated term of 2 or more characters narrows the previous
                    // result, so every term must match. "red cup" keeps items containing both
                    // terms, while "a b" applies no filter and lists every item.
                    for (searchTerm in nonAccentStr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()) {
                        if (searchTerm.length > 1) {
                            result = result?.where()
                                ?.contains("search", searchTerm,
                                    Case.INSENSITIVE
                                )
                                ?.findAll()
                                ?.sort("name", Sort.ASCENDING)

                        }
                    }
                } else if (searchOption.equals("barcode", ignoreCase = true)) {
                    // Barcode search queries cross references by prefix and leaves result
                    // untouched, so the brand filter button stays hidden for this mode.
                    searchCrossReferences = realm.where(CrossReference::class.java)
                        .beginsWith(
                            "barcode",
                            nonAccentStr
                        )
                        .findAll()
                        .sort("item.name", Sort.ASCENDING)
                } else if (searchOption.equals("id", ignoreCase = true)) {
                    // Id search matches a prefix and sorts by id.
                    result = result!!.where()
                        .beginsWith("id", nonAccentStr)
                        .equalTo("isDeleted", false)
                        .findAll().sort("id")
                } else if (searchOption.equals("searchDescription", ignoreCase = true)) {
                    for (searchTerm in nonAccentStr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()) {
                        if (searchTerm.length > 1) {
                            result = result!!.where()
                                .contains("searchDescription", searchTerm, Case.INSENSITIVE)
                                .equalTo("isDeleted", false)
                                .findAll().sort("name", Sort.ASCENDING)
                        }
                    }
                }

                if (searchOption.equals("barcode", ignoreCase = true) && searchCrossReferences != null) {
                    for (searchCrossReference in searchCrossReferences) {
                        val i = searchCrossReference!!.item
                        val ìtem = ListItem()
                        ìtem.item = i
                        ìtem.type = 1
                        itemList.add(ìtem)
                    }
                } else {
                    binding!!.filterButton.layoutFilter.visibility = View.GONE

                    // Builds brandCodes the same way onActivityResult does; the filter button
                    // appears only when at least two distinct brands are present.
                    if (result != null && result!!.isNotEmpty()) {
                        for (i in result!!.indices) {
                            val item = result!![i]
                            if (item!!.brand != null) {
                                brandCodes.add(result!![i]!!.brand!!.code!!)
                            }
                        }
                        if (brandCodes.distinct().size <= 1) {
                            binding!!.filterButton.layoutFilter.visibility = View.GONE
                        } else {
                            binding!!.filterButton.tvCount.text =
                                "${result?.size} " + TranslationManager.translate("Item")
                            binding!!.filterButton.layoutFilter.visibility = View.VISIBLE
                        }

                        for (i in result!!.indices) {
                            val item = result!![i]
                            val ìtem = ListItem()
                            ìtem.item = item
                            ìtem.type = 1
                            itemList.add(ìtem)
                        }
                    }
                }
            }

            // Below 2 characters itemList is always empty, so in that case the empty view is shown
            // only when there is no history.
            if (itemList.size == 0 && nonAccentStr.length > 1) {
                binding!!.edfNoResult.visibility = View.VISIBLE
            } else if (itemList.size <= 0 && searchedStrings.size <= 0) {
                binding!!.edfNoResult.visibility = View.VISIBLE
            } else {
                binding!!.edfNoResult.visibility = View.GONE
            }

            // The width in pixels is passed to the adapter; onResume later sets it again in dp.
            val displayMetrics = DisplayMetrics()
            lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val deviceWidth = displayMetrics.widthPixels

            // A new adapter is built on every text change, bound to the new itemList and the
            // just-cleared brand selection.
            itemsAdapter = ItemsAdapter(
                context!!, realm, itemList, false, selectedBrandCodes, deviceWidth
            ) { uuid ->
                if (uuid != null) {
                    openSearchResultItem(uuid)
                }
            }
            binding!!.gridView.adapter = itemsAdapter
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }


    override fun onKeySelected(key: String) {
        if (binding != null) {
            // Setting the text fires the text watcher, which runs the search for the chosen
            // history entry.
            binding?.edtSearch?.setText(key)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // The adapter receives the live history list, not a copy, so later edits show after the
        // next notify.
        searchedKeyAdapter!!.keys = searchedStrings
        searchedKeyAdapter!!.notifyDataSetChanged()
    }

    override fun onDeletePressed(key: String) {
        deleteSearchHistoryKey(key)
    }


    override fun onPause() {
        super.onPause()
        val activity = lifecycleActivity
        // Hides the keyboard when the screen is left.
        if (activity != null) KeyboardUtils.hideKeyboard(activity)
    }

    override fun onResume() {
        super.onResume()
        // Updates the existing adapter's width in dp; if no search has run yet there is no adapter
        // to update.
        super.prepareListByTablet { deviceWidth ->
            if (itemsAdapter != null) {
                itemsAdapter!!.screenWidth =
                    AppUtils.pxToDp(deviceWidth, context)
                        .toInt()

            }
        }
    }

    override fun onReceivedBasketUpdated() {
    }

    @SuppressLint("SetTextI18n")
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }


    /**
     * Returns the live list that the current adapter displays.
     */
    fun getItemList(): ArrayList<ListItem> {
        return itemList
    }

    fun setItemList(mItemList: ArrayList<ListItem>) {
        itemList = mItemList
    }

    fun getResult(): RealmResults<Item>? {
        return result
    }

    fun setResult(mResult: RealmResults<Item>?) {
        result = mResult
    }

    /**
     * Only the flag changes; the next layout pass compares against it, so this can suppress or
     * trigger a visibility callback.
     */
    fun setKeyboardShowing(keyboardShowing: Boolean) {
        isKeyboardShowing = keyboardShowing
    }

    fun isKeyboardShowing(): Boolean {
        return isKeyboardShowing
    }

    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        // Closing the keyboard counts as finishing a search, so the current text is recorded as
        // history.
        if (!opened) {
            addToSearchHistory(binding?.edtSearch?.text.toString())
        }
    }
}
