/*
 * Shows one stored item and lets the user add it to the basket in a chosen unit of measure, with a
 * price that a salesperson may adjust. onCreate loads the item from the navigation arguments.
 * onViewCreated builds the unit tabs, the price inputs, the visuals pager and the side lists.
 * Selecting a tab runs selectUnitOfMeasure, which refreshes prices, deposits and campaign labels
 * for that unit. The three price fields and the quantity field share customPriceForSelectedUnit
 * and four "changing" flags, so an edit in one field rewrites the others without starting another
 * round. Basket writes go through BasketManager, and scan, tab and add broadcasts reach the
 * fragment through a receiver that is registered in onViewCreated and removed in onDestroy.
 */
package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.Response
import com.aldatix.EdafApplication
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.FullscreenCountActivity
import com.aldatix.basket.activity.SalesLineDetailActivity
import com.aldatix.binding.ItemDetailBinding3
import com.aldatix.library.init.AnalyticsInitializer
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.activity.NewItemPriceGroupPricesActivity
import com.aldatix.item.adapter.ItemDepositAdapter
import com.aldatix.item.adapter.ItemMinimumQuantityPrices
import com.aldatix.item.adapter.LastPricesAdapter
import com.aldatix.item.adapter.PreOrderCampaignAdapter
import com.aldatix.item.adapter.SalesLineForItemAdapter
import com.aldatix.libraries.ui.adapters.ImageVideoViewerAdapter
import com.aldatix.libraries.ui.adapters.VisualLoader
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.appendTint
import com.aldatix.libraries.ui.utils.appendUnderLine
import com.aldatix.libraries.ui.utils.dpToPx
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openBrandItems
import com.aldatix.managers.openItemDetailItems
import com.aldatix.managers.openProductDetailSelf
import com.aldatix.managers.selectAllOnTouch
import com.aldatix.managers.selectAllText
import com.aldatix.models.Campaign
import com.aldatix.models.CrossReference
import com.aldatix.models.DepositReference
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.ListData
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.ScreenType
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Visual
import com.aldatix.preordercampaigns.adapter.CompactCardViewType
import com.aldatix.preordercampaigns.adapter.CompactItemsAdapter
import com.aldatix.shared.activities.ImageViewerActivity
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.BarcodeScanner2
import com.aldatix.shared.utils.KeyboardUtils
import com.aldatix.shared.utils.WHFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

