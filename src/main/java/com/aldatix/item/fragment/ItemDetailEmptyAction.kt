/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package com.aldatix.item.fragment

private object ItemDetailEmptyAction : Function0<Unit> {
	override fun invoke() = Unit
}
