/*
 * Builds a single list row with a title, a subtitle, left and right images and a switch, all
 * inflated through a view binding. Each part is shown only when it has content: text that is null
 * or empty is hidden, a null image is hidden, and the switch is hidden unless requested. The init
 * block applies this rule to XML attributes, and bindContent applies it to values passed from
 * code. The child views are read-only properties that read straight from the binding, and title
 * and subTitle wrap the text views with the same hide-when-empty rule.
 */
package com.aldatix.libraries.ui.components.listItems

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.aldatix.libraries.ui.R
import com.aldatix.ui.resources.databinding.SingleLineLayoutBinding
import com.aldatix.libraries.ui.utils.UiUtils

class EdfSingleLineLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay above the init block. Kotlin runs initializers in declaration order, and the
     * property getters used during init read this binding.
     */
    private val binding: SingleLineLayoutBinding = SingleLineLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                it,
                R.styleable.EdfSingleLineLayout,
                0,
                0
            )
            val title = a.getString(
                R.styleable.EdfSingleLineLayout_titleAttr
            )
            if (title == null || title.isEmpty()) {
                tvTitle.visibility = GONE
            } else {
                tvTitle.visibility = VISIBLE
                tvTitle.text = title
            }
            val subtitle = a.getString(
                R.styleable.EdfSingleLineLayout_subtitleAttr
            )
            if (subtitle == null || subtitle.isEmpty()) {
                tvSubtitle.visibility = GONE
            } else {
                tvSubtitle.visibility = VISIBLE
                tvSubtitle.text = subtitle
            }
            val rightImage = a.getDrawable(
                R.styleable.EdfSingleLineLayout_rightDrawableAttr
            )
            if (rightImage == null) {
                imgRight.visibility = GONE
            } else {
                imgRight.visibility = VISIBLE
                imgRight.setImageDrawable(rightImage)
            }
            val leftImage = a.getDrawable(
                R.styleable.EdfSingleLineLayout_leftDrawableAttr
            )
            if (leftImage == null) {
                imgLeft.visibility = GONE
            } else {
                imgLeft.visibility = VISIBLE
                imgLeft.setImageDrawable(leftImage)
            }
            // Defaults to false, so a row declared without this attribute has its switch hidden.
            val isSwitchVisible = a.getBoolean(
                R.styleable.EdfSingleLineLayout_switchVisibleAttr, false
            )
            if (isSwitchVisible) {
                switch.visibility = VISIBLE
            } else {
                switch.visibility = GONE
            }
            a.recycle()
        }
    }

    /**
     * A null tint leaves that image untouched, so one side can be tinted alone. For example,
     * setImageTints(color, null) changes only the left image.
     */
    fun setImageTints(
        leftImageTint: Int?,
        rightImageTint: Int?
    ) {
        if (leftImageTint != null) UiUtils.tintImage(
            imgLeft, leftImageTint
        )
        if (rightImageTint != null) UiUtils.tintImage(
            imgRight, rightImageTint
        )
    }

    /**
     * Sets the visibility of every part on each call, so a reused row gets its title, subtitle,
     * images and switch replaced. For example, an empty subTitleText hides the subtitle view.
     */
    fun bindContent(
        titleText: String,
        subTitleText: String,
        leftDrawable: Drawable?,
        rightDrawable: Drawable?,
        isSwitchVisible: Boolean
    ) {
        title = titleText
        subTitle = subTitleText
        if (leftDrawable == null) {
            imgLeft.visibility = GONE
        } else {
            imgLeft.setImageDrawable(leftDrawable)
            imgLeft.visibility = VISIBLE
        }
        if (rightDrawable == null) {
            imgRight.visibility = GONE
        } else {
            imgRight.setImageDrawable(rightDrawable)
            imgRight.visibility = VISIBLE
        }
        if (isSwitchVisible) {
            switch.visibility = VISIBLE
        } else {
            switch.visibility = GONE
        }
    }

    val imgLeft: AppCompatImageView
        get() = binding.imgLeft

    val imgRight: AppCompatImageView
        get() = binding.imgRight

    val switch: SwitchCompat
        get() = binding.swtch

    val tvTitle: AppCompatTextView
        get() = binding.tvTitle

    val tvSubtitle: AppCompatTextView
        get() = binding.tvSubtitle

    /**
     * The getter returns the text view's current text. An empty or null value hides the view but
     * keeps its earlier text, so after title = "" the getter still returns the previous title.
     */
    var title: CharSequence?
        get() = tvTitle.text
        set(value) {
            if (value == null || value.isEmpty()) {
                tvTitle.visibility = GONE
            } else {
                tvTitle.visibility = VISIBLE
                tvTitle.text = value
            }
        }

    var subTitle: CharSequence?
        get() = tvSubtitle.text
        set(value) {
            if (value == null || value.isEmpty()) {
                tvSubtitle.visibility = GONE
            } else {
                tvSubtitle.visibility = VISIBLE
                tvSubtitle.text = value
            }
        }
}
