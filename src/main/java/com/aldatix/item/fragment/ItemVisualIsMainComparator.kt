/*
 * Sorts Visual elements in descending isMain order. Elements that are not Visual throw
 * ClassCastException.
 */
package com.aldatix.item.fragment

import com.aldatix.models.Visual

private class ItemVisualIsMainComparator<T> : Comparator<T> {
	override fun compare(a: T, b: T): Int {
		return compareValues((b as Visual).isMain, (a as Visual).isMain)
	}
}
