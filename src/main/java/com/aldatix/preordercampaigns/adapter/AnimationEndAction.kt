/*
 * Clears the adapter's animation flag, then redraws all rows when invoked.
 */
package com.aldatix.preordercampaigns.adapter

class AnimationEndAction(private val adapter: DiscountedItemsAdapter): () -> Unit {
    override fun invoke() {
        adapter.isAnimationWorking = false
        adapter.notifyDataSetChanged()
    }
}
