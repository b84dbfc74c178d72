/*
 * Carries one parsed barcode value as optional raw text plus typed forms, all defaulting to null,
 * and can be serialized.
 */
package com.aldatix.libraries.core.barcode.parser.common

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class ElementValue(
    val rawValue: String? = null,
    private val text: String? = null,
    private val date: Date? = null,
    val quantity: BigDecimal? = null,
    private val weight: BigDecimal? = null,
    private val expiryDate: Date? = null,
    private val lot: String? = null,
    private val serial: String? = null,
    val batch: String? = null
) : Serializable {
    /**
     * Builds a value that holds only the raw string and leaves every typed field null.
     */
    constructor(value: String?) : this(rawValue = value)
}
