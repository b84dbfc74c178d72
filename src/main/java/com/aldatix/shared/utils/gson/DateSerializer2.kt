/*
 * Gson adapter that reads and writes Dates as month/day/year text with a 24-hour clock in GMT,
 * using the same pattern both ways, so its output parses back to the same second.
 */
package com.aldatix.shared.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateSerializer2 : JsonDeserializer<Date>, JsonSerializer<Date> {
  // 08/29/2013 12:00:00
  override fun deserialize(element: JsonElement, arg1: Type, arg2: JsonDeserializationContext): Date? {
    var date: Date? = null

    try {
      val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
      simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
      // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
      // over into the next year instead of failing; only text that cannot be parsed gives null.
      date = simpleDateFormat.parse(element.asString)
    } catch (ex: ParseException) {
      System.err.println(ex.message)
    }
    return date
  }

  override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
    val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return JsonPrimitive(dateFormat.format(src))
  }
}
