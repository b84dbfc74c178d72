/*
 * When invoked with a Realm, sets the current basket header's status code to 2.
 */
package com.aldatix.managers

import io.realm.Realm

internal class SendHeaderToServerTransaction(private val thisRun: BasketManager) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        BasketManager.salesHeader.status = 2
    }
}
