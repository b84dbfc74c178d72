/*
 * When invoked with a Realm, marks the basket header as parked if it has lines, otherwise deletes
 * the empty header.
 */
package com.aldatix.managers

import com.aldatix.models.SalesHeader
import io.realm.Realm

internal object ParkOrderTransaction : (Realm) -> Unit {
    override operator fun invoke(realm: Realm) {
        if (BasketManager.salesLines.isNotEmpty()) {
            BasketManager.salesHeader.status = SalesHeader.Status.Parked.value
        } else {
            BasketManager.salesHeader.deleteFromRealm()
        }
    }
}
