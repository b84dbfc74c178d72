/*
 * Navigation helpers, mostly extension functions on BaseFragment, pack screen parameters into a
 * Direction parcelable under the "params" key, sometimes with a "title" string, and move on
 * through the fragment's NavController. Each navigate call uses an action id tied to one source
 * destination, so a helper works only when called from that screen; otherwise the Navigation
 * library throws IllegalArgumentException. Many helpers pick a product-detail or item-detail route
 * from AppUtils2.isAppTypeOne(). One opens sales line details as an activity or a dialog, and
 * addItemDetailDestination adds a destination to the live graph before opening it.
 */
package com.aldatix.managers

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavArgument
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.SalesLineDetailActivity
import com.aldatix.basket.activity.SalesLineDialogFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.invoice.InvoicesFragment
import com.aldatix.item.fragment.ItemDetailFragment
import com.aldatix.item.fragment.ProductDetailFragment
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.models.Brand
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.PaymentHeader
import com.aldatix.models.PostedHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.ScreenType
import com.aldatix.order.ParkedOrdersFragment
import com.aldatix.order.SentOrdersFragment
import com.aldatix.payment.fragment.CompletedPaymentsFragment
import com.aldatix.payment.fragment.CreatePaymentFragment
import com.aldatix.shared.utils.AppUtils2

/**
 * Builds a two-tab holder screen: the Direction carries the fragment instances for sent and parked
 * orders, and the translated title travels as a separate bundle string rather than on the
 * Direction.
 */
fun BaseFragment.openOrdersTabs() =
        with(Direction().apply {
            fragments = mutableListOf(
                    SentOrdersFragment.newInstance(),
                    ParkedOrdersFragment.newInstance())
        }.let { direction ->
            Bundle().apply {
                putParcelable("params", direction)
                putString("title", TranslationManager.translate("Orders"))
            }
        }) {
            // Inside with(...) the receiver is the Bundle, so the fragment has to be reached
            // through the qualified this, while the plain this passes the bundle as navigation
            // arguments.
            this@openOrdersTabs.findNavController().navigate(R.id.action_moreOptionFragment_to_phoneUIHolderFragment, this)
        }

fun BaseFragment.openParkedOrderDetail(salesHeaderId: String, title: String) =
        with(Direction().apply {
            this.salesHeaderId = salesHeaderId
            this.title = title
        }.let { direction ->
            Bundle().apply {
                putParcelable("params", direction)
            }
        }) {
            this@openParkedOrderDetail.findNavController()
                    .navigate(R.id.action_PhoneUIHolderFragment_to_parkedOrderDetailFragment, this)
        }

@JvmName("openPaymentsTabs")
fun BaseFragment.openPaymentsTabs() =
        with(Direction().apply {
            // The same holder action as openOrdersTabs, with the payment creation and completed
            // payments fragments as its two tabs.
            fragments = mutableListOf(
                    CreatePaymentFragment.newInstance(),
                    CompletedPaymentsFragment.newInstance())
        }.let { direction ->
            Bundle().apply {
                putParcelable("params", direction)
                putString("title", TranslationManager.translate("Payments"))
            }
        }) {
            this@openPaymentsTabs.findNavController().navigate(R.id.action_moreOptionFragment_to_phoneUIHolderFragment, this)
        }

@JvmName("openPreOrderCampaignLines")
fun BaseFragment.openPreOrderCampaignLines(id: String) {
    val bundle = Bundle().apply {
        // The campaign id is carried in headerNo; only the source action differs from
        // openPreOrderCampaignLinesFromToday.
        putParcelable("params", Direction().also {
            it.headerNo = id
        })
    }
    findNavController().navigate(R.id.action_preOrderCampaignsFragment_to_preOrderCampaignLinesFragment, bundle)
}

fun BaseFragment.openPreOrderCampaignLinesFromToday(id: String) {
    val bundle = Bundle().apply {
        putParcelable("params", Direction().also {
            it.headerNo = id
        })
    }
    findNavController().navigate(R.id.action_todayFragment_to_preOrderCampaignLinesFragment, bundle)
}

