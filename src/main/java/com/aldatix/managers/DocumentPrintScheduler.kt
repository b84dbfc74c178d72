/*
 * Polls for documents to print on one shared background thread. start() resets the countdown,
 * replaces any earlier poll task and schedules tick() at once and then every 20 seconds. Each tick
 * fetches the list and counts down until the task cancels itself.
 */
package com.aldatix.managers

import com.aldatix.shared.utils.KotlinUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DocumentPrintScheduler {
    companion object {
        private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
        private var countdown = 180
        private var pollTask: ScheduledFuture<*>? = null
        private var running = false

        // Runs every 20 seconds and fetches the documents waiting to be printed
        private fun tick() {
            running = true

            KotlinUtils.fetchDocumentListToPrint()

            // The fetch runs before this check, so ticks see countdown 180 down to -1. That gives
            // 182 fetches over about 3620 seconds (181 periods of 20 s) before cancel(false) lets
            // the current run finish.
            if (countdown<0) {
                running = false
                pollTask?.cancel(false)
            }

            countdown--
        }

        @JvmStatic
        fun start() {
            countdown = 180
            // Cancelling the previous task first keeps only one poll task scheduled, so calling
            // start() again restarts the countdown rather than doubling the fetch rate.
            pollTask?.cancel(false)

            pollTask = executor.scheduleAtFixedRate({ tick() }, 0, 20, TimeUnit.SECONDS)
            running = true
        }
    }
}
