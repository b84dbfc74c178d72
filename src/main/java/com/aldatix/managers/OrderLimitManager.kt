/*
 * Shows a floating progress bar over the current Activity that tracks the basket amount against
 * the selected customer's minimum order value. One instance, obtained through getInstance with a
 * context, registers itself as a broadcast receiver in prepareForCustomer, which also sets
 * orderLimit. Basket-update broadcasts then drive showStatus, which lazily builds the bar, fills
 * its labels, moves it on from the last recorded ratio and schedules hideStatus on a shared
 * Handler. release must be called with the same context to unregister and drop the instance.
 */
package com.aldatix.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.aldatix.models.Customer
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.OrderLimitProgressView

class OrderLimitManager: BroadcastReceiver() {

    /**
     * Read live from BasketManager on each access, never cached.
     */
    private val basketAmount: Double
        get() = BasketManager.salesHeader.amount
    var sharedContext: Context? = null
    private var lastProgress: Float = 0.toFloat()
    /**
     * Counts pending shows, capped at 2; hideStatus only hides once it is at most 1.
     */
    private var refCount: Int = 0

    private val handler = Handler()
    private val delayedHideStatusRunnable = Runnable {
        hideStatus()
    }
    private var basketEventReceiver: BroadcastReceiver? = null

    private var progressView: OrderLimitProgressView? = null

    private var orderLimit: Double = 0.toDouble()

    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action != null) {
            // Basket changes redraw the bar; a customer selection only resets the starting ratio
            // without showing anything.
            if(intent.action.contentEquals(BasketManager.updateBasketIntent.action)) {
                showStatus()
            } else if(intent.action.contentEquals("intent_filter_customer_selected")) {
                syncCompleted()
            }
        }
    }

    private fun syncCompleted() {
        // Capped at 1: with a limit of 120, a basket of 30 gives 0.25 and a basket of 150 gives
        // 1.0.
        lastProgress = Math.min(basketAmount / orderLimit, 1.0).toFloat()
    }

    private fun hideStatus() {
        // With refCount at 2 the first timeout only lowers it to 1 and re-arms another 2000 ms, so
        // the bar stays up for two periods; a click sets it to 0 to hide at once.
        if (refCount <= 1) {
            progressView!!.visibility = View.GONE
        } else {
            refCount--
            handler.removeCallbacks(delayedHideStatusRunnable)
            handler.postDelayed(delayedHideStatusRunnable, 2000)
        }
    }

    private fun prepareProgressView() {
        // Built once, lazily. showStatus sets the maximum label from orderLimit each time.
        if(progressView == null) {
            progressView = sharedContext?.let { OrderLimitProgressView(it) }
            progressView!!.setOnClickListener {
                refCount = 0
                hideStatus()
            }

            // sharedContext must be an Activity; the bar is added on top of its window's decor
            // view and stays hidden until showStatus reveals it.
            val decorView = (sharedContext as Activity?)!!.window.decorView as ViewGroup

            progressView!!.visibility = View.GONE

            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            progressView!!.layoutParams = params

            decorView.addView(progressView)
        }
    }

    private fun showStatus() {
        prepareProgressView()
        progressView!!.maximumValueLabel?.text = "${TranslationManager.translate("MinimumOrderValue")} ${AppUtils.formatPrice(orderLimit)}"
        val currentValue = basketAmount
        val progressValue = currentValue / orderLimit

        // The full update runs unless the bar is already full and stays full; in that case only
        // the label and the completed state are refreshed.
        if(progressView!!.progress < 1.0f || progressValue < 1.0) {
            progressView!!.currentValueLabel?.text = AppUtils.formatPrice(currentValue)
            // The bar is given lastProgress with the flag false before the new ratio with the flag
            // true, so it starts from the last recorded ratio.
            progressView!!.animateProgress(lastProgress.toDouble(), false)
            refCount = Math.min(2, refCount + 1)
            progressView!!.animateProgress(progressValue, true)

            handler.removeCallbacks(delayedHideStatusRunnable)
            handler.postDelayed(delayedHideStatusRunnable, 2000)

            // Stored as computed, not capped: a limit of 100 and a basket of 120 store 1.2.
            lastProgress = progressValue.toFloat()

            if (progressValue >= 1.0) {
                progressView!!.setProgressToCompleted(true)
            } else {
                progressView!!.setProgressToCompleted(false)
            }

            progressView!!.visibility = View.VISIBLE
        } else {
            progressView!!.setProgressToCompleted(true)
            refCount = Math.min(2, refCount + 1)
            progressView!!.currentValueLabel?.text = AppUtils.formatPrice(currentValue)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: OrderLimitManager? = null

        /**
         * Lazily created singleton. Only the first non-null context is kept and later ones are
         * ignored until release. The static field holds that Context, hence the lint suppression.
         */
        @JvmStatic fun getInstance(context: Context?): OrderLimitManager? {
            if(instance == null) instance = OrderLimitManager()
            if(instance!!.sharedContext == null) instance!!.sharedContext = context
            return instance
        }

        /** Called when [context] is destroyed: unregisters from it and lets the next one take over. */
        @JvmStatic fun release(context: Context) {
            // Identity check: a different context, or no instance, leaves everything registered.
            if(instance?.sharedContext !== context) return
            instance!!.basketEventReceiver?.let { context.unregisterReceiver(it) }
            instance = null
        }
    }

    fun prepareForCustomer() {
        if(sharedContext == null) return

        val customer: Customer = AppUtils.getCustomer() ?: return

        if(AppUtils.getAppSetting().minimumOrderAmountEnabled && customer.minimumOrderAmount.toDouble() > 0.0) {
            // The manager registers itself as the receiver, so its own onReceive handles these
            // broadcasts.
            if(basketEventReceiver == null) basketEventReceiver = this

            val filter = IntentFilter()
            filter.addAction(BasketManager.updateBasketIntent.action)
            filter.addAction("intent_filter_customer_selected")

            sharedContext!!.registerReceiver(basketEventReceiver, filter)

            instance!!.orderLimit = AppUtils.getCustomer().minimumOrderAmount.toDouble()
        } else {
            if(basketEventReceiver != null) {
                sharedContext!!.unregisterReceiver(basketEventReceiver)
                basketEventReceiver = null
            }

            // When the setting is off or the customer's minimum is not above zero, any receiver is
            // removed and the limit is zero.
            instance!!.orderLimit = 0.0
        }

    }
}
