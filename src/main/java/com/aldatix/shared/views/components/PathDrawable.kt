/*
 * Draws an animated rounded-rectangle outline as two stroked paths that leave the bottom-right
 * corner in opposite directions and meet at the top-left corner. startAnimation builds the paths
 * from the current size, and an ObjectAnimator then drives setPhase, which applies a dash effect
 * sized to the measured left path so the strokes grow or shrink. When the animation ends, the
 * listener runs the callback, clears the paths and leaves a stroked background drawable in place
 * of the outline.
 */
package com.aldatix.shared.views.components

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.aldatix.shared.utils.AppUtils2

class PathDrawable(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var pathBottomToTopLeft: Path = Path()
    var pathBottomToTopRight: Path = Path()
    var paint: Paint = Paint()
    /**
     * Holds the left path's length, refreshed by each startAnimation; it is used as both the dash
     * length and the gap length.
     */
    var length = 0f

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(pathBottomToTopLeft, paint)
        canvas.drawPath(pathBottomToTopRight, paint)
    }

    fun startAnimation(reverse: Boolean, duration: Long, onAnimationEnd: () -> Unit) {
        paint = Paint()
        paint.color = ContextCompat.getColor(context, com.aldatix.customer.AdriaticIreland.R.color.primary)
        paint.strokeWidth = AppUtils2.dpToPx(1f, context)
        paint.isAntiAlias = true
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        // Each corner arc sits in a square of side 2 * radius that touches two edges.
        val radius = AppUtils2.dpToPx(10f, context)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // Create the two paths
        pathBottomToTopLeft = Path()
        // The left path goes up the right edge and across the top, and ends at (0, radius) on the
        // top-left arc.
        pathBottomToTopLeft.moveTo(viewWidth - radius, viewHeight)
        pathBottomToTopLeft.arcTo(
                viewWidth - 2 * radius,
                viewHeight - 2 * radius,
                viewWidth,
                viewHeight,
                90f,
                -90f,
                false
        )
        pathBottomToTopLeft.lineTo(viewWidth, radius)
        pathBottomToTopLeft.arcTo(
                viewWidth - 2 * radius,
                0f,
                viewWidth,
                2 * radius,
                0f,
                -90f,
                false
        )
        pathBottomToTopLeft.lineTo(radius, 0f)
        pathBottomToTopLeft.arcTo(0f, 0f, 2 * radius, 2 * radius, -90f, -90f, false)
        pathBottomToTopRight = Path()
        // The right path starts at the same point, runs along the bottom and up the left edge, and
        // ends at (radius, 0).
        pathBottomToTopRight.moveTo(viewWidth - radius, viewHeight)
        pathBottomToTopRight.lineTo(radius, viewHeight)
        pathBottomToTopRight.arcTo(
                0f,
                viewHeight - 2 * radius,
                2 * radius,
                viewHeight,
                90f,
                90f,
                false
        )
        pathBottomToTopRight.lineTo(0f, radius)
        pathBottomToTopRight.arcTo(0f, 0f, 2 * radius, 2 * radius, 180f, 90f, false)

        // Measure the length of one of the paths to determine the total length
        val pathMeasure = PathMeasure(pathBottomToTopLeft, false)
        // Only the left path is measured. The right path has one fewer corner arc, so at any phase
        // it shows the same stroke length and is complete first.
        length = pathMeasure.length

        // Create an animator to animate the dash phase of the path effect
        val animator = ObjectAnimator.ofFloat(this, "phase", if (reverse) 0.0f else 1.0f, if (reverse) 1.0f else 0.0f)
        animator.setDuration(duration)
        animator.addListener(AnimationEndListener(onAnimationEnd, reverse, this, this))
        animator.start()
    }

    class AnimationEndListener(
            private val endAction: () -> Unit,
            private val reverse: Boolean,
            private val pathDrawable: PathDrawable,
            private val backgroundView: View
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            endAction()

            // Both branches clear the paths. After drawing in, the primary stroke background is
            // set; after erasing, the plain one is set.
            if (reverse) {
                pathDrawable.pathBottomToTopLeft.reset()
                pathDrawable.pathBottomToTopRight.reset()
                backgroundView.background = ContextCompat.getDrawable(pathDrawable.context, com.aldatix.customer.AdriaticIreland.R.drawable.bg_stroke_background_8dp)
            } else {
                pathDrawable.pathBottomToTopLeft.reset()
                pathDrawable.pathBottomToTopRight.reset()
                backgroundView.background = ContextCompat.getDrawable(pathDrawable.context, com.aldatix.customer.AdriaticIreland.R.drawable.bg_stroke_background_primary_8dp)
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    // This method sets the dash phase of the path effect, and is used by the animator
    fun setPhase(phase: Float) {
        // ObjectAnimator reaches this setter through the property name "phase".
        paint.pathEffect = buildDashEffect(length, phase, 0f)
        invalidate()
    }

    companion object DashEffectFactory {
        private fun buildDashEffect(length: Float, phase: Float, intervals: Float): PathEffect {
            // With length 200 and phase 0.25, the offset is 50, so the first 150 units are drawn.
            // The third argument is the lower bound for that offset.
            return DashPathEffect(floatArrayOf(length, length), Math.max(phase * length, intervals))
        }
    }
}
