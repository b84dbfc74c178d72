/*
 * Plain, non-persisted stock lot: quantities, unit, expiry and a list type, all nullable except
 * the list type, which defaults to 0.
 */
package com.aldatix.models

import java.util.Date

class WarehouseLot {
    var expireDate: Date? = null

    var name: String? = null

    var netQuantity: Double? = null

    var quantity: Double? = null

    var reservedQuantity: Double? = null

    var unitOfMeasure: String? = null

    var warehouseName: String? = null
    var listType = 0

    constructor() {}
    /**
     * Every argument has a default, so callers can pass any subset by name; omitted values stay
     * null and the list type stays 0.
     */
    constructor(warehouseName: String? = null, expireDate: Date? = null, name: String? = null, unitOfMeasure: String? = null, quantity: Double? = null, reservedQuantity: Double? = null, netQuantity: Double? = null, viewType: Int = 0) {
        this.warehouseName = warehouseName
        this.expireDate = expireDate
        this.name = name
        this.unitOfMeasure = unitOfMeasure
        this.quantity = quantity
        this.reservedQuantity = reservedQuantity
        this.netQuantity = netQuantity
        // The viewType argument is stored as listType.
        this.listType = viewType
    }
}
