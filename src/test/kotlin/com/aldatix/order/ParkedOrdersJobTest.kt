package com.aldatix.order

import android.view.View
import com.aldatix.TestSupport
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketManager
import com.aldatix.models.SalesHeader
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParkedOrdersJobTest {
    /** Parks a basket in the cloud as the checkout's park does, opens Orders > ParkedOrders and then the order parked; returns its id. */
    private fun parkAndOpen(main: MainActivity, vararg lines: Pair<String, Double>): String {
        fillBasket(*lines)
        val id = BasketManager.salesHeader.id
        val out = Outcome()
        BasketManager.sendParkedHeaderToServer(BasketManager.salesHeader, out)
        assertEquals("ok:The order was parked.", TestSupport.waitFor { out.result })
        TestSupport.click(moreTab(main, "Orders"), "ParkedOrders")
        val parked = fragment(main, ParkedOrdersFragment::class.java).requireView()
        TestSupport.click(parked, TestSupport.waitFor { TestSupport.find(parked, "#" + id.substring(0, 10)) as? android.widget.TextView }.text.toString())
        TestSupport.waitFor { TestSupport.find(main.window.decorView, "Continue") }
        return id
    }

    @Test
    fun userContinuesAParkedOrderIntoTheBasket() {
        val main = mainWithCustomer()
        val id = parkAndOpen(main, "I200" to 2.0, "I300" to 1.0)
        val texts = TestSupport.texts(main.window.decorView).map { it.trim() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Orange juice 1 l", "12.88€"))) // lines from GET orders/parkedOrders/{id}
        TestSupport.click(main.window.decorView, "Continue")
        TestSupport.click(TestSupport.dialog(), "Yes") // AreYouSureWantToContinue
        TestSupport.waitFor { main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId == R.id.navigation_basket }
        assertEquals(id, BasketManager.salesHeader.id)
        assertEquals(listOf("I200" to 2.0, "I300" to 1.0), BasketManager.salesLines.map { it.itemId to it.quantity })
    }

    @Test
    fun continueNeedsAnEmptyBasket() {
        val main = mainWithCustomer()
        val id = parkAndOpen(main, "I300" to 3.0)
        fillBasket("I200" to 1.0)
        TestSupport.click(main.window.decorView, "Continue")
        assertTrue(TestSupport.texts(TestSupport.dialog()).toString(), TestSupport.texts(TestSupport.dialog()).contains("EmptyBasketToContinue"))
        assertEquals(listOf("I200" to 1.0), BasketManager.salesLines.map { it.itemId to it.quantity })
        val header = Realm.getDefaultInstance().where(SalesHeader::class.java).equalTo("id", id).findFirst()!!
        assertEquals(SalesHeader.Status.Parked.value, header.status)
    }
}
