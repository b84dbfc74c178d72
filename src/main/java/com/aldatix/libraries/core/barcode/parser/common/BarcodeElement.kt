/*
 * Holds one barcode field's identifier, description, lengths, data type and mandatory flag, plus a
 * mutable position starting at zero.
 */
package com.aldatix.libraries.core.barcode.parser.common

class BarcodeElement(
    val applicationIdentifier: String,
    private val description: String,
    private val length: Int,
    private val dataType: DataType,
    val maxLength: Int,
    val mandatory: Boolean
) {
    var position: Int = 0

    enum class DataType {
        Numeric,
        AlphaNumeric
    }
}
