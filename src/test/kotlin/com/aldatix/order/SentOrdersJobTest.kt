package com.aldatix.order

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import com.aldatix.TestSupport
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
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

/** Logs in and syncs; in app type "1" picks the customer [name] in the customer screen the main screen opens. */
fun mainWithCustomer(name: String = "Bistro Sonne"): MainActivity {
    val main = TestSupport.loginAndSync()
    if (AppUtils2.isAppTypeOne()) {
        val started = TestSupport.waitFor { shadowOf(main).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(CustomerSelectionActivity::class.java, started.intent).setup().get()
        (TestSupport.find(picker.window.decorView, name)!!.parent.parent as View).findViewById<View>(R.id.clickArea).performClick()
        TestSupport.waitFor { picker.isFinishing }
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).resultCode, Intent())
    }
    return main
}

/** Result of a BasketManager call: "ok:<message>" or "fail:<message>". */
class Outcome : BasketCallback {
    var result: String? = null
    override fun onSuccess(message: String?) { result = "ok:$message" }
    override fun onFailure(error: BasketManager.Error) { result = "fail:${error.message}" }
}

/** Empties the basket and adds the items ([id] to quantity in the sales unit) through BasketManager. */
fun fillBasket(vararg lines: Pair<String, Double>) {
    val realm = Realm.getDefaultInstance()
    BasketManager.removeAllItemsFromBasket()
    for ((id, qty) in lines) {
        val item = realm.where(Item::class.java).equalTo("id", id).findFirst()!!
        BasketManager.increaseItem(item, qty, item.salesUnitOfMeasure, null, completion = null)
    }
}

/** Sends the basket as the checkout does (BasketManager.sendSalesHeaderToServer); returns the outcome. */
fun sendBasket(): String {
    val out = Outcome()
    BasketManager.sendSalesHeaderToServer(BasketManager.salesHeader, null, out) { out.result = "fail:$it" }
    return TestSupport.waitFor { out.result }
}

fun moreTab(main: MainActivity, entry: String): View {
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
    TestSupport.waitFor { TestSupport.find(main.window.decorView, entry) }
    TestSupport.click(main.window.decorView, entry)
    return main.window.decorView
}

fun <T : Any> fragment(main: MainActivity, type: Class<T>): T = TestSupport.waitFor {
    main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance(type).firstOrNull()
}

@RunWith(RobolectricTestRunner::class)
class SentOrdersJobTest {
    @Test
    fun userOpensASentOrderAndImportsItsLinesIntoTheBasket() {
        val main = mainWithCustomer()
        fillBasket("I200" to 3.0, "I300" to 2.0, "I100" to 1.0, "I101" to 2.0) // I100 and I101 bring deposit lines
        val sentLines = BasketManager.salesLines.map { listOf(it.itemId, it.unitOfMeasure.id, it.quantity, it.parentLineNo == 0) }
        assertTrue(sendBasket().startsWith("ok:"))
        val root = moreTab(main, "Orders")
        val row = TestSupport.waitFor { TestSupport.texts(root).firstOrNull { it.trim() == "29.56€" } } // net 3 x 1.49 + 2 x 9.90 + 2.19 + 2 x 0.55 + 8 x 0.25 deposit, as sent
        TestSupport.click(root, row)
        val lines = TestSupport.waitFor { main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(6, lines)
        assertTrue(TestSupport.texts(root).containsAll(listOf("Orange juice 1 l", "TotalNoTax")))
        main.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(1) // Spaghetti, a box of 12 for 9.90: the price per pack
        TestSupport.waitFor { TestSupport.texts(root).any { it.trim() == AppUtils2.formatPrice(9.9 / 12).trim() } }
        fillBasket()
        main.findViewById<View>(R.id.moreButton).performClick()
        TestSupport.click(TestSupport.dialog(), "ImportProducts")
        assertEquals(sentLines, BasketManager.salesLines.map { listOf(it.itemId, it.unitOfMeasure.id, it.quantity, it.parentLineNo == 0) })
        assertEquals(R.id.navigation_basket, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun ordersOfADayAndTheEmptyListMessage() {
        val main = mainWithCustomer()
        fillBasket("I100" to 1.0)
        assertTrue(sendBasket().startsWith("ok:"))
        val root = moreTab(main, "Orders")
        val sent = fragment(main, SentOrdersFragment::class.java).requireView()
        val header = sent.findViewById<View>(R.id.listHeaderLayout)
        if (!AppUtils2.isAppTypeOne()) return assertEquals(View.GONE, header.visibility) // no date filter for customer users
        fun filter(daysBack: Int) {
            header.findViewById<View>(R.id.titleTextView).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dialog is drawn before the user taps in it
            TestSupport.click(TestSupport.dialog(), "All")
            val picker = TestSupport.dialog().findViewById<DatePicker>(R.id.datePicker)
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysBack) }
            picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            TestSupport.click(TestSupport.dialog(), "OK")
        }
        filter(0) // today, all customers (GET salesperson/orders?sendDate=)
        TestSupport.waitFor { TestSupport.find(sent, "Bistro Sonne") }
        filter(1) // yesterday: none
        TestSupport.waitFor { TestSupport.find(sent, "Sie haben keine Bestellungen.") }
        assertEquals(null, TestSupport.find(sent, "Bistro Sonne"))
    }
}
