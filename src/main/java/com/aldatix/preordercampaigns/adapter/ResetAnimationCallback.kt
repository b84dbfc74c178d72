package com.aldatix.preordercampaigns.adapter

/**
 * Callback to reset the animation state of the adapter.
 *
 * Resets the isAnimationWorking flag and notifies the adapter
 * that the data set has changed.
 *
 * @param adapter The CompactItemsAdapter that will be notified.
 */
internal class ResetAnimationCallback(
    private val adapter: CompactItemsAdapter
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before notifying, so the rebind sees no running animation.
        adapter.isAnimationWorking = false
        adapter.notifyDataSetChanged()
    }
}
