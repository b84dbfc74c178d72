/*
 * No-argument action that does nothing when invoked.
 */
package com.aldatix.basket.activity

internal object ShipmentDateDismissedAction : Function0<Unit>{

    override fun invoke() {}
}
