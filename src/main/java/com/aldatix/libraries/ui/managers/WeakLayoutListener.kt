/*
 * Holds an activity and a global layout listener only weakly, and on unregister removes that
 * listener from the activity root's view tree observer, so the registration itself keeps neither
 * alive.
 */
package com.aldatix.libraries.ui.managers

import android.app.Activity
import android.os.Build
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

internal class WeakLayoutListener(activity: Activity, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) : Registration {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val listenerRef: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> = WeakReference(globalLayoutListener)

    override fun unregister() {
        val activity: Activity? = activityRef.get()
        val listener: ViewTreeObserver.OnGlobalLayoutListener? = listenerRef.get()

        // If either referent was already collected, there is nothing to detach and removal is
        // skipped.
        if (activity != null && listener != null) {
            val root = KeyboardVisibilityEvent.getActivityRoot(activity)
            // removeOnGlobalLayoutListener exists only from API 16; older devices use the
            // deprecated name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            } else {
                root.viewTreeObserver.removeGlobalOnLayoutListener(listener)
            }
        }

        // Clearing both references makes any later unregister call do nothing.
        activityRef.clear()
        listenerRef.clear()
    }

}
