package com.aldatix.item

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aldatix.EdafApplication
import com.aldatix.TestSupport.click
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.base.BaseFragment
import com.aldatix.brand.activity.BrandFilterActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.activity.NewItemPriceGroupPricesActivity
import com.aldatix.item.fragment.ItemAvailableLotsFragment
import com.aldatix.item.fragment.ItemsFragment
import com.aldatix.item.fragment.ProductDetailFragment
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.utils.ZoomImageView
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.started
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.OrderLimitManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.activities.ImageViewerActivity
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.views.OrderLimitProgressView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The item card's parts (prices, stocks, similar and brand items, likes, images), the search history and brand filter, the basket badge and the minimum-order bar. */
@RunWith(RobolectricTestRunner::class)
class ItemDetailJobTest {
    private fun t(key: String) = TranslationManager.translate(key)
    private fun idle() { waitFor { true } }
    private fun shown(main: MainActivity) = fragments(main).last()
    private fun liked(id: String) = Item.getItemQuery(EdafApplication.openRealm()!!, id, true).findFirst()!!.isLiked
    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /** Searches [text] and opens the hit [name]. */
    private fun open(main: MainActivity, text: String, name: String): Fragment {
        click(search(main, text), name)
        return detail(main).also { idle() }
    }

    /** The main screen is covered by another screen while [block] runs and then shown again, as when that screen closes. */
    private fun covered(main: Activity, block: () -> Unit) {
        Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(main)
        block()
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java).apply { isAccessible = true }.invoke(main, false, "back")
        idle()
    }

    @Test
    fun lastPricesMinimumQuantityAndPriceGroupPrices() {
        val main = mainWithCustomer()
        var card = open(main, "orange", "Orange juice 1 l")
        if (card is ProductDetailFragment) {
            // the customer's card prices the typed quantity by the item's minimum-quantity price (1.29 from 24)
            card.binding!!.layoutBasketOperation.edtNumberInput.editText.setText("24")
            return assertEquals(AppUtils2.formatPrice(1.29), card.binding!!.layoutBasketOperation.actionButtonText)
        }
        assertTrue(texts(card.requireView().findViewById(R.id.layoutMinPrices)).contains("24"))
        // last prices: the local rows (itemLastPriceType 1), or the server's answer (3, the salesperson's setting)
        for ((type, item) in listOf(1 to "Orange juice 1 l", 3 to "Still water 1.5 l")) {
            AppUtils2.getAppSetting().itemLastPriceType = type
            card = open(main, item.split(" ")[0].lowercase(), item)
            val expected = if (type == 1) listOf("INV-2025-0102 2025/08/05", "48 PCS") else listOf("INV-2025-0101 2025/09/02", "20 CASE")
            waitFor { texts(card.requireView().findViewById(R.id.layoutLastPrices)).takeIf { it.containsAll(expected) } }
        }
        // the price-group list: the chosen price and its minimum quantity come back to the card through the settings store
        val view = card.requireView()
        for ((row, input, value) in listOf(Triple("(MOQ: 10)", R.id.edtBasketCount, "10"), Triple("All", R.id.edtSelectedUnitCustomPrice, AppUtils2.formatQuantity(2.49)))) {
            view.findViewById<View>(R.id.btnShowPriceGroupPrices).performClick()
            covered(main) {
                val prices = Robolectric.buildActivity(NewItemPriceGroupPricesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
                idle()
                click(prices.findViewById(R.id.rv_price_group), row)
                assertTrue(prices.isFinishing)
            }
            assertEquals(value, view.findViewById<EdfInputWithoutLabel>(input).editText.text.toString())
        }
    }

    @Test
    fun theCostPopupReckonsTheSelectedUnit() {
        if (!AppUtils2.isAppTypeOne()) return // the customer's card shows no cost
        val main = mainWithCustomer()
        val view = open(main, "still", "Still water 1.5 l").requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabLayoutUnitOfMeasure)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { (it.tag as UnitOfMeasure).code == "CASE" }.select() // 6 PCS
        idle()
        val count = view.findViewById<EdfInputWithoutLabel>(R.id.edtBasketCount).editText
        count.setText("") // no quantity: nothing to reckon
        view.findViewById<View>(R.id.tvName).performClick()
        count.setText("2")
        view.findViewById<View>(R.id.tvName).performClick()
        val price = view.findViewById<EdfInputWithoutLabel>(R.id.edtSelectedUnitCustomPrice).text.replace(",", ".").toDouble() // a case's price
        val shown = texts(dialog()).joinToString()
        assertTrue(shown, shown.contains(AppUtils2.formatPrice(2 * price - 2 * 0.21 * 6)))
    }

    @Test
    fun likeAndUnlikeReachTheServer() {
        // what the server keeps for the user: the liked items its next sync sends
        fun serverLikes(): String {
            var body: String? = null
            ConnectionManager.get("sync/userLikedItems?pageNumber=0&pageSize=50", { body = it.toString() }, { body = "error" })
            return waitFor { body }
        }
        val main = mainWithCustomer()
        val before = liked("I400")
        for (now in listOf(!before, before)) {
            val card = open(main, "sauce", "Tomato sauce 400 g")
            card.requireView().findViewById<View>(if (card is ProductDetailFragment) R.id.btnIsLiked else R.id.imgItemLike).performClick()
            waitFor { liked("I400") == now }
            assertEquals(now, serverLikes().contains("I400"))
        }
    }

    @Test
    fun addingShowsTheLinesTheBadgeAndTheMinimumOrderProgress() {
        OrderLimitManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) // it lives as long as the app's process: an earlier test's main screen would hold it
        val first = mainWithCustomer()
        covered(first) {} // back from the customer selection: the basket and the minimum order are set up for the customer
        // that main screen is destroyed, as when the system ends it, and a new one opens with the customer kept
        for ((step, args) in listOf("performPause" to arrayOf<Any>(), "performStop" to arrayOf<Any>(false, "ended"), "performDestroy" to arrayOf<Any>()))
            Activity::class.java.declaredMethods.single { it.name == step }.apply { isAccessible = true }.invoke(first, *args)
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        BasketManager.removeAllItemsFromBasket()
        idle()
        val card = open(main, "sauce", "Tomato sauce 400 g")
        addFromCard(card, "3")
        waitFor { BasketManager.getActiveSalesHeader()?.lines?.any { it.itemId == "I400" } }
        idle()
        if (card is ProductDetailFragment) assertEquals(listOf("3 x ${AppUtils2.formatPrice(1.19)}", AppUtils2.formatPrice(3.57)), texts(card.binding!!.layoutBasketOperation.singleLineLayout).take(2))
        else assertEquals("1 Jar (1 Jar)", texts(card.requireView().findViewById(R.id.rvSalesLine)).first()) // the salesperson's card adds its default 1
        assertEquals(1, main.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_basket)!!.number)
        // Bistro Sonne's minimum order is 50: the bar over the main screen shows how far the basket has come
        val amount = BasketManager.salesHeader.amount
        val bar = views(main.window.decorView, OrderLimitProgressView::class.java).single()
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(AppUtils.formatPrice(amount), texts(bar).first()) // the label of the minimum is set each time the bar shows
        assertEquals(amount / 50, bar.progress.toDouble(), 1e-3)
    }

    @Test
    fun theCardsLinesShowTheirWholeTotalInTheirOwnColours() {
        if (!AppUtils2.isAppTypeOne()) return // the customer's card lists no lines
        val main = mainWithCustomer()
        AppUtils2.getAppSetting().doubleQuantitiesAllowed = true // the salesperson's setting has it off
        BasketManager.removeAllItemsFromBasket()
        val spaghetti = EdafApplication.openRealm()!!.where(Item::class.java).equalTo("id", "I300").findFirst()!!
        BasketManager.increaseItem(spaghetti, 1.0, spaghetti.itemUnitOfMeasures.first { it.code == "BOX" }, null, "PC-01", 20000, null) // a pre-order line
        BasketManager.increaseItem(spaghetti, 2.5, spaghetti.salesUnitOfMeasure, null, completion = null)
        val price = BasketManager.salesLines.single { it!!.preOrderCampaignNo.isNullOrEmpty() }!!.actualPrice
        val lines = open(main, "spaghetti", "Spaghetti 500 g").requireView().findViewById<RecyclerView>(R.id.rvSalesLine)
        val row = lines.adapter!!.createViewHolder(lines, 0)
        for (position in listOf(0, 1, 0)) { // one row drawn for each line in turn
            lines.adapter!!.bindViewHolder(row, position)
            val quantity = row.itemView.findViewById<TextView>(R.id.tvQuantityWidthUnitOFMeasureCode)
            val preOrder = !quantity.text.startsWith(AppUtils2.formatPlainNumber(2.5) + " ")
            assertEquals(quantity.text.toString(), ContextCompat.getColor(main, if (preOrder) R.color.success else R.color.defHighEmphasis), quantity.currentTextColor)
            if (!preOrder) assertEquals(AppUtils2.formatPrice(price * 2.5), row.itemView.findViewById<TextView>(R.id.tvPrice).text.toString())
        }
        AppUtils2.getAppSetting().doubleQuantitiesAllowed = false
    }

    @Test
    fun availableStocksSimilarAndBrandItems() {
        val main = mainWithCustomer()
        AppUtils2.getAppSetting().availableLotOnItemDetailEnabled = true // the customer user's setting has it off
        val card = open(main, "orange", "Orange juice 1 l")
        // similar items: those of the same sub-category, brand or category, best sellers first
        val similar = listOf("Still water 1.5 l", "Sparkling water 1 l")
        assertTrue(waitFor { texts(card.requireView().findViewById(R.id.rvSimilarItems)).takeIf { it.containsAll(similar) } }.isNotEmpty())
        card.requireView().findViewById<View>(R.id.tvSeeAllSimilarItems).performClick()
        idle()
        waitFor { (shown(main) as? ItemsFragment)?.takeIf { texts(it.requireView()).contains(similar[0]) } } // the ids come from the server
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // the brand's items
        detail(main).requireView().findViewById<View>(R.id.brandLayout).performClick()
        idle()
        assertTrue(shown(main) is ItemsFragment && texts(shown(main).requireView()).containsAll(listOf("Sunfruit", "Orange juice 1 l")))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // available stocks from the More menu: Orange juice lies in Hamburg only, the warehouse's total, then its lot
        (detail(main) as BaseFragment).getAppBar()!!.moreButton.performClick()
        click(dialog(), t("ShowAvailableStocks"))
        val lots = waitFor { (shown(main) as? ItemAvailableLotsFragment)?.view }
        assertEquals(listOf("Hamburg", "120 PCS", "L2510", "31/01/2026"), waitFor { texts(lots).takeIf { it.isNotEmpty() } }.take(4))
        AppUtils2.getAppSetting().availableLotOnItemDetailEnabled = AppUtils2.isAppTypeOne()
    }

    @Test
    fun imageViewerOpensOnTheTappedImageZoomsAndReturnsThePage() {
        val main = mainWithCustomer()
        val card = open(main, "orange", "Orange juice 1 l")
        val pager = card.requireView().findViewById<ViewPager2>(R.id.viewPagerVisuals)
        pager.currentItem = 1
        idle()
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgBanner).performClick()
        val started = started(main, ImageViewerActivity::class.java)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, started.intent).setup().get()
        val full = viewer.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(1, full.currentItem)
        // two fingers spread apart zoom the image in
        val zoom = views(full, ZoomImageView::class.java).first()
        fun touch(action: Int, vararg at: Float) = zoom.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.size / 2,
            Array(at.size / 2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(at.size / 2) { MotionEvent.PointerCoords().apply { x = at[2 * it]; y = at[2 * it + 1]; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 200f, 200f)
        for (to in listOf(400f, 700f)) touch(MotionEvent.ACTION_MOVE, 100f, 100f, to, to)
        assertEquals(2f, zoom.scaleX) // the fingers' distance doubled
        // back on the first image, the viewer hands its page back
        full.currentItem = 0
        viewer.findViewById<View>(R.id.close).performClick()
        assertTrue(viewer.isFinishing)
        shadowOf(main).receiveResult(started.intent, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        idle()
        if (card !is ProductDetailFragment) assertEquals(0, pager.currentItem)
    }

    @Test
    fun searchHistoryKeepsTheLastTenAndTheBrandFilterNarrows() {
        val main = mainWithCustomer()
        val view = search(main, "")
        val edit = view.findViewById<EditText>(R.id.edtSearch)
        for (i in 1..11) { edit.setText("q$i"); edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        edit.setText("")
        idle()
        // newest first, the oldest dropped
        assertEquals(listOf("q11", "q10", "q9"), texts(view.findViewById(R.id.rvKeys)).take(3))
        val prefs = main.getSharedPreferences("SearchHistoryArray", 0)
        assertEquals((11 downTo 2).map { "q$it" }, (0 until prefs.getInt("SearchHistoryArray_size", 0)).map { prefs.getString("SearchHistoryArray_$it", null) })
        click(view.findViewById(R.id.rvKeys), "q10")
        assertEquals("q10", edit.text.toString())
        // "at" finds items of two brands; the filter keeps those of Nonna Rosa
        edit.setText("at")
        idle()
        assertTrue(texts(view).contains("3 ${t("Item")}"))
        view.findViewById<View>(R.id.layoutFilter).performClick()
        val started = started(main, BrandFilterActivity::class.java)
        val filter = Robolectric.buildActivity(BrandFilterActivity::class.java, started.intent).setup().get()
        click(filter.findViewById(R.id.lvBrand), "Nonna Rosa")
        filter.findViewById<View>(R.id.btnApply).performClick()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        idle()
        assertTrue(texts(view).containsAll(listOf("1 ${t("Brand")} 1 ${t("Item")}", "Tomato sauce 400 g")))
    }
}
