package com.aldatix.main.activity

import android.os.Bundle
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.binding.SyncProgressBinding
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Campaign
import com.aldatix.models.Category
import com.aldatix.models.CrossReference
import com.aldatix.models.Customer
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SyncStatus
import com.aldatix.models.TodayHeader
import com.aldatix.models.Translation
import com.aldatix.models.UserWithoutAccount
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import io.realm.RealmModel
import org.json.JSONObject
import java.io.File

/**
 * Downloads the master data page by page into the user's Realm and shows what it is getting.
 * Started for result by BaseActivity.startSyncCheck (request 4, after login) and by More (request 5).
 * A kind whose SyncStatus is complete asks only for what changed since then; an unfinished one
 * goes on from its recorded page, so "all update" (which resets every SyncStatus) starts anew.
 * RESULT_OK when done; after a failed request RESULT_CANCELED (RESULT_FIRST_USER on a 401), with the
 * server's message in a toast.
 */
class SyncActivity : BaseActivity() {
    private class Step(val kind: String, val key: String, val model: Class<out RealmModel>)

    private val steps = listOf(
        Step("translations", "GettingTranslations", Translation::class.java),
        Step("categories", "GettingCategories", Category::class.java),
        Step("items", "GettingItems", Item::class.java),
        Step("inventory", "GettingInventory", Item::class.java),
        Step("itemCrossReferences", "GettingItemCrossReferences", CrossReference::class.java),
        Step("itemDepositReferences", "GettingItemDepositReferences", DepositReference::class.java),
        Step("campaigns", "GettingCampaigns", Campaign::class.java),
        Step("todayHeaders", "GettingCampaigns", TodayHeader::class.java),
        Step("preOrderCampaigns", "GettingPreOrderCampaigns", PreOrderCampaignHeader::class.java),
        Step("customers", "GettingCustomers", Customer::class.java),
        Step("openInvoices", "GettingOpenInvoices", Customer::class.java),
        Step("lastPrices", "GettingLastPrices", LastPrice::class.java),
        Step("userLikedItems", "GettingUserLikedItems", Item::class.java),
        Step("usersWithoutAccount", "GettingUsersWithoutAccount", UserWithoutAccount::class.java)
    )
    private lateinit var binding: SyncProgressBinding
    private var stepIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SyncProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTextView.text = TranslationManager.translate("CheckingForUpdates")
        val folder = File(filesDir, "Images")
        folder.mkdirs()
        EdafApplication.getPreferences().putString("_FolderPath", folder.absolutePath + File.separator)
        startStep()
    }

    override fun showNotification(remark_ntification: String?) {}

    private fun status(kind: String): SyncStatus {
        var status = realm.where(SyncStatus::class.java).equalTo("syncId", kind).findFirst()
        if (status == null) realm.executeTransaction {
            status = it.createObject(SyncStatus::class.java, kind)
        }
        return status!!
    }

    private fun startStep() {
        if (stepIndex == steps.size) return finishSync()
        val step = steps[stepIndex]
        val status = status(step.kind)
        realm.executeTransaction {
            if (status.completedDate != 0L) status.page = 0
            status.startDate = System.currentTimeMillis() / 1000
            status.language = EdafApplication.getSelectedLanguage()
        }
        binding.titleTextView.text = TranslationManager.translate(step.key)
        fetchPage(step, status)
    }

    private fun fetchPage(step: Step, status: SyncStatus) {
        val url = "sync/${step.kind}?pageNumber=${status.page}&pageSize=$PAGE_SIZE&lastSyncDate=${status.completedDate}"
        ConnectionManager.get(url, { response ->
            if (!response.optBoolean("success")) return@get fail(RESULT_CANCELED, response.optString("message"))
            val body = response.getJSONObject("responseBody")
            val items = body.getJSONArray("items")
            realm.executeTransaction {
                // Campaign lines have no key, so a header sent again drops its old lines first.
                if (step.model == PreOrderCampaignHeader::class.java) it.where(PreOrderCampaignLine::class.java)
                    .`in`("headerNo", Array(items.length()) { i -> items.getJSONObject(i).optString("no") }).findAll().deleteAllFromRealm()
                it.createOrUpdateAllFromJson(step.model, items)
                status.page = status.page + 1
                if (!body.optBoolean("hasNextPage")) status.completedDate = status.startDate
            }
            val done = stepIndex * 100 / steps.size
            binding.progressBar.progress = done
            binding.percentageTextView.text = "$done%"
            if (body.optBoolean("hasNextPage")) fetchPage(step, status)
            else { stepIndex++; startStep() }
        }, { error ->
            val message = error.networkResponse?.data?.let { String(it) }
                ?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() }
            fail(if (error.networkResponse?.statusCode == 401) RESULT_FIRST_USER else RESULT_CANCELED, message)
        })
    }

    /** Shows the server's message in a toast, which outlives this screen, and returns [resultCode]. */
    private fun fail(resultCode: Int, message: String?) {
        _dialogManager.showToast(message.takeUnless { it.isNullOrEmpty() } ?: TranslationManager.translate("GeneralError"))
        setResult(resultCode)
        finish()
    }

    private fun finishSync() {
        realm.executeTransaction {
            KotlinUtils.checkCampaignLineAccordingOrderDate(it)
            KotlinUtils.controlAndSetItemIsCampaignFlags(it, AppUtils2.getSelectedCustomerId())
        }
        TranslationManager.fillTranslationMap(realm)
        binding.progressBar.progress = 100
        binding.percentageTextView.text = "100%"
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val PAGE_SIZE = 200
    }
}
