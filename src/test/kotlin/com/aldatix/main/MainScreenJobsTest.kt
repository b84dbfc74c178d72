package com.aldatix.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.TestSupport
import com.aldatix.TestSupport.click
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.basket.basketWith
import com.aldatix.basket.tr
import com.aldatix.brand.activity.BrandFilterActivity
import com.aldatix.category.CategoriesFragment
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.adapter.ItemsAdapter
import com.aldatix.item.fragment.ItemDetailFragment
import com.aldatix.item.fragment.ItemsFragment
import com.aldatix.item.fragment.ProductDetailFragment
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Customer
import com.aldatix.models.Item
import com.aldatix.preordercampaigns.fragment.PreOrderCampaignLinesFragment
import com.aldatix.preordercampaigns.fragment.TodayFragment
import com.aldatix.shared.utils.AppUtils2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screen the main tab host shows now. */
fun shown(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

/** Logs in, syncs and opens the main screen with the customer Bistro Sonne. */
fun openMain(): MainActivity = TestSupport.loginAndSync().also { pickCustomer(it); waitFor { true }; Unit }

fun tab(main: MainActivity, id: Int): Fragment {
    val large = id in listOf(R.id.navigation_orders, R.id.navigation_payments, R.id.navigation_invoices)
    main.findViewById<BottomNavigationView>(if (large) R.id.nav_view_large else R.id.nav_view).selectedItemId = id
    waitFor { true }
    return shown(main)
}

fun titles(nav: BottomNavigationView) = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }

/** Scrolls the list under [root] until [text] shows, then clicks it. */
fun scrollAndClick(root: View, text: String) {
    val list = TestSupport.views(root).filterIsInstance<RecyclerView>().first()
    for (i in 0 until list.adapter!!.itemCount) if (TestSupport.find(root, text) == null) { list.scrollToPosition(i); waitFor { true } }
    click(root, text)
    waitFor { true }
}

