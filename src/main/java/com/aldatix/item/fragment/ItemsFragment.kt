/*
 * Shows a list of items in one of several modes chosen from the navigation arguments. The modes
 * are a category tree with a brand filter, lists fetched page by page through apiRequest (best
 * sellers, popular, recommended, missed), a single similar-products fetch, and local Realm queries
 * (new, favourite, discounted, previously purchased, one brand). checkArgs sets a mode flag, then
 * onViewCreated picks the layout manager and runs the matching reload method. Each reload fills
 * the shared listItems list that ItemsAdapter reads, then replaces or notifies the adapter. Paged
 * modes share pageNumber, hasNextPage and isLoadingPage with a scroll listener that asks for the
 * next page once the last row is on screen, and the brand filter round-trips through
 * BrandFilterActivity, whose result replaces selectedBrandCodes and rebuilds the category list.
 */
package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseFragment
import com.aldatix.binding.CoordinatorListBinding
import com.aldatix.brand.activity.BrandFilterActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.adapter.ItemsAdapter
import com.aldatix.libraries.ui.components.chips.EdfChipMulti
import com.aldatix.libraries.ui.utils.AppBarStateChangedListener
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ConnectivityChecker
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openItemsItem
import com.aldatix.models.Brand
import com.aldatix.models.Category
import com.aldatix.models.Item
import com.aldatix.models.ListItem
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.GridSpacingItemDecoration
import com.aldatix.shared.utils.KotlinUtils
import com.google.android.material.appbar.AppBarLayout
import io.realm.RealmList
import io.realm.Sort
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ItemsFragment : BaseFragment()
{
    /**
     * Navigation arguments; params supplies the mode text, category id, item id, brand code and
     * header number read by checkArgs and the reload methods.
     */
    val args: ItemsFragmentArgs by navArgs()

    /**
     * Tags reported through getFragmentTag; the favourites tag is used only when the bundle's
     * favorite flag is true.
     */
    private val TagForItems = "ItemsFragment"
    private val TagForFavorites = "FavoriteItemsFragment"

    private lateinit var binding: CoordinatorListBinding

    /**
     * Mode flags: checkArgs sets at most one of them from the forWhat text, while
     * forHaveYouSeenThis can also come from its own argument. onViewCreated tests them in a fixed
     * order and falls back to the category view when none is set.
     */
    private var forNewItems = false
    private var forPopularItems = false
    private var forRecommendedItems = false
    private var forBestSellers = false
    private var forMissedItems = false
    private var forDiscountedItems = false
    private var forSimilarProducts = false
    private var forPreviouslyPurchasedItems = false
    /**
     * Not a list mode of its own: in the popular and recommended loaders it switches the request
     * to the basket-filtered endpoint, which is sent the basket contents.
     */
    private var forHaveYouSeenThis = false
    private var forFavoriteItems = false
    private var forBrandItems = false
    /**
     * Last page requested or reported by the server. It starts at 0 and is raised only when
     * hasNextPage is true, so the first request asks for page 0. All paged modes share it, but
     * only one mode runs per fragment.
     */
    private var pageNumber = 0
    /**
     * Set from each page response, with null counting as false; the scroll listeners load nothing
     * while it is false.
     */
    private var hasNextPage = false
    /**
     * Set before a page request and cleared when its callback arrives, so scroll events fired
     * while a request is out do not send a second one.
     */
    private var isLoadingPage = false

    /**
     * Header number from the arguments; it keeps the empty default when none is passed.
     */
    private var campaignHeaderNo = ""

    /**
     * Category looked up by selectedCategoryId in reloadAllItems and reloadBestSellers;
     * reloadAllItems requires it to exist.
     */
    var category: Category? = null
    var selectedCategoryId: String? = null
    /**
     * Adapter bound to listItems and, in category mode, to selectedBrandCodes. Both lists are
     * changed in place, so the adapter sees new rows after notifyDataSetChanged.
     */
    var itemsAdapter: ItemsAdapter? = null
    /**
     * Title rows (type 0) taken from listItems; the chip bar gets one chip per entry.
     */
    private var subCategoryList: ArrayList<ListItem> = ArrayList()
    /**
     * Rows shown by the recycler: type 0 is a category title and type 1 is an item. The span
     * lookup in onResume and the chip scroll targets index into this list, so its order must match
     * the adapter positions.
     */
    var listItems: ArrayList<ListItem> = ArrayList()
    /**
     * Ids of the leaf categories met by fillData. The next reloadAllItems reads the visible items
     * of each of them to add their brand codes to the filter.
     */
    private val categoryIdList = ArrayList<String>()
    /**
     * Brand codes seen while building the category list, duplicates allowed. They are
     * de-duplicated only when counted for the filter button and when handed to
     * BrandFilterActivity.
     */
    private val brandCodes = ArrayList<String>()
    /**
     * Brand codes chosen in BrandFilterActivity; empty means no brand filter. It is updated in
     * place in onActivityResult because the adapter holds this same list.
     */
    var selectedBrandCodes = ArrayList<String>()
    /**
     * Display width in pixels, halved on tablets, passed to each new adapter; onResume later gives
     * the adapter a width in dp instead.
     */
    var screenWidth = 0
    /**
     * Indices in listItems of the title rows added by fillData; loadData clears it together with
     * listItems.
     */
    var positions = ArrayList<Int>()
    /**
     * Both managers are created in onViewCreated, but only one is attached to the recycler: linear
     * on phones, grid on tablets. The scroll listeners test both.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var gridManager: GridLayoutManager? = null

    override fun getFragmentTag(): String =
        if (isFavorites) TagForFavorites else TagForItems

    /**
     * Copies the navigation arguments into fields. It must run before any reload method, since
     * they all read the mode flags. An unrecognised forWhat text sets no flag, which sends
     * onViewCreated to the category view.
     */
    private fun checkArgs()
    {
        selectedCategoryId = args.params.selectedCategoryId
        forHaveYouSeenThis = args.params.forHaveYouSeenThese

        // headerNo is optional; when it is null, campaignHeaderNo keeps its empty default.
        args.params.headerNo?.let {
            campaignHeaderNo = it
        }

        // Matches the exact forWhat text, case included; a null forWhat or null text sets nothing.
        args.params.forWhat?.text?.let {
            when (it) {
                "forNewItems" -> forNewItems = true
                "forMissedItems" -> forMissedItems = true
                "forDiscountedItems" -> forDiscountedItems = true
                "forBestSellers" -> forBestSellers = true
                "forPopularItems" -> forPopularItems = true
                "favorite" -> forFavoriteItems = true
                "forHaveYouSeenThis" -> forHaveYouSeenThis = true
                "forPreviouslyPurchasedItems" -> forPreviouslyPurchasedItems = true
                "forSimilarProducts" -> forSimilarProducts = true
                "forBrandItems" -> forBrandItems = true
                "forRecommendedItems" -> forRecommendedItems = true
            }
        }
    }

    /**
     * Read from the raw arguments bundle under "favorite", apart from the forWhat-driven
     * forFavoriteItems flag; missing arguments or a missing key give false.
     */
    private val isFavorites: Boolean
        get() = arguments?.getBoolean("favorite", false) ?: false

    /**
     * Collects the title rows (type 0) of listItems in list order, skipping any already collected
     * by equality. For example, rows [T1, I, I, T2, I] give [T1, T2].
     */
    private fun checkSubCategoriesList(): ArrayList<ListItem> = ArrayList<ListItem>().also { list ->
        listItems.indices.forEach {
            if (listItems[it].type == 0 && !list.contains(listItems[it]))
                list.add(listItems[it])
        }
    }

    /**
     * Rebuilds the chip bar with one chip per title row; tapping a chip scrolls the recycler to
     * the first row of that chip's category.
     */
    private fun loadCategoryFilter(subCategoriesList: ArrayList<ListItem>)
    {
        // Removes the chips of an earlier build, so repeated reloads do not stack duplicate chips.
        binding.categoryFilterLayout.removeAllViews()
        subCategoriesList.indices.forEach {
            val chip = EdfChipMulti(requireContext(), null, 0)
            chip.titleText = subCategoriesList[it].subCategoryName
            chip.layout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle)
            (chip.layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Reuses the inner layout's params, adds a right margin of 12 pixels (setMargins
                // takes pixels) and applies them to the chip itself.
                setMargins(0, 0, 12, 0)
                chip.layoutParams = this
            }
            chip.imgEndIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_next))
            chip.imgEndIcon.imageTintList = ContextCompat.getColorStateList(requireActivity(), R.color.defLowEmphasis)
            // The listener captures the forEach index it and resolves it against the list given to
            // this build, not against later rebuilds.
            chip.setOnClickListener { _ ->
                val category = subCategoriesList[it].category
                // Falls back to 0, the top of the list, when no row matches.
                val index = findIndexForCategory(category)
                binding.itemsRecycler.smoothScrollToPosition(index)
            }
            binding.categoryFilterLayout.addView(chip)
        }
    }

    /**
     * Inflates fragment_items and binds it as CoordinatorListBinding. binding is lateinit, so any
     * use before this runs throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    {
        val view = inflater.inflate(R.layout.fragment_items, container, false)
        binding = CoordinatorListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The mode flags must be set before the branch below chooses a loader.
        checkArgs()
        // The span count comes from AppUtils2.priceScale, the same value the span lookup in
        // onResume gives a full-width title row.
        gridManager = GridLayoutManager(lifecycleActivity, AppUtils2.priceScale)
        linearLayoutManager = LinearLayoutManager(lifecycleActivity)
        // Phones get a single column; tablets get the grid, spaced by the _1dp dimension.
        if (!AppUtils2.isTablet())
            binding.itemsRecycler.layoutManager = linearLayoutManager
        else
        {
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen._1dp)
            binding.itemsRecycler.addItemDecoration(GridSpacingItemDecoration(
                AppUtils2.priceScale, spacingInPixels, true, 0))
            binding.itemsRecycler.layoutManager = gridManager
        }
        // Hidden at first; fillData shows it in the category view once more than one distinct
        // brand is found.
        binding.filterButtonBinding.filterButton.visibility = View.GONE
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        // On tablets the width handed to adapters is halved; for example, 2560 pixels become 1280.
        if (AppUtils2.isTablet())
            screenWidth /= 2
        // The order of this chain decides which mode wins if more than one flag is true. The
        // favourite, previously purchased and brand modes set no title here; brand mode shows its
        // own banner title.
        if (forFavoriteItems)
            reloadFavoriteItems()
        else if (forNewItems)
        {
            setTitle(TranslationManager.translate("NewItems"))
            reloadNewItems()
        }
        else if (forSimilarProducts)
        {
            setTitle(TranslationManager.translate("SimilarProducts"))
            reloadSimilarProducts()
        }
        else if (forDiscountedItems)
        {
            setTitle(TranslationManager.translate("DiscountedItems"))
            reloadDiscountedItems()
        }
        else if (forPreviouslyPurchasedItems)
        {
            reloadPreviouslyPurchasedListData()
        }
        else if (forPopularItems)
        {
            setTitle(TranslationManager.translate("Popular"))
            reloadPopularItems()
        }
        else if (forRecommendedItems)
        {
            setTitle(TranslationManager.translate("Recommended"))
            reloadRecommendedItems()
        }
        else if (forMissedItems)
        {
            setTitle(TranslationManager.translate("PurchasedBefore"))
            reloadMissedItems()
        }
        else if (forBrandItems)
        {
            reloadBrandItems()
        }
        else if (forBestSellers)
        {
            setTitle(TranslationManager.translate("Bestsellers"))
            reloadBestSellers()
        }
        else reloadAllItems()
    }

    /**
     * Returns the index of the first row whose category, or that category's first parent, has the
     * id of the given category. Only rows with a non-null category are checked.
     */
    private fun findIndexForCategory(category: Category): Int
    {
        listItems.indices.forEach {
            listItems[it].category?.let { item ->
                val cat = item.parentCategories.first()
                if (cat != null && cat.id == category.id)
                    return it
                if (item.id == category.id)
                    return it
            }
        }
        return 0
    }

    /**
     * Gives the category's path relative to the selected category: the selected path plus " > "
     * acts as a separator, and the text after its first occurrence is returned. For example, the
     * selected path "A" and the category path "A > B > C" give "B > C". When the separator is
     * absent, as for the selected category itself, the split has one part and the result is empty.
     */
    private fun getCategoryPath(selectedCategory: Category, category: Category): String
    {
        val selectedCategoryPath = "${selectedCategory.getParentPath(selectedCategory, selectedCategory.name)} > "
        val categoryPath = category.getParentPath(category, category.name)
        val pathList = categoryPath.split(selectedCategoryPath)
        return if (pathList.size > 1) pathList[1] else ""
    }

    /**
     * Builds the category view: title with product count, brand codes, filter button, rows rebuilt
     * through loadData, then the chip bar. It runs on first display and again after each brand
     * filter result. The category for selectedCategoryId must exist, or the !! below throws.
     */
    private fun reloadAllItems()
    {
        selectedCategoryId = args.params.selectedCategoryId
        category = realm.where(Category::class.java).equalTo("id", selectedCategoryId)
            .findFirst()
        // The title shows the name and product count, e.g. "Snacks (42)".
        setTitle("${category!!.name} (${category!!.getProductCount(realm)})")
        // fillData fills categoryIdList, so this loop finds nothing on the first call. On a rerun
        // it adds the brand code of every visible item with a brand in the leaf categories from
        // earlier passes.
        categoryIdList.indices.forEach { categoryIndex ->
            val categoryItems = realm.where(Item::class.java).beginGroup()
                .equalTo("subCategoryId", categoryIdList[categoryIndex]).and()
                .equalTo("isHidden", false).and()
                .isNotNull("brand").endGroup().findAll()
            categoryItems?.indices?.forEach { itemIndex ->
                if (categoryItems[itemIndex] != null) brandCodes.add(categoryItems[itemIndex]!!.brand.code)
            }
        }
        // Disabled on tap so that a second tap cannot start another filter screen; onResume
        // enables it again when this fragment returns.
        binding.filterButtonBinding.filterButton.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false
            // LinkedHashSet drops duplicates but keeps the first-seen order, e.g. [X, Y, X]
            // becomes [X, Y].
            val brandCodeList = ArrayList(LinkedHashSet(brandCodes))
            val oldSelectedBrandList = ArrayList(LinkedHashSet(selectedBrandCodes))
            val intent = Intent(lifecycleActivity, BrandFilterActivity::class.java)
            intent.putExtra("brandCodes", brandCodeList)
            intent.putExtra("oldSelectedBrandCodes", oldSelectedBrandList)
            // Request code 1 is the code onActivityResult checks for the selected brands.
            startActivityForResult(intent, 1)
        }
        // Shows the count of selected brands beside the button, e.g. 3 codes give "3" followed by
        // the translated Brand word; the text is empty when no filter is set.
        if (selectedBrandCodes.size != 0) binding.filterButtonBinding.tvSelectedBrands.text =
            "${selectedBrandCodes.size} ${TranslationManager.translate("Brand")}"
        else binding.filterButtonBinding.tvSelectedBrands.text = ""
        // A Realm object becomes invalid when its row is removed or its Realm is closed, so the
        // category is fetched again by id before use.
        if (!category!!.isValid) category = realm.where(Category::class.java)
            .equalTo("id", selectedCategoryId).findFirst()
        loadData(category!!, selectedCategoryId!!)
        // Title rows are collected after loadData so that the chips match the rows just built.
        subCategoryList.clear()
        subCategoryList = checkSubCategoriesList()
        // With no title rows, the chip bar is neither built nor shown here.
        if(subCategoryList.size != 0)
        {
            binding.categoryFilterLayout.visibility = View.VISIBLE
            loadCategoryFilter(subCategoryList)
        }
    }

    /**
     * Rebuilds listItems for the category tree and refreshes the adapter. A new adapter is made
     * only while listItems is empty. Otherwise the existing one is reattached, since it already
     * holds this list and selectedBrandCodes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadData(category: Category, selectedCategoryId: String)
    {
        itemsAdapter = if (listItems.isEmpty())
        {
            ItemsAdapter(requireActivity(), realm, listItems, true, selectedBrandCodes, screenWidth) {
                openItemsItem(it)
            }.also {
                binding.itemsRecycler.adapter = it
            }
        }
        else
        {
            binding.itemsRecycler.adapter = itemsAdapter
            itemsAdapter
        }
        // Clearing in place keeps the adapter's reference to listItems valid; positions is cleared
        // to stay in step with it.
        listItems.clear()
        positions.clear()
        fillData(listItems, category, selectedCategoryId)
        itemsAdapter?.notifyDataSetChanged()
    }

    /**
     * Appends rows for one category, then, depth first, for each of its non-hidden subcategories,
     * so a child's rows follow its parent's. Each category may add one title row followed by its
     * item rows, and leaf ids go to categoryIdList. Any exception stops the walk at that point and
     * keeps the rows added so far.
     */
    private fun fillData(listItems: ArrayList<ListItem>, category: Category, selectedCategoryId: String?)
    {
        try
        {
            // Looked up again at each level of the walk. It is non-null only when the selected
            // category is not hidden, and only then do rows get a subcategory name relative to it.
            val selectedCategory = realm.where(Category::class.java)
                .equalTo("id", selectedCategoryId)
                .and()
                .equalTo("isHidden", false)
                .findFirst()
            val parentCategory = selectedCategory
            // items in the category.
            val categoryItems = category.getItems(realm)
                .where()
                .equalTo("isDeleted", false)
                .sort("sortOrder", Sort.ASCENDING)
                .findAll()

            if (!categoryItems.isEmpty())
            {
                for (item in categoryItems.indices)
                {
                    // Codes are appended on every reload and at every recursion step, so the list
                    // can hold many copies of each code.
                    if(categoryItems[item].brand != null) brandCodes.add(categoryItems[item].brand.code)
                }
                // This counts distinct brands, and brandCodes only grows during a pass. Once
                // shown, the button stays visible for the rest of the walk.
                if(brandCodes.distinct().size <= 1)
                {
                    binding.filterButtonBinding.filterButton.visibility = View.GONE
                }
                else binding.filterButtonBinding.filterButton.visibility = View.VISIBLE
            }
            // a category without subcategories is added as a title row
            if (!category.isMain && (category.getSubCategorySize(realm) > 0 || categoryItems.size > 0))
            {
                // Without a brand filter, any non-main category that has subcategories or items
                // qualifies. Its title row is still added only for a leaf that is not the selected
                // category, so selecting a leaf shows its items with no heading of its own.
                if(selectedBrandCodes.size == 0)
                {
                    val child = ListItem().apply {
                        type = 0
                        this.category = category
                        if(parentCategory != null) subCategoryName =
                            getCategoryPath(parentCategory, category)
                    }
                    if(category.getSubCategorySize(realm) == 0)
                    {
                        if (child.category.id != selectedCategoryId) {
                            listItems.add(child)
                            positions.add(listItems.size - 1)
                        }
                    }
                }
                else
                {
                    // With a brand filter, the title is kept only when the category reports items
                    // in at least one selected brand, so sections without matching items get no
                    // heading.
                    val filterItems: Long = (category.haveItemsForFilteredBrands(realm,
                        selectedBrandCodes))
                    if(filterItems > 0)
                    {
                        val child = ListItem().apply {
                            type = 0
                            this.category = category
                            if(parentCategory != null) subCategoryName =
                                getCategoryPath(parentCategory, category)
                        }
                        if(category.getSubCategorySize(realm) == 0)
                        {
                            if (child.category.id != selectedCategoryId) {
                                listItems.add(child)
                                positions.add(listItems.size - 1)
                            }
                        }
                    }
                }
            }
            // Each item row stores its position in the category's sortOrder-sorted item list as
            // index.
            if (!categoryItems.indices.isEmpty())
            {
                categoryItems.indices.forEach { position ->
                    val child1 = ListItem().apply {
                        item = categoryItems[position]
                        index = position
                        type = 1
                        if(parentCategory != null) subCategoryName =
                            getCategoryPath(parentCategory, category)
                    }
                    // Items without a sales unit of measure are never added.
                    if (categoryItems[position].objSalesunitOfMeasure != null)
                    {
                        // With a filter, an item is added when its brand code equals a selected
                        // code; items with no brand are left out.
                        if(selectedBrandCodes.size != 0)
                        {
                            selectedBrandCodes.indices.forEach { brandIndex ->
                                if(categoryItems[position].brand != null)
                                {
                                    if (categoryItems[position].brand.code.contentEquals(selectedBrandCodes[brandIndex])) listItems.add(child1)
                                }
                            }
                        }
                        else listItems.add(child1)
                    }
                }
            }
            // Leaves end the recursion and are remembered for brand collection; hidden
            // subcategories and everything below them are skipped.
            if (category.subCategories.size == 0)
                categoryIdList.add(category.id)
            else
            {
                category.subCategories.forEach {
                    if (!it.isHidden)
                        fillData(listItems, it, selectedCategoryId)
                }
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Best sellers for the selected category. An adapter is bound to listItems; then, when online,
     * the first page is requested if nothing is loaded yet, and a scroll listener is added to
     * fetch later pages.
     */
    private fun reloadBestSellers()
    {
        val categoryId = args.params.selectedCategoryId
        category = realm.where(Category::class.java).equalTo("id", categoryId)
            .findFirst()
        setTitle(category?.name)
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
        // checking for internet connection.
        if (!ConnectivityChecker.isConnected(requireContext()))
        {
            binding.infoView.visibility = View.VISIBLE
            binding.infoView.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
            return
        }
        // Skips the first request when rows are already present.
        if (listItems.isEmpty())
            reloadMoreBestSellers(categoryId)
        // Loads the next page once the last row is on screen. For example, with 5 rows visible
        // from position 25 out of 30: 5 + 25 >= 30, and with pageNumber 2, 30 >= 2 * 15, so page 3
        // is requested.
        binding.itemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                linearLayoutManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItem: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItem >= totalItemCount)
                        {
                            // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION)
                            // when nothing is laid out, as on the manager that is not attached,
                            // and such a reading never loads.
                            if (pastVisibleItem >= 0)
                            {
                                // Loads more only once at least pageNumber pages of 15 rows are
                                // present; for example, pageNumber 2 needs 30 rows.
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMoreBestSellers(categoryId)
                                }
                            }
                        }
                    }
                }
                // The same test on the grid manager. Only the attached manager reports laid-out
                // rows, so at most one of the two blocks can request a page per scroll event.
                gridManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItems: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount)
                        {
                            if (pastVisibleItems >= 0)
                            {
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMoreBestSellers(categoryId)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests one page of 15 best sellers for categoryId and appends the matching local items to
     * listItems. It does nothing while a request is out, and sends nothing when categoryId is
     * null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun reloadMoreBestSellers(categoryId: String?)
    {
        if (isLoadingPage) return
        binding.progressBar.visibility = View.VISIBLE
        // The first call keeps page 0; later calls move to the next page only when the last
        // response said one exists.
        if (hasNextPage) pageNumber++
        categoryId?.let {
            isLoadingPage = true
            apiRequest.getBestSellersForCategory(15, AppUtils2.getSelectedCustomer().id, categoryId, pageNumber) { response, hasNext, page ->
                isLoadingPage = false
                // The callback can arrive after the fragment has lost its context; then nothing on
                // screen is touched, but isLoadingPage has already been cleared above.
                if (context == null)
                    return@getBestSellersForCategory
                binding.progressBar.visibility = View.GONE
                // Each returned entry is resolved to a local Item through Item.getItemQuery.
                // Entries with no match are dropped, so a page can add fewer than 15 rows.
                response?.let { list ->
                    val realmItems = RealmList<Item>()
                    list.forEach { i ->
                        val item = Item.getItemQuery(realm, i, false).findFirst()
                        item?.let {
                            realmItems.add(it)
                        }
                    }
                    hasNextPage = hasNext ?: false
                    // The server's page number, when present, replaces the local counter, so the
                    // next increment follows it.
                    page?.let {
                        pageNumber = it
                    }
                    realmItems.forEach {
                        listItems.add(ListItem().apply {
                            item = it
                            type = 1
                            index = 0
                        })
                    }
                    itemsAdapter?.notifyDataSetChanged()
                }
                // NoResults appears only when this response is empty and no earlier page added
                // rows.
                if (response.isNullOrEmpty() && listItems.size == 0)
                {
                    binding.infoView.visibility = View.VISIBLE
                    binding.infoView.tvText.text =
                        TranslationManager.translate("NoResults")
                }
            }
        }
    }

    /**
     * Shows every item from Item.getItemsQuery that is not deleted and has the given brand, sorted
     * by sortOrder, under a collapsing banner with the brand image, title and a back button that
     * pops the navigation stack.
     */
    private fun reloadBrandItems()
    {
        binding.specialBanner.visibility = View.VISIBLE
        val brandCode = args.params.brandCode
        val brand = realm.where(Brand::class.java).equalTo("code", brandCode).findFirst()
        val title = brand?.description
        // Without a matching brand, the banner icon is hidden and the title is null.
        brand?.let {
            ImageManager.loadImage(binding.specialBanner.findViewById<AppCompatImageView>(R.id.bannerIcon),
                brand.visualUrl)
        } ?: run {
            binding.specialBanner.findViewById<AppCompatImageView>(R.id.bannerIcon).visibility = View.GONE
        }
        binding.specialBanner.findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener {
            findNavController().popBackStack()
        }
        binding.specialBanner.findViewById<AppCompatTextView>(R.id.tvTitleText).text = title
        (binding.specialBanner as AppBarLayout).addOnOffsetChangedListener(object : AppBarStateChangedListener()
        {
            // Switches the title colour, back-icon tint and status bar with the app bar state.
            // COLLAPSED and IDLE2 use defHighEmphasis text, a primary icon and a defSurface status
            // bar. EXPANDED and IDLE1 use defSurface text and icon with a primary status bar.
            // Other states change nothing.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangedListener.State?)
            {
                when (state)
                {
                    AppBarStateChangedListener.State.COLLAPSED ->
                    {
                        context?.let {
                            binding.specialBanner.findViewById<AppCompatTextView>(R.id.tvTitleText).setTextColor(ContextCompat.getColor(it, R.color.defHighEmphasis))
                            val imgBack = binding.specialBanner.findViewById<AppCompatImageView>(R.id.imgBack)
                            UiUtils.setImageTint(imgBack, ContextCompat.getColor(it, R.color.primary))
                            // This return leaves onStateChanged, so on tablets the text and icon
                            // still change but the status bar keeps its colour.
                            if (AppUtils2.isTablet()) return
                            lifecycleActivity?.let { act ->
                                UiUtils.setStatusBarColor(act, it, R.color.defSurface)
                            }
                        }
                    }

                    AppBarStateChangedListener.State.IDLE1 ->
                    {
                        context?.let {
                            binding.specialBanner.findViewById<AppCompatTextView>(R.id.tvTitleText).setTextColor(ContextCompat.getColor(it, R.color.defSurface))
                            val imgBack = binding.specialBanner.findViewById<AppCompatImageView>(R.id.imgBack)
                            UiUtils.setImageTint(imgBack, ContextCompat.getColor(it, R.color.defSurface))
                            if (AppUtils2.isTablet()) return
                            lifecycleActivity?.let { act ->
                                UiUtils.setStatusBarColor(act, it, R.color.primary)
                            }
                        }
                    }

                    AppBarStateChangedListener.State.IDLE2 ->
                    {
                        context?.let {
                            binding.specialBanner.findViewById<AppCompatTextView>(R.id.tvTitleText).setTextColor(ContextCompat.getColor(it, R.color.defHighEmphasis))
                            val imgBack = binding.specialBanner.findViewById<AppCompatImageView>(R.id.imgBack)
                            UiUtils.setImageTint(imgBack, ContextCompat.getColor(it, R.color.primary))
                            if (AppUtils2.isTablet()) return
                            lifecycleActivity?.let { act ->
                                UiUtils.setStatusBarColor(act, it, R.color.defSurface)
                            }
                        }
                    }

                    AppBarStateChangedListener.State.EXPANDED ->
                    {
                        context?.let {
                            binding.specialBanner.findViewById<AppCompatTextView>(R.id.tvTitleText).setTextColor(ContextCompat.getColor(it, R.color.defSurface))
                            val imgBack = binding.specialBanner.findViewById<AppCompatImageView>(R.id.imgBack)
                            UiUtils.setImageTint(imgBack, ContextCompat.getColor(it, R.color.defSurface))
                            if (AppUtils2.isTablet()) return
                            lifecycleActivity?.let { act ->
                                UiUtils.setStatusBarColor(act, it, R.color.primary)
                            }
                        }
                    }

                    else ->
                    {

                    }
                }
            }
        })
        // The rows are copied into listItems once, so items that gain this brand later appear only
        // after a reload.
        val items = Item.getItemsQuery(realm, false)
            .and().equalTo("isDeleted", false)
            .and().equalTo("brand.code", brandCode)
            .sort("sortOrder", Sort.ASCENDING)
            .findAll()
        listItems.clear()
        items.forEach { item ->
            listItems.add(ListItem().apply {
                this.item = item
                type = 1
                index = 0
            })
        }
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
    }

    /**
     * Lists the item of each campaign of the selected customer, in campaign order, skipping
     * campaigns whose item is not found. With no customer id, no adapter is set up.
     */
    private fun reloadDiscountedItems()
    {
        val selectedCustomerId = AppUtils2.getSelectedCustomer().let {
            if (it != null && it.id != null)
                it.id
            else null
        }
        val campaigns = selectedCustomerId?.let { KotlinUtils.getCampaignsForCustomer(realm, it) }
        listItems.clear()
        if (campaigns != null)
        {
            campaigns.forEach {
                val item = it.getItem(realm)
                val listItem = ListItem().apply {
                    this.item = item
                    type = 1
                    index = 0
                }
                if (item != null) listItems.add(listItem)
            }
            itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
                openItemsItem(it)
            }.also {
                binding.itemsRecycler.adapter = it
            }
        }
    }

    /**
     * Favourites are the items from Item.getItemsQuery that are not deleted and are marked
     * isLiked, sorted by sortOrder; NoResults shows when there are none.
     */
    private fun reloadFavoriteItems()
    {
        val itemsList = Item.getItemsQuery(realm, false).and()
            .equalTo("isDeleted", false).and().equalTo("isLiked", true)
            .sort("sortOrder", Sort.ASCENDING).findAll()
        listItems.clear()
        for (item in itemsList)
        {
            listItems.add(ListItem().apply {
                this.item = item
                type = 1
                index = 0
            })
        }
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
        if (listItems.isNullOrEmpty() && listItems.size == 0)
        {
            binding.infoView.visibility = View.VISIBLE
            binding.infoView.tvText.text = TranslationManager.translate("NoResults")
        }
    }

    /**
     * New items are the non-deleted items flagged isNew, sorted by sortOrder; no empty message is
     * shown in this mode.
     */
    private fun reloadNewItems()
    {
        val itemsList = Item.getItemsQuery(realm, false)
            .equalTo("isDeleted", false).and().equalTo("isNew", true)
            .sort("sortOrder", Sort.ASCENDING).findAll()
        listItems.clear()
        for (item in itemsList)
        {
            listItems.add(ListItem().apply {
                this.item = item
                type = 1
                index = 0
            })
        }
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
    }

    /**
     * Items flagged soldToCustomer, sorted by sortOrder; NoResults shows when there are none.
     */
    private fun reloadPreviouslyPurchasedListData()
    {
        val itemsList = Item.getItemsQuery(realm, false).and()
            .equalTo("soldToCustomer", true)
            .sort("sortOrder", Sort.ASCENDING).findAll()
        listItems.clear()
        for (item in itemsList)
        {
            listItems.add(ListItem().apply {
                this.item = item
                type = 1
                index = 0
            })
        }
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
        if (listItems.isNullOrEmpty() && listItems.size == 0)
        {
            binding.infoView.visibility = View.VISIBLE
            binding.infoView.tvText.text = TranslationManager.translate("NoResults")
        }
    }

    /**
     * The same flow as reloadBestSellers, for popular products: adapter first, offline message and
     * stop, first page when the list is empty, then a scroll listener for later pages.
     */
    private fun reloadPopularItems()
    {
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
        // checking for internet connection.
        if (!ConnectivityChecker.isConnected(requireContext()))
        {
            binding.infoView.visibility = View.VISIBLE
            binding.infoView.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
            return
        }
        // Reuses rows already loaded instead of fetching page 0 again.
        if (listItems.isEmpty()) reloadMorePopularItems()
        binding.itemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                linearLayoutManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItem: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItem >= totalItemCount)
                        {
                            if (pastVisibleItem >= 0)
                            {
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMorePopularItems()
                                }
                            }
                        }
                    }
                }
                gridManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItems: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount)
                        {
                            if (pastVisibleItems >= 0)
                            {
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMorePopularItems()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Fetches one page of 15 popular products for the selected customer. In have-you-seen mode,
     * the request goes to the basket-filtered endpoint together with the basket item ids.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun reloadMorePopularItems()
    {
        if (isLoadingPage) return
        // Set before any request starts, so a scroll event during the request returns early at the
        // guard above.
        isLoadingPage = true
        binding.progressBar.visibility = View.VISIBLE
        if (hasNextPage) pageNumber++
        if (!forHaveYouSeenThis)
        {
            apiRequest.getPopularProducts(15, AppUtils2.getSelectedCustomer().id, pageNumber) { response, hasNext, page ->
                isLoadingPage = false
                if (context == null)
                    return@getPopularProducts
                binding.progressBar.visibility = View.GONE
                response?.let { list ->
                    val realmList = RealmList<Item>()
                    list.forEach { s ->
                        val item = Item.getItemQuery(realm, s, false).findFirst()
                        item?.let {
                            realmList.add(it)
                        }
                    }
                    hasNextPage = hasNext ?: false
                    page?.let {
                        pageNumber = it
                    }
                    realmList.forEach {
                        listItems.add(ListItem().apply {
                            item = it
                            type = 1
                            index = 0
                        })
                    }
                    itemsAdapter?.notifyDataSetChanged()
                }
                if (response.isNullOrEmpty() && listItems.size == 0)
                {
                    binding.infoView.visibility = View.VISIBLE
                    binding.infoView.tvText.text =
                        TranslationManager.translate("NoResults")
                }
            }
        }
        else
        {
            // Builds {"itemsInBasket": [ids]} with one id per BasketManager sales line, in their
            // order; a failure while building is only logged.
            val basketData = JSONObject()
            val jsonArray = JSONArray()
            BasketManager.salesLines.forEach {
                try
                {
                    jsonArray.put(it.item.id)
                }
                catch (e: JSONException)
                {
                    e.printStackTrace()
                }
            }
            try
            {
                basketData.put("itemsInBasket", jsonArray)
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
            apiRequest.getPopularProductsFilterByBasket(basketData, 15, AppUtils2.getSelectedCustomer().id, pageNumber) { response, hasNext, page ->
                isLoadingPage = false
                if (context == null)
                    return@getPopularProductsFilterByBasket
                binding.progressBar.visibility = View.GONE
                response?.let { list ->
                    val realmList = RealmList<Item>()
                    list.forEach { s ->
                        val item = Item.getItemQuery(realm, s, false).findFirst()
                        item?.let {
                            realmList.add(it)
                        }
                    }
                    hasNextPage = hasNext ?: false
                    page?.let {
                        pageNumber = it
                    }
                    realmList.forEach {
                        listItems.add(ListItem().apply {
                            item = it
                            type = 1
                            index = 0
                        })
                    }
                    itemsAdapter?.notifyDataSetChanged()
                }
                if (response.isNullOrEmpty() && listItems.size == 0)
                {
                    binding.infoView.visibility = View.VISIBLE
                    binding.infoView.tvText.text =
                        TranslationManager.translate("NoResults")
                }
            }
        }
    }

    /**
     * Recommended products, using the same adapter, offline, first-page and scroll-paging flow as
     * reloadPopularItems.
     */
    private fun reloadRecommendedItems()
    {
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
        // checking for internet connection.
        if (!ConnectivityChecker.isConnected(requireContext()))
        {
            binding.infoView.visibility = View.VISIBLE
            binding.infoView.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
            return
        }
        if (listItems.isEmpty()) reloadMoreRecommendedItems()
        binding.itemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                linearLayoutManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItem: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItem >= totalItemCount)
                        {
                            if (pastVisibleItem >= 0)
                            {
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMoreRecommendedItems()
                                }
                            }
                        }
                    }
                }
                gridManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItems: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount)
                        {
                            if (pastVisibleItems >= 0)
                            {
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMoreRecommendedItems()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Works like reloadMorePopularItems for recommended products, including the basket-filtered
     * branch in have-you-seen mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun reloadMoreRecommendedItems()
    {
        if (isLoadingPage) return
        isLoadingPage = true
        binding.progressBar.visibility = View.VISIBLE
        if (hasNextPage) pageNumber++
        if (!forHaveYouSeenThis)
        {
            apiRequest.getRecommendedProducts(15, AppUtils2.getSelectedCustomer().id, pageNumber) { response, hasNext, page ->
                isLoadingPage = false
                if (context == null)
                    return@getRecommendedProducts
                binding.progressBar.visibility = View.GONE
                response?.let { list ->
                    val realmList = RealmList<Item>()
                    list.forEach { s ->
                        val item = Item.getItemQuery(realm, s, false).findFirst()
                        item?.let {
                            realmList.add(it)
                        }
                    }
                    hasNextPage = hasNext ?: false
                    page?.let {
                        pageNumber = it
                    }
                    realmList.forEach {
                        listItems.add(ListItem().apply {
                            item = it
                            type = 1
                            index = 0
                        })
                    }
                    itemsAdapter?.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                }
                if (response.isNullOrEmpty() && listItems.size == 0)
                {
                    binding.infoView.visibility = View.VISIBLE
                    binding.infoView.tvText.text =
                        TranslationManager.translate("NoResults")
                }
            }
        }
        else
        {
            val basketData = JSONObject()
            val jsonArray = JSONArray()
            BasketManager.salesLines.forEach {
                try
                {
                    jsonArray.put(it.item.id)
                }
                catch (e: JSONException)
                {
                    e.printStackTrace()
                }
            }
            try
            {
                basketData.put("itemsInBasket", jsonArray)
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
            apiRequest.getRecommendedProductsFilterByBasket(basketData, 15, AppUtils2.getSelectedCustomer().id, pageNumber) { response, hasNext, page ->
                isLoadingPage = false
                if (context == null)
                    return@getRecommendedProductsFilterByBasket
                binding.progressBar.visibility = View.GONE
                response?.let { list ->
                    val realmList = RealmList<Item>()
                    list.forEach { s ->
                        val item = Item.getItemQuery(realm, s, false).findFirst()
                        item?.let {
                            realmList.add(it)
                        }
                    }
                    hasNextPage = hasNext ?: false
                    page?.let {
                        pageNumber = it
                    }
                    realmList.forEach {
                        listItems.add(ListItem().apply {
                            item = it
                            type = 1
                            index = 0
                        })
                    }
                    itemsAdapter?.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                }
                if (response.isNullOrEmpty() && listItems.size == 0)
                {
                    binding.infoView.visibility = View.VISIBLE
                    binding.infoView.tvText.text =
                        TranslationManager.translate("NoResults")
                }
            }
        }
    }

    /**
     * Missed items, with the same flow as the other paged modes; here connectivity is checked
     * through lifecycleActivity instead of requireContext.
     */
    private fun reloadMissedItems()
    {
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
        // checking for internet connection.
        if (!ConnectivityChecker.isConnected(lifecycleActivity))
        {
            binding.infoView.visibility = View.VISIBLE
            binding.infoView.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
            return
        }
        if (listItems.isEmpty()) reloadMoreMissedItems()
        binding.itemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                linearLayoutManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItem: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItem >= totalItemCount)
                        {
                            if (pastVisibleItem >= 0)
                            {
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMoreMissedItems()
                                }
                            }
                        }
                    }
                }
                gridManager?.let {
                    val visibleItemCount: Int = it.childCount
                    val totalItemCount: Int = it.itemCount
                    val pastVisibleItems: Int = it.findFirstVisibleItemPosition()
                    if (hasNextPage)
                    {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount)
                        {
                            if (pastVisibleItems >= 0)
                            {
                                if (totalItemCount >= pageNumber * 15)
                                {
                                    reloadMoreMissedItems()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Always sends the basket contents: missed items come only from the basket-filtered endpoint,
     * 15 per page, under the same paging and NoResults rules as the other loaders.
     */
    private fun reloadMoreMissedItems()
    {
        if (isLoadingPage) return
        isLoadingPage = true
        binding.progressBar.visibility = View.VISIBLE
        if (hasNextPage) pageNumber++
        val basketData = JSONObject()
        val jsonArray = JSONArray()
        BasketManager.salesLines.forEach {
            try
            {
                jsonArray.put(it.item.id)
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
        try
        {
            basketData.put("itemsInBasket", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }

        apiRequest.getMissedItemsFilterByBasket(basketData, 15, AppUtils2.getSelectedCustomer().id, pageNumber) { response, hasNext, page ->
            isLoadingPage = false
            if (context == null)
                return@getMissedItemsFilterByBasket
            binding.progressBar.visibility = View.GONE
            response?.let { list ->
                val realmList = RealmList<Item>()
                list.forEach { s ->
                    val item = Item.getItemQuery(realm, s, false).findFirst()
                    item?.let {
                        realmList.add(it)
                    }
                }
                hasNextPage = hasNext ?: false
                page?.let {
                    pageNumber = it
                }
                realmList.forEach {
                    listItems.add(ListItem().apply {
                        item = it
                        type = 1
                        index = 0
                    })
                }
                itemsAdapter?.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
            }
            if (response.isNullOrEmpty() && listItems.size == 0)
            {
                binding.infoView.visibility = View.VISIBLE
                binding.infoView.tvText.text =
                    TranslationManager.translate("NoResults")
            }
        }
    }

    /**
     * Requests up to 50 items similar to the selected item in one call, with no paging. It returns
     * at once, with no adapter, when no item id is given, and it skips the request when rows
     * already exist.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun reloadSimilarProducts()
    {
        val selectedItemId = args.params.selectedItemId
        if (selectedItemId.isNullOrEmpty())
            return
        itemsAdapter = ItemsAdapter(requireContext(), realm, listItems, true, arrayListOf(), screenWidth) {
            openItemsItem(it)
        }.also {
            binding.itemsRecycler.adapter = it
        }
        if (listItems.isNotEmpty()) return
        apiRequest.getSimilarProducts(selectedItemId,
                                      AppUtils2.getSelectedCustomer().id,
                                      50) { response, _, error ->
            conSessionErrorListener.onErrorResponse(error)
            // The error has already gone to the session error listener before this check, so it is
            // passed on even when the fragment has no context.
            if (context == null) return@getSimilarProducts
            response?.let {
                // A non-empty response hides the info view and adds each entry that has a local
                // match. An empty or null response shows the info view without setting its text.
                if (it.isNotEmpty())
                {
                    binding.infoView.visibility = View.GONE
                    for (item in it)
                    {
                        val mItem = Item.getItemQuery(realm, item, false).findFirst()
                        if (mItem != null)
                        {
                            listItems.add(ListItem().apply {
                                this.item = mItem
                                type = 1
                                index = 0
                            })
                        }
                    }
                    itemsAdapter?.notifyDataSetChanged()
                }
                else binding.infoView.visibility = View.VISIBLE
            } ?: run {
                binding.infoView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Brand mode tints the status bar while visible; on pause the colour is reset to transparent.
     */
    override fun onPause()
    {
        super.onPause()
        if(forBrandItems)
        {
            lifecycleActivity?.let {
                context?.let {
                    UiUtils.setStatusBarColor(lifecycleActivity!!, it, R.color.transparent)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume()
    {
        // Re-enables the filter button that its click handler disabled.
        binding.filterButtonBinding.filterButton.isClickable = true
        binding.filterButtonBinding.filterButton.isEnabled = true
        super.onResume()
        // Brand mode hides the app bar and relies on its own banner.
        if(forBrandItems) getAppBar()?.visibility = View.GONE
        // The block updates the adapter's width in dp and the grid span setup. gridManager is
        // created in onViewCreated, which runs before onResume, so the !! finds it set.
        prepareListByTablet {
            itemsAdapter?.screenWidth = AppUtils2.pxToDp(it, context).toInt()
            gridManager!!.spanCount = AppUtils2.priceScale
            // For example, with priceScale 3, a title row takes all 3 spans, while item rows take
            // 1 each and sit three to a row.
            gridManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup()
            {
                // category title rows take the whole row
                override fun getSpanSize(position: Int): Int =
                    if (listItems[position].type == 0) AppUtils2.priceScale else 1
            }
        }
        // Redraws all rows so the new width and span settings take effect.
        itemsAdapter?.notifyDataSetChanged()
    }

    /**
     * On tablets the rows are redrawn when the basket changes; on phones nothing is done.
     */
    override fun onReceivedBasketUpdated()
    {
        if (AppUtils2.isTablet())
            itemsAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles the BrandFilterActivity result for request code 1, whatever the result code. A null
     * intent or a missing selectedBrands extra keeps the current filter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data != null) {
            val selectedBrandCodes = data.getStringArrayListExtra("selectedBrands")
            selectedBrandCodes?.let {
                // The local val shadows the field, hence this. The field list is refilled rather
                // than replaced, because the adapter holds it and must see the new codes.
                this.selectedBrandCodes.clear()
                this.selectedBrandCodes.addAll(selectedBrandCodes)
                // Rebuilds the category view, the only mode that sets up the filter button that
                // starts this screen.
                reloadAllItems()
            }
        }
    }

    /**
     * Left empty; this fragment handles its results in onActivityResult.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
