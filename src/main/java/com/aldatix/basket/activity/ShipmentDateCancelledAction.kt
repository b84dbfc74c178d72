/*
 * No-op handler passed as the shipment date dialog's cancel action.
 */
package com.aldatix.basket.activity

internal object ShipmentDateCancelledAction : Function0<Unit> {

    override fun invoke() {}
}
