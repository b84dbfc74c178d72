package com.aldatix.libraries.ui.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports the app bar's state once each time it changes: fully expanded, fully collapsed, or
 * in between, nearer the expanded end (IDLE1) or nearer the collapsed end (IDLE2).
 */
abstract class AppBarStateChangedListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE1, IDLE2 }

    private var currentState: State? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        val range = appBarLayout.totalScrollRange
        val state = when {
            offset == 0 -> State.EXPANDED
            offset >= range -> State.COLLAPSED
            offset < range / 2 -> State.IDLE1
            else -> State.IDLE2
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
