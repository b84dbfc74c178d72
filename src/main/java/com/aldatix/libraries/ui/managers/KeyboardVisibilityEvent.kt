package com.aldatix.libraries.ui.managers

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

object KeyboardVisibilityEvent {

    fun interface Listener {
        fun onVisibilityChanged(isOpen: Boolean)
    }

    /**
     * Calls the listener each time the soft keyboard opens or closes, judged by how much of the
     * root view the visible window frame leaves uncovered.
     */
    @JvmStatic
    fun setEventListener(activity: Activity, listener: Listener): Registration {
        val root = getActivityRoot(activity)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private val frame = Rect()
            private var wasOpen = false

            override fun onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(frame)
                val screenHeight = root.rootView.height
                // More than 15% of the screen hidden is taken as the keyboard, not a system bar.
                val isOpen = screenHeight - frame.height() > screenHeight * 0.15
                if (isOpen != wasOpen) {
                    wasOpen = isOpen
                    listener.onVisibilityChanged(isOpen)
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return WeakLayoutListener(activity, layoutListener)
    }

    @JvmStatic
    fun getActivityRoot(activity: Activity): View =
        (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
}