@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private val realm get() = Realm.getDefaultInstance()

    @Test
    fun categoriesSubCategoriesItemsAndQuickAddOnThePhone() {
        val main = openMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(listOf("Campaigns", "Categories", "Search", "Basket", "More").map(TranslationManager::translate), titles(nav))
        BasketManager.removeAllItemsFromBasket()
        val cats = tab(main, R.id.navigation_categories)
        assertTrue(texts(cats.requireView()).containsAll(listOf("Beverages", "Food")))
        click(cats.requireView(), "Beverages")
        val sub = shown(main) as CategoriesFragment
        waitFor { texts(sub.requireView()).contains("Orange juice 1 l") } // best-sellers of the category
        scrollAndClick(sub.requireView(), "Water")
        val items = shown(main) as ItemsFragment
        val names = texts(items.requireView())
        assertTrue(names.toString(), "Still water 1.5 l" in names && "Spaghetti 500 g" !in names)
        // a row drawn again for another item shows that item's attribute icons only: Still water has "Vegan", Sparkling water none
        val list = items.requireView().findViewById<RecyclerView>(R.id.rvItems)
        val adapter = list.adapter as ItemsAdapter
        val holder = adapter.createViewHolder(list, 1)
        for ((name, icons) in listOf("Still water 1.5 l" to 1, "Sparkling water 1 l" to 0)) {
            adapter.bindViewHolder(holder, adapter.data.indexOfFirst { it.type == 1 && it.item.name == name })
            assertEquals(name, icons, holder.layoutItemAttributes.childCount)
        }
        var row = TestSupport.find(items.requireView(), "Still water 1.5 l")!!
        while (row.findViewById<View>(R.id.btnPlusToBasket) == null) row = row.parent as View
        row.findViewById<View>(R.id.btnPlusToBasket).performClick() // quick add
        waitFor { BasketManager.getParentLinesSize() == 1 }
        assertEquals(1, waitFor { nav.getBadge(R.id.navigation_basket)?.takeIf { it.isVisible } }.number)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletShowsOrdersPaymentsAndInvoicesBesideTheBasket() {
        val main = openMain()
        val large = titles(main.findViewById(R.id.nav_view_large))
        assertTrue(large.toString(), large.containsAll(listOf("Orders", "Invoices").map(TranslationManager::translate)))
        assertEquals(AppUtils2.isAppTypeOne(), TranslationManager.translate("Payments") in large)
        assertTrue(main.findViewById<View>(R.id.nav_host_fragment_basket) != null) // the basket side panel
        val holders = mutableMapOf(R.id.navigation_orders to listOf("SentOrdersFragment", "ParkedOrdersFragment"), R.id.navigation_invoices to listOf("InvoicesFragment", "InvoicesFragment"))
        if (AppUtils2.isAppTypeOne()) holders[R.id.navigation_payments] = listOf("CreatePaymentFragment", "CompletedPaymentsFragment")
        for ((id, kinds) in holders) assertEquals(kinds, tab(main, id).childFragmentManager.fragments.map { it.javaClass.simpleName })
    }

    @Test
    fun homeListsAndSeeAll() {
        val main = openMain()
        val today = tab(main, R.id.navigation_today)
        val newItems = Item.getItemsQuery(realm, false).equalTo("isNew", true).findAll().map { it.name }
        assertTrue(texts(today.requireView()).containsAll(newItems + "Christmas pre-order"))
        today.requireView().findViewById<View>(R.id.tvSeeAllNewItems).performClick()
        waitFor { texts(shown(main).requireView()).containsAll(newItems) }
        tab(main, R.id.navigation_today).requireView().findViewById<View>(R.id.tvSeeAllPopularItems).performClick()
        waitFor { TestSupport.find(shown(main).requireView(), "Still water 1.5 l") }
        val list = shown(main).requireView().findViewById<RecyclerView>(R.id.rvItems)
        for (i in (0 until list.adapter!!.itemCount) + 0) { list.scrollToPosition(i); waitFor { true } } // scrolling down and back binds rows again, Still water's "Vegan" row among them
        assertTrue(TestSupport.find(list, "Still water 1.5 l") != null)
    }

    @Test
    fun homeBannersOpenWhatTheyShowAndTheCampaignsAreListed() {
        val main = openMain()
        tab(main, R.id.navigation_today)
        // main banners first, then by sort order: the water item, the pre-order campaign (its first line), the Food category
        for ((page, opens) in listOf(0 to "Still water 1.5 l", 1 to "Orange juice 1 l", 2 to "Spaghetti 500 g")) {
            val pager = waitFor { shown(main) as? TodayFragment }.requireView().findViewById<ViewPager2>(R.id.viewPagerVisuals)
            pager.setCurrentItem(page, false)
            waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page) }.itemView.findViewById<View>(R.id.imgBanner).performClick()
            val kind = if (page == 0) listOf(ItemDetailFragment::class, ProductDetailFragment::class) else if (page == 1) listOf(PreOrderCampaignLinesFragment::class) else listOf(ItemsFragment::class)
            waitFor { shown(main).takeIf { it::class in kind && it.view != null && texts(it.requireView()).any { t -> t.trim() == opens } } }
            main.onBackPressedDispatcher.onBackPressed()
        }
        // back on the home tab: the campaign CP2 (Pasta week) is for Bistro Sonne's price group HORECA
        val discounted = texts(waitFor { shown(main) as? TodayFragment }.requireView().findViewById(R.id.layoutDiscountedItems)).map { it.trim() }
        assertTrue(discounted.toString(), discounted.containsAll(listOf("Spaghetti 500 g", AppUtils2.formatPrice(9.5).trim())))
    }

    @Test
    fun aRefusedAddLeavesTheCategoriesAndTheBasketAsTheyWere() {
        val main = basketWith("I400" to 2.0)
        val basket = texts(shown(main).requireView())
        val cats = texts(tab(main, R.id.navigation_categories).requireView())
        click(shown(main).requireView(), "Food")
        scrollAndClick(shown(main).requireView(), "Sauces")
        var row = TestSupport.find(shown(main).requireView(), "Pesto 190 g")!!
        while (row.findViewById<View>(R.id.btnPlusToBasket) == null) row = row.parent as View
        row.findViewById<View>(R.id.btnPlusToBasket).performClick() // out of stock
        assertTrue(texts(dialog()).contains(tr("ItemIsOutOfStock")))
        assertEquals(cats, texts(tab(main, R.id.navigation_categories).requireView())) // the tab again: its first screen, drawn anew
        assertEquals(basket, texts(tab(main, R.id.navigation_basket).requireView()))
    }

    @Test
    fun brandFilterNarrowsTheCategoryItems() {
        val main = openMain()
        click(tab(main, R.id.navigation_categories).requireView(), "Beverages")
        click(shown(main).requireView(), TranslationManager.translate("ShowAllProducts"))
        val items = shown(main) as ItemsFragment
        items.requireView().findViewById<View>(R.id.filterButton).performClick()
        val started = started(main, BrandFilterActivity::class.java)
        val filter = Robolectric.buildActivity(BrandFilterActivity::class.java, started.intent).setup().get()
        assertEquals(listOf("AquaPura", "Sunfruit"), texts(filter.findViewById(R.id.lvBrand)))
        click(filter.findViewById(R.id.lvBrand), "Sunfruit")
        filter.findViewById<View>(R.id.btnApply).performClick()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitFor { true }
        val names = texts(items.requireView())
        assertTrue(names.toString(), "Orange juice 1 l" in names && "Still water 1.5 l" !in names)
    }

    @Test
    fun customerSelectionSearchesConfirmsBlockedAndCalls() {
        val main = TestSupport.loginAndSync()
        if (!AppUtils2.isAppTypeOne()) return assertEquals(AppUtils2.getCurrentUser().code, AppUtils2.getSelectedCustomerId()) // the user's own customer
        val started = started(main, CustomerSelectionActivity::class.java)
        val pick = Robolectric.buildActivity(CustomerSelectionActivity::class.java, started.intent).setup().get()
        val search = pick.findViewById<com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel>(R.id.edtSearch).editText
        search.setText("lubeck") // Markt Weber in Lübeck
        waitFor { true }
        assertTrue("Markt Weber" in texts(pick.findViewById(R.id.listView)))
        search.setText("kiosk")
        waitFor { true }
        assertEquals(listOf("Kiosk Nord"), texts(pick.findViewById(R.id.listView)).filter { it.contains("Kiosk") || it.contains("Sonne") })
        // the options sheet calls the customer
        shadowOf(pick.application).grantPermissions(Manifest.permission.CALL_PHONE)
        pick.findViewById<View>(R.id.btnCustomerOptions).performClick()
        dialog().findViewById<View>(R.id.layoutCall).performClick()
        val call = shadowOf(pick).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:+49 431 5550400", call.action to call.data.toString())
        // a blocked customer asks first: "Yes" stays on the list, the dialog's close selects it (as KotlinUtils.controlSelectedCustomer documents)
        tapCustomer(pick, "Kiosk Nord")
        assertTrue(texts(dialog()).contains(TranslationManager.translate("CustomerIsBlockedToShipAreYouSure")))
        click(dialog(), TranslationManager.translate("Yes"))
        assertFalse(pick.isFinishing)
        tapCustomer(pick, "Kiosk Nord")
        dialog().findViewById<View>(R.id.negativeButton).performClick()
        waitFor { pick.isFinishing }
        assertEquals("C1004", AppUtils2.getSelectedCustomerId())
    }

    @Test
    fun choosingACustomerRecomputesVisibilityAndPrices() {
        TestSupport.loginAndSync()
        fun choose(id: String): Item {
            AppUtils2.setSelectedCustomer(realm.where(Customer::class.java).equalTo("id", id).findFirst())
            AppUtils2().refreshItemsForCustomer(realm, id) {}
            waitFor { true }
            return realm.where(Item::class.java).equalTo("id", "I201").findFirst()!!
        }
        fun price(uom: String) = realm.where(Item::class.java).equalTo("id", "I100").findFirst()!!.itemUnitOfMeasures.first { it.code == uom }.price
        assertTrue(choose("C1001").isHidden) // visibility group 2 is not allowed for Bistro Sonne
        assertEquals(0.39, price("PCS"), 1e-9) // its price group HORECA
        assertEquals(2.19, price("CASE"), 1e-9)
        if (!AppUtils2.isAppTypeOne()) return // the customer user keeps only its own customer
        assertFalse(choose("C1003").isHidden) // Café Lindner may see groups 1 and 2
        choose("C1002")
        assertEquals(0.45, price("PCS"), 1e-9) // the general price
        assertEquals(2.29, price("CASE"), 1e-9) // its own customer price
    }
}
