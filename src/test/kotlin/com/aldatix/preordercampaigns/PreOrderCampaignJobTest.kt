package com.aldatix.preordercampaigns

import android.view.View
import com.aldatix.TestSupport
import com.aldatix.basket.BasketFragment
import com.aldatix.basket.basketWith
import com.aldatix.basket.shown
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.detail
import com.aldatix.item.fragment.PreOrderUnitOfMeasuresDialogFragment
import com.aldatix.item.fragment.ProductDetailFragment
import com.aldatix.item.mainWithCustomer
import com.aldatix.item.search
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.managers.BasketManager
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.order.sendBasket
import com.aldatix.preordercampaigns.fragment.PreOrderCampaignLinesFragment
import com.aldatix.preordercampaigns.fragment.PreOrderCampaignsFragment
import com.aldatix.preordercampaigns.fragment.TodayFragment
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.ListView
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreOrderCampaignJobTest {
    @Test
    fun userOrdersFromAPreOrderCampaign() {
        val main = basketWith()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_today
        TestSupport.waitFor { true }
        shown(main, TodayFragment::class.java).requireView().findViewById<View>(R.id.tvSeeAllPreOrderCampaign).performClick()
        TestSupport.click(TestSupport.waitFor { shown(main, PreOrderCampaignsFragment::class.java).view }, "Christmas pre-order")
        val lines = TestSupport.waitFor { shown(main, PreOrderCampaignLinesFragment::class.java).view }
        TestSupport.waitFor { lines.findViewById<View>(R.id.btnPlusToBasket) }.performClick()
        val line = BasketManager.salesLines.single()!!
        assertEquals(listOf("I200", "PC-01", 10000), listOf(line.item.id, line.preOrderCampaignNo, line.preOrderCampaignLineNo))
    }

    @Test
    fun itemCardAddsTheChosenUnitAndQuantityWithTheCampaignNumbers() {
        val main = mainWithCustomer().also { BasketManager.removeAllItemsFromBasket() } // Bistro Sonne's price of a box of spaghetti is 9.90, the campaign line's 10.90
        TestSupport.click(search(main, "spaghetti"), "Spaghetti 500 g")
        val card = detail(main)
        if (card is ProductDetailFragment) { // the customer's card opens the campaign's unit dialog
            TestSupport.waitFor { card.binding!!.rvPreOrderCampaignLines.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.layoutCampaignHeaderCard).performClick()
            val d = TestSupport.waitFor { main.supportFragmentManager.fragments.filterIsInstance<PreOrderUnitOfMeasuresDialogFragment>().firstOrNull()?.binding }
            TestSupport.waitFor { d.unitOfMeasureList.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            d.unitOfMeasureLayout.edtNumberInput.editText.setText("4")
            d.unitOfMeasureLayout.btnAction.performClick()
        } else { // the salesperson's card lists the campaign lines with a quantity each
            val row = TestSupport.waitFor { card.requireView().findViewById<ListView>(R.id.rvPreOrderCampaigns).getChildAt(0) }
            row.findViewById<EdfInputWithoutLabel>(R.id.edtCountForCampaign).editText.setText("4")
            row.findViewById<View>(R.id.btnAddToBasketForCampaign).performClick()
        }
        val line = TestSupport.waitFor { BasketManager.salesLines.firstOrNull { it!!.itemId == "I300" } }!!
        assertEquals(listOf("BOX", 4.0, "PC-01", 20000), listOf(line.unitOfMeasure.code, line.quantity, line.preOrderCampaignNo, line.preOrderCampaignLineNo))
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_basket
        TestSupport.waitFor { true }
        val texts = TestSupport.texts(shown(main, BasketFragment::class.java).requireView())
        assertEquals(texts.toString(), 2, texts.count { it.trim() == AppUtils2.formatCurrencyPrice(43.6).trim() }) // the row and the total: 4 x 10.90
        assertTrue(sendBasket().startsWith("ok:"))
        assertEquals(43.6, TestSupport.server.stored("orders").last().asJsonObject["amount"].asDouble, 1e-9)
    }

    @Test
    fun campaignLinesOutsideTheirOrderDatesArePruned() {
        TestSupport.server
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            for ((no, start, end) in listOf(Triple(1, "2000-01-01T00:00:00", "2000-12-31T00:00:00"), Triple(2, "2000-01-01T00:00:00", "2999-12-31T00:00:00"), Triple(3, "2999-01-01T00:00:00", "2999-12-31T00:00:00"),
                    Triple(4, "2000-01-01T00:00:00", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()) + "T00:00:00"))) // 4 ends today
                it.copyToRealm(PreOrderCampaignLine().apply { headerNo = "OLD"; lineNo = no; orderDateStart = start; orderDateEnd = end })
        }
        KotlinUtils.checkCampaignLineAccordingOrderDate(realm)
        assertEquals(listOf(2, 4), realm.where(PreOrderCampaignLine::class.java).equalTo("headerNo", "OLD").findAll().map { it.lineNo })
    }
}
