/*
 * Inflates a row that holds a left icon and a title. When the view is built from XML, both are
 * filled from layout attributes, and the setters keep the icon's visibility tied to whether a
 * drawable is present.
 */
package com.aldatix.libraries.ui.components.listItems

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.libraries.ui.R
import com.aldatix.ui.resources.databinding.IconLineLayoutBinding

class EdfIconLineLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block so the inflated child views already exist when the attribute
     * code calls the setters.
     */
    private val binding: IconLineLayoutBinding = IconLineLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Declared before init. An initializer placed later would run after init and reset the value
     * that setTitleText stored there.
     */
    private var title = ""
    private var iconDrawable: Drawable? = null

    init {

        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                it, R.styleable.EdfIconLineLayout,
                0, 0
            )
            val title = a.getString(
                R.styleable.EdfIconLineLayout_titleAttr
            )
            setTitleText(title ?: "")
            val image = a.getDrawable(
                R.styleable.EdfIconLineLayout_iconAttr
            )
            // With no icon attribute the image view is hidden and iconDrawable stays null.
            if (image == null) {
                getImgLeft().visibility = GONE
            } else {
                setIconDrawable(image)
            }
            a.recycle()
        }
    }

    fun getImgLeft(): AppCompatImageView {
        return binding.imgLeft
    }

    fun getTvTitle(): AppCompatTextView {
        return binding.tvTitle
    }

    fun setTitleText(title: String) {
        getTvTitle()?.text = title
        this.title = title
    }

    fun getTitleText(): String = getTvTitle().text.toString()

    fun getIconDrawable(): Drawable? {
        return iconDrawable
    }

    /**
     * A null drawable hides the image view and clears its image. Any other drawable shows the view
     * and is remembered for getIconDrawable.
     */
    fun setIconDrawable(drawable: Drawable?) {
        if (drawable == null) {
            getImgLeft().visibility = GONE
        } else {
            getImgLeft().visibility = VISIBLE
        }
        getImgLeft().setImageDrawable(drawable)
        iconDrawable = drawable
    }
}
