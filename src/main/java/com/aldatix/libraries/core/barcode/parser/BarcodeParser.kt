/*
 * Splits scanned barcode text into an ElementValue. Inputs longer than 14 characters are read as
 * GS1 application-identifier data, 13-character inputs starting with 2 or 02 as a label carrying a
 * weight, and 14-character inputs starting with 0 as a padded article number. For the long form,
 * getResultOf first refills the identifier table, which parse needs. It then strips parentheses
 * and passes the string to parse, which walks it with the shared cursor fromIndex, alternating
 * getBarcodeElement (consumes an identifier) and getCodeOf (consumes its value). The collected
 * identifier-to-string map is then reduced to selected fields, with dates going through
 * getNormalizedDate and amounts through BigDecimal. Any exception on the way yields a result
 * holding only the raw input.
 */
package com.aldatix.libraries.core.barcode.parser

import com.aldatix.libraries.core.barcode.parser.common.BarcodeElement
import com.aldatix.libraries.core.barcode.parser.common.ElementValue
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

/**
 * All parser state lives at object level: the identifier table and the cursor are shared by every
 * call, and parse resets the cursor before each scan.
 */
object BarcodeParser {

    /**
     * Decimal separator inserted into values with decimal places, independent of the current locale.
     */
    private const val localeIndependentDecimalSeparator: String = "."

    /**
     * GS (group separator), terminates values of variable length.
     */
    private const val groupSeparator = 29.toChar()

    /**
     * Known application identifiers, keyed by their code.
     * A trailing "d" in a code is the place holder for the number of decimal places.
     */
    private val barcodeElements: HashMap<String, BarcodeElement> = HashMap()

    /**
     * Shortest identifier length tried by getBarcodeElement; together with maxLengthOfData it
     * bounds the prefix lengths 1 to 4 looked up at the cursor.
     */
    private const val minLengthOfData = 1

    /**
     * Longest identifier length tried. maxLengthOfData - 1, which is 3, is also the number of
     * characters skipped when nothing matches at the cursor.
     */
    private const val maxLengthOfData = 4

    /**
     * Symbology identifier prefix of GS1-128 barcodes, removed before parsing.
     */
    private const val ean128StartCode = "]C1"

    /**
     * Current index where the search of the AppIdentifier takes place.
     */
    private var fromIndex = 0

    /**
     * Parses text with a SimpleDateFormat pattern in the default locale. An unparseable start
     * raises ParseException, which reaches the try block in getResultOf.
     */
    private fun date(from: String, pattern: String): Calendar {
        val date = SimpleDateFormat(pattern).parse(from)

        // Calendar.getInstance uses the default time zone; only its time is replaced, so the
        // calendar carries the parsed instant.
        return Calendar.getInstance().apply {
            time = date
        }
    }

