/*
 * No-argument action that does nothing when invoked.
 */
package com.aldatix.basket.activity

internal object PickUpDateDismissedAction : Function0<Unit> {
    override fun invoke() {}
}
