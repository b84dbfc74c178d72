/*
 * Plain warehouse holder with a name and a lot list, both null after the no-argument constructor.
 */
package com.aldatix.models

class Warehouse {
    var name: String? = null
    var lots: List<WarehouseLot>? = null

    constructor() {}
    constructor(name: String?, lots: List<WarehouseLot>?) {
        this.name = name
        this.lots = lots
    }
}
