package com.aldatix.managers

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Select all text when first focused
 */
fun EditText.selectAllText() {
    // Deferred to the next UI loop pass, after the current event is handled.
    this.post {
        this.setSelectAllOnFocus(true)
        this.selectAll()
    }
}

/**
 * Select all text whenever the view is touched
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.selectAllOnTouch() {
    this.setOnTouchListener { view: View, event: MotionEvent ->
        selectAllText()
        // Unconsumed, so normal focus and cursor handling still run.
        return@setOnTouchListener false
    }
}