fun BaseFragment.openPreOrderCampaigns() {
    val bundle = Bundle().apply {
        putParcelable("params", Direction().also {
            it.title = TranslationManager.translate("PreorderCampaigns")
        })
    }
    findNavController().navigate(R.id.action_todayFragment_to_preOrderCampaignsFragment, bundle)
}

fun BaseFragment.openPreviouslyPurchasedItems() {
    // Shares its action with openFavoriteItems; the two differ only in forWhat and the translated
    // title, so the items screen receives the list type through Direction.forWhat.
    val bundle = Direction().apply {
        forWhat = ScreenType.PreviouslyPurchasedItems
    }.let { direction ->
        Bundle().apply {
            putParcelable("params", direction)
            putString("title", TranslationManager.translate("AlreadyPurchased"))
        }
    }
    findNavController().navigate(R.id.action_moreOptionFragment_to_itemsFragment, bundle)
}

fun BaseFragment.openSalesLineDetail(salesLine: SalesLine) {
    val mIsTablet = AppUtils2.isAppTypeOne()
    // When isAppTypeOne() is true, the line opens as a separate activity; otherwise it opens as a
    // dialog fragment. Both receive the same "SalesLineId" extra.
    if (mIsTablet) {
        val i = Intent(this.lifecycleActivity, SalesLineDetailActivity::class.java)
        i.putExtra("SalesLineId", salesLine.id)
        // REORDER_TO_FRONT brings an existing instance of the activity forward instead of stacking
        // a second one.
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Started from the host activity, so the result for request code 17 is delivered to the
        // activity's onActivityResult, not to this fragment.
        this.requireActivity().startActivityForResult(i, 17)
    } else {
        val fm: FragmentManager? = this.lifecycleActivity?.supportFragmentManager
        val newFragment = SalesLineDialogFragment()
        val args = Bundle()
        args.putString("SalesLineId", salesLine.id)
        newFragment.arguments = args
        // If the fragment has no activity, the fragment manager is null and the dialog is silently
        // not shown.
        fm?.let { newFragment.show(it, "") }
    }
}

/**
 * Navigates to the categories screen again with a plain "parentCategoryId" string instead of a
 * Direction, stacking one categories screen per level on the back stack.
 */
fun BaseFragment.openSubCategories(parentCategoryId: String) {
    val bundle = Bundle().apply {
        putString("parentCategoryId", parentCategoryId)
    }
    findNavController().navigate(R.id.action_categoriesFragment_self, bundle)
}

fun BaseFragment.openPaymentDetail(paymentHeader: PaymentHeader) {
    val bundle = Bundle().apply {
        putParcelable("params", Direction().also {
            it.paymentHeader = paymentHeader
        })
        // The title is built from the id and is not translated, e.g. id "P-12" gives "#P-12".
        putString("title", "#${paymentHeader.id}")
    }
    findNavController().navigate(R.id.action_PhoneUIHolderFragment_to_completedPaymentFragment, bundle)
}

fun BaseFragment.openFavoriteItems() {
    val bundle = Bundle().apply {
        putParcelable("params", Direction().also {
            it.forWhat = ScreenType.Favorite
        })
        putString("title", TranslationManager.translate("FavoriteItems"))
    }
    findNavController().navigate(R.id.action_moreOptionFragment_to_itemsFragment, bundle)
}

// Adds a detail destination to the current graph at runtime and opens it
@SuppressLint("ResourceType")
fun addItemDetailDestination(itemId: String, unitOfMeasureCode: String, count: String, navController: NavController) {
    val b = Bundle()
    val d = Direction()
    d.selectedItemId = itemId
    d.unitOfMeasureCode = unitOfMeasureCode
    d.count = count
    // "isParent" is set false here alongside the Direction that carries item id, unit of measure
    // and count.
    b.apply {
        putBoolean("isParent", false)
        putParcelable("params", d)
    }
    // The destination is created by the graph's FragmentNavigator and added to the current graph,
    // so it exists only in this in-memory graph and is added again on every call.
    navController.graph.addDestination(navController.navigatorProvider
            .getNavigator(FragmentNavigator::class.java)
            .createDestination()
            .also {
                // A fixed literal id rather than a generated resource id, which is why the
                // ResourceType lint check is suppressed. Since every call uses the same id, a
                // later call replaces the node added earlier.
                it.id = 1234567
                // Uses the same switch as the open*Item helpers: ItemDetailFragment when
                // isAppTypeOne() is true, ProductDetailFragment otherwise.
                it.setClassName(if (AppUtils2.isAppTypeOne()) ItemDetailFragment::class.java.name else ProductDetailFragment::class.java.name)
                it.addArgument("args", NavArgument.Builder().build())
            })
    // Navigating by destination id instead of an action works from any current screen, because the
    // destination was just added to the current graph.
    navController.navigate(1234567, b)
}

