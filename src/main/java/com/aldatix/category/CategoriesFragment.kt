/*
 * Shows product categories from the local Realm database. It lists either the top-level ones or
 * the children of one parent category named by the navigation argument. onCreateView reads that
 * argument, builds a CategoryAdapter over the categories list, picks a grid or a vertical layout,
 * and then fills the list through getCategories. Only categories whose subtree holds items are
 * listed. Adapter clicks and the Show All button are tracked in analytics, then passed to the
 * openCategoryItems, openSubCategories and openCategoryItem helpers. onViewCreated leaves a parent
 * with nothing to show, and onResume refreshes the grid's column count.
 */
package com.aldatix.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.binding.CardListBinding
import com.aldatix.base.BaseFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.openCategoryItem
import com.aldatix.managers.openCategoryItems
import com.aldatix.managers.openSubCategories
import com.aldatix.models.Category
import com.aldatix.models.ScreenType
import com.aldatix.shared.utils.AppUtils2
import io.realm.Sort

class CategoriesFragment : BaseFragment() {

    private var _binding: CardListBinding? = null

    /**
     * Non-null only between onCreateView and onDestroy; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var activity: MainActivity

    val args: CategoriesFragmentArgs by navArgs()

    /**
     * The same list is handed to the adapter and filled afterwards by getCategories; it is only
     * filled while it is still empty.
     */
    private val categories = ArrayList<Category>()
    /**
     * The parent category loaded from the navigation argument; it stays null on the top-level
     * screen or when no row has that id.
     */
    private var category: Category? = null
    private var parentCategoryId: String? = null
    private lateinit var adapter: CategoryAdapter
    /**
     * Stays true unless a parentCategoryId argument is present, and selects both the query in
     * getCategories and the layout used.
     */
    private var isMain = true
    var categoryGridLayoutManager: GridLayoutManager? = null

    /**
     * Depth-first search: returns true as soon as this category or any descendant has an item. For
     * example, A has no items and its child B has none, but B's child C has one, so A counts.
     */
    private fun checkItemSize(category: Category): Boolean {
        if (category.hasItem(realm)) {
            return true
        }
        if (category.subCategories.size > 0) {
            for (subCat in category.subCategories) {
                if (checkItemSize(subCat)) {
                    return true
                }
            }
        }
        return false
    }

    private fun getCategories() {
        if (isMain) {
            // Top level: non-hidden categories ordered by sortOrder, with id breaking ties,
            // keeping only those marked isMain whose subtree has items.
            realm.where(Category::class.java)
                .equalTo("isHidden", false)
                .sort(
                    "sortOrder", Sort.ASCENDING,
                    "id", Sort.ASCENDING
                )
                .findAll()?.let { categories_ ->
                    categories_.forEach { category_ ->
                        if (category_.isMain) {
                            if (checkItemSize(category_)) {
                                categories.add(category_)
                            }
                        }
                    }
                }
        } else {
            // Child level: the parent's subcategories in their stored order, dropping null or
            // hidden entries and those without items anywhere below them.
            realm.where(Category::class.java)
                .equalTo("id", parentCategoryId).findFirst()?.let { f ->
                    f.subCategories?.let { list ->
                        if (AppUtils2.getAppSetting().recommendationEngineEnabled) {
                            // When the recommendation engine setting is on, a blank Category is
                            // placed at index 0, ahead of every real subcategory.
                            categories.add(Category())
                        }
                        for (i in 0 until list.size) {
                            val category = list[i]
                            if (category != null && checkItemSize(category)) {
                                if (!category.isHidden) {
                                    categories.add(category)
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun onClickedCategory(category: Category?) {

        // Tracked before the null check, so even a null click is recorded.
        AppAnalyticsTracker.trackAction("onClickedCategory", pageName)

        if (category == null)
            return

        openCategoryItems(
            category.id,
            ScreenType.Category
        )
    }

    private fun onClickedParentCategory(category: Category?) {

        AppAnalyticsTracker.trackAction("onClickedCategory", pageName)

        if (category == null)
            return

        // A main category opens its own items; any other opens the items of its first parent, and
        // the method returns early if the parent list is invalid or yields no id.
        val parentCatId = if (category.isMain) {
            category.id
        } else {
            if (!category.parentCategories.isValid)
                return
            category.parentCategories?.let { pl ->
                pl.first()?.id
            } ?: return
        }

        openCategoryItems(
            parentCatId,
            ScreenType.Category
        )
    }

    private fun onClickedSubCategoriesButton(category: Category?) {

        AppAnalyticsTracker.trackAction("onClickedSubCategoriesButton", pageName)

        if (category == null)
            return

        openSubCategories(category.id)
    }

    override fun getFragmentTag(): String
        = "BaseFragment"

    override fun onReceivedBasketUpdated() {
        //nothing to do
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_categories, container, false)

        _binding = CardListBinding.bind(layout)

        setTitle(TranslationManager.translate("Categories"))

        activity = lifecycleActivity as MainActivity

        categoryGridLayoutManager = GridLayoutManager(activity, AppUtils2.quantityScale)

        args.parentCategoryId?.let { ci ->
            category = realm.where(Category::class.java)
                .equalTo("id", ci).findFirst()
            // Any argument switches to child mode, even if the lookup above found nothing; in that
            // case getCategories adds no subcategories.
            isMain = false
            parentCategoryId = ci
        }

        binding.btnShowAll.text = TranslationManager.translate("ShowAllProducts")

        // The adapter is built only while the list is empty. On a recreated view the list is
        // already filled, so the adapter from the first pass is reused.
        context?.let { ctx ->
            if (categories.isEmpty()) {

                adapter = CategoryAdapter(
                    categories,
                    realm,
                    ctx,
                    isMain,
                    apiRequest,
                    category,
                    { category -> onClickedCategory(category) },
                    { category -> onClickedSubCategoriesButton(category) },
                    { id, unitOfMeasureCode -> openCategoryItem(id, unitOfMeasureCode) },
                    {
                        // On Click Best Sellers
                        category?.let { safeCategory -> openCategoryItems(safeCategory.id, ScreenType.BestSellers) }
                    }
                )
            }
        }

        binding.listViewForCard.adapter = adapter

        if (isMain) {
            binding.btnShowAll.visibility = View.GONE
            binding.listViewForCard.layoutManager = categoryGridLayoutManager
        } else {
            binding.listViewForCard.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.btnShowAll.visibility = View.VISIBLE
            binding.btnShowAll.setOnClickListener {
                category?.let { onClickedParentCategory(it) }
            }
        }

        if (categories.isEmpty()) {
            // Runs after the adapter is attached and fills the same list object the adapter was
            // given.
            getCategories()
        }

        category?.let { cat ->
            setTitle("${cat.name} (${cat.getProductCount(realm)})")
        }

        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Passes a callback that resets the grid's span count to the current
        // AppUtils2.quantityScale each time the screen resumes.
        prepareListByTablet { categoryGridLayoutManager?.setSpanCount(AppUtils2.quantityScale) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        category?.let { parentCat ->
            if (!checkItemSize(parentCat)) {
                findNavController().popBackStack()
            }
        }

    }

}