    /**
     * Moves the given calendar to the last day of its month and returns the same instance, so the
     * argument is changed in place. getActualMaximum follows the calendar's own year, so February
     * gets day 28 or 29.
     */
    private fun endOfMonth(endOfMonth: Calendar): Calendar =
        endOfMonth.apply {
            set(Calendar.DAY_OF_MONTH, endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
        }

    /**
     * Finds the AppIdentifier at the current index.
     *
     * Codes like "310d" contain the place holder "d" for the number of decimal places,
     * e.g. "3102" matches "310d" with two decimal places.
     */
    private fun getBarcodeElement(fromData: String, usingPlaceHolder: Boolean): BarcodeElement? {
        // Tries prefixes in increasing length and stops at the first hit, so a shorter code
        // shadows any longer one starting the same way. For example, at "0112..." the key "01" is
        // found at length 2 before any 3- or 4-character prefix is tried.
        for (index in minLengthOfData..maxLengthOfData) {
            // The strict less-than means a matched identifier always has at least one value
            // character after it; a prefix reaching the end of the data is skipped.
            if (fromIndex + index < fromData.length) {
                val value = fromData.substring(fromIndex, fromIndex + index)
                // In placeholder mode the last character is replaced by "d": "3103" becomes the
                // key "310d". The shorter prefixes become "d", "3d" and "31d", none of which is in
                // the table.
                val key = if (usingPlaceHolder) value.dropLast(1) + "d" else value

                val barcodeElement = barcodeElements[key]

                if (barcodeElement != null) {
                    // Only placeholder matches write position; a plain match leaves the element's
                    // position as it is.
                    if (usingPlaceHolder) {
                        value.lastOrNull()?.let {
                            // The replaced digit becomes the count of decimal places ("3103" gives
                            // 3), and a non-digit gives 0, so parse inserts no separator. The
                            // count is written on the table's shared element and lasts until
                            // prepareBarcodeElements replaces that entry on the next getResultOf
                            // call.
                            barcodeElement.position = it.toString().toIntOrNull() ?: 0
                        }
                    }

                    // Consumes only the identifier; the cursor now points at the first value
                    // character, which getCodeOf reads next.
                    fromIndex += index

                    // Returns the table's own instance; parse reads its position straight away.
                    return barcodeElement
                }
            }
        }

        // If nothing matched, retry with the place holder; if that fails too, skip three characters.

        return if (usingPlaceHolder) {
            // Both lookups failed, so the cursor jumps three characters ahead. This keeps the loop
            // in parse advancing, and the skipped characters are dropped without any entry.
            fromIndex += maxLengthOfData - 1
            null
        } else {
            // The plain lookup failed, and the second pass is what finds the "d" codes: "3102"
            // only matches once its 4-character prefix is rewritten to "310d". The cursor has not
            // moved, so the retry starts at the same position.
            getBarcodeElement(fromData, usingPlaceHolder = true)
        }
    }

    /**
     * Reads the value of the element at the current index.
     * For elements of variable length the value ends at the group separator.
     */
    private fun getCodeOf(data: String, from: BarcodeElement): String {
        // Clamps the read to the remaining data, so a value at the end of the string comes back
        // shorter instead of throwing. For example, maxLength 6 with 4 characters left reads 4.
        var length = minOf(from.maxLength, data.length - fromIndex)
        // Read before the separator check, so the search below covers at most maxLength
        // characters.
        var value: String = data.substring(fromIndex, fromIndex + length)

        // Only elements whose mandatory flag is true are searched for the group separator. For the
        // others the value is exactly the clamped length, and a separator inside that range stays
        // in the value.
        if (from.mandatory) {
            // A separator beyond the first maxLength characters is not seen, and the value then
            // runs the full maxLength.
            val gsIndex = value.indexOf(groupSeparator)

            if (gsIndex != -1) {
                // Cuts the value off just before the separator.
                value = data.substring(fromIndex, fromIndex + gsIndex)
                // Adds the separator's length of 1 so the cursor also skips the separator. For
                // example, value "AB12" followed by GS gives gsIndex 4 and moves the cursor by 5,
                // onto the next identifier.
                length = gsIndex + groupSeparator.toString().length
            }
        }

        // Without a separator the cursor moves by the full clamped length, so the next identifier
        // is expected directly after the value.
        fromIndex += length

        return value
    }

    /**
     * Dates are given as yyMMdd.
     * If the string starts with "00", characters 3 to 6 are read as yyMM; if the day is "00",
     * the first four characters are read as yyMM. Both result in the last day of that month.
     */
    private fun getNormalizedDate(dateString: String?): Calendar? {
        // A null input (identifier absent from the scan) returns null without parsing. A string
        // shorter than two characters makes substring throw, which getResultOf catches.
        return dateString?.let { date ->
            val startsWithTwoZeros = date.substring(0, 2) == "00"
            // For a six-character yyMMdd string this tests the day digits, positions 5 and 6.
            val hasTwoZerosAfterMonth = date.length > 3 && date.substring(4, 6) == "00"

            // The leading-zeros case is checked first, so it wins when both conditions hold.
            if (startsWithTwoZeros) {
                // Takes characters 3 to 6 as yyMM despite the variable name; "00" followed by four
                // digits yields those four digits.
                val year = date.substring(2, 6)

                // Parsing only yyMM leaves the day at 1; endOfMonth then moves it to the month's
                // last day, for example 30 for a 30-day month.
                endOfMonth(date(year, "yyMM"))
            } else if (hasTwoZerosAfterMonth) {
                val yearMonth = date.substring(0, 4)

                // A value ending in day "00" keeps its first four digits as the month. It is not
                // handed to the yyMMdd pattern, because SimpleDateFormat is lenient by default and
                // would roll day 00 back into the previous month.
                endOfMonth(date(yearMonth, "yyMM"))
            } else {
                // A full yyMMdd date. SimpleDateFormat resolves the two-digit year to within 80
                // years before and 20 years after the current time.
                date(date, "yyMMdd")
            }
        }
    }

    /**
     * Returns identifier-to-value strings, with a "." inserted into values that have decimal
     * places. A repeated identifier keeps only its last value, because each match overwrites the
     * map entry.
     */
    private fun parse(data: String): Map<String, String> {
        val parsedData = HashMap<String, String>()
        var restOfData = data

        // Removes the three-character symbology prefix when present, so the first identifier
        // starts at index 0.
        if (restOfData.startsWith(ean128StartCode)) {
            restOfData = restOfData.substring(3)
        }
        // Resets the shared cursor; without this, a second call would start at the position where
        // the previous scan ended.
        fromIndex = 0

        // Each round moves the cursor forward, either by an identifier plus at least one value or
        // separator character, or by the three-character skip. The loop therefore ends once the
        // cursor reaches the end.
        while (fromIndex < restOfData.length) {
            val element = getBarcodeElement(restOfData, false)

            // A null element means characters were skipped; the loop simply tries again at the new
            // cursor.
            element?.let { barcodeElement ->
                var value = getCodeOf(restOfData, barcodeElement)

                if (value != null) {
                    // position is the decimal count written by getBarcodeElement. For example,
                    // value "001250" with position 2 splits into "0012" and "50" and becomes
                    // "0012.50". A value shorter than position makes substring throw, which aborts
                    // the whole parse.
                    if (barcodeElement.position > 0) {
                        val integerPart =
                            value.substring(0, value.length - barcodeElement.position)
                        val decimalPart = value.substring(
                            value.length - barcodeElement.position,
                            value.length
                        )

                        value = "$integerPart$localeIndependentDecimalSeparator$decimalPart"
                    }
                    // Stored under the element's applicationIdentifier rather than the scanned
                    // digits. The scanned decimal digit is therefore not in the key and survives
                    // only as the position of the inserted separator.
                    parsedData[barcodeElement.applicationIdentifier] = value
                }
            }
        }

        return parsedData
    }

    /**
     * Every call of getResultOf runs this again and puts a newly built element under each key, so
     * position values from an earlier scan are not carried over. Entries whose code ends in "d"
     * can only be found by the placeholder pass of getBarcodeElement.
     */
    private fun prepareBarcodeElements() {
        // Plain two-character code. Any scanned data starting "00" resolves here on the first
        // pass, since "0" alone is not a key.
        barcodeElements["00"] = BarcodeElement(
            "00",
            "SerialShippingContainerCode",
            2,
            BarcodeElement.DataType.Numeric,
            18,
            false
        )
        barcodeElements["01"] = BarcodeElement(
            "01",
            "EAN-NumberOfTradingUnit",
            2,
            BarcodeElement.DataType.Numeric,
            14,
            false
        )
        barcodeElements["02"] =
            BarcodeElement(
                "02",
                "EAN-NumberOfTheWaresInTheShippingUnit",
                2,
                BarcodeElement.DataType.Numeric,
                14,
                false
            )
        // Its value is read by getResultOf as the batch number.
        barcodeElements["10"] =
            BarcodeElement(
                "10",
                "Charge_Number",
                2,
                BarcodeElement.DataType.AlphaNumeric,
                20,
                true
            )
        barcodeElements["11"] =
            BarcodeElement(
                "11",
                "ProducerDate_JJMMDD",
                2,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["12"] =
            BarcodeElement(
                "12",
                "DueDate_JJMMDD",
                2,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["13"] =
            BarcodeElement(
                "13",
                "PackingDate_JJMMDD",
                2,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["15"] =
            BarcodeElement(
                "15",
                "MinimumDurabilityDate_JJMMDD",
                2,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["17"] =
            BarcodeElement(
                "17",
                "ExpiryDate_JJMMDD",
                2,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["20"] = BarcodeElement(
            "20",
            "ProductModel",
            2,
            BarcodeElement.DataType.Numeric,
            2,
            false
        )
        barcodeElements["21"] =
            BarcodeElement(
                "21",
                "SerialNumber",
                2,
                BarcodeElement.DataType.AlphaNumeric,
                20,
                true
            )
        barcodeElements["22"] =
            BarcodeElement(
                "22",
                "HIBCCNumber",
                2,
                BarcodeElement.DataType.AlphaNumeric,
                29,
                false
            )
        barcodeElements["240"] =
            BarcodeElement(
                "240",
                "PruductIdentificationOfProducer",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["241"] =
            BarcodeElement(
                "241",
                "CustomerPartsNumber",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["250"] =
            BarcodeElement(
                "250",
                "SerialNumberOfAIntegratedModule",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["251"] =
            BarcodeElement(
                "251",
                "ReferenceToTheBasisUnit",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["252"] =
            BarcodeElement(
                "252",
                "GlobalIdentifierSerialisedForTrade",
                3,
                BarcodeElement.DataType.Numeric,
                2,
                false
            )
        // Since "30" is a key, data starting "30" stops here on the first pass at prefix length 2
        // and never reaches the placeholder lookup.
        barcodeElements["30"] =
            BarcodeElement(
                "30",
                "AmountInParts",
                2,
                BarcodeElement.DataType.Numeric,
                8,
                true
            )
        // Reached only through the placeholder pass; for example, scanned "3102" selects this
        // entry with position 2. It is the only measurement entry getResultOf converts to a
        // number.
        barcodeElements["310d"] =
            BarcodeElement(
                "310d",
                "NetWeight_Kilogram",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["311d"] =
            BarcodeElement(
                "311d",
                "Length_Meter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["312d"] =
            BarcodeElement(
                "312d",
                "Width_Meter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["313d"] =
            BarcodeElement(
                "313d",
                "Heigth_Meter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["314d"] =
            BarcodeElement(
                "314d",
                "Surface_SquareMeter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["315d"] =
            BarcodeElement(
                "315d",
                "NetVolume_Liters",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["316d"] =
            BarcodeElement(
                "316d",
                "NetVolume_CubicMeters",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["320d"] =
            BarcodeElement(
                "320d",
                "NetWeight_Pounds",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["321d"] =
            BarcodeElement(
                "321d",
                "Length_Inches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["322d"] =
            BarcodeElement(
                "322d",
                "Length_Feet",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["323d"] =
            BarcodeElement(
                "323d",
                "Length_Yards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["324d"] =
            BarcodeElement(
                "324d",
                "Width_Inches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["325d"] =
            BarcodeElement(
                "325d",
                "Width_Feed",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["326d"] =
            BarcodeElement(
                "326d",
                "Width_Yards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["327d"] =
            BarcodeElement(
                "327d",
                "Heigth_Inches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["328d"] =
            BarcodeElement(
                "328d",
                "Heigth_Feed",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["329d"] =
            BarcodeElement(
                "329d",
                "Heigth_Yards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["330d"] =
            BarcodeElement(
                "330d",
                "GrossWeight_Kilogram",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["331d"] =
            BarcodeElement(
                "331d",
                "Length_Meter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["332d"] =
            BarcodeElement(
                "332d",
                "Width_Meter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["333d"] =
            BarcodeElement(
                "333d",
                "Heigth_Meter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["334d"] =
            BarcodeElement(
                "334d",
                "Surface_SquareMeter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["335d"] =
            BarcodeElement(
                "335d",
                "GrossVolume_Liters",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["336d"] =
            BarcodeElement(
                "336d",
                "GrossVolume_CubicMeters",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["337d"] =
            BarcodeElement(
                "337d",
                "KilogramPerSquareMeter",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["340d"] =
            BarcodeElement(
                "340d",
                "GrossWeight_Pounds",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["341d"] =
            BarcodeElement(
                "341d",
                "Length_Inches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["342d"] =
            BarcodeElement(
                "342d",
                "Length_Feet",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["343d"] =
            BarcodeElement(
                "343d",
                "Length_Yards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["344d"] =
            BarcodeElement(
                "344d",
                "Width_Inches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["345d"] =
            BarcodeElement(
                "345d",
                "Width_Feed",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["346d"] =
            BarcodeElement(
                "346d",
                "Width_Yards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["347d"] =
            BarcodeElement(
                "347d",
                "Heigth_Inches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["348d"] =
            BarcodeElement(
                "348d",
                "Heigth_Feed",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["349d"] =
            BarcodeElement(
                "349d",
                "Heigth_Yards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["350d"] =
            BarcodeElement(
                "350d",
                "Surface_SquareInches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["351d"] =
            BarcodeElement(
                "351d",
                "Surface_SquareFeet",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["352d"] =
            BarcodeElement(
                "352d",
                "Surface_SquareYards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["353d"] =
            BarcodeElement(
                "353d",
                "Surface_SquareInches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["354d"] =
            BarcodeElement(
                "354d",
                "Surface_SquareFeed",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["355d"] =
            BarcodeElement(
                "355d",
                "Surface_SquareYards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["356d"] =
            BarcodeElement(
                "356d",
                "NetWeight_TroyOunces",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["357d"] =
            BarcodeElement(
                "357d",
                "NetVolume_Ounces",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["360d"] =
            BarcodeElement(
                "360d",
                "NetVolume_Quarts",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["361d"] =
            BarcodeElement(
                "361d",
                "NetVolume_Gallonen",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["362d"] =
            BarcodeElement(
                "362d",
                "GrossVolume_Quarts",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["363d"] =
            BarcodeElement(
                "363d",
                "GrossVolume_Gallonen",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["364d"] =
            BarcodeElement(
                "364d",
                "NetVolume_CubicInches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["365d"] =
            BarcodeElement(
                "365d",
                "NetVolume_CubicFeet",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["366d"] =
            BarcodeElement(
                "366d",
                "NetVolume_CubicYards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["367d"] =
            BarcodeElement(
                "367d",
                "GrossVolume_CubicInches",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["368d"] =
            BarcodeElement(
                "368d",
                "GrossVolume_CubicFeet",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["369d"] =
            BarcodeElement(
                "369d",
                "GrossVolume_CubicYards",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        // Read by getResultOf as the net content and converted to BigDecimal without any decimal
        // insertion.
        barcodeElements["37"] =
            BarcodeElement(
                "37",
                "QuantityInParts",
                2,
                BarcodeElement.DataType.Numeric,
                8,
                true
            )
        barcodeElements["390d"] =
            BarcodeElement(
                "390d",
                "AmountDue_DefinedValutaBand",
                4,
                BarcodeElement.DataType.Numeric,
                15,
                true
            )
        barcodeElements["391d"] =
            BarcodeElement(
                "391d",
                "AmountDue_WithISOValutaCode",
                4,
                BarcodeElement.DataType.Numeric,
                18,
                true
            )
        barcodeElements["392d"] =
            BarcodeElement(
                "392d",
                "BePayingAmount_DefinedValutaBand",
                4,
                BarcodeElement.DataType.Numeric,
                15,
                true
            )
        barcodeElements["393d"] =
            BarcodeElement(
                "393d",
                "BePayingAmount_WithISOValutaCode",
                4,
                BarcodeElement.DataType.Numeric,
                18,
                true
            )
        barcodeElements["400"] =
            BarcodeElement(
                "400",
                "JobNumberOfGoodsRecipient",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["401"] =
            BarcodeElement(
                "401",
                "ShippingNumber",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["402"] =
            BarcodeElement(
                "402",
                "DeliveryNumber",
                3,
                BarcodeElement.DataType.Numeric,
                17,
                false
            )
        barcodeElements["403"] =
            BarcodeElement(
                "403",
                "RoutingCode",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["410"] =
            BarcodeElement(
                "410",
                "EAN_UCC_GlobalLocationNumber(GLN)_GoodsRecipient",
                3,
                BarcodeElement.DataType.Numeric,
                13,
                false
            )
        barcodeElements["411"] =
            BarcodeElement(
                "411",
                "EAN_UCC_GlobalLocationNumber(GLN)_InvoiceRecipient",
                3,
                BarcodeElement.DataType.Numeric,
                13,
                false
            )
        barcodeElements["412"] =
            BarcodeElement(
                "412",
                "EAN_UCC_GlobalLocationNumber(GLN)_Distributor",
                3,
                BarcodeElement.DataType.Numeric,
                13,
                false
            )
        barcodeElements["413"] =
            BarcodeElement(
                "413",
                "EAN_UCC_GlobalLocationNumber(GLN)_FinalRecipient",
                3,
                BarcodeElement.DataType.Numeric,
                13,
                false
            )
        barcodeElements["414"] =
            BarcodeElement(
                "414",
                "EAN_UCC_GlobalLocationNumber(GLN)_PhysicalLocation",
                3,
                BarcodeElement.DataType.Numeric,
                13,
                false
            )
        barcodeElements["415"] =
            BarcodeElement(
                "415",
                "EAN_UCC_GlobalLocationNumber(GLN)_ToBilligParticipant",
                3,
                BarcodeElement.DataType.Numeric,
                13,
                false
            )
        barcodeElements["420"] =
            BarcodeElement(
                "420",
                "ZipCodeOfRecipient_withoutCountryCode",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                20,
                true
            )
        barcodeElements["421"] =
            BarcodeElement(
                "421",
                "ZipCodeOfRecipient_withCountryCode",
                3,
                BarcodeElement.DataType.AlphaNumeric,
                12,
                true
            )
        barcodeElements["422"] =
            BarcodeElement(
                "422",
                "BasisCountryOfTheWares_ISO3166Format",
                3,
                BarcodeElement.DataType.Numeric,
                3,
                false
            )
        // Found on the first pass at prefix length 4, because none of its shorter prefixes is a
        // key.
        barcodeElements["7001"] =
            BarcodeElement(
                "7001",
                "Nato Stock Number",
                4,
                BarcodeElement.DataType.Numeric,
                13,
                false
            )
        barcodeElements["8001"] =
            BarcodeElement(
                "8001",
                "RolesProducts",
                4,
                BarcodeElement.DataType.Numeric,
                14,
                false
            )
        barcodeElements["8002"] =
            BarcodeElement(
                "8002",
                "SerialNumberForMobilePhones",
                4,
                BarcodeElement.DataType.AlphaNumeric,
                20,
                true
            )
        barcodeElements["8003"] =
            BarcodeElement(
                "8003",
                "GlobalReturnableAssetIdentifier",
                4,
                BarcodeElement.DataType.AlphaNumeric,
                34,
                true
            )
        barcodeElements["8004"] =
            BarcodeElement(
                "8004",
                "GlobalIndividualAssetIdentifier",
                4,
                BarcodeElement.DataType.Numeric,
                30,
                true
            )
        barcodeElements["8005"] =
            BarcodeElement(
                "8005",
                "SalesPricePerUnit",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        barcodeElements["8006"] =
            BarcodeElement(
                "8006",
                "IdentifikationOfAProductComponent",
                4,
                BarcodeElement.DataType.Numeric,
                18,
                false
            )
        barcodeElements["8007"] =
            BarcodeElement(
                "8007",
                "IBAN",
                4,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )
        barcodeElements["8008"] =
            BarcodeElement(
                "8008",
                "DataAndTimeOfManufacturing",
                4,
                BarcodeElement.DataType.Numeric,
                12,
                true
            )
        barcodeElements["8018"] =
            BarcodeElement(
                "8018",
                "GlobalServiceRelationNumber",
                4,
                BarcodeElement.DataType.Numeric,
                18,
                false
            )
        barcodeElements["8020"] =
            BarcodeElement(
                "8020",
                "NumberBillCoverNumber",
                4,
                BarcodeElement.DataType.AlphaNumeric,
                25,
                false
            )
        barcodeElements["8100"] =
            BarcodeElement(
                "8100",
                "CouponExtendedCode_NSC_offerCcode",
                4,
                BarcodeElement.DataType.Numeric,
                10,
                false
            )
        barcodeElements["8101"] =
            BarcodeElement(
                "8101",
                "CouponExtendedCode_NSC_offerCcode_EndOfOfferCode",
                4,
                BarcodeElement.DataType.Numeric,
                14,
                false
            )
        barcodeElements["8102"] =
            BarcodeElement(
                "8102",
                "CouponExtendedCode_NSC",
                4,
                BarcodeElement.DataType.Numeric,
                6,
                false
            )
        // Two-character code, so on the first pass any data starting "90" resolves here rather
        // than to a longer code.
        barcodeElements["90"] =
            BarcodeElement(
                "90",
                "InformationForBilateralCoordinatedApplications",
                2,
                BarcodeElement.DataType.AlphaNumeric,
                30,
                true
            )

    }

    /**
     * Chooses the reading from the input's length and leading characters. Every branch builds an
     * ElementValue.
     */
    fun getResultOf(data: String): ElementValue? {
        // Fills the table parse depends on, and discards decimal positions left over from the
        // previous scan.
        prepareBarcodeElements()

        // More than 14 characters is treated as identifier data. Exactly 13 or 14 characters fall
        // to the fixed-layout branches below, and anything else keeps only the raw text.
        return if (data.length > 14) {
            // Removes the parentheses of the bracketed form, so "(01)123..." is parsed like
            // "01123...".
            val barcodeString =
                data.replace("(", "", true).replace(")", "", true)

            // One catch covers errors from substring, SimpleDateFormat and BigDecimal alike, so no
            // partial result is ever returned.
            try {
                // parse moves the shared cursor and returns strings only; all type conversion
                // happens below.
                val gs1Result = parse(barcodeString)

                // An empty map means no identifier was recognised, and it is reported the same way
                // as a failure.
                if (gs1Result.isNotEmpty()) {
                    // Identifier 17 feeds the expiry date and 15 the due date. An absent
                    // identifier gives null rather than an error.
                    val expireDate = getNormalizedDate(gs1Result["17"])?.time
                    val dueDate = getNormalizedDate(gs1Result["15"])?.time
                    // Falls back to identifier 02 only when 01 is absent; 02 is also passed
                    // separately as tradingUnit below.
                    val productArticleNumber = gs1Result["01"] ?: gs1Result["02"]
                    val batchNumber = gs1Result["10"]
                    // Reads the key 310d with the separator already inserted by parse, so
                    // "0012.50" becomes 12.50. The other measurement identifiers are parsed but
                    // not passed on.
                    val weightValue = gs1Result["310d"]?.let { BigDecimal(it) }
                    // Its digits are converted as a whole number; non-numeric content throws and
                    // is caught below.
                    val netContent = gs1Result["37"]?.let { BigDecimal(it) }
                    val tradingUnit = gs1Result["02"]
                    val logisticUnit = gs1Result["00"]

                    // Positional arguments, so their order must match ElementValue's constructor
                    // parameters.
                    ElementValue(
                        productArticleNumber,
                        batchNumber,
                        expireDate,
                        weightValue,
                        netContent,
                        dueDate,
                        tradingUnit,
                        logisticUnit
                    )
                } else {
                    // Parsing succeeded but found nothing usable, so only the raw input is kept.
                    ElementValue(rawValue = data)
                }
            } catch (exc: Exception) {
                // Any exception, such as a malformed date or number, yields the raw-only result.
                ElementValue(rawValue = data)
            }
        } else if (data.length == 13 && (data.startsWith("2") || data.startsWith("02"))) {
            // The first six characters become text. The character at index 6 and the last
            // character are not read, and indices 7 to 11 hold the weight digits.
            val indicator = data.substring(0, 6)
            val productArticleNumber = data.substring(7, 12)
            // The five characters split into two integer digits and three decimals. For example,
            // "2012345012507" gives text "201234", digits "01250" and weight 1.250.
            val weightString = productArticleNumber.substring(
                0,
                productArticleNumber.length - 3
            )
            val decimals = productArticleNumber.substring(
                productArticleNumber.length - 3,
                productArticleNumber.length
            )

            try {
                // Non-digit characters make BigDecimal throw NumberFormatException, which falls
                // back to the raw-only result.
                val weight = BigDecimal("$weightString.$decimals")

                ElementValue(
                    rawValue = data,
                    text = indicator,
                    weight = weight
                )
            } catch (exc: Exception) {
                ElementValue(rawValue = data)
            }
        } else if (data.length == 14 && data.startsWith("0")) {
            // Drops only the first character: "01234567890128" gives the 13-character text
            // "1234567890128".
            val eanNumber = data.substring(1)

            ElementValue(
                rawValue = data,
                text = eanNumber
            )
        } else ElementValue(rawValue = data)
    }
}
