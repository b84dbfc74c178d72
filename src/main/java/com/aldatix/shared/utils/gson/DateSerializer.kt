/*
 * Gson adapter that converts Dates to and from ISO-like text in GMT, building a new
 * SimpleDateFormat on each call.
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

class DateSerializer : JsonDeserializer<Date>, JsonSerializer<Date> {
  // 2006-01-02T15:04:05
  override fun deserialize(element: JsonElement, arg1: Type, arg2: JsonDeserializationContext): Date? {
		var date: Date? = null
		// Text that does not match gives null after the parse message is printed. parse(String)
		// ignores trailing text such as the "+0000" zone that serialize writes, so serialize's
		// output reads back here.
		try {
			date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { this.timeZone = TimeZone.getTimeZone("GMT") }.parse(element
				.asString)
		} catch (ex: ParseException) {
			System.err.println(ex.message)
		}
		return date
  }

  override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return JsonPrimitive(dateFormat.format(src))
  }
}
