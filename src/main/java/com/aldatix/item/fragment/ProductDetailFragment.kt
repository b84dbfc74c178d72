/*
 * Shows one catalogue item, loaded from the local Realm store by the id in the navigation
 * arguments, and lets the user add it to the basket in a chosen unit of measure. onCreate copies
 * the arguments into fields. onCreateView looks up the item, goes back if it is missing, and then
 * builds each section in turn: info, visual pager, click handlers, units of measure, similar
 * items, pre-order campaigns, basket input bar, attribute icons and the profit panel. The selected
 * unit (selectedUnitOfMeasure plus unitOfMeasureCode) is the shared state. Switching it, typing a
 * quantity or a basket update refreshes the action button price, the basket summary row and the
 * profit figures.
 */
package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.Response
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.SalesLineDialogFragment
import com.aldatix.binding.ItemDetailBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.adapter.ProductDetailPreOrderHeaderAdapter
import com.aldatix.item.adapter.ProductDetailUnitOfMeasureAdapter
import com.aldatix.libraries.ui.adapters.ImageVideoViewerAdapter
import com.aldatix.libraries.ui.adapters.VisualLoader
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.ViewAnimationHelper
import com.aldatix.managers.openBrandItems
import com.aldatix.managers.openProductDetailSelf
import com.aldatix.managers.openProductItems
import com.aldatix.managers.selectAllOnTouch
import com.aldatix.managers.selectAllText
import com.aldatix.models.CrossReference
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.ScreenType
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Visual
import com.aldatix.preordercampaigns.adapter.CompactCardViewType
import com.aldatix.preordercampaigns.adapter.CompactItemsAdapter
import com.aldatix.shared.activities.ImageViewerActivity
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KeyboardUtils
import com.google.android.material.tabs.TabLayoutMediator
import io.realm.RealmList
import org.json.JSONObject

/**
 * Every view access goes through the nullable binding with safe calls, because onDestroyView sets
 * it to null while Realm and network callbacks can still arrive.
 */
class ProductDetailFragment : BaseFragment() {
    private val args: ProductDetailFragmentArgs by navArgs()
    /**
     * When campaignLineNo is non-zero on first creation, onViewCreated opens the pre-order dialog
     * for this header and line straight away.
     */
    private var campaignHeaderNo: String? = null
    /**
     * Zero means no campaign line was passed in the arguments.
     */
    private var campaignLineNo: Int = 0
    private var itemId: String? = null
    /**
     * Stays null when onCreateView finds no Realm row for itemId; most preparation methods then do
     * nothing.
     */
    var item: Item? = null
    var binding: ItemDetailBinding? = null
    /**
     * Rebuilt on each recommendation response from Realm query results, in the order the API
     * returned the ids.
     */
    private val similarItems: RealmList<Item> = RealmList()
    private lateinit var unitOfMeasureAdapter: ProductDetailUnitOfMeasureAdapter
    private lateinit var campaignLinesAdapter: ProductDetailPreOrderHeaderAdapter
    private lateinit var visualsAdapter: ImageVideoViewerAdapter
    /**
     * Filled only once; prepareProductVisualsPager skips refilling when it already has entries, so
     * a recreated view reuses the same list.
     */
    private val visuals: ArrayList<VisualLoader> = ArrayList()
    var selectedUnitOfMeasure: UnitOfMeasure? = null
    /**
     * Holds only the units that may be sold. The unit adapter is given this same list, so clearing
     * and refilling it changes what the adapter shows.
     */
    private val unitOfMeasures: ArrayList<UnitOfMeasure> = ArrayList()
    /**
     * Taken from the arguments, falls back to the item's sales unit code in onCreateView and is
     * overwritten by changeSelectedUnitOfMeasure. prepareUnitOfMeasures dereferences it with !!,
     * so it must be set before that runs.
     */
    private var unitOfMeasureCode: String? = null
    /**
     * These views are created in prepareProfitLayout. prepareUnitOfMeasures runs earlier, so the
     * first profit calculation finds them null, and only later text changes fill them.
     */
    private var tvTotalProfit: AppCompatTextView? = null
    private var tvRecommendedPrice: AppCompatTextView? = null
    private var tvRecommendedProfit: AppCompatTextView? = null
    private var viewProfit: View? = null
    private var itemCount: String? = null
    /**
     * Entries for the app bar More dialog, rebuilt in prepareProductInfo; onResume shows the More
     * button only when this list is non-empty.
     */
    private var moreList = ArrayList<ListData>()

