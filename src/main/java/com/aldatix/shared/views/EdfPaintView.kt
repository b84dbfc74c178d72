/*
 * Records freehand finger strokes and draws them through a display-sized offscreen bitmap. A
 * touch-down starts a Path that goes into the stroke list at once, moves extend that same Path,
 * and each event invalidates the view so onDraw clears the bitmap and replays every stroke with
 * its own color and width. setupBitmap must be called before the first draw, because onDraw uses
 * the bitmap and its canvas without checking them.
 */
package com.aldatix.shared.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class EdfPaintView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    //region Variable Definitions
    private var lastX = 0f
    private var lastY = 0f
    private var currentPath: Path? = null
    private var strokeColor = 0
    private var strokeWidth = 0
    private var bitmap: Bitmap? = null
    private var offscreenCanvas: Canvas? = null
    private val paint: Paint =
        Paint()
    private val strokes: ArrayList<StrokePath>

    //endregion

    //region Private Members
    fun setupBitmap(displayMetrics: DisplayMetrics) {
        val screenHeight = displayMetrics.heightPixels
        bitmap = Bitmap.createBitmap(
            displayMetrics.widthPixels,
            screenHeight,
            Bitmap.Config.ARGB_8888
        )
        offscreenCanvas = Canvas(bitmap!!)
        strokeColor = Color.BLACK
        strokeWidth = defaultStrokeWidth
    }

    private var backgroundColor = Color.WHITE
    private val bitmapPaint: Paint = Paint(Paint.DITHER_FLAG)
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Filling with the background erases the previous frame, so every stroke is redrawn on
        // each invalidate and the work grows with the number of strokes.
        offscreenCanvas!!.drawColor(backgroundColor)
        for (strokePath: StrokePath in strokes) {
            paint.color = strokePath.color
            paint.strokeWidth = strokePath.strokeWidth.toFloat()
            paint.maskFilter = null
            offscreenCanvas!!.drawPath(strokePath.path, paint)
        }
        canvas.drawBitmap(bitmap!!, 0f, 0f, bitmapPaint)
        canvas.restore()
    }

    private inner class StrokePath(val color: Int, val strokeWidth: Int, val path: Path)

    private fun touchMove(x: Float, y: Float) {
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // The last accepted point is the control point and the midpoint is the end. For last
            // (10,10) and touch (20,14), dx is 10, so the path curves to (15,12). Moves under 4 px
            // on both axes are skipped and lastX/lastY stay put, so small moves add up until one
            // passes the threshold.
            currentPath!!.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y
        }
    }

    private fun touchDown(x: Float, y: Float) {
        currentPath = Path()
        val strokePath = StrokePath(strokeColor, strokeWidth, currentPath!!)
        // The stroke holds this Path by reference, so the curves that touchMove appends later also
        // appear in the stored stroke.
        strokes.add(strokePath)
        currentPath!!.reset()
        currentPath!!.moveTo(x, y)
        lastX = x
        lastY = y
    }

    private fun touchUp() {
        // Finishes the stroke at the last accepted point, which the curve had not reached because
        // it stopped at a midpoint.
        currentPath!!.lineTo(lastX, lastY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDown(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view;
        // actions other than down, move and up do nothing.
        return true
    }

    //endregion
    init {
        //Setup Paint
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.xfermode = null
        paint.alpha = 0xff

        //Setup StrokePaths
        strokes = ArrayList()
    }

    companion object {
        //region Constants
        private const val TOUCH_TOLERANCE = 4f
        private var defaultStrokeWidth = 20
        //endregion
    }
}
