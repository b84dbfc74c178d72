/*
 * Lists an item's price groups, one entry per unit of measure that has prices of type 2 or 3. The
 * item id comes from the "ItemID" extra and is used to load the item from Realm. For each kept
 * unit, its prices and minimum-quantity prices are merged into one list for
 * NewItemPriceGroupAdapter. storePriceGroup is separate: it writes a chosen price group into the
 * analytics config and records the action.
 */
package com.aldatix.item.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.binding.PriceGroupPricesBinding
import com.aldatix.base.BaseActivity
import com.aldatix.item.adapter.NewItemPriceGroupAdapter
import com.aldatix.library.init.AnalyticsInitializer
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.PricesListWithMeasureCode
import com.aldatix.models.UnitOfMeasure
import java.util.ArrayList

class NewItemPriceGroupPricesActivity : BaseActivity() {

    // Views

    private lateinit var binding: PriceGroupPricesBinding

    // Objects

    private var itemId = ""

    companion object {

        /**
         * Each put is skipped when config is null, but trackAction still runs. minimumQuantity is
         * truncated by toInt, so 2.9 is stored as 2.
         */
        @JvmStatic
        fun storePriceGroup(
            priceBaseUoM: Double,
            priceSelectedUoM: Double,
            minimumQuantity: Double,
            unitOfMeasureCode: String
        ) {
            AnalyticsInitializer.config?.putString("PRICE_GROUP_CODE","" + unitOfMeasureCode)
            AnalyticsInitializer.config?.putDouble("BASE_UNIT_OF_MEASURE_PRICE", priceBaseUoM)
            AnalyticsInitializer.config?.putDouble("SELECTED_UNIT_OF_MEASURE_PRICE", priceSelectedUoM)
            AnalyticsInitializer.config?.putInt("MINIMUM_QUANTITY", minimumQuantity.toInt())
            AppAnalyticsTracker.trackAction("priceGroupPricesSelected", "ItemPriceGroupPricesActivity")
        }
    }


    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PriceGroupPricesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views
        binding.lvPriceGroup.visibility = View.GONE

        // Init params
        intent.extras?.let {
            // A missing "ItemID" key gives null, and toString turns that into the text "null".
            this.itemId = it.getString("ItemID").toString()
        } ?: run {
            // finish only schedules closing, so the rest of onCreate still runs with itemId left
            // empty.
            finish()
        }
        val objItem = Item.getItemQuery(realm, itemId, false).findFirst()
        val unitOfMeasureList:MutableList<UnitOfMeasure> = mutableListOf()
        val pricesListsWithMeasureCode: ArrayList<PricesListWithMeasureCode> = ArrayList()

        if(objItem != null) {
            // Keeps units that have a type 2 or 3 entry in either prices or minimumQuantityPrices.
            val items = objItem.itemUnitOfMeasures.where().beginGroup().equalTo("prices.type",2).or().equalTo("prices.type",3).endGroup().or().beginGroup().equalTo("minimumQuantityPrices.type",2).or().equalTo("minimumQuantityPrices.type",3).endGroup().findAll()

            items?.let {
                for(i in 0 until items.size){
                    // The base unit is dropped unless it is also the sales unit. With base "PCS"
                    // and sales "BOX", only BOX is kept; if both are "PCS", PCS is kept.
                    if(items[i]!!.code != objItem.objBaseUnitOfMeasure.code || objItem.objBaseUnitOfMeasure.code == objItem.objSalesunitOfMeasure.code) {
                        // Copying into a new ArrayList means adding the minimum-quantity prices
                        // does not change the Realm list.
                        val priceList = ArrayList(items[i]!!.prices)
                        priceList.addAll(items[i]!!.minimumQuantityPrices)
                        pricesListsWithMeasureCode.add(PricesListWithMeasureCode(priceList, items[i]!!))
                        unitOfMeasureList.add(items[i]!!)
                    }
                }
                val adapter = NewItemPriceGroupAdapter(pricesListsWithMeasureCode, this, objItem.baseUnitOfMeasure)
                binding.rvPriceGroup.layoutManager = LinearLayoutManager(this)
                binding.rvPriceGroup.adapter = adapter
                // When the filter keeps nothing, the adapter is still attached with an empty list
                // and the no-result panel explains it.
                if(pricesListsWithMeasureCode.isEmpty()){
                    binding.noResult.visibility = View.VISIBLE
                    binding.noResult.tvText.text = TranslationManager.translate("NoResults")
                }
            }
        }


        // Listener
        binding.imgBack.setOnClickListener {
            // The back image behaves like the system back action.
            onBackClicked(it)
        }
    }


    override fun showNotification(notificationMessage: String?) {
        showToastForNotificationOnActivity(notificationMessage)
    }
}
