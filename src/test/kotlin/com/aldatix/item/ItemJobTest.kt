package com.aldatix.item

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.aldatix.TestSupport.click
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.loginAndSync
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.fragment.ItemDetailFragment
import com.aldatix.item.fragment.ProductDetailFragment
import com.aldatix.item.fragment.SearchFragmentNew
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import com.aldatix.basket.activity.FullscreenCountActivity
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel

/** The fragments shown in the main screen's navigation host. */
fun fragments(main: MainActivity): List<Fragment> =
    main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments

/** The main screen after login and sync; the salesperson (app type "1") picks Bistro Sonne in the customer list first. */
fun mainWithCustomer(): MainActivity {
    val main = loginAndSync()
    if (AppUtils2.isAppTypeOne()) {
        val started = waitFor { shadowOf(main).nextStartedActivityForResult }
        val selection = Robolectric.buildActivity(CustomerSelectionActivity::class.java, started.intent).setup().get()
        selection.onCustomerSelected("C1001")
        waitFor { selection.isFinishing }
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent())
    }
    return main
}

/** The item card shown now: ItemDetailFragment in app type "1", ProductDetailFragment otherwise. */
fun detail(main: MainActivity): Fragment = waitFor {
    fragments(main).lastOrNull { (it is ItemDetailFragment || it is ProductDetailFragment) && it.view != null }
}

/** Opens the search tab and types [text] into the search field under the [tab]-th search option. */
fun search(main: MainActivity, text: String, tab: Int = 0): View {
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
    val view = waitFor { fragments(main).filterIsInstance<SearchFragmentNew>().firstOrNull()?.view }
    view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.idTabSearch).run { selectTab(getTabAt(tab)) }
    view.findViewById<EditText>(R.id.edtSearch).setText(text)
    waitFor { true }
    return view
}

/** Presses the card's add button; the customer's card (ProductDetailFragment) takes the typed [quantity], the salesperson's adds its default 1. */
fun addFromCard(card: Fragment, quantity: String) {
    if (card is ProductDetailFragment) card.binding!!.layoutBasketOperation.run { edtNumberInput.editText.setText(quantity); btnAction.performClick() }
    else card.requireView().findViewById<View>(R.id.btnAdd).performClick()
}

@RunWith(RobolectricTestRunner::class)
class ItemJobTest {
    @Test
    fun searchOpensTheItemAndAddsItToTheBasket() {
        val main = mainWithCustomer()
        click(search(main, "orange"), "Orange juice 1 l")
        val card = detail(main)
        assertEquals(if (AppUtils2.isAppTypeOne()) ItemDetailFragment::class else ProductDetailFragment::class, card::class)
        assertTrue(texts(card.requireView()).any { it.trim() == "Orange juice 1 l" })
        val before = BasketManager.getActiveSalesHeader()?.lines?.firstOrNull { it.itemId == "I200" }?.quantity ?: 0.0
        addFromCard(card, "3")
        val line = waitFor { BasketManager.getActiveSalesHeader()?.lines?.firstOrNull { it.itemId == "I200" } }
        // the salesperson's card sets the line's quantity, the customer's adds to it
        assertEquals(if (AppUtils2.isAppTypeOne()) 1.0 else before + 3.0, line.quantity, 0.0)
    }

    @Test
    fun searchByIdBarcodeAndDescription() {
        val main = mainWithCustomer()
        assertTrue(texts(search(main, "I30", 1)).contains("Spaghetti 500 g"))
        assertTrue(texts(search(main, "40060001000", 2)).contains("Still water 1.5 l"))
        assertTrue(texts(search(main, "sauce", 3)).contains("Tomato sauce 400 g"))
    }

    @Test
    fun detailShowsWhyTheItemCannotBeAdded() {
        val main = mainWithCustomer()
        if (AppUtils2.isAppTypeOne()) {
            // the salesperson's price under the item's cost asks for the reason
            click(search(main, "orange"), "Orange juice 1 l")
            val card = detail(main).requireView()
            val price = card.findViewById<EdfInputWithoutLabel>(R.id.edtSelectedUnitCustomPrice).editText
            price.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            price.setText("0.50")
            card.findViewById<View>(R.id.btnAdd).performClick()
            waitFor { true }
            assertTrue(texts(dialog()).toString(), texts(dialog()).containsAll(listOf(t("DiscountReason"), t("UnderCostReason1"))))
        } else {
            click(search(main, "pesto"), "Pesto 190 g")
            addFromCard(detail(main), "2")
            assertEquals(listOf(t("ItemIsOutOfStock")), texts(ShadowToast.getLatestToast().view!!))
            assertTrue(BasketManager.getActiveSalesHeader()!!.lines.none { it.itemId == "I401" })
        }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletConfirmsTheAddFullscreen() {
        val main = mainWithCustomer()
        click(search(main, "sauce"), "Tomato sauce 400 g")
        val card = detail(main)
        addFromCard(card, "2")
        waitFor { BasketManager.getActiveSalesHeader()?.lines?.any { it.itemId == "I400" } }
        val started = shadowOf(main).nextStartedActivity
        // the salesperson has the quantity panel; the customer user has not
        assertEquals(AppUtils2.getCurrentUser().showQuantityPanel, started?.component?.className == FullscreenCountActivity::class.java.name)
        if (started != null) assertEquals("Tomato sauce 400 g", started.getStringExtra("txt2s"))
    }

    private fun t(key: String) = TranslationManager.translate(key)
}
