package com.aldatix.shared.utils

import io.realm.Realm
import kotlin.math.pow
import kotlin.math.roundToLong

private val defaultDecimals = 3

fun String?.parseDoubleOrZero(): Double {
	return if (this.isNullOrEmpty() || this == "." || this == ",") {
		0.0
	}
	else {
		try {
			this.toDouble()
		}
		catch (e: Exception) {
			// Falls back to a comma decimal separator, so "1,5" becomes 1.5. Other text still
			// throws.
			this.replace(",", ".").toDouble()
		}
	}
}

fun String?.isContentEqual(s: String?): Boolean {
	return s != null && this?.contentEquals(s) == true
}

fun Double.roundSum (offset: Int = defaultDecimals, o: Double = 0.0): Double {
	val x = 10.0.pow(offset)
	// With offset 3, 1.23456 becomes 1234.56, rounds to 1235, then gives 1.235.
	return (this + o).times(x).roundToLong() / x
}

fun String?.orDefault (string: String): String {
	return if (this.isNullOrEmpty()) {
		string
	} else {
		this
	}
}

//region Realm
fun Realm.executeTransaction (completion: (Realm) -> Unit) {
  // use closes this Realm afterwards, even if completion throws.
  use {
    it.beginTransaction()
    completion(it)
    if (it.isInTransaction) {// commit only if the transaction is still open
      it.commitTransaction()
    }
  }
}
//endregion
