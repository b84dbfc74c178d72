package com.aldatix.basket

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.aldatix.TestSupport
import com.aldatix.basket.activity.SalesLineDetailActivity
import com.aldatix.basket.activity.SalesLineDialogFragment
import com.aldatix.binding.DialogFragmentSalesLineBinding
import com.aldatix.binding.SalesLineDetailBinding
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.models.Item
import com.aldatix.models.SalesHeader
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasketJobTest {
    private fun basketView(main: MainActivity) = shown(main, BasketFragment::class.java).requireView()

    /** Opens the basket line of Tomato sauce and types [quantity] (and, in the line activity, [price]); presses Update and, unless [refused], waits for the line activity to close. Returns the line activity, if any. */
    private fun editLine(main: MainActivity, quantity: String, price: String? = null, refused: Boolean = false): Activity? {
        basketView(main).findViewById<android.view.View>(com.aldatix.customer.AdriaticIreland.R.id.lineDetailLayout).performClick()
        TestSupport.waitFor { true }
        if (!AppUtils2.isAppTypeOne()) {
            val dialog = main.supportFragmentManager.fragments.filterIsInstance<SalesLineDialogFragment>().first()
            val b = DialogFragmentSalesLineBinding.bind(dialog.requireView())
            b.quantityInput.editText.setText(quantity)
            b.updateButton.performClick()
            return null
        }
        val line = Robolectric.buildActivity(SalesLineDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val b = SalesLineDetailBinding.bind(line.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        b.dialogBox.quantityLayout.editText!!.setText(quantity)
        price?.let { b.dialogBox.unitPriceLayout.editText.setText(it) }
        b.dialogBox.updateButton.performClick()
        if (!refused) TestSupport.waitFor { line.isFinishing }
        return line
    }

    private fun more(main: MainActivity, code: String) {
        main.findViewById<android.view.View>(com.aldatix.customer.AdriaticIreland.R.id.moreButton).performClick()
        TestSupport.click(TestSupport.dialog(), tr(code))
    }

    @Test
    fun userEditsALineAndSeesItsNewTotal() {
        val main = basketWith("I400" to 2.0)
        editLine(main, "5")
        TestSupport.waitFor { true }
        assertEquals(5.0, BasketManager.salesLines.first()!!.quantity, 0.0)
        val texts = TestSupport.texts(basketView(main))
        assertEquals(texts.toString(), 2, texts.count { it.trim() == AppUtils2.formatCurrencyPrice(5.95).trim() }) // 5 x 1.19, line and total
    }

    @Test
    fun aNegativeQuantityIsRefusedWithTheMessage() {
        val main = basketWith("I400" to 2.0)
        editLine(main, "-3", refused = true)
        assertTrue(TestSupport.texts(TestSupport.dialog()).contains(tr("EnterNewQuantity")))
        assertEquals(2.0, BasketManager.salesLines.first()!!.quantity, 0.0)
    }

    @Test
    fun mergeJoinsLinesOfTheSameItem() {
        val main = basketWith("I400" to 2.0, "I400" to 3.0) { splitSalesLinesEnabled = true; negativeQuantitiesAllowed = true }
        assertEquals(2, BasketManager.salesLines.size)
        more(main, "MergeLines")
        TestSupport.click(TestSupport.dialog(), tr("Yes"))
        assertEquals(listOf(5.0), BasketManager.salesLines.map { it.quantity })
        // a line that takes the quantity back: both lines cancel out and go
        val item = Realm.getDefaultInstance().where(Item::class.java).equalTo("id", "I400").findFirst()!!
        BasketManager.increaseItem(item, -5.0, item.salesUnitOfMeasure, null, completion = null)
        more(main, "MergeLines")
        TestSupport.click(TestSupport.dialog(), tr("Yes"))
        assertEquals(0, BasketManager.salesLines.size)
    }

    @Test
    fun theMinusToZeroRemovesTheLineAndAnswersOnce() {
        basketWith("I400" to 1.0)
        val item = Realm.getDefaultInstance().where(Item::class.java).equalTo("id", "I400").findFirst()!!
        var answers = 0
        BasketManager.decreaseItem(item, 1.0, item.salesUnitOfMeasure, completion = object : BasketCallback {
            override fun onSuccess(result: String?) { answers++ }
            override fun onFailure(error: BasketManager.Error) {}
        })
        assertEquals(0, BasketManager.salesLines.size)
        assertEquals(1, answers)
    }

    @Test
    fun aPriceThatDoesNotReadYetIsIgnored() {
        if (!AppUtils2.isAppTypeOne()) return // the customer's line dialog has no price
        val main = basketWith("I400" to 2.0)
        val line = editLine(main, "2", price = ",", refused = true)!! // a comma typed first
        assertTrue(!line.isFinishing)
        val b = SalesLineDetailBinding.bind(line.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        b.dialogBox.unitPriceLayout.editText.setText("1,50")
        b.dialogBox.updateButton.performClick()
        TestSupport.waitFor { line.isFinishing }
        assertEquals(1.5, BasketManager.salesLines.first()!!.unitPrice, 0.0)
    }

    @Test
    fun removeAllArchivesTheBasket() {
        val main = basketWith("I400" to 2.0) { debugEnabled = true }
        val id = BasketManager.salesHeader.id
        more(main, "RemoveAll")
        val archived = Realm.getDefaultInstance().where(SalesHeader::class.java).equalTo("id", id).findFirst()!!
        assertEquals(SalesHeader.Status.OrderArchived.value, archived.status)
        assertEquals(0, BasketManager.salesLines.size)
        assertTrue(TestSupport.texts(basketView(main)).contains(tr("ThereAreNoItemsInYourCart")))
    }
}
