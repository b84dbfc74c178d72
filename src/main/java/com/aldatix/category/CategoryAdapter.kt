/*
 * Shows a list of categories in a RecyclerView with three row layouts, chosen per position by
 * getItemViewType, built by onCreateViewHolder and filled by ViewHolder.bind. In a non-main list
 * with the recommendation engine on, position 0 becomes a horizontal strip of best sellers. The
 * strip's items are fetched from the API for parentCategory and matched against local Realm items.
 * The other rows show a category image, product count and subcategory count, and a click opens
 * either the category or its subcategories through the constructor callbacks. The nested adapter,
 * the best-seller list and the scroll position are kept on the outer adapter, so the strip keeps
 * its data and position when its row is rebound.
 */
package com.aldatix.category

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.ConnectivityChecker
import com.aldatix.managers.ImageManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Category
import com.aldatix.models.Item
import com.aldatix.preordercampaigns.adapter.CompactCardViewType
import com.aldatix.preordercampaigns.adapter.CompactItemsAdapter
import com.aldatix.shared.utils.AppUtils

import io.realm.Realm
import io.realm.RealmList

class CategoryAdapter(
    val categories: ArrayList<Category>,
    val realm: Realm,
    val context: Context,
    val isMain: Boolean,
    val apiRequest: ApiRequest,
    val parentCategory: Category?,
    val onClickedCategory: (category: Category) -> Unit,
    val onClickedSubCategoriesButton: (category: Category) -> Unit,
    val onItemClickListener: (itemId: String, measureCode: String) -> Unit,
    val onClickedSeeAll: () -> Unit,
) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Nested adapter for the best-seller strip; it is built again on each type-0 bind while
     * bestSellerItems is still empty.
     */
    var adapter: CompactItemsAdapter? = null
    /**
     * Estimated index of the first visible best-seller card, updated by the scroll listener and
     * reapplied on the next bind when it is above zero.
     */
    var scrollPosition: Int = 0
    /**
     * Single list instance handed to CompactItemsAdapter; it is refilled in place so the nested
     * adapter sees new items after notifyDataSetChanged.
     */
    var bestSellerItems = RealmList<Item>()

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * With isMain false and the engine setting on, position 0 is type 0 whatever its category
     * holds. Otherwise a category with no parent categories gets type 1 (card) and any other gets
     * type 2 (line).
     */
    override fun getItemViewType(position: Int): Int {
        val category = categories[position]
        return if (!isMain && AppUtils.getAppSetting().recommendationEngineEnabled && position == 0) {
            0
        } else if (category.parentCategories.size == 0) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        // itemViewType is the type the holder was created for, so bind picks the branch that
        // matches the inflated layout.
        holder.bind(category, holder.itemViewType)
        // findViewById gives null when the inflated layout has no tvSeeAll, so the listener is
        // only attached on layouts that contain it.
        holder.seeAllText?.setOnClickListener {
            onClickedSeeAll()
        }
    }

    /**
     * Types 0 and 1 have their own layouts, and every other type falls through to the line layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_horizontal_list, parent, false)
                ViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_category_card, parent, false)
                ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_category_line, parent, false)
                ViewHolder(view)
            }
        }
    }

    /**
     * Views missing from the inflated layout come back as null, which is why each view is used
     * through ?. calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageBackground =
            itemView.findViewById<AppCompatImageView>(R.id.imageCategoryBackgroud)
        private val nameText = itemView.findViewById<AppCompatTextView>(R.id.txtCategoryName)
        private val subCategoryCountText =
            itemView.findViewById<AppCompatTextView>(R.id.txtSubCategoryCount)
        private val sizeText =
            itemView.findViewById<AppCompatTextView>(R.id.tvCategorySize)
        private val titleText =
            itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val seeAllText =
            itemView.findViewById<AppCompatTextView>(R.id.tvSeeAll)
        val noResultLayout =
            itemView.findViewById<EdfComponentContentNoResult>(R.id.layoutInfo)
        val progressBar =
            itemView.findViewById<ProgressBar>(R.id.progress)

        private val horizontalList: RecyclerView? =
            itemView.findViewById(R.id.rvHorizontal)

        /**
         * The subcategories callback fires when at least one non-null, non-hidden subcategory has
         * items somewhere beneath it. With no subcategories, or only empty or hidden ones, the
         * category itself is opened.
         */
        private fun onCategoryClicked(
            category: Category,
            adapter: CategoryAdapter,
            holder: ViewHolder,
            view: View
        ) {
            if (category.subCategories != null && category!!.subCategories!!.size != 0) {
                var flag = false
                for (sub in category.subCategories) {
                    if (sub != null && holder.hasItemsRecursive(sub) && !sub.isHidden) {
                        flag = true
                    }
                }

                if (!flag) {
                    adapter.onClickedCategory(category)
                } else {
                    adapter.onClickedSubCategoriesButton(category)
                }
            } else {
                adapter.onClickedCategory(category)
            }
        }

        /**
         * Depth-first search that stops at the first category in the subtree with hasItem true.
         * For A→B→C where only C has items, A returns true. isHidden is not checked below the
         * first level.
         */
        private fun hasItemsRecursive(category: Category): Boolean {
            if (category.hasItem(realm)) {
                return true
            }
            if (category.subCategories.size > 0) {
                for (subCategory in category.subCategories) {
                    if (hasItemsRecursive(subCategory)) {
                        return true
                    }
                }
            }
            return false
        }

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(category: Category, viewType: Int) {

            when (viewType) {
                0 -> {
                    // The best-seller request needs the parent category id, so without a parent
                    // the strip row is left unbound.
                    if (parentCategory == null) return
                    seeAllText?.text = UiUtils.formatText(seeAllText?.text.toString())
                    noResultLayout?.visibility = View.GONE
                    // Fetching only while the list is empty lets a rebind reuse loaded items.
                    // After an empty result, the next bind fetches again.
                    if (bestSellerItems.isEmpty()) {
                        adapter =
                            CompactItemsAdapter(
                                CompactCardViewType.SMALL,
                                context = context,
                                realm,
                                bestSellerItems,
                                onItemClickListener = { id, unit ->
                                    onItemClickListener(
                                        id,
                                        unit
                                    )
                                },
                                onClickSeeAll = {

                                })
                        // When offline the message is shown and bind returns before the list,
                        // adapter and scroll listener are attached.
                        if (!ConnectivityChecker.isConnected(context)) {
                            noResultLayout?.visibility = View.VISIBLE
                            noResultLayout?.tvText?.text =
                                TranslationManager.translate("NotConnectedToInternetError")
                            return
                        }
                        progressBar?.visibility = View.VISIBLE

                        // The request is scoped to the current customer's id and the parent
                        // category's id, and the callback hides the spinner before handling the
                        // result.
                        apiRequest.getBestSellersForCategory(
                            10,
                            AppUtils.getCustomer().id,
                            parentCategory.id,
                            0
                        ) { response, error, body ->
                            progressBar?.visibility = View.GONE
                            // Only a null response counts as a failure here; error and body are
                            // not read.
                            if (response == null) {
                                noResultLayout?.visibility = View.VISIBLE
                                noResultLayout?.tvText?.text =
                                    TranslationManager.translate("NoResults")
                            }
                            response?.let {
                                // Each returned item is looked up in Realm and dropped when no
                                // local match exists. For example, if 10 are returned and 7 are
                                // stored locally, the strip shows 7.
                                val itemsList = RealmList<Item>()
                                it.forEach { item ->
                                    val dbItem = Item.getItemQuery(realm, item, false).findFirst()
                                    dbItem?.let { item ->
                                        itemsList.add(item)
                                    }
                                }

                                // Clearing and refilling the same list, instead of assigning a new
                                // one, keeps it the instance the nested adapter is showing.
                                bestSellerItems.clear()
                                bestSellerItems.addAll(itemsList)
                                adapter?.notifyDataSetChanged()
                                // A non-null response whose items are all missing locally still
                                // ends with the NoResults message.
                                if (bestSellerItems.isEmpty()) {
                                    noResultLayout?.visibility = View.VISIBLE
                                    noResultLayout?.tvText?.text =
                                        TranslationManager.translate("NoResults")

                                }

                            }

                        }
                    }

                    // The layout manager and adapter are reassigned on every bind because a
                    // recycled holder may have held another state.
                    horizontalList?.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    horizontalList?.adapter = adapter
                    if (scrollPosition > 0) {
                        horizontalList?.scrollToPosition(scrollPosition)
                    }
                    // 310dp converted to pixels serves as the width of one card when turning
                    // scroll offset into an index.
                    val d = UiUtils.dpToPx(310, context)
                    // Removing old listeners first stops a rebound holder from piling up one
                    // listener per bind.
                    horizontalList?.clearOnScrollListeners()
                    horizontalList?.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Remember the index of the first visible card so it can be restored on rebind
                            val totalDistance =
                                recyclerView.computeHorizontalScrollOffset()
                            // Integer division rounds down. At a density of 2.5, d is 775px, so an
                            // offset of 1000px stores index 1.
                            scrollPosition = totalDistance / d

                        }

                    })
                }

                else -> {
                    // Types 1 and 2 share this branch and differ only in the layout they were
                    // inflated with.
                    nameText?.setText(category.name)
                    subCategoryCountText?.text = category.getProductCount(realm)
                    // Main lists load the plain image, and other lists load it cropped to a
                    // circle.
                    if (isMain) {
                        ImageManager.loadImage(imageBackground, category.visualUrl)
                    } else {
                        ImageManager.loadCircularImage(
                            context,
                            imageBackground,
                            category.visualUrl
                        )
                    }
                    val subCategorySize = category!!.getSubCategorySize(realm)
                    // A size of zero or less hides the label. Otherwise it reads the count, a
                    // space and the translated "Category" word, for example "3 Category".
                    if (subCategorySize <= 0) {
                        sizeText?.visibility = View.GONE
                    } else {
                        sizeText?.visibility = View.VISIBLE
                        sizeText?.text =
                            subCategorySize.toString() + " " + TranslationManager.translate("Category")
                    }
                    // The listener is replaced on each bind so it always refers to the category
                    // now shown in this row.
                    itemView.setOnClickListener { view ->
                        onCategoryClicked(
                            category,
                            this@CategoryAdapter,
                            this,
                            view
                        )
                    }
                }
            }


        }


    }

}
