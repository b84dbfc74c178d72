/*
 * Builds a home tab of horizontal item rows and an auto-scrolling banner from local Realm data
 * plus two server requests. onCreateView fills the sections that read only Realm: pre-order
 * campaign headers, new items and banners. onResume fills the customer-dependent discounted
 * campaigns and starts the popular and recommended requests, whose callbacks replace the contents
 * of lists the adapters already hold. Each adapter is created once and kept, so later calls refill
 * its list and call refreshData or notifyDataSetChanged instead of rebuilding it. A CountDownTimer
 * moves the banner pager; onPause cancels it and onResume restarts it.
 */
package com.aldatix.preordercampaigns.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.aldatix.EdafApplication
import com.aldatix.base.BaseFragment
import com.aldatix.binding.HomeTabsBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.adapters.ImageVideoViewerAdapter
import com.aldatix.libraries.ui.adapters.VisualLoader
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.ConnectivityChecker
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openPreOrderCampaignLinesFromToday
import com.aldatix.managers.openPreOrderCampaigns
import com.aldatix.managers.openTodayCategoryItems
import com.aldatix.managers.openTodayItem
import com.aldatix.managers.openTodayItems
import com.aldatix.models.Campaign
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.ScreenType
import com.aldatix.models.TodayHeader
import com.aldatix.preordercampaigns.adapter.CompactCardViewType
import com.aldatix.preordercampaigns.adapter.CompactItemsAdapter
import com.aldatix.preordercampaigns.adapter.DiscountedItemsAdapter
import com.aldatix.preordercampaigns.adapter.PreOrderCampaignHeaderAdapter
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import com.google.android.material.tabs.TabLayoutMediator
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

