/*
 * When invoked with a Realm, deletes every basket line and then the basket header.
 */
package com.aldatix.managers

import io.realm.Realm

internal object RemoveAllItemsFromBasketTransaction : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        BasketManager.salesLines.deleteAllFromRealm()
        BasketManager.salesHeader.deleteFromRealm()
    }
}