fun BaseFragment.openInvoices() {
    val bundle = Direction().apply {
        // Open and Closed invoice lists become the two tabs of the shared holder screen.
        fragments = mutableListOf(
                InvoicesFragment.newInstance(InvoicesFragment.Type.Open),
                InvoicesFragment.newInstance(InvoicesFragment.Type.Closed))
    }.let { direction ->
        Bundle().apply {
            putParcelable("params", direction)
            putString("title", TranslationManager.translate("Invoices"))
        }
    }
    findNavController().navigate(R.id.action_moreOptionFragment_to_phoneUIHolderFragment, bundle)
}

/**
 * This helper and openProductAvailableLots build the same Direction; the caller must pick the one
 * whose source action matches the screen it is on.
 */
fun BaseFragment.openItemAvailableLots(item: Item) {
    val bundle = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = item.id
        })
    }
    findNavController().navigate(R.id.action_itemDetailFragment_to_itemAvailableLotsFragment, bundle)
}

fun BaseFragment.openProductAvailableLots(item: Item) {
    val bundle = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = item.id
        })
    }
    findNavController().navigate(R.id.action_productDetailFragment_to_itemAvailableLotsFragment, bundle)
}

fun BaseFragment.openSearchResultItem(id: String) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
        })
    }
    // Note the negation: false leads to the product detail route and true to the item detail
    // route; the helpers below follow the same pattern.
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_searchFragmentNew_to_productDetailFragment, b)
    else findNavController().navigate(R.id.action_searchFragmentNew_to_itemDetailFragment, b)
}

fun BaseFragment.openBasketItem(id: String, unitOfMeasureCode: String) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
            it.unitOfMeasureCode = unitOfMeasureCode
        })
    }
    // Besides the item id, the basket passes the unit of measure so the detail screen opens for
    // that unit.
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_basketFragment_to_productDetailFragment, b)
    else findNavController().navigate(R.id.action_basketFragment_to_itemDetailFragment, b)
}

fun BaseFragment.openCategoryItem(id: String, unitOfMeasureCode: String) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
            it.unitOfMeasureCode = unitOfMeasureCode
        })
    }
    if (AppUtils2.isAppTypeOne().not())
        // The "2" variants of the detail actions are the ones leaving the categories screen.
        findNavController().navigate(R.id.action_categoriesFragment_to_productDetailFragment2, b)
    else findNavController().navigate(R.id.action_categoriesFragment_to_itemDetailFragment2, b)
}

fun BaseFragment.openProductDetailSelf(id: String, unitOfMeasureCode: String) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
            it.unitOfMeasureCode = unitOfMeasureCode
        })
    }
    if (AppUtils2.isAppTypeOne().not())
        // Self actions push a new detail screen for another item on top of the current one of the
        // same kind.
        findNavController().navigate(R.id.action_productDetailFragment_self, b)
    else findNavController().navigate(R.id.action_itemDetailFragment_self, b)
}

/**
 * unitOfMeasureCode has a default, so callers coming from the items list may pass only the id.
 */
fun BaseFragment.openItemsItem(id: String, unitOfMeasureCode: String = "") {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
            it.unitOfMeasureCode = unitOfMeasureCode
        })
    }
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_itemsFragment_to_productDetailFragment2, b)
    else findNavController().navigate(R.id.action_itemsFragment_to_itemDetailFragment2, b)
}

fun BaseFragment.openOrderDetailItem(id: String, unitOfMeasureCode: String = "") {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
            it.unitOfMeasureCode = unitOfMeasureCode
        })
    }
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_orderDetailsFragment_to_productDetailFragment, b)
    else findNavController().navigate(R.id.action_orderDetailsFragment_to_itemDetailFragment, b)
}