class ItemDetailFragment : BaseFragment() {
    /**
     * Reads the Direction parcel that newInstance stores under params; onCreate copies its fields
     * into the properties below.
     */
    val args: ItemDetailFragmentArgs by navArgs<ItemDetailFragmentArgs>()
    override fun getFragmentTag(): String =
        Tag
    /**
     * Campaign line number from the arguments; it is also handed to PreOrderCampaignAdapter, and
     * the TAB broadcast moves focus back to the quantity field unless this is exactly 0.
     */
    private var lineNo: Int? = 0
    /**
     * Header number from the arguments; onViewCreated turns null into an empty string, and while
     * it is empty prepareInputs selects the quantity text.
     */
    private var headerNo: String? = ""
    internal var item: Item? = null
    /**
     * Quantity text from the arguments; selectUnitOfMeasure writes it into the quantity field on
     * every unit change, and onDestroy clears it.
     */
    private var count: String? = null
    /**
     * Unit code requested by the caller; onViewCreated decides whether to open on it or on the
     * sales unit.
     */
    private var unitOfMeasureCode: String? = ""
    /**
     * Unit behind the selected tab, set by tabSelectedListener and prepareTabLayout; most price
     * and basket methods dereference it with !!, so a tab must be selected before they run.
     */
    private var selectedUnitOfMeasure: UnitOfMeasure? = null
    private var forHaveYouSeenThese: Boolean = false
    /**
     * Unit price sent to BasketManager.setItem; selectUnitOfMeasure resets it to the unit's list
     * price, and setCustomPriceForUnits overwrites it as a price field is edited.
     */
    private var customPriceForSelectedUnit = 0.0
    private lateinit var visualsAdapter: ImageVideoViewerAdapter
    /**
     * RealmList created unmanaged, filled by reloadSimilarProducts with items resolved from the
     * recommendation ids, and handed to CompactItemsAdapter.
     */
    private val similarItems = RealmList<Item>()
    private lateinit var binding: ItemDetailBinding3
    private lateinit var numberFormat: NumberFormat
    /**
     * These four flags record which input the user last touched and are set by
     * addTouchListenerForEditText. setCustomPriceForUnits recalculates only when exactly one of
     * the three price flags is set and the change came from that same field, so its own setText
     * calls on the other fields do not start another round.
     */
    private var isPercentageChanging = false
    private var isBasePriceChanging = false
    private var isSelectedUnitPriceChanging = false
    private var isBasketCountChanging = false
    private lateinit var tabLayout: TabLayout
    /**
     * True when at least one unit has a price other than -99.0; when it is false,
     * prepareItemDetail hides the unit tabs.
     */
    private var tabLayoutVisibleStatus = false
    /**
     * Entries for the app bar more menu; onResume shows the more button only when this list has
     * entries.
     */
    var moreList: ArrayList<ListData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerNo = args.params.headerNo
        lineNo = args.params.lineNo
        val selectedItemId = args.params.selectedItemId
        // findFirst returns null when no stored item has this id, and item then stays null.
        item = realm.where(Item::class.java).equalTo("id", selectedItemId).findFirst()
        count = args.params.count
        unitOfMeasureCode = args.params.unitOfMeasureCode
        forHaveYouSeenThese = args.params.forHaveYouSeenThese
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_item_detail, container, false)
        binding = ItemDetailBinding3.bind(view)
        setTitle(TranslationManager.translate("ItemDetail"))
        return view
    }

    /**
     * Handles the return from ImageViewerActivity, which clickZoomImage starts with request code
     * 25, by moving the pager to the slide the viewer ended on; -1 or a missing extra leaves the
     * pager where it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 25) {
            val sliderPosition = data?.getIntExtra("sliderPosition", -1)
            if (sliderPosition != null && sliderPosition != -1) {
                binding.viewItemInfo.visualsPager.currentItem = sliderPosition
            }
        }
    }

    /**
     * Handles the result of SalesLineDetailActivity, which the sales line list starts with request
     * code 17. The returned sales line is reloaded from Realm, and its quantity and custom unit
     * price strings are parsed and passed to showUnderCostReasonDialogForItem. A missing extra or
     * an unparsable number throws, and the catch shows a general error message instead.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17 && data != null) {
            val salesLineId = data.getStringExtra("salesLineId")
            val quantity = data.getStringExtra("quantity")
            val customUnitPrice = data.getStringExtra("customUnitPrice")
            val salesLine = realm.where(SalesLine::class.java).equalTo("id", salesLineId).findFirst()

            try {
                val item = salesLine?.item
                val selectedUnitOfMeasure = salesLine?.unitOfMeasure
                showUnderCostReasonDialogForItem(
                    salesLine, item, selectedUnitOfMeasure, quantity!!.toDouble(),
                    customUnitPrice!!.toDouble(),
                    false,
                    null
                )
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

    /**
     * Order matters here. prepareInputs assigns the edit text ids that later listeners compare.
     * prepareTabLayout selects a unit before arrangeForSalesperson and the price code read
     * selectedUnitOfMeasure with !!. The quantity watcher is attached only after that first unit
     * selection, so the selection's setText("1") does not run basketCountChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberFormat = NumberFormat.getInstance(Locale.getDefault())
        prepareInputs()
        // A salesperson with price adjustment sees the editable price block, and everyone else
        // sees the fixed price block; the two conditions are exact opposites, so exactly one block
        // is visible.
        viewSetVisibility(
            AppUtils2.getAppSetting().allowPriceAdjustment && AppUtils2.isSalesPerson(),
            binding.viewItemPrice.layoutCustomPrice
        )
        viewSetVisibility(
            !AppUtils2.getAppSetting().allowPriceAdjustment || !AppUtils2.isSalesPerson(),
            binding.viewItemPrice.layoutPrice
        )
        // The price group button also needs itemPriceGroupSelectionEnabled on top of the editable
        // price conditions.
        viewSetVisibility(
            AppUtils2.getAppSetting().allowPriceAdjustment && AppUtils2.isSalesPerson() && AppUtils2.getAppSetting().itemPriceGroupSelectionEnabled,
            binding.btnShowPriceGroupPrices,
        )
        _dialogManager = DialogManager(requireContext())

        binding.viewItemPrice.percentageInput.editText.selectAllOnTouch()
        binding.viewItemPrice.basePriceInput.editText.selectAllOnTouch()
        binding.viewItemPrice.unitPriceInput.editText.selectAllOnTouch()
        binding.basketCountInput.editText.selectAllOnTouch()

        if (headerNo == null) {
            headerNo = ""
        }

        tabLayout = binding.tabLayoutUnitOfMeasure
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // Rebuilds the label text with an underline.
        binding.seeAllSimilarItemsText.text =
            binding.seeAllSimilarItemsText.text.toString().appendUnderLine()

        item?.let {
            // The recommended price row needs four things: price adjustment, the recommended price
            // setting, a non-zero recommended price and a user allowed to see prices.
            viewSetVisibility(
                AppUtils2.getAppSetting().allowPriceAdjustment && AppUtils2.getAppSetting().showRecommendedPriceOnItemDetail && it.recommendedPrice != 0.0 && AppUtils2.getCurrentUser().showPrice,
                binding.layoutRecommendedPrice,
            )

            val unitOfMeasures: RealmList<UnitOfMeasure> = it.itemUnitOfMeasures
            // Picks the unit tab to open on. With no requested code it is the sales unit. When
            // openItemDetailCardWithSalesUnitOfMeasure is exactly false it is the requested code.
            // Otherwise, whether the setting is true or unset, it is the sales unit again. For
            // example, a request for a box unit opens on that unit only when the setting is false.
            val unitOfMeasureCode: String? = if (this.unitOfMeasureCode.isNullOrEmpty()) {
                it.objSalesunitOfMeasure!!.code
            } else if (AppUtils2.getAppSetting().openItemDetailCardWithSalesUnitOfMeasure == false) {
                this.unitOfMeasureCode
            } else {
                it.objSalesunitOfMeasure!!.code
            }

            // prepareTabLayout is skipped when the chosen code is null.
            unitOfMeasureCode?.let { it1 -> prepareTabLayout(unitOfMeasures, it1) }
        }
        prepareItemDetail()
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        arrangeForSalesperson()
        arrangeLastPrices()

        // The receiver is registered as not exported, so broadcasts from other apps do not reach
        // it; onDestroy unregisters it.
        val broadcastIntentFilter = IntentFilter()
        broadcastIntentFilter.addAction("ADD_TO_BASKET")
        broadcastIntentFilter.addAction("FINISH_ACTIVITY")
        broadcastIntentFilter.addAction("TAB")
        broadcastIntentFilter.addAction("ENTER")
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            broadcastIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The keyboard Done action adds the current quantity to the basket; returning false leaves
        // the action unconsumed, so the editor's default Done handling still runs.
        binding.basketCountInput.editText.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    addItemToBasket("")
                }
                return false
            }
        })

        // Every quantity edit recomputes the unit price for the new quantity through
        // basketCountChanged. This includes the setText calls in selectUnitOfMeasure on later tab
        // changes and the reset to 1 after a successful add.
        binding.basketCountInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                basketCountChanged()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        preparePreOrderCampaign()
        prepareSimilarProducts()
        setSalesLinesToView()
        arrangeBuyMorePrices()

        // Tapping the item name shows the cost dialog only for users who may see prices, for items
        // with a positive cost and when showCostOnItemCard is on; otherwise the name gets no click
        // listener.
        if (item != null && AppUtils2.getCurrentUser().showPrices && item!!.cost > 0 && AppUtils2.getAppSetting().showCostOnItemCard) {
            binding.viewItemInfo.itemName.setOnClickListener {
                itemNameLabelPressed()
            }
        }

        binding.viewItemInfo.moreLabel.text =
            binding.viewItemInfo.moreLabel.text.toString().appendUnderLine()
        binding.basketCountInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity?.window?.setSoftInputMode(5)
            }
        }

        prepareClickListener()

        prepareVisualsPager()
    }

    /**
     * Visuals are sorted by sortOrder and then, stably, by isDefault descending. Default visuals
     * therefore come first and each group keeps its sortOrder: orders 1, 2 and 3 with order 3 as
     * the default become 3, 1, 2. With no visuals a blank Visual fills a single page, and the dot
     * indicator appears only with two or more pages.
     */
    private fun prepareVisualsPager() {
        val list = ArrayList<VisualLoader>()
        val result = if (item != null) item?.itemVisuals?.sort("sortOrder") else null
        if (result != null) {
            val sorted = result.sortedByDescending { it.isDefault }
            list.addAll(sorted)
        }

        if (list.isEmpty()) {
            list.add(Visual())
        }

        // A tap on a page opens the zoom viewer at that page for this item.
        visualsAdapter =
            ImageVideoViewerAdapter(false, list, requireContext(), { clickZoomImage(it, item!!.id) })
        binding.viewItemInfo.visualsPager.adapter = visualsAdapter
        binding.viewItemInfo.visualsPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        if (list.size <= 1) {
            binding.viewItemInfo.indicatorTabLayout.visibility = View.GONE
        } else {
            binding.viewItemInfo.indicatorTabLayout.visibility = View.VISIBLE
            // The mediator only keeps the indicator dots in step with the pager; its configure
            // block leaves the tabs without text.
            TabLayoutMediator(
                binding.viewItemInfo.indicatorTabLayout,
                binding.viewItemInfo.visualsPager
            ) { _, _ -> }.attach()
        }
    }

    private fun prepareClickListener() {
        binding.viewItemInfo.imgItemLike.setOnClickListener {
            clickLikeChangeItemLikeStatus()
        }

        // Toggles the extra details between shown and hidden, switches the label between More and
        // Less, and turns the arrow half a turn.
        binding.viewItemInfo.seeMoreLayout.setOnClickListener {
            if (binding.viewItemInfo.itemDetailMoreLayout.visibility == View.VISIBLE) {
                binding.viewItemInfo.itemDetailMoreLayout.visibility = View.GONE
                binding.viewItemInfo.moreLabel.text = TranslationManager.translate("More")
                binding.viewItemInfo.imgDownIcon.rotation = 0f
            } else {
                binding.viewItemInfo.itemDetailMoreLayout.visibility = View.VISIBLE
                binding.viewItemInfo.moreLabel.text = TranslationManager.translate("Less")
                binding.viewItemInfo.imgDownIcon.rotation = 180f
            }

            // Setting the text drops the underline, so it is applied again after either branch.
            binding.viewItemInfo.moreLabel.text =
                binding.viewItemInfo.moreLabel.text.toString().appendUnderLine()
        }

        // Opens the price group prices screen for this item and clears all four flags, so no field
        // counts as being edited. When the screen returns, onResume calls checkChangingPrice,
        // which applies any price it finds in AnalyticsInitializer.config.
        binding.btnShowPriceGroupPrices.setOnClickListener {
            AppAnalyticsTracker.trackAction("btnShowPriceGroupPricesPressed", pageName)
            val intent = Intent(context, NewItemPriceGroupPricesActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ItemID", "" + item!!.id)
            intent.putExtras(bundle)
            startActivity(intent)
            isPercentageChanging = false
            isBasePriceChanging = false
            isSelectedUnitPriceChanging = false
            isBasketCountChanging = false
        }

        binding.viewItemInfo.brandLayout.setOnClickListener {
            item?.brand?.let { brand ->
                openBrandItems(brand, ScreenType.BrandItems)
            }
        }

        binding.addButton.setOnClickListener {
            addItemToBasket("")
        }

        binding.seeAllSimilarItemsText.setOnClickListener {
            openItemDetailItems(item!!, ScreenType.SimilarProducts)
        }

        // The app bar more button lists moreList in a single-choice dialog.
        getAppBar()?.moreButton?.setOnClickListener {
            _dialogManager.showSingleSelectDialog(
                TranslationManager.translate("More"),
                moreList,
                null,
                null,
                false,
                true,
                ItemDetailSelectionListener(this)
            )
        }
    }

    /**
     * Does nothing when the item has no visual. Focus leaves the quantity field before the viewer
     * opens, and the viewer's slider position comes back through onActivityResult under request
     * code 25.
     */
    private fun clickZoomImage(imagePosition: Int, itemId: String){
        item!!.visual ?: return

        val intent = Intent(requireContext(), ImageViewerActivity::class.java)
        intent.putExtra("itemVisualPath", item!!.visual)
        intent.putExtra("imagePosition", imagePosition)
        intent.putExtra("itemId", itemId)
        binding.basketCountInput.clearFocus()
        startActivityForResult(intent, 25)
    }

    /**
     * Changes the heart icon and tint before the request is sent, using the current isLiked to
     * predict the toggle. changeItemIsLiked then sends the request and sets the icon again from
     * the stored state once the server answers.
     */
    private fun clickLikeChangeItemLikeStatus() {
        item?.let {
            binding.viewItemInfo.imgItemLike.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (it.isLiked) R.drawable.ic_favorite_border else R.drawable.ic_favorite
                )
            )
            if (!it.isLiked) {
                binding.viewItemInfo.imgItemLike.appendTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defDanger
                    )
                )
            } else {
                binding.viewItemInfo.imgItemLike.appendTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defLowEmphasis
                    )
                )
            }
            changeItemIsLiked(
                binding.viewItemInfo.imgItemLike,
                item!!.id,
                item!!.isLiked
            )
        }
    }

    /**
     * Toggles the like on the server: a liked item gets a DELETE and an unliked one a POST to
     * items/<id>/likes. On success the stored item's isLiked is flipped in a Realm transaction.
     * The icon is redrawn from it only while the fragment still has a context, but the Realm
     * change is committed either way.
     */
    private fun changeItemIsLiked(imageView: AppCompatImageView?, itemId: String, isLiked: Boolean) {
        val url = "items/$itemId/likes"
        val listener = Response.Listener<JSONObject> {
            realm.beginTransaction()
            val likedItem = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
            if (likedItem != null) {
                likedItem.isLiked = !isLiked
                realm.copyToRealmOrUpdate(likedItem)
            }
            realm.commitTransaction()
            if (context == null) {
                return@Listener
            }
            binding.viewItemInfo.imgItemLike.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (!likedItem!!.isLiked) R.drawable.ic_favorite_border else R.drawable.ic_favorite
                )
            )
            if (likedItem.isLiked) {
                binding.viewItemInfo.imgItemLike.appendTint(
                    ContextCompat.getColor(requireContext(), R.color.defDanger)
                )
            } else {
                binding.viewItemInfo.imgItemLike.appendTint(
                    ContextCompat.getColor(requireContext(), R.color.defLowEmphasis)
                )
            }
        }
        // On failure, restore the icon of the previous like state
        val errorListener = Response.ErrorListener {
            imageView?.setImageDrawable(
                imageView.resources.getDrawable(
                    if (isLiked) R.drawable.ic_favorite else R.drawable.ic_favorite_border
                )
            )
        }
        if (isLiked) {
            ConnectionManager.delete(url, null, listener, errorListener)
        } else {
            ConnectionManager.post(url, null, listener, errorListener)
        }
    }

    /**
     * Lists this item's pre-order campaign lines whose unit is one of the item's units and may be
     * sold. It uses the same rule as prepareTabLayout: a base unit line is kept only when base
     * unit sales are allowed or the sales unit is the base unit. A quantity chosen in the list is
     * added through addItemToBasketWithCampaign, and with no qualifying line the whole section is
     * hidden.
     */
    private fun preparePreOrderCampaign() {
        val item = item ?: return
        realm.executeTransaction {
            val preOrderCampaignLineRealmResults: RealmResults<PreOrderCampaignLine> =
                realm.where(PreOrderCampaignLine::class.java)
                    .equalTo("itemId", item.id)
                    .findAll()
            val preOrderLineList = ArrayList<PreOrderCampaignLine>()
            preOrderCampaignLineRealmResults.forEach { line ->
                item.itemUnitOfMeasures.forEach { uom ->
                    if (line.unitOfMeasureCode == uom.code) {
                        if (AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed
                            || item.objBaseUnitOfMeasure.code != uom.code
                            || item.objSalesunitOfMeasure.code == item.objBaseUnitOfMeasure.code
                        ) {
                            preOrderLineList.add(line)
                        }
                    }
                }
            }

            if (preOrderLineList.isNotEmpty()) {
                // headerNo is dereferenced with !! here; onViewCreated replaces null with an empty
                // string before this runs.
                binding.rvPreOrderCampaigns.adapter = PreOrderCampaignAdapter(
                    preOrderLineList,
                    lineNo,
                    headerNo!!,
                    realm,
                    item,
                    requireActivity(),
                    { line: PreOrderCampaignLine, quantity: Double ->
                        addItemToBasketWithCampaign(quantity, line, item.itemUnitOfMeasures)
                    }
                )
            } else {
                binding.preOrderCampaignsTopLayout.visibility = View.GONE
            }
        }
    }


    /**
     * The more button sits on the app bar, so it is hidden when this screen stops and shown again
     * in onResume when moreList has entries.
     */
    override fun onStop() {
        super.onStop()
        getAppBar()?.moreButton?.visibility = View.GONE
    }

    /**
     * On every resume this also applies any pending price group result, rebuilds the basket lines
     * for this item and refreshes the visuals pager.
     */
    override fun onResume() {
        super.onResume()
        if (moreList.size == 0) {
            getAppBar()?.moreButton?.visibility = View.GONE
        } else {
            getAppBar()?.moreButton?.visibility = View.VISIBLE
        }

        checkChangingPrice()
        setSalesLinesToView()
        visualsAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Drops the references to the item, count and unit and unregisters the broadcast receiver; the
     * try catches the exception Android throws when the receiver is not registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        count = null
        selectedUnitOfMeasure = null

        item = null

        try {
            requireContext().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * Hides the keyboard whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()


        activity?.let { KeyboardUtils.hideKeyboard(it) }
    }

    override fun onReceivedBasketUpdated() {}

    /**
     * Adds the typed quantity in the selected unit at customPriceForSelectedUnit, passing c
     * through to BasketManager. A blank field adds nothing, and so does text that is not a number
     * after commas become dots; for example, 2,5 is read as 2.5. When there is more than one tab,
     * the selected unit is the base unit and base unit sales are off, a toast refuses the add.
     */
    private fun addItemToBasket(c: String) {
        val selectedItemCount = binding.basketCountInput.text
        if (selectedItemCount.isBlank()) return

        if (tabLayout.tabCount > 1 && (selectedUnitOfMeasure!!.code == item!!.objBaseUnitOfMeasure.code) && !AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed) {
            _dialogManager.showToast(TranslationManager.translate("CannotSellFromThisUnitOfMeasure"))
            return
        }

        val quantity = try {
            selectedItemCount.replace(",", ".").toDouble()
        } catch (e: Exception) {
            return
        }
        BasketManager.setItem(
            item!!,
            quantity, selectedUnitOfMeasure!!,
            customPriceForSelectedUnit,
            null,
            c,
            completion = object : BasketCallback {
                // On success the quantity resets to 1 and the keyboard closes, and the screen pops
                // itself when autoCloseProductDetailAfterBasketOperation is on.
                override fun onSuccess(result: String?) {
                    binding.basketCountInput.editText.setText("1")
                    binding.basketCountInput.editText.clearFocus()
                    KeyboardUtils.hideKeyboardFrom(requireContext(), binding.basketCountInput.editText)
                    if (AppUtils2.getCurrentUser().autoCloseProductDetailAfterBasketOperation)
                        popBackStack()

                    // On tablets with showQuantityPanel, FullscreenCountActivity opens with the
                    // quantity and unit name, the item name and the basket total in pieces. Unless
                    // the selected unit is the base unit object itself, it also shows the unit's
                    // quantityPer in base units.
                    if (AppUtils2.isTablet() && AppUtils2.getCurrentUser().showQuantityPanel) {
                        val txt1s = AppUtils2.formatPlainNumber(quantity) + " " + selectedUnitOfMeasure!!.name
                        val quantityPer = selectedUnitOfMeasure!!.quantityPer.toString()
                        val txt4s =
                            if (selectedUnitOfMeasure === item!!.objBaseUnitOfMeasure) "" else " (" + quantityPer + " x " + item!!.objBaseUnitOfMeasure.name + ")"
                        val intent = Intent(requireContext(), FullscreenCountActivity::class.java)
                        intent.putExtra("txt1s", txt1s)
                        intent.putExtra("txt2s", item!!.name)
                        intent.putExtra("txt4s", txt4s)
                        intent.putExtra(
                            "txt3s",
                            "" + BasketManager.getTotalQuantityOfBasket() + "  " + TranslationManager.translate("Piece")
                        )
                        startActivity(intent)
                    }
                }

                // An under-cost refusal calls showUnderCostReasonDialogForItem with the same
                // quantity, price and c and no sales line; any other error appears as a toast.
                override fun onFailure(error: BasketManager.Error) {
                    if (error.code == BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) {
                        showUnderCostReasonDialogForItem(
                            null,
                            item, selectedUnitOfMeasure, quantity, customPriceForSelectedUnit,
                            true,
                            c
                        )
                    } else {
                        _dialogManager.showToast(error.message)
                    }
                }
            }
        )


        setSalesLinesToView()
    }

    /**
     * Adds a pre-order campaign line's quantity in the campaign's own unit, not the selected tab's
     * unit. It passes -1.0 as the price, together with the campaign header and line numbers, to
     * BasketManager. A zero or negative quantity adds nothing, and the base unit check still looks
     * at the selected tab.
     */
    internal fun addItemToBasketWithCampaign(
        quantity: Double,
        preOrderCampaignLine: PreOrderCampaignLine,
        itemUnitOfMeasures: RealmList<UnitOfMeasure>
    ) {

        if (quantity <= 0) return

        if (tabLayout.tabCount > 1 && (selectedUnitOfMeasure!!.code == item!!.objBaseUnitOfMeasure.code) && !AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed) {
            _dialogManager.showToast(TranslationManager.translate("CannotSellFromThisUnitOfMeasure"))
            return
        }

        var cUnitOfMeasure: UnitOfMeasure? = null
        // Takes the item unit whose code matches the campaign line; when several match, the last
        // one wins.
        itemUnitOfMeasures.forEach {
            if (it.code == preOrderCampaignLine.unitOfMeasureCode) {
                cUnitOfMeasure = it
            }
        }

        BasketManager.setItem(
            item!!,
            quantity, cUnitOfMeasure!!,
            -1.0,
            "",
            "",
            preOrderCampaignLine.headerNo!!,
            preOrderCampaignLine.lineNo,
            completion = object : BasketCallback {
                // Unlike addItemToBasket, success leaves the quantity field as typed; the tablet
                // summary below is built from the campaign's unit.
                override fun onSuccess(result: String?) {

                    if (AppUtils2.getCurrentUser().autoCloseProductDetailAfterBasketOperation)
                        popBackStack()

                    if (AppUtils2.isTablet() && AppUtils2.getCurrentUser().showQuantityPanel) {
                        val txt1s = AppUtils2.formatPlainNumber(quantity) + " " + cUnitOfMeasure!!.name
                        val quantityPer = cUnitOfMeasure!!.quantityPer.toString()
                        val txt4s =
                            if (cUnitOfMeasure === item!!.objBaseUnitOfMeasure) "" else " (" + quantityPer + " x " + item!!.objBaseUnitOfMeasure.name + ")"
                        val intent = Intent(requireContext(), FullscreenCountActivity::class.java)
                        intent.putExtra("txt1s", txt1s)
                        intent.putExtra("txt2s", item!!.name)
                        intent.putExtra("txt4s", txt4s)
                        intent.putExtra(
                            "txt3s",
                            "" + BasketManager.getTotalQuantityOfBasket() + "  " + TranslationManager.translate("Piece")
                        )
                        startActivity(intent)
                    }
                }

                // Only errors other than an under-cost refusal are shown; an under-cost refusal
                // produces no message here.
                override fun onFailure(error: BasketManager.Error) {
                    if (error.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) {
                        _dialogManager.showToast(error.message)
                    }
                }
            }
        )

        setSalesLinesToView()

    }

    /**
     * Resets the price inputs for a newly selected unit. The quantity returns to 1, or to the
     * count argument when one was passed. The base price is the unit price divided by quantityPer,
     * so a unit priced 12.00 with quantityPer 6 shows 2.00 per base unit, and the percentage
     * starts at 0. A price of -99.0 hides the price row and the add layout and shows the no-price
     * view instead. Deposits, recommended profit and campaign labels are then refreshed for this
     * unit.
     */
    fun selectUnitOfMeasure(selectedUnitOfMeasure: UnitOfMeasure) {
        binding.basketCountInput.editText.setText("1")
        if (count != null && count != "") {
            binding.basketCountInput.editText.setText(
                AppUtils2.formatPlainNumber(
                    count!!.toDouble()
                )
            )
        }
        binding.viewItemPrice.selectedUnitText.text = selectedUnitOfMeasure.name.uppercase(
            EdafApplication.getCurrentLocale()
        )
        this.customPriceForSelectedUnit = selectedUnitOfMeasure.price
        var basePrice = customPriceForSelectedUnit / selectedUnitOfMeasure.quantityPer.toDouble()
        binding.viewItemPrice.basePriceInput.editText.setText(
            AppUtils2.formatQuantity(basePrice)
        )
        binding.viewItemPrice.unitPriceInput.editText.setText(
            AppUtils2.formatQuantity(customPriceForSelectedUnit)
        )
        binding.viewItemPrice.percentageInput.editText.setText("0")
        binding.viewItemPrice.pricePerBaseUnitText.text =
            AppUtils2.formatPrice(customPriceForSelectedUnit / selectedUnitOfMeasure.quantityPer.toDouble())
        binding.viewItemPrice.actualPriceText.text =
            AppUtils2.formatPrice(selectedUnitOfMeasure.price)
        if (selectedUnitOfMeasure.price == -99.0) {
            binding.viewItemPrice.priceRow.visibility = View.GONE
            binding.viewItemPrice.noPriceLayout.visibility = View.VISIBLE
            binding.addLayout.visibility = View.GONE
            KeyboardUtils.hideKeyboardFrom(requireContext(), binding.basketCountInput.editText)
        } else {
            binding.viewItemPrice.noPriceLayout.visibility = View.GONE
            binding.viewItemPrice.priceRow.visibility = View.VISIBLE
            binding.addLayout.visibility = View.VISIBLE
        }
        checkForDeposit()

        calculateRecommendedPriceProfit(selectedUnitOfMeasure.price / selectedUnitOfMeasure.quantityPer.toDouble())
        arrangeCampaign()
    }

    /**
     * For campaign items, looks up the campaign for this item and unit. It shows the campaign's
     * sales price per base unit and its discount rounded to a whole percent, each only when the
     * campaign marks it visible; a discount of 12.6 shows as %13. Without a matching campaign both
     * labels are hidden, and for items that are not campaign items the labels are left as they
     * are.
     */
    @SuppressLint("SetTextI18n")
    private fun arrangeCampaign() {
        selectedUnitOfMeasure ?: return
        item ?: return

        if (item!!.isCampaign) {
            val campaign =
                realm.where(Campaign::class.java)
                    .equalTo("itemId", item!!.id)
                    .equalTo("unitOfMeasureCode", selectedUnitOfMeasure!!.code)
                    .findFirst()

            campaign ?: run {
                binding.viewItemPrice.discountPercentText.visibility = View.GONE
                binding.viewItemPrice.salesPriceText.visibility = View.GONE
                return
            }

            if (campaign.isSalesPriceVisible()) {
                binding.viewItemPrice.salesPriceText.text =
                    AppUtils2.formatPrice(campaign.salesPrice / selectedUnitOfMeasure!!.quantityPer.toDouble())
                binding.viewItemPrice.salesPriceText.visibility = View.VISIBLE
            } else {
                binding.viewItemPrice.salesPriceText.visibility = View.GONE
            }

            if (campaign.isDiscountPercentageVisible()) {
                binding.viewItemPrice.discountPercentText.text =
                    "%" + campaign.discountPercentage.roundToInt().toString()
                binding.viewItemPrice.discountPercentText.visibility = View.VISIBLE
            } else {
                binding.viewItemPrice.discountPercentText.visibility = View.GONE
            }
        }

    }

    /**
     * Shows the recommended retail price and the margin it leaves over price, which is a price per
     * base unit. For customers outside the EU, VAT is first taken out of the recommended price.
     * With a recommended price of 12.00 and 20% VAT, the VAT is 2.40, and against a price of 8.00
     * the profit is (12.00 - 2.40 - 8.00) / 8.00 * 100 = 20. EU customers get no VAT deduction,
     * and an infinite result from a zero price is shown as 0.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateRecommendedPriceProfit(price: Double) {

        if (!AppUtils2.getAppSetting().showRecommendedPriceOnItemDetail) return

        if (item!!.recommendedPrice != 0.0 && item != null) {
            val vat = (if (!AppUtils2.getCustomer().isEuCustomer)
                item!!.recommendedPrice * (item!!.vatPercentage / 100)
            else 0.0)

            var profit =
                ((item!!.recommendedPrice - vat) - price) / price * 100
            if (java.lang.Double.isInfinite(profit))
                profit = 0.0

            binding.recommendedPriceText.text =
                AppUtils2.formatCurrencyPrice(item!!.recommendedPrice)
            binding.recommendedProfitText.text =
                "%" + AppUtils2.formatInteger(profit)
        }
    }

    /**
     * Shows quantity-break prices for each unit of the item. A price row applies when it is type 1
     * with this customer's id, type 2 with the customer's price group, or type 3. Every unit with
     * at least one applicable row gets its own inflated list, appended to minQuantityPricesLayout.
     * Once any unit has had rows, minPricesAdded keeps the section visible, so a later unit
     * without rows cannot hide it again.
     */
    @SuppressLint("InflateParams")
    private fun arrangeBuyMorePrices() {
        val item = item ?: return
        if (item.itemUnitOfMeasures != null && item.itemUnitOfMeasures.size > 0) {
            var minPricesAdded = false
            for (itemUnitOfMeasure in item.itemUnitOfMeasures) {
                val minimumQuantityPrices =
                    itemUnitOfMeasure.minimumQuantityPrices.where()
                        .beginGroup()
                        .equalTo("type", 1)
                        .and()
                        .equalTo("code", AppUtils2.getCustomer().id)
                        .endGroup()
                        .or()
                        .beginGroup()
                        .equalTo("type", 2)
                        .and()
                        .equalTo("code", AppUtils2.getCustomer().priceGroup)
                        .endGroup()
                        .or()
                        .equalTo("type", 3)
                        .findAll()
                if (minimumQuantityPrices.isNullOrEmpty()) {
                    if (!minPricesAdded) {
                        binding.viewItemInfo.minPricesLayout.visibility = View.GONE
                    }
                } else {
                    minPricesAdded = true
                    binding.viewItemInfo.minPricesLayout.visibility = View.VISIBLE
                    val listLayout: View = LayoutInflater.from(requireContext())
                        .inflate(R.layout.listitem_recyclerview, null)
                    val recyclerView: RecyclerView = listLayout.findViewById(com.aldatix.R.id.rView)
                    val adapter: ItemMinimumQuantityPrices
                    adapter = ItemMinimumQuantityPrices(minimumQuantityPrices, itemUnitOfMeasure)
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    recyclerView.adapter = adapter
                    binding.viewItemInfo.minQuantityPricesLayout.addView(listLayout)
                }
            }
        } else {
            binding.viewItemInfo.minPricesLayout.visibility = View.GONE
        }
    }

    private fun viewSetVisibility(state: Boolean, view: View) {
        if (state) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Lists the deposits tied to this item for the selected unit only; selectUnitOfMeasure calls
     * it on each unit change, so the list follows the tab. Items without hasDeposit, or with no
     * deposit for the unit, have the section hidden.
     */
    private fun checkForDeposit() {
        val item = item ?: return
        if (item.hasDeposit) {
            val depositReferenceRealmResults: RealmResults<DepositReference> =
                realm.where(DepositReference::class.java)
                    .equalTo("itemId", item.id)
                    .findAll()
            val depositReferenceArrayList = ArrayList<DepositReference>()
            for (depositReference in depositReferenceRealmResults) {
                if (selectedUnitOfMeasure!!.code == depositReference.unitOfMeasureCode) {
                    depositReferenceArrayList.add(depositReference)
                }
            }

            if (depositReferenceArrayList.size == 0) {
                binding.viewItemInfo.depositsLayout.visibility = View.GONE
            } else {
                binding.viewItemInfo.depositsLayout.visibility = View.VISIBLE
                val itemDepositAdapter = ItemDepositAdapter(depositReferenceArrayList)
                binding.viewItemInfo.rvItemDeposits.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.viewItemInfo.rvItemDeposits.adapter = itemDepositAdapter
            }
        } else {
            binding.viewItemInfo.depositsLayout.visibility = View.GONE
        }
    }

    /**
     * Marks the touched price field as the one being edited by setting its flag and clearing the
     * others; setCustomPriceForUnits checks these flags before it recalculates. The listener
     * returns false, so the touch still reaches the edit text for focus and cursor handling. Only
     * the three price field ids are matched; any other edit text leaves the flags unchanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addTouchListenerForEditText(editText: EditText) {
        editText.setOnTouchListener { _, _ ->
            when (editText.id) {
                binding.viewItemPrice.unitPriceInput.editText.id -> {
                    isBasePriceChanging = false
                    isPercentageChanging = false
                    isSelectedUnitPriceChanging = true
                    isBasketCountChanging = false
                }

                binding.viewItemPrice.basePriceInput.editText.id -> {
                    isBasePriceChanging = true
                    isPercentageChanging = false
                    isSelectedUnitPriceChanging = false
                    isBasketCountChanging = false
                }

                binding.viewItemPrice.percentageInput.editText.id -> {
                    isPercentageChanging = true
                    isBasePriceChanging = false
                    isSelectedUnitPriceChanging = false
                    isBasketCountChanging = false
                }
            }
            false
        }
    }

    /**
     * Shows the stored last prices for this item and the current customer; with none it returns
     * early and leaves the section hidden, as arrangeLastPrices set it.
     */
    private fun setLastPricesToView() {
        val lastPrices: RealmResults<LastPrice> =
            realm.where(LastPrice::class.java)
                .equalTo("itemId", item!!.id)
                .equalTo("customerId", AppUtils2.getCustomer().id)
                .findAll()
        if (lastPrices.size == 0) {
            return
        }
        binding.lastPricesLayout.visibility = View.VISIBLE
        val adapter = LastPricesAdapter(lastPrices)
        binding.rvLastPrices.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvLastPrices.adapter = adapter
    }

    /**
     * Lists the basket lines holding this item, taken from BasketManager.salesLines, and hides the
     * section when there are none. Tapping a line opens SalesLineDetailActivity with request code
     * 17, whose result onInterceptActivityResult handles. FLAG_ACTIVITY_REORDER_TO_FRONT brings a
     * running instance forward instead of starting another. It runs on resume and after each add,
     * so the list follows the basket.
     */
    @SuppressLint("SetTextI18n")
    private fun setSalesLinesToView() {
        val lines: RealmResults<SalesLine> =
            BasketManager.salesLines.where().equalTo("item.id", item!!.id).findAll()
        if (lines.isEmpty()) {
            binding.addedToBasketTopLayout.visibility = View.GONE
            return
        } else {
            binding.addedToBasketTopLayout.visibility = View.VISIBLE
        }

        val adapter = SalesLineForItemAdapter(lines, realm, requireActivity()) { salesLine ->
            val intent = Intent(requireContext(), SalesLineDetailActivity::class.java)
            intent.putExtra("SalesLineId", salesLine.id)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivityForResult(intent, 17)
        }

        binding.rvSalesLine.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvSalesLine.adapter = adapter
    }

    /**
     * Hides the section when the recommendation engine is off; otherwise it asks
     * getSimilarProducts for this item and customer. Each answer's error value goes to
     * conSessionErrorListener first. The result is dropped when the fragment no longer has a
     * context, and an empty or null id list hides the section.
     */
    private fun prepareSimilarProducts() {
        item ?: return

        if (!AppUtils2.getAppSetting().recommendationEngineEnabled) {
            binding.similarProductsLayout.visibility = View.GONE
            return
        }

        apiRequest.getSimilarProducts(item!!.id, AppUtils2.getCustomer().id, 50) { data, _, t ->
            conSessionErrorListener.onErrorResponse(t)
            context ?: return@getSimilarProducts

            if (data.isNullOrEmpty()) {
                binding.similarProductsLayout.visibility = View.GONE
            } else {
                binding.similarProductsLayout.visibility = View.VISIBLE
                reloadSimilarProducts(data)
            }
        }
    }

    /**
     * Resolves the returned ids against the local store in the order given, skipping ids with no
     * stored item, and shows them as a horizontal row of small cards; a tap opens that item's
     * detail. If none of the ids resolve, the section is hidden even though the API returned data.
     */
    private fun reloadSimilarProducts(data: List<String>) {
        similarItems.clear()
        for (id in data) {
            val similarItem = Item.getItemQuery(realm, id, false).findFirst()
            if (similarItem != null) {
                similarItems.add(similarItem)
            }
        }

        if (similarItems.isNotEmpty()) {
            binding.similarProductsLayout.visibility = View.VISIBLE
            val adapter = CompactItemsAdapter(
                CompactCardViewType.SMALL,
                requireContext(),
                realm,
                similarItems,
                { id: String, unitOfMeasureCode: String ->
                    openProductDetailSelf(id, unitOfMeasureCode)
                },
                {}
            )
            binding.rvSimilarItems.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSimilarItems.adapter = adapter
        } else {
            binding.similarProductsLayout.visibility = View.GONE
        }
    }

    /**
     * Sets up the editable price block, but only for a salesperson, with price adjustment on and
     * an item loaded. It attaches the recalculating watchers and touch listeners to the three
     * price fields. It seeds the base price from the base unit and the unit price from the
     * selected unit. It then calls basketCountChanged so the unit price matches the current
     * quantity. prepareTabLayout must already have set selectedUnitOfMeasure.
     */
    private fun arrangeForSalesperson() {
        if (!AppUtils2.isSalesPerson()) return
        if (!AppUtils2.getAppSetting().allowPriceAdjustment) return
        if (item == null) return

        binding.viewItemPrice.baseUnitText.text = item!!.objBaseUnitOfMeasure?.name.toString()
        binding.viewItemPrice.selectedUnitText.text =
            selectedUnitOfMeasure?.name.toString()
        addTextChangeWatcher(binding.viewItemPrice.basePriceInput.editText)
        addTextChangeWatcher(
            binding.viewItemPrice.unitPriceInput.editText
        )
        addTextChangeWatcher(binding.viewItemPrice.percentageInput.editText)


        addTouchListenerForEditText(binding.viewItemPrice.basePriceInput.editText)
        addTouchListenerForEditText(binding.viewItemPrice.unitPriceInput.editText)
        addTouchListenerForEditText(binding.viewItemPrice.percentageInput.editText)

        binding.viewItemPrice.basePriceInput.editText.setText(
            AppUtils2.formatQuantity(item!!.objBaseUnitOfMeasure.price)
        )
        binding.viewItemPrice.unitPriceInput.editText.setText(
            AppUtils2.formatQuantity(selectedUnitOfMeasure!!.price)
        )
        binding.viewItemPrice.percentageInput.editText.setText("0")
        basketCountChanged()
    }

    /**
     * Recomputes the unit price for the typed quantity through item.getActualPrice.
     * isSelectedUnitPriceChanging is raised before the unit price is written, so the unit price
     * watcher runs its branch in setCustomPriceForUnits and brings the base price and percentage
     * into line. The recommended profit uses the per-base-unit price, and
     * arrangeChangedPriceForBasketCount marks any difference from the list price.
     */
    private fun basketCountChanged() {
        isPercentageChanging = false
        isBasePriceChanging = false
        val quantity = getBasketCount()
        val actualPrice =
            item!!.getActualPrice(selectedUnitOfMeasure, quantity)
        isSelectedUnitPriceChanging = true

        binding.viewItemPrice.unitPriceInput.editText.setText(AppUtils2.formatQuantity(actualPrice))
        calculateRecommendedPriceProfit(actualPrice / selectedUnitOfMeasure!!.quantityPer.toDouble())
        arrangeChangedPriceForBasketCount(actualPrice)
    }

    private fun getBasketCount(): Double {
        val basket = binding.basketCountInput.text
        return if (basket != "") {
            try {
                basket.toDouble()
            } catch (exc: Exception) {
                0.0
            }
        } else {
            0.0
        }
    }

    /**
     * When the quantity price differs from the unit's list price, this shows three things. The new
     * price goes in actualPriceText. The list price per base unit goes in the sales price label.
     * The quantity price as a percentage of the list price goes after a % sign: a list price of
     * 10.00 and a quantity price of 9.00 give 9.00 * 100 / 10.00 = 90. When the two prices are
     * approximately equal, both labels are hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun arrangeChangedPriceForBasketCount(actualPrice: Double) {
        val unitOfMeasure = selectedUnitOfMeasure ?: return
        if (AppUtils2.isApproximatelyEqual(unitOfMeasure.price, actualPrice)) {
            binding.viewItemPrice.salesPriceText.visibility = View.GONE
            binding.viewItemPrice.discountPercentText.visibility = View.GONE
        } else {
            binding.viewItemPrice.salesPriceText.visibility = View.VISIBLE
            binding.viewItemPrice.discountPercentText.visibility = View.VISIBLE
            binding.viewItemPrice.actualPriceText.text = AppUtils2.formatPrice(actualPrice)
            binding.viewItemPrice.salesPriceText.text =
                AppUtils2.formatPrice(unitOfMeasure.price / unitOfMeasure.quantityPer.toDouble())
            binding.viewItemPrice.pricePerBaseUnitText.text =
                AppUtils2.formatPrice(actualPrice / unitOfMeasure.quantityPer.toDouble())
            val percentage = actualPrice * 100 / unitOfMeasure.price
            binding.viewItemPrice.discountPercentText.text =
                "%" + AppUtils2.formatAmount(percentage)
        }
    }

    /**
     * Applies a price chosen elsewhere to the selected unit. The unit price field gets uomPrice
     * with isSelectedUnitPriceChanging raised, so its watcher rewrites the base price and
     * percentage while the other two flags are clear. A non-zero minimumQuantity raises the
     * quantity to that minimum when the current quantity is at or below it: with a minimum of 5, a
     * quantity of 3 becomes 5 and a quantity of 7 is left alone.
     */
    private fun arrangeChangedPriceForInputs(uomPrice: Double, minimumQuantity: Int) {
        isSelectedUnitPriceChanging = true
        binding.viewItemPrice.baseUnitText.text =
            item!!.objBaseUnitOfMeasure.name.uppercase(
                EdafApplication.getCurrentLocale()
            )
        binding.viewItemPrice.selectedUnitText.text = selectedUnitOfMeasure!!.name
        val basketCount = getBasketCount()
        addTextChangeWatcher(binding.viewItemPrice.basePriceInput.editText)
        addTextChangeWatcher(binding.viewItemPrice.unitPriceInput.editText)
        addTextChangeWatcher(binding.viewItemPrice.percentageInput.editText)
        binding.viewItemPrice.unitPriceInput.editText.setText(AppUtils2.formatQuantity(uomPrice))

        if (minimumQuantity != 0) {
            if (basketCount <= minimumQuantity) binding.basketCountInput.editText.setText(
                minimumQuantity.toString()
            )
        }
    }

    /**
     * Forwards every text change in the field to setCustomPriceForUnits with the field's id, which
     * decides whether the change counts.
     */
    private fun addTextChangeWatcher(editText: EditText, salesLineUnitOfMeasure: UnitOfMeasure? = null) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setCustomPriceForUnits(s, editText.id)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Picks up a price handed over through AnalyticsInitializer.config: a group code that is
     * compared with unit codes, base and selected unit prices, and a minimum quantity. Nothing
     * happens when the selected price or the minimum is missing, when either price is 0.0 or when
     * the code is empty. Otherwise the tab whose unit code equals the group code is selected and
     * the price is applied through arrangeChangedPriceForInputs. All four values are then reset,
     * so the same hand-over is applied only once.
     */
    private fun checkChangingPrice() {
        val groupCode: String? = AnalyticsInitializer.config?.getString("PRICE_GROUP_CODE", "")
        val baseUnitOfMeasurePrice: Double? = AnalyticsInitializer.config?.getDouble("BASE_UNIT_OF_MEASURE_PRICE")
        val selectedUnitOfMeasurePrice: Double? = AnalyticsInitializer.config?.getDouble("SELECTED_UNIT_OF_MEASURE_PRICE")
        val minimumQuantity: Int? = AnalyticsInitializer.config?.getInt("MINIMUM_QUANTITY", 0)

        if (selectedUnitOfMeasurePrice == null || minimumQuantity == null || baseUnitOfMeasurePrice == 0.0 || selectedUnitOfMeasurePrice == 0.0 || groupCode == "") return
        val count = tabLayout.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                val tab = tabLayout.getTabAt(i)
                // Each tab's tag is the UnitOfMeasure that prepareTabLayout stored on it.
                val uomTab = tab!!.tag as UnitOfMeasure
                if (uomTab.code == groupCode) {
                    tab.select()
                }
            }
        }

        arrangeChangedPriceForInputs(selectedUnitOfMeasurePrice, minimumQuantity)
        AnalyticsInitializer.config?.putString("PRICE_GROUP_CODE", "")
        AnalyticsInitializer.config?.putDouble("BASE_UNIT_OF_MEASURE_PRICE", 0.0)
        AnalyticsInitializer.config
            ?.putDouble("SELECTED_UNIT_OF_MEASURE_PRICE", 0.0)
        AnalyticsInitializer.config?.putInt("MINIMUM_QUANTITY", 0)

    }

    fun setCustomPriceForUnits(charSequence: CharSequence, callerEdt: Int) {
        var text = charSequence.toString().trim { it <= ' ' }

        if (text == "" || text == "." || text == ",") {
            text = "0"
        }
        val enteredPrice: Double = try {
            text.toDouble()
        } catch (exc: Exception) {
            AppUtils2.quantityFormat.parse(text)!!.toDouble()
        }

        var percentage = 0.0

        // Base price edited: the unit price is the base price times quantityPer, so 2.50 with
        // quantityPer 4 gives 10.00. The percentage is 100 times WHFormatter.diff of the list
        // price and the new unit price, divided by the list price, or 0 when the list price is 0.
        if (isBasePriceChanging && !isSelectedUnitPriceChanging && !isPercentageChanging) {

            if (callerEdt == binding.viewItemPrice.basePriceInput.editText.id) {
                val selectedUnitOfMeasure = this.selectedUnitOfMeasure!!

                customPriceForSelectedUnit =
                    enteredPrice * selectedUnitOfMeasure.quantityPer.toDouble()
                val diff = 100 * WHFormatter.diff(
                    selectedUnitOfMeasure.price, customPriceForSelectedUnit
                )
                percentage = diff / selectedUnitOfMeasure.price

                if (selectedUnitOfMeasure.price == 0.0) {
                    percentage = 0.0
                }

                binding.viewItemPrice.unitPriceInput.editText.setText(
                    AppUtils2.formatQuantity(customPriceForSelectedUnit)
                )
                binding.viewItemPrice.percentageInput.editText.setText(
                    AppUtils2.formatQuantity(percentage)
                )
                calculateRecommendedPriceProfit(enteredPrice)
            }
        } else if (isSelectedUnitPriceChanging && !isBasePriceChanging && !isPercentageChanging) {

            // Unit price edited: the base price is the unit price divided by quantityPer, so 10.00
            // with quantityPer 4 gives 2.50, and the percentage is worked out as in the base price
            // branch.
            if (callerEdt == binding.viewItemPrice.unitPriceInput.editText.id) {
                val selectedUnitOfMeasure = this.selectedUnitOfMeasure!!

                customPriceForSelectedUnit = enteredPrice
                val diff = 100 * WHFormatter.diff(
                    selectedUnitOfMeasure.price, customPriceForSelectedUnit
                )
                percentage = diff / selectedUnitOfMeasure.price
                val basePrice = enteredPrice / selectedUnitOfMeasure.quantityPer.toDouble()

                if (selectedUnitOfMeasure.price == 0.0) {
                    percentage = 0.0
                }

                binding.viewItemPrice.basePriceInput.editText.setText(
                    AppUtils2.formatQuantity(basePrice)
                )
                binding.viewItemPrice.percentageInput.editText.setText(
                    AppUtils2.formatQuantity(percentage)
                )
                calculateRecommendedPriceProfit(basePrice)
            }
        } else if (!isSelectedUnitPriceChanging && !isBasePriceChanging && isPercentageChanging) {

            // Percentage edited: the value is a discount off the list price after
            // WHFormatter.setDigits(price, 3). A value of 20 on 10.00 gives 8.00 per unit, and
            // 2.00 per base unit for quantityPer 4. The percentage field itself is left as typed.
            if (callerEdt == binding.viewItemPrice.percentageInput.editText.id) {
                val selectedUnitOfMeasure = this.selectedUnitOfMeasure!!
                val price = WHFormatter.setDigits(selectedUnitOfMeasure.price, 3)
                val priceWithDiscount = price - (price * enteredPrice / 100)

                val basePrice = priceWithDiscount / selectedUnitOfMeasure.quantityPer.toDouble()
                customPriceForSelectedUnit = priceWithDiscount

                binding.viewItemPrice.unitPriceInput.editText.setText(
                    AppUtils2.formatQuantity(priceWithDiscount)
                )
                binding.viewItemPrice.basePriceInput.editText.setText(
                    AppUtils2.formatQuantity(basePrice)
                )
                calculateRecommendedPriceProfit(basePrice)
            }
        }
    }

    /**
     * Gives the four inputs fixed ids that addTouchListenerForEditText and setCustomPriceForUnits
     * compare against, so it has to run before those listeners are attached. It also prepares the
     * quantity field through KeyboardUtils, opens the keyboard on it when the user setting asks
     * for that, and selects its text when there is no header number.
     */
    private fun prepareInputs() {
        binding.viewItemPrice.percentageInput.editText.id = 1
        binding.viewItemPrice.basePriceInput.editText.id = 2
        binding.viewItemPrice.unitPriceInput.editText.id = 3
        binding.basketCountInput.editText.id = 4

        KeyboardUtils.prepareInput(binding.basketCountInput.editText)
        if (AppUtils2.getCurrentUser().autoFocusToQuantityOnProductDetailScreen) {
            KeyboardUtils.showKeyboard(
                requireContext(),
                binding.basketCountInput.editText
            )
        }
        if (headerNo.isNullOrEmpty()) {
            binding.basketCountInput.editText.selectAllText()
        }
    }

    /**
     * Starts with the last prices hidden and fills them only when showLastPricesOnItemCard is on.
     * With itemLastPriceType 1 they are read from the local store. With type 3 they are fetched
     * from the server for this customer and item and handled by lastPriceResponseListener. Any
     * other value shows nothing.
     */
    private fun arrangeLastPrices() {
        binding.lastPricesLayout.visibility = View.GONE

        if (!AppUtils2.getAppSetting().showLastPricesOnItemCard) return


        when (AppUtils2.getAppSetting().itemLastPriceType) {
            1 -> {
                setLastPricesToView()
            }

            3 -> {
                ConnectionManager.get(
                    "customers/" + AppUtils2.getCustomer().id.toString() + "/lastprices/" + item!!.id,
                    lastPriceResponseListener,
                    conSessionErrorListener
                )
            }
        }
    }

    /**
     * Fills the static item fields: identity, tax, barcodes for the base and sales units, the
     * sold-to-customer marker, brand, stock badge, like icon, price availability and attribute
     * icons. It also rebuilds moreList, which holds the stock entry only when
     * availableLotOnItemDetailEnabled is on. A sales unit price of -99.0 switches to the no-price
     * view, and the unit tabs are hidden when every unit has that price.
     */
    @SuppressLint("SetTextI18n")
    private fun prepareItemDetail() {
        moreList.clear()
        if (AppUtils2.getAppSetting().availableLotOnItemDetailEnabled) {
            moreList.add(ListData(TranslationManager.translate("ShowAvailableStocks"), "ShowAvailableStocks"))
        }

        if (moreList.size != 0) {
            getAppBar()?.moreButton?.visibility = View.VISIBLE
        }

        item?.let { item ->
            binding.viewItemInfo.itemId.text = item.id
            binding.viewItemInfo.itemName.text = item.name
            binding.viewItemInfo.itemTax.text = item.vatPercentageStr
            binding.viewItemInfo.itemDescription.text = "- " + item.description
            binding.addButton.text = TranslationManager.translate("Add")
            binding.viewItemInfo.labelTax.text = "- " + TranslationManager.translate("Tax")
            if (!item.shipsFrom.isNullOrEmpty()) {
                binding.locationText.text = item.shipsFrom
            } else {
                binding.itemLocationLayout.visibility = View.GONE
            }
            val baseUnitOfMeasureBarcode = getBaseUnitOfMeasureBarcode()
            val salesUnitOfMeasureBarcode = getSalesUnitOfMeasureBarcode()
            // Each barcode label appears only when a cross reference is stored for the item in
            // that unit.
            if (baseUnitOfMeasureBarcode == null) {
                binding.viewItemInfo.labelBaseBarcode.visibility = View.GONE
            } else {
                binding.viewItemInfo.labelBaseBarcode.visibility = View.VISIBLE
                binding.viewItemInfo.labelBaseBarcode.text =
                    "- " + TranslationManager.translate("Barcode") + "(" + this.item?.baseUnitOfMeasure + "): " + baseUnitOfMeasureBarcode.barcode
            }
            if (salesUnitOfMeasureBarcode == null) {
                binding.viewItemInfo.labelBarcode.visibility = View.GONE
            } else {
                binding.viewItemInfo.labelBarcode.visibility = View.VISIBLE
                binding.viewItemInfo.labelBarcode.text =
                    "- " + TranslationManager.translate("Barcode") + "(" + this.item?.salesUnitOfMeasure?.name + "): " + salesUnitOfMeasureBarcode.barcode
            }
            // Items already sold to this customer show the marker icon, and the name gets five
            // leading spaces.
            if (this.item!!.soldToCustomer) {
                binding.viewItemInfo.imgWasSold.visibility = View.VISIBLE
                binding.viewItemInfo.itemName.text = "     " + item.name
            } else {
                binding.viewItemInfo.itemName.text = item.name
                binding.viewItemInfo.imgWasSold.visibility = View.GONE
            }

            item.brand?.let { brand ->
                binding.viewItemInfo.brandLayout.visibility = View.VISIBLE
                binding.viewItemInfo.brandCode.text = brand.code
                ImageManager.loadCircularImage(
                    requireContext(), binding.viewItemInfo.brandVisual,
                    brand.visualUrl
                )
            } ?: run { binding.viewItemInfo.brandLayout.visibility = View.GONE }

            if (item.description.isNullOrEmpty()) {
                binding.viewItemInfo.itemDescription.visibility = View.GONE
            }
            binding.viewItemInfo.stockStatus.text =
                item.inventoryTxt
            // Statuses 1, 2 and 3 tint the badge with the success, warning and danger colours; any
            // other status hides the badge.
            when (item.inventoryStatus) {
                1 -> {
                    binding.viewItemInfo.stockStatus.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.success)
                    )
                    binding.viewItemInfo.stockStatus.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.onSuccess)
                    )
                }

                2 -> {
                    binding.viewItemInfo.stockStatus.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                    binding.viewItemInfo.stockStatus.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.onWarning)
                    )
                }

                3 -> {
                    binding.viewItemInfo.stockStatus.text = item.inventoryTxt
                    binding.viewItemInfo.stockStatus.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.danger)
                    )
                    binding.viewItemInfo.stockStatus.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.onDanger)
                    )
                }

                else -> binding.viewItemInfo.stockStatus.visibility = View.GONE
            }

            // This text colour from inventoryStatusColor replaces the one set in the when above.
            binding.viewItemInfo.stockStatus.setTextColor(
                ContextCompat.getColor(requireContext(), item.inventoryStatusColor)
            )

            // An empty stock text hides the badge whatever its status.
            if (binding.viewItemInfo.stockStatus.text == "") {
                binding.viewItemInfo.stockStatus.visibility = View.GONE
            }

            ImageManager.loadImage(binding.viewItemInfo.imgItem, item.visual)
            binding.viewItemInfo.imgItemLike.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (item.isLiked) R.drawable.ic_favorite else R.drawable.ic_favorite_border
                )
            )

            if (item.isLiked) {
                binding.viewItemInfo.imgItemLike.appendTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.danger
                    )
                )
            } else {
                binding.viewItemInfo.imgItemLike.appendTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defLowEmphasis
                    )
                )
            }

            // The quantity defaults to 1 while the field is still empty.
            if (binding.basketCountInput.text.isEmpty()) {
                binding.basketCountInput.editText.setText("1")
            }

            if (item.objSalesunitOfMeasure!!.price == -99.0) {
                binding.tabLayoutUnitOfMeasure.visibility = View.VISIBLE
                binding.viewItemPrice.priceRow.visibility = View.GONE
                binding.addLayout.visibility = View.GONE
                binding.viewItemPrice.noPriceLayout.visibility = View.VISIBLE
            }

            // The flag ends true as soon as one unit has a price other than -99.0, and false when
            // every unit has that price; with no units the loop does not run and the flag keeps
            // its earlier value.
            for (unitOfMeasure in item.itemUnitOfMeasures) {
                if (unitOfMeasure.price != -99.0) {
                    tabLayoutVisibleStatus = true
                    break
                }
                tabLayoutVisibleStatus = false
            }

            if (!tabLayoutVisibleStatus) {
                binding.tabLayoutUnitOfMeasure.visibility = View.GONE
                binding.viewItemPrice.noPriceLayout.visibility = View.VISIBLE
            }

            // Show item attributes as icons, as many as fit the screen width
            if (this.item!!.attributes != null && !this.item!!.attributes!!.isEmpty()) {
                binding.viewItemInfo.itemAttributesLayout.visibility = View.VISIBLE

                // Width budget in dp: 60 to start and 36 per icon, stopping once it passes the
                // screen width. A 360 dp screen fits 8 icons, since the ninth would bring the
                // total to 384. A width of 0 sets no limit.
                var tempMargin = 60
                // Stays true only when no icon was added, for example when the context was gone;
                // the row is then hidden.
                var barcodesNotFound = true
                val metrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                val deviceWidthInDp = AppUtils2.pxToDp(metrics.widthPixels.toFloat(), context)

                // Tapping the row lists every attribute by name in a dialog.
                binding.viewItemInfo.itemAttributesLayout.setOnClickListener {
                    showAttributesDialog()
                }

                for (itemAttribute in this.item!!.attributes!!.sort("sortOrder")) {
                    tempMargin += 36
                    if (deviceWidthInDp > 0 && tempMargin > deviceWidthInDp)
                        break

                    context?.let { ctx ->
                        val attributeImageView = AppCompatImageView(ctx)
                        ImageManager.loadImageWithPlaceholder(
                            attributeImageView,
                            itemAttribute.visualUrl,
                            itemAttribute.attributeDrawable
                        )
                        // The view is added first so it has layout params to read. They are then
                        // replaced by LinearLayout params of 20 by 20 dp with a 12 dp right
                        // margin.
                        binding.viewItemInfo.itemAttributesLayout.addView(attributeImageView)
                        attributeImageView.requestLayout()
                        attributeImageView.layoutParams.height = dpToPx(20, ctx)
                        attributeImageView.layoutParams.width = dpToPx(20, ctx)
                        val layoutParams = LinearLayout.LayoutParams(
                            attributeImageView.layoutParams.width,
                            attributeImageView.layoutParams.height
                        )
                        layoutParams.setMargins(0, 0, dpToPx(12, ctx), 0)
                        attributeImageView.layoutParams = layoutParams
                        barcodesNotFound = false
                    }

                }
                if (barcodesNotFound) {
                    binding.viewItemInfo.itemAttributesLayout.visibility = View.GONE
                }
            } else {
                binding.viewItemInfo.itemAttributesLayout.visibility = View.GONE
            }
        }

        // Asks for the soft keyboard on the quantity input; SHOW_IMPLICIT makes it a request that
        // the system may decline.
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.basketCountInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Builds a vertical list with one row per attribute in sortOrder, each showing the attribute's
     * name and icon with the other row parts hidden. Rows get 16 dp side margins, and every row
     * after the first also gets 24 dp above it. The list is the body of a confirm dialog titled
     * ItemAttributes.
     */
    private fun showAttributesDialog() {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.removeAllViews()
        var counter = 0
        for (itemAttribute in item!!.attributes!!.sort("sortOrder")) {
            context?.let { context ->
                val singleItem = EdfSingleLineLayout(context)

                singleItem.imgRight.visibility = View.GONE
                singleItem.tvSubtitle.visibility = View.GONE
                singleItem.`switch`.visibility = View.GONE

                singleItem.title = itemAttribute.name
                if (singleItem.parent != null) (singleItem.parent as ViewGroup).removeView(
                    singleItem
                )

                ImageManager.loadImageWithPlaceholder(
                    singleItem.imgLeft, itemAttribute.visualUrl, itemAttribute.attributeDrawable
                )
                layout.addView(singleItem)

                val singleItemLayoutParams = LinearLayout.LayoutParams(
                    singleItem.layoutParams.width,
                    singleItem.layoutParams.height
                )
                if (counter != 0)
                    singleItemLayoutParams.setMargins(
                        dpToPx(16, context),
                        dpToPx(24, context),
                        dpToPx(16, context),
                        0
                    )
                else
                    singleItemLayoutParams.setMargins(
                        dpToPx(16, context),
                        0,
                        dpToPx(16, context),
                        0
                    )
                singleItem.requestLayout()
                singleItem.layoutParams = singleItemLayoutParams
            }
            counter += 1
        }
        _dialogManager.showConfirmDialog(
            TranslationManager.translate("ItemAttributes"),
            "",
            layout, true, false, true, true, null
        )
    }

    /**
     * Cross reference holding the barcode for the item in its sales unit; null when none is
     * stored.
     */
    private fun getSalesUnitOfMeasureBarcode(): CrossReference? {
        return realm.where(CrossReference::class.java)
            .equalTo("itemId", item?.id)
            .equalTo("unitOfMeasureCode", item?.salesunitOfMeasure)
            .findFirst()
    }

    /**
     * Cross reference holding the barcode for the item in its base unit; null when none is stored.
     */
    private fun getBaseUnitOfMeasureBarcode(): CrossReference? {
        return realm.where(CrossReference::class.java)
            .equalTo("itemId", item?.id)
            .equalTo("unitOfMeasureCode", item?.baseUnitOfMeasure)
            .findFirst()
    }

    /**
     * Shows three lines in a message dialog: the item's cost, the profit at the current quantity
     * and unit price, and that profit as a share of the price. Nothing is shown when the quantity
     * or the unit price field does not parse as a number after commas become dots.
     */
    private fun itemNameLabelPressed() {
        item ?: return

        // The cost is scaled by count and quantityPer, and the unit price by count. For example,
        // count 2, cost 1.50, unit price 2.00 and quantityPer 1 give a cost of 3.00, a price of
        // 4.00 and a profit of 1.00, which is 25%.
        val count = binding.basketCountInput.text.replace(",", ".").toDoubleOrNull() ?: return
        val cost = count * item!!.cost * selectedUnitOfMeasure!!.quantityPer.toDouble()
        val price =
            count * (binding.viewItemPrice.unitPriceInput.text.replace(",", ".").toDoubleOrNull() ?: return)
        val profitAmount = price - cost
        val profitPercent = (profitAmount / price) * 100
        val costText =
            AppUtils2.formatPlainNumber(item!!.cost) + " " + "\n " + AppUtils2.formatPrice(profitAmount) + " " + "\n " + "%" + AppUtils2.formatQuantity(profitPercent)
        _dialogManager.showMessageDialog(
            "",
            costText,
            TranslationManager.translate("OK"),
            true, true, null
        )
    }

    /**
     * Adds one tab per sellable unit, tags each with its UnitOfMeasure, and selects the tab whose
     * code matches unitOfMeasureCode, which fires tabSelectedListener. The base unit is left out
     * when base unit sales are off and the sales unit differs from the base unit. Adding the first
     * tab to the empty layout also selects it, so selectedUnitOfMeasure holds that unit until the
     * matching tab is selected.
     */
    private fun prepareTabLayout(
        items: RealmList<UnitOfMeasure>,
        unitOfMeasureCode: String?
    ) {

        if (item != null) {
            items.forEach { unitOfMeasure ->
                if (!AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed && (item!!.objBaseUnitOfMeasure.code == unitOfMeasure.code) && (item!!.objSalesunitOfMeasure.code != item!!.objBaseUnitOfMeasure.code)) {
                    return@forEach
                }

                val tabCode: String
                val tabTitle: String
                val tab: TabLayout.Tab = tabLayout.newTab()

                // The base unit's tab shows its name alone. The sales unit adds its size in base
                // units with the base unit name. Any other unit whose size is a whole multiple of
                // the sales unit shows that multiple with the sales unit code; a unit of 48 over a
                // sales unit of 12 shows 4. Otherwise its size is shown with the sales unit name.
                if (unitOfMeasure.code == item!!.objBaseUnitOfMeasure?.code) {
                    tabTitle = unitOfMeasure.name.uppercase(EdafApplication.getCurrentLocale())
                } else if (item!!.salesUnitOfMeasure?.code == unitOfMeasure.code) {
                    tabTitle = unitOfMeasure.name.uppercase(EdafApplication.getCurrentLocale()) +
                            "(" + AppUtils2.formatPlainNumber(unitOfMeasure.quantityPer.toDouble()) + " " +
                            item!!.objBaseUnitOfMeasure.name + ")\n"
                } else {
                    if ((unitOfMeasure.quantityPer.toDouble() % item!!.salesUnitOfMeasure!!.quantityPer.toDouble()) == 0.0) {
                        tabTitle =
                            unitOfMeasure.name.uppercase(EdafApplication.getCurrentLocale()) +
                                    "(" + AppUtils2.formatPlainNumber(
                                (unitOfMeasure.quantityPer.toDouble() / item!!.salesUnitOfMeasure!!.quantityPer.toDouble())
                            ) + " " + item!!.salesUnitOfMeasure?.code + ")\n"
                    } else {
                        tabTitle =
                            unitOfMeasure.name.uppercase(EdafApplication.getCurrentLocale()) +
                                    "(" + AppUtils2.formatPlainNumber(unitOfMeasure.quantityPer.toDouble()) + " " + item!!.salesUnitOfMeasure?.name + ")\n"
                    }
                }

                tabCode = unitOfMeasure.code

                // trimIndent drops the blank last line that the trailing newline leaves.
                tab.text = tabTitle.trimIndent()
                // The tag is what tabSelectedListener and checkChangingPrice read back as the
                // unit.
                tab.tag = unitOfMeasure
                tabLayout.addTab(tab)

                if (tabCode == unitOfMeasureCode) {
                    selectedUnitOfMeasure = unitOfMeasure
                    tab.select()
                }
            }
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER)
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    /**
     * Reacts to FINISH_ACTIVITY, ADD_TO_BASKET and TAB, and to two scanner data actions, while the
     * fragment is resumed. An intent with no action counts as FINISH_ACTIVITY, which pops the
     * screen.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the screen in front handles broadcasts.
            if (!isResumed) return
            var action: String? = intent.action
            if (action == null) {
                action = "FINISH_ACTIVITY"
            }

            if (action == "FINISH_ACTIVITY") {
                popBackStack()
            }

            // ADD_TO_BASKET adds the current quantity; for items with qtyInKgFrom128Ean the
            // quantity field first takes the count extra. If that step throws, the add still runs
            // with whatever the field holds.
            if (action == "ADD_TO_BASKET") {
                val inputCount = intent.getStringExtra("count")
                try {
                    if (item!!.qtyInKgFrom128Ean) {
                        binding.basketCountInput.editText.setText(inputCount)
                    }
                    addItemToBasket("")
                } catch (e: Exception) {
                    addItemToBasket("")
                }
            }

            // TAB moves one tab to the left and wraps from the first tab to the last, so with
            // three tabs and the first selected it selects the third. Focus then returns to the
            // quantity field with its text selected, unless lineNo is exactly 0.
            if (action == "TAB") {
                var tabIndex = tabLayout.selectedTabPosition
                tabIndex = tabIndex - 1
                if (tabIndex < 0) {
                    tabIndex = tabLayout.tabCount - 1
                }
                val selectedTab: TabLayout.Tab = tabLayout.getTabAt(tabIndex)!!
                selectedTab.select()

                tabLayout.clearFocus()
                if (lineNo == null || lineNo != 0) {
                    binding.basketCountInput.requestFocus()
                    binding.basketCountInput.editText.selectAllText()
                }
            }

            // Scanner data of 8 or more characters counts as a barcode. The screen pops and the
            // data goes to BarcodeScanner2.scanBarcode, at once when autoSwitchItemViews is on,
            // otherwise after the user confirms. Shorter data is sent again as an app broadcast:
            // TAB when it holds a tab character, otherwise ADD_TO_BASKET with the data as the
            // count, which this receiver then handles.
            if (action == "com.cipherlab.barcodebaseapi.SOFTTRIGGER_DATA" || action == "com.cipherlab.barcodebaseapi.PASS_DATA_2_APP") {
                val inputCount =
                    intent.getStringExtra("Decoder_Data")!!
                if (inputCount.length >= 8) {
                    if (AppUtils2.getCurrentUser().autoSwitchItemViews) {
                        popBackStack()
                        BarcodeScanner2.scanBarcode(requireContext(), inputCount, findNavController())
                    } else {
                        _dialogManager.showMessageDialog(
                            TranslationManager.translate("Info"),
                            TranslationManager.translate("AreYouSureToSwitchBetweenItems"),
                            TranslationManager.translate("Yes"), true, true,
                            object : DialogManager.ConfirmListener {
                                override fun onConfirm() {
                                    popBackStack()
                                    BarcodeScanner2.scanBarcode(
                                        requireContext(),
                                        inputCount,
                                        findNavController()
                                    )
                                }
                            }
                        )
                    }
                    return
                } else {
                    val broadcast = Intent()
                    var broadcastAction = "ADD_TO_BASKET"
                    if (inputCount.contains("\t")) {
                        broadcastAction = "TAB"
                    } else {
                        broadcast.putExtra("count", inputCount)
                    }

                    broadcast.action = broadcastAction
                    EdafApplication.getInstance().sendBroadcast(broadcast)
                }
            }
        }
    }

    /**
     * Selecting a tab makes its tagged UnitOfMeasure the selected unit and rebuilds the prices
     * through selectUnitOfMeasure; a tab without a tag leaves the unit null and changes nothing
     * else.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectedUnitOfMeasure = tab.tag as UnitOfMeasure?
            selectedUnitOfMeasure?.let { selectUnitOfMeasure(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * Handles the server's last prices. A response rejected by checkResponse is ignored. Otherwise
     * the responseBody array is stored with createOrUpdateAllFromJson in one transaction, and the
     * list is redrawn from the store. An empty array leaves the section hidden. Any exception,
     * such as a missing responseBody, hides the section and shows the general error message.
     */
    private val lastPriceResponseListener = Response.Listener { response: JSONObject ->
        try {
            if (!checkResponse(response)) {
                return@Listener
            }
            val lastPrices: JSONArray = response.getJSONArray("responseBody")

            if (lastPrices.length() > 0) {
                realm.executeTransaction { realm: Realm -> realm.createOrUpdateAllFromJson(LastPrice::class.java, lastPrices) }
                setLastPricesToView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.lastPricesLayout.visibility = View.GONE
            _dialogManager.showMessageWithButton(
                AppUtils2.errorMessage,
                TranslationManager.translate("OK"), true, true
            )
        }
    }

    companion object {
        /**
         * Returned by getFragmentTag.
         */
        const val Tag = "ItemDetailFragment"

        @JvmStatic
        fun newInstance(
            lineNo: Int,
            headerNo: String,
            selectedItemId: String,
            count: String,
            unitOfMeasureCode: String,
            forHaveYouSeenThese: Boolean
        ): ItemDetailFragment? {
            // The title is stored under kFragmentTitle next to the item arguments, which go under
            // "params" as the navigation graph passes them.
            val fragment = ItemDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("params", Direction().also {
                it.lineNo = lineNo
                it.headerNo = headerNo
                it.selectedItemId = selectedItemId
                it.count = count
                it.unitOfMeasureCode = unitOfMeasureCode
                it.forHaveYouSeenThese = forHaveYouSeenThese
            })
            bundle.putString("kFragmentTitle", TranslationManager.translate("ItemDetail"))
            fragment.arguments = bundle
            return fragment
        }
    }
}
