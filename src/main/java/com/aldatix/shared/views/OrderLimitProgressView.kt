/*
 * Shows an order-limit fill bar from an inflated layout, where the indicator view sits inside a
 * LinearLayout and its layout weight sets how much of the bar is filled. animateProgress writes a
 * clamped fraction to that weight, either through an ObjectAnimator that drives the inner
 * wrapper's setWeight or by setting the layout params directly. setProgressToCompleted recolours
 * the maximum label and pops it in.
 */
package com.aldatix.shared.views

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.aldatix.customer.AdriaticIreland.R

class OrderLimitProgressView(context: Context) : RelativeLayout(context) {

    // Views
    var maximumValueLabel: TextView? = null
    var progressBackgroundView: LinearLayout? = null
    var currentValueLabel: TextView? = null
    var progressIndicatorView: RelativeLayout? = null

    // Properties
    private var progressIndicator: ProgressIndicator? = null
    /**
     * Holds the last requested fraction, kept between 0.0001 and 1; it is only stored and does not
     * drive drawing.
     */
    var progress: Float = 0.toFloat()

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        inflate(context, R.layout.view_order_limit_progress, this)
        maximumValueLabel = findViewById<TextView>(R.id.maximumValueLabel)
        progressBackgroundView = findViewById<LinearLayout>(R.id.progressBackgroundView)
        progressIndicatorView = findViewById<RelativeLayout>(R.id.progressIndicatorView)
        currentValueLabel = findViewById<TextView>(R.id.currentValueLabel)

        // This must run after the lookups above, because the wrapper throws unless the indicator's
        // layout params are LinearLayout params.
        progressIndicator = ProgressIndicator(progressIndicatorView!!)

        clipChildren = true
        progressBackgroundView?.clipChildren = true
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animateProgress(progress: Double, shouldAnimate: Boolean) {
        // For example, 1.5 stores 1 and sets weight 1, and 0.4 stores and sets 0.4. An input of 0
        // stores 0.0001, but the weight set below uses the unclamped 0.
        val progressQualifier = Math.max(1.0E-4, progress).toFloat()
        this.progress = Math.min(progressQualifier, 1f)

        // Clamp to 1
        val progressRedux = if (progress >= 1) 1.0 else progress

        if (shouldAnimate) {
            // The animator finds setWeight through the name "weight" and starts from the current
            // weight, so a repeated call animates from wherever the bar is now.
            val animator = ObjectAnimator.ofFloat(progressIndicator!!, "weight", progressIndicator!!.weight, progressRedux.toFloat())
            animator.duration = 600
            animator.start()
        } else {
            val params = progressIndicatorView!!.layoutParams as LinearLayout.LayoutParams?
            params!!.weight = progressRedux.toFloat()
            progressIndicatorView!!.requestLayout()
        }
    }

    fun setProgressToCompleted(completed: Boolean) {
        if (completed) {
            maximumValueLabel!!.setTextColor(Color.GREEN)
            // Both scale animators start together from zero and run for 600 ms, so the label grows
            // from nothing to full size.
            val bounceXAnimator = ObjectAnimator.ofFloat(maximumValueLabel, "scaleX", 0f, 1f)
            bounceXAnimator.duration = 600
            bounceXAnimator.start()

            val bounceYAnimator = ObjectAnimator.ofFloat(maximumValueLabel, "scaleY", 0f, 1f)
            bounceYAnimator.duration = 600
            bounceYAnimator.start()
        } else {
            maximumValueLabel!!.setTextColor(Color.WHITE)
        }
    }

    private inner class ProgressIndicator(private val view: View) {
        val weight: Float get() {
                return (view.layoutParams as ViewGroup.LayoutParams as LinearLayout.LayoutParams).weight
            }

        fun setWeight(weight: Float) {
            (view.layoutParams as LinearLayout.LayoutParams).weight = weight
            view.requestLayout()
        }

        init {
            if (view.layoutParams !is LinearLayout.LayoutParams) {
                throw IllegalArgumentException("The view should have LinearLayout as parent")
            }
        }
    }
}
