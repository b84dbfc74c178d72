/*
 * Provides a RelativeLayout list item with a title line, a subtitle line, an image and an end
 * icon, inflated from a binding when the view is built. Callers fill the text through setTitles,
 * which hides any line whose text is empty, and reach the child views through getters that read
 * the binding.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.ui.components.databinding.TwoLineListItemImageBinding

class EdfTwoLineListItemImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view, so the getters
     * below work as soon as the constructor returns.
     */
    private var binding: TwoLineListItemImageBinding = TwoLineListItemImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitles(title: String, subTitle: String) {

        tvTitle.setText("")
        tvSubTitle.setText("")

        // For example, setTitles("Name", "") shows the title and sets the subtitle GONE, so the
        // empty line takes up no space.
        if (title.isEmpty()) {
            tvTitle.setVisibility(View.GONE)
        } else {
            tvTitle.setVisibility(View.VISIBLE)
            tvTitle.setText(title)
        }

        if (subTitle.isEmpty()) {
            tvSubTitle.setVisibility(View.GONE)
        } else {
            tvSubTitle.setVisibility(View.VISIBLE)
            tvSubTitle.setText(subTitle)
        }
    }

    val endIcon: ImageView get() = binding.endIcon
    val image: AppCompatImageView get() = binding.image
    val tvSubTitle: AppCompatTextView get() = binding.tvSubTitle
    val tvTitle: AppCompatTextView get() = binding.tvTitle
}
