/*
 * Runs two Realm clean-up jobs, each recording its progress in a DBMaintenanceOperationStatus row
 * looked up by the string form of a Status value. Each job writes that row, finds and deletes
 * matching objects inside executeTransactionAsync on a background Realm, and then, back on the
 * calling thread, opens a separate transaction to stamp endDate on success or store the error
 * message on failure. Callers learn the outcome only through the two completion lambdas.
 */
package com.aldatix.managers

import android.util.Log
import com.aldatix.EdafApplication
import com.aldatix.models.DBMaintenanceOperationStatus
import com.aldatix.models.Prices
import com.aldatix.models.SalesHeader
import io.realm.Realm
import java.util.Date

object DBMaintainer {

    /**
     * Each value's number, converted to a string, is the operationId used both to store and to
     * query that job's status row.
     */
    enum class Status(val value: Int) {
        DeleteOrphanPricesOperation(0), DeleteExpiredOrdersOperation(1)
    }

    @JvmStatic
    fun deleteExpiredOrders(
        successCompletion: () -> Unit,
        failureCompletion: (String?) -> Unit
    ) {
        val realm = openRealm()
        val operationStatus = DBMaintenanceOperationStatus()
        operationStatus.operationId = Status.DeleteExpiredOrdersOperation.value.toString()
        operationStatus.startDate = System.currentTimeMillis() / 1000
        // Cutoff in seconds, 31 days before the start: 31 × 86400 = 2,678,400, so a start of
        // 3,000,000 gives 321,600.
        val aMonthBack = operationStatus.startDate - (86400 * 31)
        // This count only fills totalObjectCount or the message; the background block repeats the
        // query because Realm results are confined to the thread that produced them.
        val ordersToDelete = realm.where(SalesHeader::class.java)
            .lessThan("date", toDate(aMonthBack * 1000))
            .equalTo("status", SalesHeader.Status.OrderArchived.value)
            .findAll()

        if (ordersToDelete.size == 0) {
            operationStatus.message =
                "Maintenance not required since expired order could not be found"
        } else {
            operationStatus.totalObjectCount = ordersToDelete.size
        }
        // The block gets its own background Realm, so it re-reads the status row and recomputes
        // the cutoff from the stored startDate instead of using objects from the calling thread.
        realm.executeTransactionAsync({ bgRealm ->
            bgRealm.copyToRealmOrUpdate(operationStatus)
            val storedStatus = bgRealm.where(DBMaintenanceOperationStatus::class.java)
                .equalTo("operationId", Status.DeleteExpiredOrdersOperation.value.toString())
                .findFirst()
            var remainingObjectCount = 0
            val aMonthBackMilli =
                storedStatus!!.startDate - (86400 * 31)
            val expiredOrders = bgRealm.where(SalesHeader::class.java)
                .lessThan("date", Date(aMonthBackMilli * 1000))
                .equalTo("status", SalesHeader.Status.OrderArchived.value)
                .findAll()
            // Starts at the order count and drops by one per deletion, so with 3 orders the status
            // row reads 2, then 1, then 0.
            remainingObjectCount = expiredOrders.size
            for (expiredOrder in expiredOrders)  {

                // The lines go first because once the header is deleted it is invalid and its
                // lines can no longer be reached through it.
                expiredOrder.lines?.deleteAllFromRealm()
                expiredOrder.deleteFromRealm()
                remainingObjectCount--
                val statusRow = bgRealm.where(DBMaintenanceOperationStatus::class.java)
                    .equalTo("operationId", Status.DeleteExpiredOrdersOperation.value.toString())
                    .findFirst()
                if (statusRow != null) {
                    statusRow.remainingObjectCount = remainingObjectCount
                }
            }
        }, {
            // Runs on the calling thread after the async write commits, so setting endDate needs
            // its own transaction on the outer realm.
            realm.beginTransaction()
            val statusRow = realm.where(DBMaintenanceOperationStatus::class.java)
                .equalTo("operationId", Status.DeleteExpiredOrdersOperation.value.toString())
                .findFirst()
            if (statusRow != null) {
                statusRow.endDate = System.currentTimeMillis() / 1000
            }
            realm.commitTransaction()
            successCompletion()
        }, { error: Throwable ->
            failureCompletion(error.localizedMessage)
            Log.d("my_test", "1 " + error.localizedMessage)
            // If the async block threw, its whole transaction was rolled back, including the
            // status row copied there, so the message is written in a fresh transaction and only
            // lands if a row already exists.
            realm.beginTransaction()
            val statusRow = realm.where(DBMaintenanceOperationStatus::class.java)
                .equalTo("operationId", Status.DeleteExpiredOrdersOperation.value.toString())
                .findFirst()
            if (statusRow != null) {
                statusRow.message = error.message
            }
            realm.commitTransaction()
        })
    }

    @JvmStatic
    fun deleteOrphanPrices(
        successCompletion: () -> Unit,
        failureCompletion: (String?) -> Unit
    ) {
        val realm = Realm.getDefaultInstance()
        val operationStatus = DBMaintenanceOperationStatus()
        operationStatus.operationId = Status.DeleteOrphanPricesOperation.value.toString()
        // Here startDate is stamped inside the background block rather than before it starts.
        realm.executeTransactionAsync({ bgRealm ->
            bgRealm.copyToRealmOrUpdate(operationStatus)
            // A price counts as orphaned only when both unit-of-measure lists are empty; a price
            // with either list non-empty is kept.
            val orphanedPrices = bgRealm.where(Prices::class.java)
                .isEmpty("unitOfMeasuresPrices")
                .and()
                .isEmpty("unitOfMeasuresMinimumQtyPrices")
                .findAll()
            val storedStatus = bgRealm.where(DBMaintenanceOperationStatus::class.java)
                .equalTo("operationId", Status.DeleteOrphanPricesOperation.value.toString())
                .findFirst()
            if (storedStatus != null) {
                storedStatus.startDate = System.currentTimeMillis() / 1000
            }
            if (orphanedPrices.size == 0) {
                if (storedStatus != null) {
                    storedStatus.message =
                        "Maintenance not required since orphan price could not be found"
                }
            } else {
                if (storedStatus != null) {
                    storedStatus.totalObjectCount = orphanedPrices.size
                }
            }
            // With no orphans this deletes nothing, and the job still reaches the success callback
            // with only the message set.
            orphanedPrices.deleteAllFromRealm()
        }, {
            realm.beginTransaction()
            val statusRow = realm.where(DBMaintenanceOperationStatus::class.java)
                .equalTo("operationId", Status.DeleteOrphanPricesOperation.value.toString())
                .findFirst()
            if (statusRow != null) {
                statusRow.endDate = System.currentTimeMillis() / 1000
            }
            realm.commitTransaction()
            // Closes the instance from getDefaultInstance once endDate is committed; the failure
            // path closes it the same way.
            realm.close()
            successCompletion()
        }, { error: Throwable ->
            failureCompletion(error.localizedMessage)
            Log.d("my_test", "" + error.localizedMessage)
            realm.beginTransaction()
            val statusRow = realm.where(DBMaintenanceOperationStatus::class.java)
                .equalTo("operationId", Status.DeleteOrphanPricesOperation.value.toString())
                .findFirst()
            if (statusRow != null) {
                statusRow.message = error.message
            }
            realm.commitTransaction()
            realm.close()
        })
    }

    private fun openRealm(): Realm {
        return EdafApplication.openRealm();
    }

    /**
     * The argument is taken as milliseconds since the epoch.
     */
    private fun toDate(time: Long): Date {
        val date = Date(time)
        return date
    }
}