fun BaseFragment.openParkedOrderItem(id: String, unitOfMeasureCode: String) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
            it.unitOfMeasureCode = unitOfMeasureCode
        })
    }
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_parkedOrderDetailFragment_to_productDetailFragment, b)
    else findNavController().navigate(R.id.action_parkedOrderDetailFragment_to_itemDetailFragment, b)
}

/**
 * Campaign lines also carry headerNo and lineNo, so the detail screen is tied to the specific
 * campaign line as well as the item.
 */
fun BaseFragment.openPreOrderCampaignLineItem(itemId: String, headerNo: String, lineNo: Int) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.headerNo = headerNo
            it.selectedItemId = itemId
            it.lineNo = lineNo
        })
    }
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_preOrderCampaignLinesFragment_to_productDetailFragment, b)
    else findNavController().navigate(R.id.action_preOrderCampaignLinesFragment_to_itemDetailFragment, b)
}

fun BaseFragment.openTodayItem(id: String, unitOfMeasureCode: String = "") {
    val b = Bundle().apply {
        putParcelable("params", Direction().also {
            it.selectedItemId = id
            it.unitOfMeasureCode = unitOfMeasureCode
        })
    }
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_todayFragment_to_productDetailFragment, b)
    else findNavController().navigate(R.id.action_todayFragment_to_itemDetailFragment, b)
}

/**
 * The caller chooses the list type through screenType; the category id narrows the items screen.
 */
fun BaseFragment.openCategoryItems(selectedCategoryId: String, screenType: ScreenType) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also { d ->
            d.selectedCategoryId = selectedCategoryId
            d.forWhat = screenType
        })
    }
    findNavController().navigate(R.id.action_categoriesFragment_to_itemsFragment3, b)
}

fun BaseFragment.openBrandItems(brand: Brand, screenType: ScreenType) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also { d ->
            d.brandCode = brand.code
            d.forWhat = screenType
        })
    }
    // Unlike openItemDetailItems and openProductItems, this helper chooses its source route from
    // isAppTypeOne(), so it can be called from either detail screen.
    if (AppUtils2.isAppTypeOne().not())
        findNavController().navigate(R.id.action_productDetailFragment_to_itemsFragment, b)
    else findNavController().navigate(R.id.action_itemDetailFragment_to_itemsFragment, b)
}

fun BaseFragment.openItemDetailItems(item: Item, screenType: ScreenType) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also { d ->
            d.selectedItemId = item.id
            d.forWhat = screenType
        })
    }
    // Only valid from the item detail screen; openProductItems is the counterpart for the product
    // detail screen.
    findNavController().navigate(R.id.action_itemDetailFragment_to_itemsFragment, b)
}

fun BaseFragment.openProductItems(item: Item, screenType: ScreenType) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also { d ->
            d.selectedItemId = item.id
            d.forWhat = screenType
        })
    }
    findNavController().navigate(R.id.action_productDetailFragment_to_itemsFragment, b)
}

/**
 * Shares its action with openTodayCategoryItems; this one sets only forWhat, the other only
 * selectedCategoryId.
 */
fun BaseFragment.openTodayItems(screenType: ScreenType) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also { d ->
            d.forWhat = screenType
        })
    }
    findNavController().navigate(R.id.action_todayFragment_to_itemsFragment, b)
}

fun BaseFragment.openTodayCategoryItems(selectedCategoryId: String) {
    val b = Bundle().apply {
        putParcelable("params", Direction().also { d ->
            d.selectedCategoryId = selectedCategoryId
        })
    }
    findNavController().navigate(R.id.action_todayFragment_to_itemsFragment, b)
}

/**
 * The posted header and title both travel on the Direction, and the action starts from the holder
 * screen.
 */
fun BaseFragment.openPostedOrderDetails(postedHeader: PostedHeader, title: String) =
        with(Direction().apply {
            this.postedHeader = postedHeader
            this.title = title
        }.let { direction ->
            Bundle().apply {
                putParcelable("params", direction)
            }
        }) {
            this@openPostedOrderDetails.findNavController().navigate(R.id.action_phoneUIHolderFragment_to_orderDetailsFragment, this)
        }
