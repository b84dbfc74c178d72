/*
 * Kotlin-side helpers for null-tolerant string parsing and comparison, decimal rounding, and a
 * Realm transaction wrapper that closes the Realm. The rest are thin forwarders to AppUtils2,
 * offered both as top-level functions and as members of the AppUtils object. They keep no state of
 * their own: priceScale and quantityScale read and write straight through to AppUtils2, so both
 * access paths always see the same values.
 */
package com.aldatix.shared.utils

import android.content.Context
import io.realm.Realm
import kotlin.math.pow
import kotlin.math.roundToLong

private val defaultDecimals = 3

/**
 * Null, empty or a lone separator gives 0.0. A comma decimal such as "1,5" fails the first parse
 * and is retried as "1.5". Text that fails both parses throws from the retry.
 */
fun String?.parseDoubleOrZero(): Double {
	return if (this.isNullOrEmpty() || this == "." || this == ",") {
		0.0
	}
	else {
		try {
			this.toDouble()
		}
		catch (e: Exception) {
			this.replace(",", ".").toDouble()
		}
	}
}

fun String?.isContentEqual(s: String?): Boolean {
	return s != null && this?.contentEquals(s) == true
}

/**
 * Adds o, scales by 10^offset, rounds half up to a whole number and scales back: 2.34567 at offset
 * 3 becomes 2345.67, then 2346, then 2.346. A NaN input makes roundToLong throw.
 */
fun Double.roundSum (offset: Int = defaultDecimals, o: Double = 0.0): Double {
	val x = 10.0.pow(offset)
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
  // use closes this Realm when the block ends, even if completion throws, and in that case nothing
  // is committed. The isInTransaction check lets completion commit or cancel the transaction
  // itself.
  use {
    it.beginTransaction()
    completion(it)
    if (it.isInTransaction) {// commit only if the transaction is still open
      it.commitTransaction()
    }
  }
}
//endregion

//region AppUtils2 for Kotlin callers
fun formatPrice(price: Double): String = AppUtils2.formatPrice(price)
/**
 * JvmName is needed because this extension and the top-level formatPrice(Double) would compile to
 * the same JVM signature; the other renamed pairs clash the same way.
 */
@JvmName("formatPriceOf") fun Double.formatPrice(): String = AppUtils2.formatPrice(this)
fun Double.formatQuantity(): String = AppUtils2.formatQuantity(this)
fun formatPlainNumber(number: Double): String = AppUtils2.formatPlainNumber(number)
@JvmName("formatPlainNumberOf") fun Double.formatPlainNumber(): String = AppUtils2.formatPlainNumber(this)
@JvmName("parseDoubleOrZeroOf") fun parseDoubleOrZero(s: String?): Double = s.parseDoubleOrZero()
fun roundSum(d: Double): Double = d.roundSum()
fun getCurrentUser() = AppUtils2.getCurrentUser()
fun getSelectedCustomer() = AppUtils2.getSelectedCustomer()
/**
 * Same result as getSelectedCustomer.
 */
fun getCustomer() = AppUtils2.getSelectedCustomer()
fun isTablet() = AppUtils2.isTablet()
fun isAppTypeOne() = AppUtils2.isAppTypeOne()
val appSetting get() = AppUtils2.getAppSetting()
/** Grid column count, the same static as AppUtils2.priceScale. */
var priceScale: Int
	get() = AppUtils2.priceScale
	set(value) { AppUtils2.priceScale = value }

/** AppUtils2 and the functions above under the name Kotlin callers use: `AppUtils.x`. */
object AppUtils {
	/** Grid column counts (set by BaseFragment from the view width), stored in AppUtils2. */
	var priceScale: Int
		get() = AppUtils2.priceScale
		set(value) { AppUtils2.priceScale = value }
	var quantityScale: Int
		get() = AppUtils2.quantityScale
		set(value) { AppUtils2.quantityScale = value }
	val gridSpanCount get() = AppUtils2.priceScale
	val currentAppSetting get() = AppUtils2.getAppSetting()
	/**
	 * Without this JvmName, the getter would be named getCurrentUser on the JVM and clash with the
	 * getCurrentUser() function below.
	 */
	val currentUser @JvmName("currentUser") get() = AppUtils2.getCurrentUser()
	val selectedCustomer get() = AppUtils2.getSelectedCustomer()
	fun getAppSetting() = AppUtils2.getAppSetting()
	fun getCurrentUser() = AppUtils2.getCurrentUser()
	fun getCustomer() = AppUtils2.getSelectedCustomer()
	fun isTablet() = AppUtils2.isTablet()
	fun isAppTypeOne() = AppUtils2.isAppTypeOne()
	fun pxToDp(px: Number, context: Context?) = AppUtils2.pxToDp(px.toFloat(), context)
	fun dpToPx(dp: Float, context: Context?) = AppUtils2.dpToPx(dp, context)
	fun getMoney(amount: Double): String = AppUtils2.formatPrice(amount)
	fun formatPrice(price: Double): String = AppUtils2.formatPrice(price)
	fun formatPlainNumber(number: Double): String = AppUtils2.formatPlainNumber(number)
	fun removeAccents(s: String?): String = AppUtils2.removeAccents(s)
	fun parseDoubleOrZero(s: String?) = s.parseDoubleOrZero()
	fun roundSum(d: Double, offset: Int = defaultDecimals, o: Double = 0.0) = d.roundSum(offset, o)
	fun isContentEqual(a: String?, b: String?) = a.isContentEqual(b)
	fun orDefault(s: String?, default: String) = s.orDefault(default)
	/** Runs block in a transaction on realm and leaves realm open (unlike Realm.executeTransaction above). */
	fun executeTransaction(realm: Realm, block: (Realm?) -> Unit) = realm.executeTransaction(Realm.Transaction { block(it) })
}
//endregion
