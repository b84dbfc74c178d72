package com.aldatix.item

import com.aldatix.EdafApplication
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.texts
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.AppSetting
import com.aldatix.models.Item
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BasketManager's rules for adding an item, each once, for the customer chosen after login. */
@RunWith(RobolectricTestRunner::class)
class BasketRulesTest {
    /** Adds through BasketManager.setItem as the screens do; the error message, or null when the line was added. */
    private fun add(itemId: String, quantity: Double = 1.0, unit: (Item) -> UnitOfMeasure = { it.salesUnitOfMeasure }, price: Double = -1.0,
                    setting: AppSetting.() -> Unit = {}): String? {
        mainWithCustomer()
        AppUtils2.getAppSetting().setting()
        val item = Item.getItemQuery(EdafApplication.openRealm()!!, itemId, true).findFirst()!!
        var result: String? = "no answer"
        BasketManager.setItem(item, quantity, unit(item), price, null, null, completion = object : BasketCallback {
            override fun onSuccess(message: String?) { result = null }
            override fun onFailure(error: BasketManager.Error) { result = error.message }
        })
        if (result == null) BasketManager.setItem(item, 0.0, unit(item), price, null, null, completion = null) // takes the line out again
        return result
    }

    private fun t(key: String) = TranslationManager.translate(key)

    @Test
    fun hiddenItem() = assertEquals(t("YouCannotAddThisItemToBasket"), add("I201"))

    @Test
    fun outOfStock() = assertEquals(t("ItemIsOutOfStock"), add("I401"))

    @Test
    fun baseUnitSale() {
        assertEquals(t("CannotSellFromThisUnitOfMeasure"), add("I100", unit = { it.getBaseUnitOfMeasure() }) { baseUnitOfMeasureSalesAllowed = false })
    }

    @Test
    fun negativeQuantity() = assertEquals(t("EnterNewQuantity"), add("I200", -2.0))

    @Test
    fun unitUnavailable() {
        // a unit none of whose prices applies to the customer is priced -99
        val unpriced = { _: Item -> UnitOfMeasure().apply { code = "PCS"; quantityPer = 1.0; price = -99.0 } }
        assertEquals(t("UnitOfMeasureUnavailable"), add("I200", unit = unpriced))
    }

    @Test
    fun zeroPrice() {
        // the price rules hold in app settings of type 1 (the salesperson's); the customer user has none
        val error = add("I200", price = 0.0)
        if (AppUtils2.getAppSetting().appType == 1) assertEquals(t("PleaseEnterPrice"), error) else assertNull(error)
    }

    @Test
    fun underCostNeedsAReason() {
        val error = add("I200", price = 0.5) { underCostReasonAllowed = true }
        if (AppUtils2.getAppSetting().appType == 1) assertEquals(t("PleaseSelectUnderCostReason"), error) else assertNull(error)
    }

    @Test
    fun creditLimit() {
        // Bistro Sonne's credit limit is 5000
        assertEquals(t("InsufficientBalance"), add("I200", 5000.0) { creditLimitCheckonSalesLine = true })
    }
}
