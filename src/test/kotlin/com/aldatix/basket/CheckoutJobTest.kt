package com.aldatix.basket

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.aldatix.TestSupport
import com.aldatix.basket.activity.BasketOperationsActivity
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.utils.PhoneUIHolderFragment
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.AppSetting
import com.aldatix.models.Customer
import com.aldatix.models.Item
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun tr(key: String): String = TranslationManager.translate(key)

/** Logs in, picks the customer C1001 (salesperson), empties its basket, adds the lines (item id to quantity in its sales unit) and opens the basket tab. */
fun basketWith(vararg lines: Pair<String, Double>, settings: AppSetting.() -> Unit = {}): MainActivity {
    val main = TestSupport.loginAndSync()
    AppUtils2.getAppSetting().settings()
    val realm = Realm.getDefaultInstance()
    if (AppUtils2.isAppTypeOne()) AppUtils2.setSelectedCustomer(realm.where(Customer::class.java).equalTo("id", "C1001").findFirst())
    BasketManager.removeAllItemsFromBasket()
    for ((id, qty) in lines) {
        val item = realm.where(Item::class.java).equalTo("id", id).findFirst()!!
        BasketManager.increaseItem(item, qty, item.salesUnitOfMeasure, null, completion = null)
    }
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_basket
    TestSupport.waitFor { true }
    return main
}

fun <T : Fragment> shown(main: MainActivity, c: Class<T>): T = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    .childFragmentManager.fragments.filterIsInstance(c).first()

typealias Fragment = androidx.fragment.app.Fragment

/** The first EditText under [root]. */
fun editText(root: View): EditText? = root as? EditText ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

/** Basket → Apply → "have you seen these" → Continue: the checkout screen. */
fun checkout(main: MainActivity): BasketOperationsActivity {
    TestSupport.click(shown(main, BasketFragment::class.java).requireView(), tr("Apply"))
    val seen = Robolectric.buildActivity(HaveYouSeenTheseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    TestSupport.waitFor { TestSupport.find(seen.window.decorView, tr("Continue")) }
    TestSupport.click(seen.window.decorView, tr("Continue"))
    return Robolectric.buildActivity(BasketOperationsActivity::class.java, shadowOf(seen).nextStartedActivityForResult.intent).setup().get()
}

/** More → Orders: the texts of the sent and parked order lists once [expected] shows. */
fun ordersShow(main: MainActivity, expected: String): List<String> {
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
    TestSupport.waitFor { true }
    main.findViewById<View>(R.id.layoutBtnOrders).performClick()
    return TestSupport.waitFor { TestSupport.texts(shown(main, PhoneUIHolderFragment::class.java).requireView()).takeIf { expected in it } }
}

@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {
    @Test
    fun userSendsTheBasketAndFindsItInSentOrders() {
        val main = basketWith("I200" to 30.0, "I400" to 10.0)
        val ops = checkout(main)
        val id = BasketManager.salesHeader.id
        ops.binding.editComment.editText.setText("Ring twice")
        // the ship-to "HAFEN", then the customer's own address again: the order goes without a ship-to code
        val address = ops.binding.btnSelectShipmentAddress
        for (choice in listOf(AppUtils2.getSelectedCustomer().shipToAdresses!![1]!!.selectionName, address.textValue)) {
            address.performClick()
            TestSupport.click(TestSupport.dialog(), choice)
        }
        TestSupport.click(ops.window.decorView, tr("Send"))
        TestSupport.waitFor { ops.isFinishing }
        val sent = TestSupport.server.stored("orders").map { it.asJsonObject }.first { it["id"].asString == id }
        assertEquals("Ring twice", sent["comment"].asString)
        assertTrue(sent["shipToAddressCode"]?.isJsonNull ?: true)
        assertEquals(2, sent["lines"].asJsonArray.size())
        assertEquals(0, BasketManager.salesLines.size) // a new, empty basket
        ordersShow(main, AppUtils2.formatPrice(50.6))
    }

    @Test
    fun userParksTheOrderAndFindsItInParkedOrders() {
        val main = basketWith("I400" to 5.0)
        val ops = checkout(main)
        val id = BasketManager.salesHeader.id
        TestSupport.click(ops.window.decorView, tr("ParkOrder"))
        TestSupport.waitFor { ops.isFinishing }
        assertTrue(TestSupport.server.stored("parkedOrders").any { it.asJsonObject["id"].asString == id })
        assertEquals(0, BasketManager.salesLines.size)
        ordersShow(main, "#" + id.substring(0, 10))
    }

    @Test
    fun anOrderUnderTheCustomersMinimumIsNotSent() {
        val ops = checkout(basketWith("I400" to 2.0))
        TestSupport.click(ops.window.decorView, tr("Send"))
        val texts = TestSupport.texts(TestSupport.dialog())
        assertTrue(texts.toString(), texts.any { it.startsWith(tr("OrderCannotHasLessThanMinimumAmount")) && it.endsWith(AppUtils2.formatPrice(50.0)) })
        assertTrue(!ops.isFinishing && TestSupport.server.stored("orders").none { it.asJsonObject["id"].asString == BasketManager.salesHeader.id })
    }

    @Test
    fun discountPercentageLowersTheTotalAndIsCappedAt99() {
        val ops = checkout(basketWith("I400" to 10.0)) // 11.90 net, 12.73 gross
        if (!ops.binding.layoutDiscountPercentage.isShown) return // salesInvoiceDiscountAllowed is off for the customer user
        for ((typed, kept) in listOf("10" to 10.0, "150" to 99.0)) {
            ops.binding.btnDiscountPercentage.performClick()
            editText(TestSupport.dialog())!!.setText(typed)
            TestSupport.click(TestSupport.dialog(), tr("OK"))
            assertEquals(kept, BasketManager.salesHeader.discount, 0.001)
            val gross = BasketManager.salesHeader.grossAmount
            assertEquals(AppUtils2.formatCurrencyPrice(gross - gross * kept / 100), ops.binding.txtBottomTotal.text.toString())
        }
    }
}