    /**
     * The navigation params are read before any view exists so that onCreateView can query the
     * item by itemId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        campaignHeaderNo = args.params.headerNo
        campaignLineNo = args.params.lineNo
        itemId = args.params.selectedItemId
        itemCount = args.params.count
        unitOfMeasureCode = args.params.unitOfMeasureCode
    }

    /**
     * The action button shows the tier price for the total that would be in the basket after
     * adding the typed amount. Example: 4 already in the basket and 6 typed looks up the price for
     * 10. Input that does not parse counts as zero, and a tier result of 0.0 falls back to the
     * unit's plain price.
     */
    private fun calculateMinQuantityForActionButton(basketInputValue: String?, unitOfMeasure: UnitOfMeasure) {
        this.item?.let { item ->
            val basketQuantity = BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, "", 0, -1.0)
            var minQuantityPrice = unitOfMeasure.getMinimumQuantityPriceForQuantity(basketQuantity + AppUtils.parseDoubleOrZero(basketInputValue))
            if (minQuantityPrice == 0.0) {
                minQuantityPrice = unitOfMeasure.price
            }
            binding?.layoutBasketOperation?.actionButtonText = AppUtils2.formatPrice(minQuantityPrice)
        }
    }

    /**
     * Runs on basket changes and from onResume. It returns early when no item was found, because
     * both adapters are only initialised once the item exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated() {
        if (item == null) return
        // Resets the input to "1" and recomputes the summary row from the basket before the lists
        // redraw.
        updateValueBasketOperationLayout()
        campaignLinesAdapter.notifyDataSetChanged()
        unitOfMeasureAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun calculateRecommendedPriceProfit(basketInputValue: String?, unitOfMeasure: UnitOfMeasure) {
        this.item?.let { item ->
            if (AppUtils2.getAppSetting().showRecommendedPriceOnItemDetail && item.recommendedPrice != 0.0) {
                val basketQuantity = BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, "", 0, -1.0)
                val itemAmount = basketQuantity + AppUtils.parseDoubleOrZero(basketInputValue)
                val actualPrice = unitOfMeasure.getActualPriceForQuantity(itemAmount)
                val price = actualPrice / unitOfMeasure.quantityPer.toDouble()

                // The item builds the three display strings and hands them to this lambda, which
                // writes them into the profit views.
                item.calculateRecommendedPriceProfit(price, unitOfMeasure, itemAmount){recommendedPrice, totalProfit, recommendedProfit ->
                    tvTotalProfit?.text = recommendedPrice
                    tvRecommendedPrice?.text = totalProfit
                    tvRecommendedProfit?.text = recommendedProfit
                }

                viewProfit?.visibility = View.VISIBLE

            } else {
                viewProfit?.visibility = View.GONE
            }
        }
    }

    @SuppressLint("UseGetLayoutInflater")
    private fun prepareProfitLayout () {
        binding?.layoutBasketOperation?.linearLayout?.removeAllViews()
        viewProfit = LayoutInflater.from(context).inflate(R.layout.view_profit, null)
        tvTotalProfit = viewProfit?.findViewById(R.id.tvTotalProfit)
        tvRecommendedPrice = viewProfit?.findViewById(R.id.tvRecommendedPrice)
        tvRecommendedProfit = viewProfit?.findViewById(R.id.tvRecommendedProfit)

        binding?.layoutBasketOperation?.linearLayout?.addView(viewProfit)

        viewProfit?.visibility = View.GONE
    }

    /**
     * Needs the binding to exist. Each handler reads item at click time rather than capturing it
     * here.
     */
    private fun clickListener() {
        binding?.btnIsLiked?.setOnClickListener { changeItemLikeStatus() }
        binding?.brandLayout?.setOnClickListener {
            item?.brand?.let {
                openBrandItems(it, ScreenType.BrandItems)
            }
        }
        binding?.layoutItemAttributes?.setOnClickListener { showAttributesDialog() }
        binding?.layoutBasketOperation?.singleLineLayout?.setOnClickListener { showSalesLineDetailActivity() }
        // Toggles the extra details. A visible section collapses and its label becomes "More"; a
        // hidden one expands and its label becomes "Less". The arrow is rotated to match.
        binding?.layoutSeeMore?.setOnClickListener {
            val visibility = binding?.layoutItemDetailMore?.visibility
            if (visibility != null && visibility == View.VISIBLE) {
                binding!!.layoutItemDetailMore.let { layoutItemDetailMore ->
                    ViewAnimationHelper.collapse(layoutItemDetailMore)
                    binding?.tvMore?.text = TranslationManager.translate("More")
                    binding?.imgDownIcon?.rotation = 180f
                }
            } else {
                // Scrolls to the bottom before and again after the expand animation, so the newly
                // shown content scrolls into view as it grows.
                binding?.nestedScrollView?.fullScroll(View.FOCUS_DOWN)
                binding!!.layoutItemDetailMore.let { layoutItemDetailMore ->
                    ViewAnimationHelper.expand(layoutItemDetailMore) {
                        binding?.nestedScrollView?.fullScroll(View.FOCUS_DOWN)
                    }
                    binding?.tvMore?.text = TranslationManager.translate("Less")
                    binding?.imgDownIcon?.rotation = 0f
                }
            }
        }

        binding?.tvSeeAllSimilarItems?.setOnClickListener {
            val item1 = item
            if (item1 != null) {
                openProductItems(item1, ScreenType.SimilarProducts)
            }
        }

        // Opens a single-select dialog over moreList; the picked entry is handled by
        // ProductDetailSelectionListener.
        getAppBar()?.moreButton?.setOnClickListener {
            _dialogManager.showSingleSelectDialog(
                TranslationManager.translate("More"),
                moreList,
                null,
                null,
                false,
                true,
                ProductDetailSelectionListener(this)
            )
        }
    }

    /**
     * Updates optimistically. The icon flips first, and then the likes endpoint is called with no
     * body. On success the negated state is written to Realm and the icon is redrawn from the
     * stored value. On error the icon goes back to the old state.
     */
    private fun changeItemLikeStatus() {
        item?.let { likedItem ->
            changeLikeButton(!likedItem.isLiked)
            // A liked item is un-liked with DELETE and an unliked one liked with POST.
            val send: (String, JSONObject?, Response.Listener<JSONObject>, Response.ErrorListener) -> Unit =
                if (likedItem.isLiked) ConnectionManager::delete else ConnectionManager::post
            send("items/${itemId}/likes", null, {
                // Realm only allows changes to a managed object inside a write transaction, so the
                // flag is set between begin and commit.
                realm.beginTransaction()
                val currentItem = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
                currentItem?.let { item ->
                    item.isLiked = !likedItem.isLiked
                    realm.copyToRealmOrUpdate(item)
                }
                realm.commitTransaction()

                // The response can arrive after the fragment is detached, and changeLikeButton
                // calls requireContext, which would throw without context.
                if (context != null && currentItem != null) changeLikeButton(currentItem.isLiked)
            }, {
                changeLikeButton(likedItem.isLiked)
            })
        }

    }

    /**
     * Uses requireContext, so it may only be called while the fragment is attached.
     */
    private fun changeLikeButton(isLiked: Boolean) {
        if (isLiked) {
            binding?.btnIsLiked?.icon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite))
        } else {
            binding?.btnIsLiked?.icon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_border))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeSelectedUnitOfMeasure(unitOfMeasure: UnitOfMeasure) {
        unitOfMeasureCode = unitOfMeasure.code
        selectedUnitOfMeasure = unitOfMeasure
        binding?.layoutBasketOperation?.rightText = unitOfMeasure.name
        binding?.layoutBasketOperation?.actionButtonText = AppUtils2.formatPrice(unitOfMeasure.price)
        updateValueBasketOperationLayout()

        calculateRecommendedPriceProfit(binding?.layoutBasketOperation?.numberInputText, unitOfMeasure)
    }

    /**
     * Opens the full-screen viewer at the tapped position. It does nothing when the item has no
     * visual path.
     */
    private fun clickImage(position: Int) {
        item?.let {
            if (it.visual == null) return

            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            intent.putExtra("itemVisualPath", it.visual)
            intent.putExtra("imagePosition", position)
            intent.putExtra("itemId", itemId)
            lifecycleActivity?.startActivityForResult(intent, 25)
        }
    }

    /**
     * Shows one 20dp icon per attribute, sorted by sortOrder, for as many as fit the parent's
     * measured width. Each icon takes up 36dp of the budget. Example: a 200dp parent fits five,
     * since the sixth would bring the total to 216. The global layout listener is needed because
     * measuredWidth stays 0 until the first layout pass.
     */
    private fun prepareAttributes() {
        item?.let { item ->
            if (item.attributes.isNullOrEmpty()) {
                binding?.layoutItemAttributes?.visibility = View.GONE
                return
            }

            binding?.layoutItemAttributes?.visibility = View.VISIBLE
            var parentWidth = 0f
            binding?.layoutItemAttributesParent?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (context == null) return
                    Log.d("my_test", "--> > work")
                    // Once a width has been recorded the icons are already added, so the next
                    // layout pass removes the listener and adds nothing again.
                    if (parentWidth != 0f) {
                        binding?.layoutItemAttributesParent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        return
                    }

                    // Returns if the binding is gone; parentWidth then stays 0 and a later pass
                    // tries again.
                    parentWidth = binding?.layoutItemAttributesParent?.measuredWidth?.toFloat() ?: return
                    // Layout has not measured the parent yet; wait for a later pass.
                    if (parentWidth == 0f) return
                    parentWidth = AppUtils2.pxToDp(parentWidth, context)
                    Log.d("my_test", "--> > $parentWidth")

                    var totalWidth = 0
                    var isEmpty = true
                    // Reads the fragment's item again; it was non-null when the listener was
                    // registered.
                    for (attribute in this@ProductDetailFragment.item!!.attributes.sort("sortOrder")) {
                        totalWidth += 36
                        if (parentWidth > 0 && totalWidth > parentWidth) {
                            break
                        }

                        // The context can disappear between iterations, so the remaining
                        // attributes are skipped without adding views.
                        val context = context ?: continue
                        val imageView = AppCompatImageView(context)
                        ImageManager.loadImageWithPlaceholder(imageView, attribute.visualUrl, attribute.attributeDrawable)
                        binding?.layoutItemAttributes?.addView(imageView)
                        imageView.requestLayout()
                        // addView gave the icon default layout params. They are sized to 20dp here
                        // and then copied into LinearLayout params that add a 12dp right margin.
                        imageView.layoutParams.height = UiUtils.dpToPx(20, context)
                        imageView.layoutParams.width = UiUtils.dpToPx(20, context)

                        // Set new params with right margin
                        val layoutParams = LinearLayout.LayoutParams(imageView.layoutParams.width, imageView.layoutParams.height)
                        layoutParams.setMargins(0, 0, UiUtils.dpToPx(12, context), 0)
                        imageView.layoutParams = layoutParams
                        isEmpty = false;
                    }

                    // When not even one icon fits (a parent narrower than 36dp), the attribute row
                    // is hidden.
                    if (isEmpty) {
                        binding?.layoutItemAttributes?.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * The pre-order dialog opens only when savedInstanceState is null, so a restored fragment does
     * not open it a second time. Focus handling applies only while the basket bar is visible;
     * prepareUnitOfMeasures hides the bar when no unit can be sold.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null && campaignLineNo != 0) {
            campaignHeaderNo?.let {
                showPreOrderUnitOfMeasureDialog(it, campaignLineNo)
            }
        }

        if (binding?.layoutBottomBasket?.visibility == View.VISIBLE) {
            // A user setting decides between opening the keyboard with the quantity selected and
            // clearing focus. In both cases, touching the field selects all of its text.
            if(AppUtils2.getCurrentUser().autoFocusToQuantityOnProductDetailScreen) {
                binding?.layoutBasketOperation?.edtNumberInput?.editText?.let { edtNumberInput ->
                    KeyboardUtils.showKeyboard(requireContext(), edtNumberInput)

                    edtNumberInput.selectAllText()
                }
            } else {
                binding?.layoutBasketOperation?.edtNumberInput?.editText?.clearFocus()
            }
            binding?.layoutBasketOperation?.edtNumberInput?.editText?.selectAllOnTouch()
        }
    }

    /**
     * Does nothing when no unit is selected. It sets up the input bar with the unit name, the
     * plain price and the default quantity "1", and shows the summary row only when the basket
     * already holds this unit. Example: 3 in the basket at 2.50 gives "3 x 2.50" and 7.50.
     */
    private fun prepareInputActionBottomLayout() {
        selectedUnitOfMeasure?.let { selectedUnitOfMeasure ->
            binding?.layoutBasketOperation?.prepareText(
                selectedUnitOfMeasure.name,
                " " + AppUtils2.formatPrice(selectedUnitOfMeasure.price),
                "1", null
            )
            binding?.layoutBasketOperation?.btnAction?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_add
                ), null
            )

            binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.defHighEmphasis
                )
            )
            // item!! is valid here because onCreateView returns before this method when no item
            // was found.
            val itemQuantity = BasketManager.getBasketQuantityOfItem(
                item!!, selectedUnitOfMeasure, "", 0, -1.0)
            if (itemQuantity > 0) {
                binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.VISIBLE
            } else {
                binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.GONE
            }
            context?.let {context ->
                binding?.layoutBasketOperation?.singleLineLayout?.setImageTints(ContextCompat.getColor(
                    context, R.color.primary), ContextCompat.getColor(
                    context, R.color.primary))
                val title = "${AppUtils2.formatPlainNumber(itemQuantity)} x ${AppUtils2.formatPrice(selectedUnitOfMeasure.price)}"
                val amount = AppUtils2.formatPrice(itemQuantity * selectedUnitOfMeasure.price)
                binding?.layoutBasketOperation?.singleLineLayout?.bindContent(
                    title,
                    amount,
                    ContextCompat.getDrawable(context, R.drawable.ic_shopping_cart),
                    ContextCompat.getDrawable(context, R.drawable.ic_next),
                    false
                )

                // The setTextAppearance(Context, int) overload is needed below API 23; the
                // one-argument form exists only from Marshmallow.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.setTextAppearance(context,
                        R.style.EdfTypographySubtitle
                    )
                    binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextAppearance(context,
                        R.style.EdfTypographySubtitle
                    )
                } else {
                    binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.setTextAppearance(
                        R.style.EdfTypographySubtitle)
                    binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextAppearance(
                        R.style.EdfTypographySubtitle)
                }
            }
            // The input is parsed, and zero or unparsable text shows a message and adds nothing.
            // Otherwise the quantity is added through BasketManager. On success the summary row is
            // refreshed before ProductDetailBasketCallback handles the result; failures go
            // straight to that callback.
            binding?.layoutBasketOperation?.prepareButtonClickListener {
                val addingQuantity = AppUtils.parseDoubleOrZero(it)
                if (addingQuantity == 0.0) {
                    _dialogManager.showMessageWithButton(
                        TranslationManager.translate("PleaseEnterAmount"),
                        TranslationManager.translate("Close"),
                        true,
                        true
                    )
                    return@prepareButtonClickListener
                }
                unitOfMeasureAdapter.isAnimationEnabled = false
                BasketManager.setItem(
                    item!!, addingQuantity, this@ProductDetailFragment.selectedUnitOfMeasure!!, -1.0, null,
                    "", "", 0, false, true, object : BasketCallback {
                    // One callback instance is created per add and carries the quantity that was
                    // added.
                    val callback = ProductDetailBasketCallback(this@ProductDetailFragment, addingQuantity)
                    override fun onFailure(error: BasketManager.Error) = callback.onFailure(error)
                    override fun onSuccess(message: String?) {
                    updateValueBasketOperationLayout()
                    callback.onSuccess(message)
                } })
            }
        }
    }

    /**
     * Finds the basket line for this item and the selected unit and opens its dialog with the id
     * under "SalesLineId". It is reached from the summary row, which is only shown when the basket
     * quantity is above zero. Both item and selectedUnitOfMeasure must be non-null.
     */
    private fun showSalesLineDetailActivity() {
        val id = BasketManager.getLine(item!!, selectedUnitOfMeasure!!.code, "", 0, -1.0, null)
        val fragmentManager = lifecycleActivity?.supportFragmentManager
        val salesLineDialogFragment = SalesLineDialogFragment()

        val bundle = Bundle()
        bundle.putString("SalesLineId", id)
        salesLineDialogFragment.arguments = bundle

        fragmentManager?.let {
            salesLineDialogFragment.show(it, "")
        }
    }

    /**
     * Collects the distinct campaign headers that have a line for this item in one of its units.
     * Several lines under the same header give a single entry. The adapter is created even when
     * the list is empty, because onReceivedBasketUpdated notifies it unconditionally.
     */
    private fun preparePreorderCampaignHeadersCard() {
        item?.let { item ->
            val lines = realm.where(
                PreOrderCampaignLine::class.java).equalTo(
                "itemId",
                item.id
            ).findAll()

            val headers = mutableListOf<PreOrderCampaignHeader>()
            for (line in lines) {
                for (itemUom in item.itemUnitOfMeasures) {
                    if (line.unitOfMeasureCode.equals(itemUom.code)) {
                        // This is the same base-unit rule as in prepareUnitOfMeasures. The base
                        // unit is skipped only when base-unit sales are not allowed and the sales
                        // unit differs from it.
                        if (item.objBaseUnitOfMeasure.code == itemUom.code &&
                            !AppUtils2.getAppSetting()
                                .baseUnitOfMeasureSalesAllowed &&
                            item.objSalesunitOfMeasure.code != item.objBaseUnitOfMeasure.code) {
                            continue
                        }

                        val header = realm.where(
                            PreOrderCampaignHeader::class.java
                        ).equalTo("no", line.headerNo).findFirst()
                        if (header != null && !headers.contains(header)) {
                            headers.add(header)
                        }
                    }
                }
            }

            if (headers.size == 0) {
                binding?.layoutPreOrderCampaigns?.visibility = View.GONE
            }

            campaignLinesAdapter = ProductDetailPreOrderHeaderAdapter(headers, item,
                    realm, requireContext()) { headerNo, lineNo ->
                showPreOrderUnitOfMeasureDialog(headerNo, lineNo)
            }
            binding?.rvPreOrderCampaignLines?.adapter = campaignLinesAdapter
        }
    }

    /**
     * The dialog gets the item id, the campaign line number (0 when omitted) and the header number
     * through its arguments.
     */
    private fun showPreOrderUnitOfMeasureDialog(headerNo: String, lineNo: Int = 0) {
        val fragmentManager = lifecycleActivity?.supportFragmentManager
        val preOrderCampaignSalesLineDialogFragment = PreOrderUnitOfMeasuresDialogFragment()

        val bundle = Bundle()
        bundle.putString("itemId", itemId.toString())
        bundle.putInt("preOrderCampaignLineNo", lineNo)
        bundle.putString("preOrderCampaignHeaderNo", headerNo)
        preOrderCampaignSalesLineDialogFragment.arguments = bundle

        fragmentManager?.let {
            preOrderCampaignSalesLineDialogFragment.show(it, "")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun prepareProductInfo() {
        item?.let {
            if (it.isNew) {
                binding?.tvIsNewItem?.visibility = View.VISIBLE
            }

            if (!it.shipsFrom.isNullOrEmpty()) {
                binding?.tvLocation?.text = it.shipsFrom
                binding?.tvLocation?.visibility = View.VISIBLE
            } else {
                binding?.tvLocation?.visibility = View.GONE
            }

            if(it.soldToCustomer) {
                binding?.imgWasSold?.visibility = View.VISIBLE
                // The name gets five leading spaces only when imgWasSold is shown.
                binding?.tvName?.text = "     ${it.name}"
            } else {
                binding?.tvName?.text = it.name
                binding?.imgWasSold?.visibility = View.GONE
            }

            val brand = it.brand
            if (brand != null) {
                binding?.brandLayout?.visibility = View.VISIBLE
                binding?.brandCode?.text = brand.code
                ImageManager.loadImage(
                    binding?.brandVisual, brand.visualUrl
                )
            } else {
                binding?.brandLayout?.visibility = View.GONE
            }

            binding?.tvStockStatus?.text = it.inventoryTxt

            binding?.tvItemId?.text = "- ${TranslationManager.translate("ProductNo")}: ${it.id}"

            if (it.vatPercentageStr.isNullOrEmpty()) {
                binding?.tvItemTax?.visibility = View.GONE
            } else {
                binding?.tvItemTax?.visibility = View.VISIBLE
                binding?.tvItemTax?.text =
                    "- " + TranslationManager.translate("Tax") + " " + it.vatPercentageStr
            }

            // moreList is empty unless available-lot display is enabled, and the More button
            // depends on that in onResume.
            moreList.clear()
            if (AppUtils2.getAppSetting().availableLotOnItemDetailEnabled) {
                moreList.add(
                    ListData(
                        TranslationManager.translate("ShowAvailableStocks"),
                        "ShowAvailableStocks"
                    )
                )
            }

            if (!it.description.isNullOrEmpty()) {
                binding?.tvItemDescription?.visibility = View.VISIBLE
                binding?.tvItemDescription?.text = "- ${it.description}"
            } else {
                binding?.tvItemDescription?.visibility = View.GONE
            }

            // Each barcode line shows the CrossReference row matching the item id and that unit's
            // code; the line is hidden when no row exists.
            val baseCrossReference = getBaseUnitOfMeasureBarcode()
            val salesCrossReference = getSalesUnitOfMeasureBarcode()
            if (baseCrossReference == null) {
                binding?.tvLabelBaseBarcode?.visibility = View.GONE
            } else {
                binding?.tvLabelBaseBarcode?.visibility = View.VISIBLE
                binding?.tvLabelBaseBarcode?.text = "- ${TranslationManager.translate("Barcode")}(${item?.objBaseUnitOfMeasure?.name}): ${baseCrossReference.barcode}"
            }
            if (salesCrossReference == null) {
                binding?.tvLabelBarcode?.visibility = View.GONE
            } else {
                binding?.tvLabelBarcode?.visibility = View.VISIBLE
                binding?.tvLabelBarcode?.text = "- ${TranslationManager.translate("Barcode")}(${item?.objSalesunitOfMeasure?.name}): ${salesCrossReference.barcode}"
            }

            // Status 1, 2 and 3 tint the stock label with the success, warning and danger colour
            // pairs; any other value hides the label. Status 3 also hides it when the inventory
            // text is empty.
            when (it.inventoryStatus) {
                1 -> { //Green
                    binding?.tvStockStatus?.background?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.success
                        )
                    )
                    binding?.tvStockStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.onSuccess
                        )
                    )
                }
                2 -> { //Orange
                    binding?.tvStockStatus?.background?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.surfaceWarning
                        )
                    )
                    binding?.tvStockStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.onWarning
                        )
                    )

                }
                3 -> { //Red
                    binding?.tvStockStatus?.text = it.inventoryTxt
                    if (it.inventoryTxt.isEmpty()) {
                        binding?.tvStockStatus?.visibility = View.GONE
                    }
                    binding?.tvStockStatus?.background?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.danger
                        )
                    )
                    binding?.tvStockStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.onDanger
                        )
                    )

                }
                else -> binding?.tvStockStatus?.visibility = View.GONE
            }

            changeLikeButton(it.isLiked)

            // Wraps the label's current text again with an underline.
            binding?.tvSeeAllSimilarItems?.text =
                UiUtils.underline(binding?.tvSeeAllSimilarItems?.text.toString())
        }
        KeyboardUtils.prepareEditText(binding?.layoutBasketOperation?.edtNumberInput?.editText!!)
    }

    /**
     * Returns the first matching row only, so if several cross references exist for one unit, only
     * one barcode is shown.
     */
    private fun getBaseUnitOfMeasureBarcode(): CrossReference? {
        return realm.where(
            CrossReference::class.java
        ).equalTo("itemId", item?.id)
            .equalTo("unitOfMeasureCode", item?.baseUnitOfMeasure).findFirst()
    }

    private fun getSalesUnitOfMeasureBarcode(): CrossReference? {
        return realm.where(
            CrossReference::class.java
        ).equalTo("itemId", item?.id)
            .equalTo("unitOfMeasureCode", item?.salesunitOfMeasure).findFirst()
    }

    /**
     * The adapter holds the same visuals list that is filled below, so entries added after binding
     * still appear. Visuals are sorted by sortOrder, ending in descending order, so 1, 3, 2
     * becomes 3, 2, 1. An item with none gets one empty Visual, so the pager still has a page. The
     * indicator is shown only for more than one page.
     */
    private fun prepareProductVisualsPager() {
        visualsAdapter = ImageVideoViewerAdapter(false, visuals, requireContext()) {
            clickImage(it)
        }
        binding?.viewPagerVisuals?.adapter = visualsAdapter
        binding?.viewPagerVisuals?.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // On a recreated view the list is already filled. The indicator is attached to the new
        // pager and the method returns before refilling.
        if (visuals.size > 1) {
            TabLayoutMediator(
                binding!!.indicatorTabLayout,
                binding!!.viewPagerVisuals
            ) { _, _ -> }.attach()
        }

        if (visuals.isNotEmpty()) {
            return
        }

        item?.itemVisuals?.sort("sortOrder")?.sortedByDescending { it.sortOrder }?.let {
            visuals.addAll(it)
        }

        if (visuals.isEmpty()) {
            visuals.add(Visual())
        }

        if (visuals.size <= 1) {
            binding?.indicatorTabLayout?.visibility = View.GONE
        } else {
            binding?.indicatorTabLayout?.visibility = View.VISIBLE

            TabLayoutMediator(
                binding!!.indicatorTabLayout,
                binding!!.viewPagerVisuals
            ) { _, _ -> }.attach()
        }
    }

    /**
     * When the recommendation engine is enabled, asks the API for up to 50 similar item ids for
     * this item and the selected customer. The exception slot is passed to conSessionErrorListener
     * before the context check.
     */
    private fun prepareSimilarProducts() {
        if (item == null) return

        if (AppUtils2.getAppSetting().recommendationEngineEnabled) {
            apiRequest.getSimilarProducts(item!!.id, AppUtils2.getSelectedCustomer().id, 50) { response, _, exception ->
                conSessionErrorListener.onErrorResponse(exception)

                if (context == null) return@getSimilarProducts

                if (response.isNullOrEmpty()) {
                    binding?.layoutSimilarProducts?.visibility = View.GONE
                } else {
                    binding?.layoutSimilarProducts?.visibility = View.VISIBLE
                    reloadSimilarProducts(response)
                }
            }
        } else {
            binding?.layoutSimilarProducts?.visibility = View.GONE
        }
    }

    /**
     * Keeps only the ids that exist in the local store, in response order. If none are found
     * locally, the section is hidden even though the API returned ids. Tapping a card opens
     * another detail screen for that product and unit.
     */
    private fun reloadSimilarProducts(response: List<String>) {
        similarItems.clear()
        for (itemId in response) {
            val foundItem = Item.getItemQuery(realm, itemId, false).findFirst()
            if (foundItem != null) {
                similarItems.add(foundItem)
            }
        }

        if (similarItems.isNotEmpty()) {
            binding?.layoutSimilarProducts?.visibility = View.VISIBLE

            val compactItemsAdapter = CompactItemsAdapter(CompactCardViewType.SMALL, requireContext(), realm,
                similarItems, { product, unitId ->
                    openProductDetailSelf(product, unitId)
                },
                { }
            )

            binding?.rvSimilarItems?.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            binding?.rvSimilarItems?.adapter = compactItemsAdapter
        } else {
            binding?.layoutSimilarProducts?.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun prepareUnitOfMeasures() {
        item?.let {
            context?.let { context ->
                unitOfMeasureAdapter = ProductDetailUnitOfMeasureAdapter(
                    realm, context, unitOfMeasureCode!!, it, unitOfMeasures, null,
                    true
                ) { unitOfMeasure, _ ->
                    changeSelectedUnitOfMeasure(unitOfMeasure)
                    // After the switch, the adapter's highlighted code is synced and the list
                    // redrawn only when the two differ.
                    if (unitOfMeasureAdapter.selectedUnitOfMeasureCode != unitOfMeasureCode!!) {
                        unitOfMeasureAdapter.selectedUnitOfMeasureCode = unitOfMeasureCode!!
                        unitOfMeasureAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        item?.itemUnitOfMeasures?.let {
            unitOfMeasures.clear()

            for (unitOfMeasure in it) {
                if (!AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed && unitOfMeasure.code == item!!.objBaseUnitOfMeasure.code && item!!.objSalesunitOfMeasure.code != item!!.objBaseUnitOfMeasure.code) {
                    continue
                }
                // Units priced exactly -99.0 are left out of the list.
                if (unitOfMeasure.price != -99.0) {
                    unitOfMeasures.add(unitOfMeasure)
                }
            }

            binding?.rvUnitOfMeasures?.adapter = unitOfMeasureAdapter
        }

        for (unitOfMeasure in unitOfMeasures) {
            if (unitOfMeasureCode == unitOfMeasure.code) {
                selectedUnitOfMeasure = unitOfMeasure
                break
            }
        }

        if (selectedUnitOfMeasure == null && unitOfMeasures.size > 0) {
            selectedUnitOfMeasure = unitOfMeasures[0]
        }

        if (unitOfMeasures.size == 0) {
            binding?.layoutUnitOfMeasures?.visibility = View.GONE
            binding?.layoutBottomBasket?.visibility = View.GONE
        }

        // Applying the selection also overwrites unitOfMeasureCode with the chosen unit's code.
        selectedUnitOfMeasure?.let {
            changeSelectedUnitOfMeasure(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateValueBasketOperationLayout() {
        if (selectedUnitOfMeasure == null) {
            return
        }

        binding?.layoutBasketOperation?.numberInputText = "1"
        binding?.layoutBasketOperation?.iconResource = selectedUnitOfMeasure!!.unitOfMeasureDrawable

        val basketQuantity = BasketManager.getBasketQuantityOfItem(item!!,
            selectedUnitOfMeasure!!, "", 0, -1.0)
        if (basketQuantity > 0) {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.VISIBLE
        } else {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.GONE
            return
        }

        var minQuantityPrice = selectedUnitOfMeasure!!.getMinimumQuantityPriceForQuantity(basketQuantity)
        if (minQuantityPrice == 0.0) {
            minQuantityPrice = selectedUnitOfMeasure!!.price
        }
        binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.text =
            "${AppUtils2.formatPlainNumber(basketQuantity)} x ${AppUtils2.formatPrice(minQuantityPrice)}"
        binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.text =
            AppUtils2.formatPrice(basketQuantity * minQuantityPrice)
    }

    override fun getFragmentTag(): String {
        return ProductDetailFragment::class.java.getName()
    }

    /**
     * The item is looked up with the itemId stored in onCreate; a missing row pops the back stack
     * and returns the bare layout without any setup. prepareUnitOfMeasures runs before
     * prepareInputActionBottomLayout so that a unit is already selected there.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemDetailBinding.bind(
            inflater.inflate(R.layout.fragment_product_detail, container, false)
        )

        item = realm.where(
            Item::class.java
        ).equalTo(
            "id",
            itemId
        ).findFirst()
        if (item == null) {
            popBackStack()
            return binding!!.root
        }

        setTitle(TranslationManager.translate("ItemDetail"))

        // A fallback to the sales unit code keeps the !! dereferences in prepareUnitOfMeasures
        // from failing.
        if (unitOfMeasureCode.isNullOrEmpty()) {
            unitOfMeasureCode = item!!.objSalesunitOfMeasure.code
        }

        prepareProductInfo()
        prepareProductVisualsPager()

        clickListener()
        prepareUnitOfMeasures()
        prepareSimilarProducts()
        preparePreorderCampaignHeadersCard()
        prepareInputActionBottomLayout()
        prepareAttributes()
        prepareProfitLayout()

        // Each edit recalculates the profit panel and the action button price for the current
        // unit; empty or unparsable text counts as zero.
        binding?.layoutBasketOperation?.edtNumberInput?.editText?.addTextChangedListener(object : TextWatcher{

                override fun afterTextChanged(editable: Editable?) {
                    selectedUnitOfMeasure?.let {
                        editable?.let { input ->
                            calculateRecommendedPriceProfit(input.toString(), it)
                            calculateMinQuantityForActionButton(input.toString(), it)
                        }
                    }
                }
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }

            })

        return binding!!.root
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * The binding is released with the view hierarchy, and later callbacks see null through their
     * safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Builds a vertical list with one row per attribute, in sortOrder, each with its icon on the
     * left. Rows get 16dp side margins, and every row but the first also gets a 24dp top gap.
     * index counts every attribute, including ones skipped for lack of context.
     */
    private fun showAttributesDialog() {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.removeAllViews()
        var index = 0
        for (attribute in item!!.attributes.sort("sortOrder")) {
            val context = context
            if (context != null) {
                val singleLineLayout = EdfSingleLineLayout(context)
                singleLineLayout.imgRight.visibility = View.GONE
                singleLineLayout.tvSubtitle.visibility = View.GONE
                singleLineLayout.`switch`.visibility = View.GONE
                singleLineLayout.title = attribute.name

                if (singleLineLayout.parent != null) {
                    (singleLineLayout.parent as ViewGroup).removeView(singleLineLayout)
                }

                ImageManager.loadImageWithPlaceholder(
                    singleLineLayout.imgLeft,
                    attribute.visualUrl,
                    attribute.attributeDrawable
                )

                linearLayout.addView(singleLineLayout)

                val layoutParams =
                    LinearLayout.LayoutParams(singleLineLayout.layoutParams.width, singleLineLayout.layoutParams.height)

                if (index != 0) {
                    layoutParams.setMargins(
                        UiUtils.dpToPx(16, context),
                        UiUtils.dpToPx(24, context),
                        UiUtils.dpToPx(16, context),
                        0
                    )
                } else {
                    layoutParams.setMargins(
                        UiUtils.dpToPx(16, context),
                        0,
                        UiUtils.dpToPx(16, context),
                        0
                    )
                }

                singleLineLayout.requestLayout()
                singleLineLayout.layoutParams = layoutParams
            }
            index++
        }

        // The dialog shows the built list as its content with an empty message.
        _dialogManager.showConfirmDialog(
            TranslationManager.translate("ItemAttributes"),
            "",
            linearLayout,
            true,
            false, true, true, null
        )
    }

    /**
     * Shows the More button only when moreList has entries. It refreshes the basket display, since
     * the basket may have changed while the screen was paused.
     */
    override fun onResume() {
        super.onResume()
        if (moreList.size != 0) {
            getAppBar()?.moreButton?.visibility = View.VISIBLE
        }
        onReceivedBasketUpdated()
    }

    /**
     * Hides the More button that onResume may have shown and closes the keyboard.
     */
    override fun onPause() {
        super.onPause()
        getAppBar()?.moreButton?.visibility = View.GONE
        lifecycleActivity?.let { KeyboardUtils.hideKeyboard(it) }
    }
}