class TodayFragment : BaseFragment() {
    private lateinit var binding: HomeTabsBinding
    /**
     * Every campaign header in ascending sortOrder; campaignHeaderList below keeps only those with
     * at least one line, and that is the list the header adapter shows.
     */
    private var headerList: RealmResults<PreOrderCampaignHeader>? = null
    private val campaignHeaderList = arrayListOf<PreOrderCampaignHeader>()
    private var preOrderCampaignHeaderAdapter: PreOrderCampaignHeaderAdapter? = null
    private var compactItemsAdapter: CompactItemsAdapter? = null
    private var popularItemsAdapter: CompactItemsAdapter? = null
    private var recommendedItemsAdapter: CompactItemsAdapter? = null
    private var discountedItemsAdapter: DiscountedItemsAdapter? = null
    private var timer: CountDownTimer? = null
    /**
     * Ticks counted since the last timer start or page change; while it is 0 the next tick only
     * increments it, so the pager never moves on that tick.
     */
    private var counter = 0
    /**
     * Banners in display order; the banner adapter is built once on this list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private val visuals = arrayListOf<VisualLoader>()
    private var visualsAdapter: ImageVideoViewerAdapter? = null
    private var campaigns = RealmList<Campaign>()
    /**
     * These lists back the item adapters and are refilled in place, so an adapter created earlier
     * sees new contents after refreshData.
     */
    private val newItems = RealmList<Item>()
    private val popularItems = RealmList<Item>()
    private val recommendedItems = RealmList<Item>()
    private var banners: RealmResults<TodayHeader>? = null
    /**
     * Requests popular products and swaps them into popularItems; does nothing when the
     * recommendation engine is off or no customer is set.
     */
    private fun fetchPopularProducts() {
        if (!AppUtils2.getAppSetting().recommendationEngineEnabled)
            return
        if (AppUtils2.getCustomer() == null)
            return

        // The spinner is made visible synchronously here, so preparePopularProducts, which
        // onResume calls right after, sees it as not gone and does not show "NoResults" while the
        // request is pending.
        binding.progressPopular.visibility = View.VISIBLE
        binding.layoutInfoForPopular.visibility = View.GONE
        binding.rvPopularItems.visibility = View.GONE

        val customerId = AppUtils2.getCustomer().id
        apiRequest.getPopularProducts(15, customerId, 0) { data, requestId, error ->
            binding.progressPopular.visibility = View.GONE
            if (data != null) {
                // Matches are collected in a temporary list first, so popularItems is emptied only
                // after every lookup has run.
                val items = RealmList<Item>()
                for (item in data) {
                    // Each returned entry is resolved to a local Item; entries with no local match
                    // are dropped, so the row can hold fewer than 15 items.
                    val i = Item.getItemQuery(realm, item, false).findFirst()
                    if (i != null) {
                        items.add(i)
                    }
                }
                popularItems.clear()
                popularItems.addAll(items)
                popularItemsAdapter?.refreshData()
            }
        }
    }
    /**
     * Same flow as fetchPopularProducts, for recommended products, filling recommendedItems and
     * its own spinner and info views.
     */
    private fun fetchRecommendedProducts() {
        if (!AppUtils2.getAppSetting().recommendationEngineEnabled)
            return
        if (AppUtils2.getCustomer() == null)
            return

        binding.progressRecommended.visibility = View.VISIBLE
        binding.layoutInfoForRecomended.visibility = View.GONE
        binding.rvRecommendedItems.visibility = View.GONE

        val customerId = AppUtils2.getCustomer().id
        apiRequest.getRecommendedProducts(15, customerId, 0) { data, requestId, error ->
            binding.progressRecommended.visibility = View.GONE
            if (data != null) {
                val items = RealmList<Item>()
                for (item in data) {
                    val i = Item.getItemQuery(realm, item, false).findFirst()
                    if (i != null) {
                        items.add(i)
                    }
                }
                recommendedItems.clear()
                recommendedItems.addAll(items)
                recommendedItemsAdapter?.refreshData()
            }
        }
    }
    /**
     * Loads every TodayHeader into visuals, hides the banner block when there are none, and
     * otherwise sizes the pager, starts auto-advance, sets the click routing and shows page
     * indicators.
     */
    private fun prepareBanner() {
        banners = realm.where(TodayHeader::class.java)
            .findAll()
        visuals.clear()
        // The descending sort on isMain is stable, so main banners come first and each group keeps
        // its sortOrder order; for example, sortOrder 1 (not main), 2 (main), 3 (main) displays as
        // 2, 3, 1.
        banners?.sort("sortOrder")?.sortedByDescending { it.isMain }
            ?.let { visuals.addAll(it) }
        if (visuals.isEmpty()) {
            binding.rLayout.visibility = View.GONE
        } else {
            prepareListByTablet { width ->
                binding.viewPagerVisuals.layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        ((width.toInt() / 21) * 9)
                    )
            }
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Height follows the screen width with integer division: a width of 1080 px gives 1080
            // / 21 = 51, times 9 = 459 px.
            val screenWidth = displayMetrics.widthPixels
            binding.viewPagerVisuals.layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((screenWidth / 21) * 9))
            // Auto-advances the banner every 5 seconds and restarts itself when finished
            timer = object : CountDownTimer((0 + 5000 * 20).toLong(), 5000) {
                override fun onTick(millis: Long) {
                    // Skipping the move while counter is 0 gives a full interval of rest after a
                    // start or a page change, including a manual swipe.
                    if (counter != 0) {
                        val currentItem = binding.viewPagerVisuals.currentItem + 1
                        // Wraps to the first banner; with 3 banners on page 2, the next index is
                        // 3, which equals the size, so the pager goes back to 0.
                        if (currentItem == visuals.size) {
                            binding.viewPagerVisuals.currentItem = 0
                        } else {
                            binding.viewPagerVisuals.currentItem = currentItem
                        }
                    }
                    counter++
                }

                override fun onFinish() {
                    // Restarting from onFinish keeps the rotation running with no end until
                    // onPause cancels it.
                    start()
                }
            }
            timer?.start()
            binding.viewPagerVisuals.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Any page change, automatic or by swiping, resets counter, so the tick after
                    // it does not move the pager.
                    counter = 0
                }
            })
            // Built only once; on later calls the same adapter keeps showing visuals, which was
            // just refilled in place.
            if (visualsAdapter == null) {
                visualsAdapter = ImageVideoViewerAdapter(
                    isFullScreen = false,
                    list = visuals,
                    context = requireContext()
                ) { clickedItem ->
                    banners?.let {
                        // visuals is filled only from banners, so every entry is a TodayHeader and
                        // the cast holds.
                        val item = visuals[clickedItem] as TodayHeader
                        // An item banner opens the item only if a matching Item exists in a
                        // freshly opened Realm; a category banner opens without that check.
                        if (item!!.dataType.equals(TodayHeader.DATA_TYPE.ITEM.dataType)) {
                            val count =
                                Item.getItemQuery(EdafApplication.openRealm(), item.value, false).count()
                            if (count > 0) {
                                item.value?.let {
                                    openTodayItem(
                                        it
                                    )
                                }
                            }
                        } else if (item.dataType.equals(TodayHeader.DATA_TYPE.CATEGORY.dataType)) {
                            item.value?.let {
                                openTodayCategoryItems(
                                    it
                                )
                            }
                        } else if (item.dataType.equals(TodayHeader.DATA_TYPE.PRE_ORDER_CAMPAIGN.dataType)) {
                            // A pre-order banner opens its campaign lines only when a
                            // PreOrderCampaignHeader whose "no" equals the banner value exists;
                            // banners of any other data type do nothing on click.
                            val campaign =
                                item.value?.let {
                                    realm.where(PreOrderCampaignHeader::class.java)
                                        .equalTo("no", it).findFirst()
                                }
                            if (campaign != null) {
                                item.value?.let {
                                    openPreOrderCampaignLinesFromToday(
                                        it
                                    )
                                }
                            }
                        }
                    }
                }
            }
            binding.viewPagerVisuals.adapter = visualsAdapter
            binding.viewPagerVisuals.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With one banner or none there is nothing to page through, so the indicator is
            // hidden; otherwise the mediator adds one tab per page, and the empty configure block
            // leaves them without text.
            if (visuals.size <= 1) {
                binding.indicatorTabLayout.visibility = View.GONE
            } else {
                binding.indicatorTabLayout.visibility = View.VISIBLE
                TabLayoutMediator(
                    binding.indicatorTabLayout,
                    binding.viewPagerVisuals
                ) { _, _ -> }.attach()
            }
        }
    }
    /**
     * Shows the pre-order campaign row only when at least one header has campaign lines; the
     * section is hidden whether the query is empty or every header has zero lines.
     */
    private fun prepareCampaignHeaderList() {
        headerList = realm
            .where(PreOrderCampaignHeader::class.java)
            .sort("sortOrder", Sort.ASCENDING)
            .findAll()
        campaignHeaderList.clear()
        if (headerList.isNullOrEmpty()) {
            binding.layoutPreOrderCampaigns.visibility = View.GONE
        } else {
            for (item in headerList!!) {
                val size = item.preOrderCampaignLineSize
                // Headers with no lines are left out, so a header with size 0 never appears as a
                // card.
                if (size > 0) {
                    campaignHeaderList.add(item)
                }
            }
            if (campaignHeaderList.isEmpty()) {
                binding.layoutPreOrderCampaigns.visibility = View.GONE
            } else {
                binding.layoutPreOrderCampaigns.visibility = View.VISIBLE
                // The adapter keeps a reference to campaignHeaderList, which was cleared and
                // refilled above, so reuse shows the new contents.
                if (preOrderCampaignHeaderAdapter == null) {
                    preOrderCampaignHeaderAdapter = PreOrderCampaignHeaderAdapter(
                        context = requireActivity(),
                        realm = realm,
                        headerList = campaignHeaderList,
                        1,
                        onHeaderCardClickListener = {
                            openPreOrderCampaignLinesFromToday(
                                id = it
                            )
                        }
                    )
                }
                binding.rvPreOrderCampaignHeaders.run {
                    layoutManager = LinearLayoutManager(
                        requireActivity().applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = preOrderCampaignHeaderAdapter
                }
            }
        }
    }
    /**
     * Fills campaigns with the current customer's campaigns whose item exists locally and toggles
     * the discounted section; with no customer or an empty id, nothing here runs and the section
     * keeps its visibility.
     */
    private fun prepareDiscountedItemList() {
        val customer = AppUtils2.getCustomer()
        customer?.let { c ->
            c.id?.takeIf { it.isNotEmpty() }?.let {
                val data = KotlinUtils.getCampaignsForCustomer(realm, c.id)
                campaigns.clear()
                data?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            // Campaigns whose item getItem cannot resolve are skipped, so every
                            // card has an item behind it.
                            val realmResults = item.getItem(realm)
                            if (realmResults != null) {
                                campaigns.add(item)
                            }
                        }
                    }
                }
                if (campaigns.isNotEmpty()) {
                    binding.layoutDiscountedItems.visibility = View.VISIBLE

                    // Created once on the campaigns list; onResume later calls refreshData to
                    // redraw after the list has been refilled.
                    if (discountedItemsAdapter == null) {
                        discountedItemsAdapter = DiscountedItemsAdapter(
                            context = requireContext(),
                            realm = realm,
                            withPriceVisibility = true,
                            items = campaigns,
                            onClickEvent = {
                                if (AppUtils2.getAppSetting().openItemDetailCardWithSalesUnitOfMeasure) {
                                    openTodayItem(
                                        id = it.itemId
                                    )
                                }else {
                                    openTodayItem(
                                        it.itemId,
                                        it.unitOfMeasureCode.toString()
                                    )
                                }

                            }
                        )
                    }
                    binding.rvDiscountedItems.run {
                        layoutManager = LinearLayoutManager(
                            lifecycleActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        adapter = discountedItemsAdapter
                    }
                } else {
                    binding.layoutDiscountedItems.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Lists items flagged new and not deleted in a horizontal row, hiding the section when none
     * match.
     */
    private fun prepareNewItemList() {
        val data = Item.getItemsQuery(realm, false).equalTo("isNew", true)
            .and()
            .equalTo("isDeleted", false)
            .findAll()
        newItems.clear()
        // sortedBy id re-sorts the whole list, so the final order is by id, with sortOrder
        // deciding only between equal ids.
        data.sort("sortOrder")?.sortedBy { it.id }
            ?.let { newItems.addAll(it) }
        if (newItems.isNotEmpty()) {
            binding.layoutNewItems.visibility = View.VISIBLE
            // The second callback is empty for this row; only the popular and recommended rows use
            // it to switch their views.
            if (compactItemsAdapter == null) {
                compactItemsAdapter = CompactItemsAdapter(
                    CompactCardViewType.BIG,
                    requireContext(),
                    realm,
                    newItems,
                    { no, uom ->
                        openTodayItem(id = no, unitOfMeasureCode = uom)
                    }, {})
            }
            binding.rvNewItems.run {
                layoutManager =
                    LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = compactItemsAdapter
            }
        } else {
            binding.layoutNewItems.visibility = View.GONE
        }
    }
    /**
     * Shows the popular section and decides its first state: offline shows the not-connected text
     * and returns before any adapter is set; otherwise the adapter is attached to the shared list.
     */
    private fun preparePopularProducts() {
        if (!AppUtils2.getAppSetting().recommendationEngineEnabled)
            return
        if (AppUtils2.getCustomer() == null)
            return
        binding.layoutPopularItems.visibility = View.VISIBLE

        // Only the prepare methods check connectivity; fetchPopularProducts has already sent its
        // request by the time this runs in onResume.
        if (!ConnectivityChecker.isConnected(lifecycleActivity)) {
            binding.layoutInfoForPopular.visibility = View.VISIBLE
            binding.progressPopular.visibility = View.GONE
            binding.rvPopularItems.visibility = View.GONE
            binding.layoutInfoForPopular.tvText.text =
                TranslationManager.translate("NotConnectedToInternetError")
            return
        }

        if (popularItems.isEmpty()) {
            // "NoResults" is shown only when no request is pending, which the hidden spinner
            // signals; while a fetch is running the spinner stays up.
            if (binding.progressPopular.isGone) {
                binding.rvPopularItems.visibility = View.GONE
                binding.layoutInfoForPopular.visibility = View.VISIBLE
                binding.layoutInfoForPopular.tvText.text =
                    TranslationManager.translate("NoResults")
            }
        }

        if (popularItemsAdapter == null) {
            popularItemsAdapter = CompactItemsAdapter(
                CompactCardViewType.BIG,
                requireContext(),
                realm,
                popularItems,
                { no, uom ->
                    openTodayItem(id = no, unitOfMeasureCode = uom)
                },
                {
                    // Run when the adapter calls its second callback; it hides the spinner and
                    // picks the list or "NoResults" from what popularItems holds at that moment.
                    binding.progressPopular.visibility = View.GONE
                    if (popularItems.isEmpty()) {
                        binding.rvPopularItems.visibility = View.GONE
                        binding.layoutInfoForPopular.visibility = View.VISIBLE
                        binding.layoutInfoForPopular.tvText.text =
                            TranslationManager.translate("NoResults")
                    } else {
                        binding.layoutInfoForPopular.visibility = View.GONE
                        binding.rvPopularItems.visibility = View.VISIBLE
                    }
                })
        }
        binding.rvPopularItems.run {
            layoutManager =
                LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = popularItemsAdapter
        }

    }
    /**
     * Same steps as preparePopularProducts, for the recommended section and recommendedItems.
     */
    private fun prepareRecommendedProducts() {
        if (!AppUtils2.getAppSetting().recommendationEngineEnabled)
            return
        if (AppUtils2.getCustomer() == null)
            return
        binding.layoutRecommendedItems.visibility = View.VISIBLE

        if (!ConnectivityChecker.isConnected(lifecycleActivity)) {
            binding.layoutInfoForRecomended.visibility = View.VISIBLE
            binding.progressRecommended.visibility = View.GONE
            binding.rvRecommendedItems.visibility = View.GONE
            binding.layoutInfoForRecomended.tvText.text =
                TranslationManager.translate("NotConnectedToInternetError")
            return
        }

        if (recommendedItems.isEmpty()) {
            if (binding.progressRecommended.isGone) {
                binding.layoutInfoForRecomended.visibility = View.VISIBLE
                binding.rvRecommendedItems.visibility = View.GONE
                binding.layoutInfoForRecomended.tvText.text =
                    TranslationManager.translate("NoResults")
            }
        }

        if (recommendedItemsAdapter == null) {
            recommendedItemsAdapter = CompactItemsAdapter(
                CompactCardViewType.BIG,
                requireContext(),
                realm,
                recommendedItems,
                { no, uom ->
                    openTodayItem(id = no, unitOfMeasureCode = uom)
                },
                {
                    binding.progressRecommended.visibility = View.GONE
                    if (recommendedItems.isEmpty()) {
                        binding.layoutInfoForRecomended.visibility = View.VISIBLE
                        binding.layoutInfoForRecomended.tvText.text =
                            TranslationManager.translate("NoResults")
                    } else {
                        binding.layoutInfoForRecomended.visibility = View.GONE
                        binding.rvRecommendedItems.visibility = View.VISIBLE
                    }
                })
        }
        binding.rvRecommendedItems.run {
            layoutManager =
                LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendedItemsAdapter
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated() {
        compactItemsAdapter?.notifyDataSetChanged()
        popularItemsAdapter?.notifyDataSetChanged()
        recommendedItemsAdapter?.notifyDataSetChanged()
        discountedItemsAdapter?.notifyDataSetChanged()
    }
    /**
     * Inflates fragment_today, translates the labels, wires the "see all" links, then builds the
     * three sections that need only local Realm data; the other sections wait for onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_today, container, false)
        binding = HomeTabsBinding.bind(view)
        // Each label's text from the layout is used as the translation key and replaced with the
        // translated text.
        binding.tvSeeAllPreOrderCampaign.text = UiUtils.translate(binding.tvSeeAllPreOrderCampaign.text.toString())
        binding.tvSeeAllDiscountedItems.text = UiUtils.translate(binding.tvSeeAllDiscountedItems.text.toString())
        binding.tvSeeAllNewItems.text = UiUtils.translate(binding.tvSeeAllNewItems.text.toString())
        binding.tvSeeAllPopularItems.text = UiUtils.translate(binding.tvSeeAllPopularItems.text.toString())
        binding.tvSeeAllRecommendedItems.text = UiUtils.translate(binding.tvSeeAllRecommendedItems.text.toString())
        binding.layoutInfo.tvText.text = TranslationManager.translate("ThereAreNoAvailableCampagins")
        // Both info panels start with the not-connected text; the prepare methods overwrite it
        // with "NoResults" when that applies.
        binding.layoutInfoForPopular.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
        binding.layoutInfoForRecomended.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
        binding.tvSeeAllPreOrderCampaign.setOnClickListener {
            openPreOrderCampaigns()
        }
        binding.tvSeeAllDiscountedItems.setOnClickListener {
            openTodayItems(
                screenType = ScreenType.DiscountedItems
            )
        }
        binding.tvSeeAllNewItems.setOnClickListener {
            openTodayItems(screenType = ScreenType.NewItems)
        }
        binding.tvSeeAllPopularItems.setOnClickListener {
            openTodayItems(screenType = ScreenType.PopularItems)
        }
        binding.tvSeeAllRecommendedItems.setOnClickListener {
            openTodayItems(
                screenType = ScreenType.RecommendedItems
            )
        }

        prepareCampaignHeaderList()
        prepareNewItemList()
        prepareBanner()
        return view
    }
    override fun onPause() {
        super.onPause()
        // Stops banner rotation while the fragment is not in front; counter is reset so the first
        // tick after resuming does not move the pager.
        timer?.cancel()
        counter = 0
    }
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
    override fun getFragmentTag(): String {
        return Tag
    }
    /**
     * Restarts rotation, fetches popular and recommended products only when their lists are empty
     * so earlier results are reused, rebuilds the customer-dependent sections and redraws every
     * item row.
     */
    override fun onResume() {
        super.onResume()
        counter = 0
        // Cancelling first makes start begin one fresh 100-second cycle; timer is null when there
        // were no banners, so nothing runs then.
        timer?.cancel()
        timer?.start()
        // Fetches run before the prepare calls so the spinners are already visible when those
        // calls check whether to show "NoResults".
        if (popularItems.isEmpty()) {
            fetchPopularProducts()
        }
        if (recommendedItems.isEmpty()) {
            fetchRecommendedProducts()
        }
        prepareDiscountedItemList()
        preparePopularProducts()
        prepareRecommendedProducts()
        popularItemsAdapter?.refreshData()
        discountedItemsAdapter?.refreshData()
        recommendedItemsAdapter?.refreshData()
        compactItemsAdapter?.refreshData()
    }
    companion object {
        const val Tag = "TodayFragment"

        @JvmStatic
        fun newInstance() =
            TodayFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
