/*
 * When invoked with a Realm, archives the basket header if it has lines, otherwise deletes the
 * empty header.
 */
package com.aldatix.managers

import com.aldatix.models.SalesHeader
import io.realm.Realm

internal object MoveArchiveFromBasketTransaction : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        if(BasketManager.salesLines.isNotEmpty()){
            BasketManager.salesHeader.status = SalesHeader.Status.OrderArchived.value
        }else{
            BasketManager.salesHeader.deleteFromRealm()
        }
    }
}
