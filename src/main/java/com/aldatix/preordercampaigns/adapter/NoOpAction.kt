/*
 * Shared callback that does nothing when invoked.
 */
package com.aldatix.preordercampaigns.adapter

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
