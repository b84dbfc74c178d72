package com.aldatix.managers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/** Opens and closes views by animating their height. */
object ViewAnimationHelper {
    private const val DURATION = 300L

    /** Shows the view, growing from 0 to its own (wrap content) height. */
    @JvmStatic
    fun expand(view: View, onEnd: () -> Unit) {
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(
            if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        animateHeight(view, 0, view.measuredHeight, ViewGroup.LayoutParams.WRAP_CONTENT) { onEnd() }
    }

    /** Shows the view, growing from 0 to targetHeightPx, which it keeps. */
    @JvmStatic
    fun expand(targetHeightPx: Int, view: View, onEnd: () -> Boolean) {
        animateHeight(view, 0, targetHeightPx, targetHeightPx) { onEnd() }
    }

    /** Shrinks the view to 0, then hides it and gives back its layout height. */
    @JvmStatic
    fun collapse(view: View) {
        val finalHeight = view.layoutParams.height
        animateHeight(view, view.height, 0, finalHeight) { view.visibility = View.GONE }
    }

    @JvmStatic
    fun showWithAnimation(view: View, onEnd: () -> Unit) = expand(view, onEnd)

    @JvmStatic
    fun hideWithAnimation(view: View) = collapse(view)

    private fun animateHeight(view: View, from: Int, to: Int, finalHeight: Int, onEnd: () -> Unit) {
        view.layoutParams.height = from
        view.visibility = View.VISIBLE
        view.requestLayout()
        ValueAnimator.ofInt(from, to).apply {
            duration = DURATION
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.layoutParams.height = finalHeight
                    onEnd()
                    view.requestLayout()
                }
            })
            start()
        }
    }
}
