/*
 * Returns the fragment's arguments bundle when invoked, and throws IllegalStateException if the
 * fragment has none.
 */
package com.aldatix.item.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

private class ItemsArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
	override fun invoke() = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
