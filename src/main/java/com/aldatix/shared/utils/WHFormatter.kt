/*
 * Converts between dates and strings using a pattern passed in by the caller, rounds doubles to a
 * fixed number of decimals, and subtracts "H:M:S" clock strings. Each call builds a new
 * `SimpleDateFormat`.
 */
package com.aldatix.shared.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

object WHFormatter {
    @JvmStatic
    private fun dateTimeFormatter(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    }

    @JvmStatic
    fun dateToString(date: Date?, whDateFormat: String?): String {
        if (date == null) {
            return ""
        }

        val sdf = dateTimeFormatter()
        sdf.applyPattern(whDateFormat)

        return sdf.format(date)
    }

    @JvmStatic
    fun stringToDate(strDate: String?, whDateFormat: String): Date? {
        var date: Date? = null
        if (strDate == null) {
            return null
        }

        val sdf = dateTimeFormatter()
        sdf.applyPattern(whDateFormat)

        try {
            date = sdf.parse(strDate)
        } catch (e: Exception) {
        }

        return date
    }

    @JvmStatic
    fun setDigits(field: Double, digits: Int): Double {
        val formattedNumber = String.format("%." + digits + "f", field)

        val number = formattedNumber.trim().replace(",", ".")
        return (if (number == "") "0" else number).toDouble()
    }

    @JvmStatic
    fun diff(numberFirst: Double, numberSecond: Double): Double {
        return setDigits(numberFirst, 5) - setDigits(numberSecond, 5)
    }

    @JvmStatic
    fun timeDiff(start: String, end: String): String {
        val startArr = start.split(":")
        var startH = startArr[0].toInt()
        var startMin = startArr[1].toInt()
        var startSec = startArr[2].toInt()

        val endArr = end.split(":")
        val endH = endArr[0].toInt()
        val endMin = endArr[1].toInt()
        val endSec = endArr[2].toInt()

        if(endSec > startSec) {
            startMin -= 1
            startSec += 60
        }

        val returnSec = startSec - endSec

        if(endMin > startMin) {
            startH -= 1
            startMin += 60
        }

        val returnMin = startMin - endMin
        val returnH = startH - endH

        return ("$returnH:$returnMin:$returnSec")
    }
}
