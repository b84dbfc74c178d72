/*
 * Builds an icon button as a LinearLayout that inflates a binding with an icon and an inner
 * layout, then tints them. Init first resolves the theme's primary, disabled and surface colour
 * resource ids, and only then reads the XML attributes for the icon, enabled state, background
 * tint and icon tint. Each tint setter first treats its value as a colour resource and passes the
 * same int to UiUtils if that lookup throws. stateEnabled switches the layout background between
 * the primary and disabled resources.
 */
package com.aldatix.libraries.ui.components.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.aldatix.libraries.ui.R
import com.aldatix.ui.res.databinding.EdfIconButtonBinding
import com.aldatix.libraries.ui.utils.UiUtils
import kotlin.properties.Delegates

class EdfIconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from the theme. A notNull delegate throws
     * IllegalStateException if it is read before assignment.
     */
    private var defaultColorPrimary by Delegates.notNull<Int>()
    private var defaultColorDisabled by Delegates.notNull<Int>()
    private var defaultColorSurface by Delegates.notNull<Int>()

    private val binding: EdfIconButtonBinding =
        EdfIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning null leaves the current tint in place, but null is still stored.
     */
    var backgroundTint: Int? = null
        set(value) {
            value?.let {
                try {
                    // On this path the int is read as a colour resource id. If that throws, the
                    // same int goes to UiUtils.applyBackgroundTint.
                    layout.backgroundTintList = ContextCompat.getColorStateList(context, it)
                } catch (e: Exception) {
                    Log.d("my_test", " " + e.localizedMessage)
                    UiUtils.applyBackgroundTint(layout, it)
                }
            }
            field = value
        }

    var iconTint: Int? = null
        set(value) {
            value?.let {
                try {
                    // Same try-then-fallback order as backgroundTint, applied to the icon image
                    // instead of the layout.
                    icon.imageTintList = ContextCompat.getColorStateList(context, it)
                } catch (e: Exception) {
                    UiUtils.applyImageTint(icon, it)
                }
            }
            field = value
        }

    val icon: AppCompatImageView
        get() = binding.icon
    val layout: LinearLayout
        get() = binding.layout

    /**
     * The stored value is whatever applyStateEnabled returns, which is the same flag passed in,
     * after the layout has been retinted.
     */
    var stateEnabled = true
        set(value) {
            field = applyStateEnabled(value)
        }

    private fun applyStateEnabled(enabled: Boolean): Boolean {
        if (enabled) {
            layout.backgroundTintList = ContextCompat.getColorStateList(context, defaultColorPrimary)
        } else {
            layout.backgroundTintList = ContextCompat.getColorStateList(context, defaultColorDisabled)
        }
        return enabled
    }

    init {
        // One TypedValue is reused for all three lookups. Each call overwrites it, so resourceId
        // is copied out right after each resolveAttribute.
        val colorValue = TypedValue()

        context.theme.resolveAttribute(R.attr.colorPrimary, colorValue, true)
        defaultColorPrimary = colorValue.resourceId

        context.theme.resolveAttribute(R.attr.colorDisabled, colorValue, true)
        defaultColorDisabled = colorValue.resourceId

        context.theme.resolveAttribute(R.attr.colorSurface, colorValue, true)
        defaultColorSurface = colorValue.resourceId

        // A button built in code with no attrs skips this whole block, so neither tint setter nor
        // the stateEnabled setter runs during construction.
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.EdfIconButton, 0, 0)

            val iconAttr: Drawable? = a.getDrawable(R.styleable.EdfIconButton_icon)
            iconAttr?.let {
                icon.setImageDrawable(iconAttr)
            }

            val enabledAttr: Boolean = a.getBoolean(R.styleable.EdfIconButton_stateEnabled, true)
            // This is applied before backgroundTint, so the background tint set next replaces the
            // enabled tint; a disabled button keeps the disabled tint.
            stateEnabled = enabledAttr

            val backgroundTintAttr: Int? =
                a.getColor(R.styleable.EdfIconButton_backgroundTint, defaultColorPrimary)
            if (enabledAttr) backgroundTint = backgroundTintAttr

            val iconTintAttr: Int? =
                a.getColor(R.styleable.EdfIconButton_iconTint, defaultColorSurface)
            // The icon tint is set whatever the enabled state, and it defaults to the theme's
            // surface resource id.
            iconTint = iconTintAttr

            // The TypedArray must be recycled only after the last read from a.
            a.recycle()
        }

    }
}
