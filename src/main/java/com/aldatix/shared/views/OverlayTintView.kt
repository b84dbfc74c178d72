/*
 * Inflates the barcode overlay layout into this ConstraintLayout and looks up its parts; only the
 * frame view is exposed, and the four edge views stay private.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldatix.customer.AdriaticIreland.R

class OverlayTintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_barcode_overlay, this)
    }

    /**
     * These initializers run after the init block above, in declaration order, so the inflated
     * children already exist when they are looked up.
     */
    private val overlayTop: RelativeLayout = findViewById(R.id.overlayTop)
    private val overlayBottom: View = findViewById(R.id.overlayBottom)
    private val overlayStart: View = findViewById(R.id.overlayStart)
    private val overlayEnd: View = findViewById(R.id.overlayEnd)
    val frame:View
    init {
        frame = findViewById(R.id.frame)
    }

}
