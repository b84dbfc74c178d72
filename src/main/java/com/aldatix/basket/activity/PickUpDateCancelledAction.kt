/*
 * No-op handler passed as the pick-up date dialog's cancel action.
 */
package com.aldatix.basket.activity

internal object PickUpDateCancelledAction : Function0<Unit> {

    override fun invoke() {}
}
