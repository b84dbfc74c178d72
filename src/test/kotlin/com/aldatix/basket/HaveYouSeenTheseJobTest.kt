package com.aldatix.basket

import android.view.View
import com.aldatix.TestSupport
import com.aldatix.basket.activity.BasketOperationsActivity
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.BasketManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HaveYouSeenTheseJobTest {
    @Test
    fun userAddsASuggestedItemAndContinuesToCheckout() {
        val main = basketWith("I400" to 2.0)
        TestSupport.click(shown(main, BasketFragment::class.java).requireView(), tr("Apply"))
        val seen = Robolectric.buildActivity(HaveYouSeenTheseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = seen.window.decorView
        val texts = TestSupport.waitFor { TestSupport.texts(root).takeIf { it.contains(tr("Continue")) && "#I100" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Recommended", "Popular", "PurchasedBefore").map(::tr)))
        assertTrue(texts.toString(), "#I400" !in texts) // the basket's items are sent and left out
        var row = TestSupport.find(root, "#I100")!! // on stock (I201 first in the list is in transit)
        while (row.findViewById<View>(R.id.btnPlusToBasket) == null) row = row.parent as View
        row.findViewById<View>(R.id.btnPlusToBasket).performClick()
        TestSupport.waitFor { true }
        assertEquals(1.0, BasketManager.salesLines.single { it.item.id == "I100" }.quantity, 0.0)
        TestSupport.click(root, tr("Continue"))
        assertEquals(BasketOperationsActivity::class.java.name, shadowOf(seen).nextStartedActivityForResult.intent.component!!.className)
    }
}
