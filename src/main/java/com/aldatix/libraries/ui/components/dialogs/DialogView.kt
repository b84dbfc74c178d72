/*
 * Hosts a dialog layout inflated from DialogBinding and switches its parts on and off for three
 * modes: a plain message, a message with a text input, or a caller-supplied custom view. The
 * public views are getters that read the binding on every access, so they can be used once init
 * has inflated the layout. Each show method sets the title and toggles the cancel icon, the title
 * row and the button row. No method resets what another one turned on, so the state left by one
 * call carries into the next.
 */
package com.aldatix.libraries.ui.components.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.uikit.res.databinding.DialogBinding
import com.aldatix.libraries.ui.components.inputs.EdfTextArea

class DialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private var visible = true
    private var enabled = true
    val tvMessage : AppCompatTextView
        get() = binding.tvMessage
    val tvTitle : AppCompatTextView
        get()=binding.titleTextView
    val btnCancel: AppCompatImageView
        get() = binding.negativeButton
    val btnOk: Button
        get() = binding.positiveButton
    val scroll: ScrollView
        get() = binding.scroll
    val editText: EdfTextArea
        get() = binding.editText
    /**
     * Assigned in init, where the layout is inflated with this view as parent and attached to it.
     */
    private var binding : DialogBinding


    fun showMessage(title: String, cancelVisible: Boolean, visibleOk: Boolean, message: String) {
        tvTitle.text = title
        tvMessage.text = message
        if (!cancelVisible) {
            btnCancel.visibility = GONE
        } else {
            btnCancel.visibility = VISIBLE
        }
        // The title row is hidden only when both conditions hold. For example, cancelVisible false
        // with title "" hides the whole row, while a non-empty title keeps it visible even without
        // the cancel icon.
        if (!cancelVisible && title.isEmpty()) {
            binding.titleLayout.visibility = GONE
        } else {
            binding.titleLayout.visibility = VISIBLE
        }
        if (!visibleOk) {
            binding.buttonLayout.visibility = GONE
            binding.buttonDivider.visibility = GONE
        } else {
            binding.buttonLayout.visibility = VISIBLE
            binding.buttonDivider.visibility = VISIBLE
        }
    }

    fun showInput(title: String, cancelVisible: Boolean, visibleOk: Boolean, message: String, inputHint: String, inputText: String) {
        tvTitle.text = title
        tvMessage.text = message
        editText.visibility = VISIBLE
        tvMessage.gravity = Gravity.START
        if (!cancelVisible) {
            btnCancel.visibility = GONE
        } else {
            btnCancel.visibility = VISIBLE
        }
        if (!cancelVisible && title.isEmpty()) {
            binding.titleLayout.visibility = GONE
        } else {
            binding.titleLayout.visibility = VISIBLE
        }
        if (!visibleOk) {
            binding.buttonLayout.visibility = GONE
            binding.buttonDivider.visibility = GONE
        } else {
            binding.buttonLayout.visibility = VISIBLE
            binding.buttonDivider.visibility = VISIBLE
        }
        // Existing text takes priority: with inputText "abc" and any hint, only the text is set
        // and the hint is left as it was.
        if (inputText.isNotEmpty()) {
            editText.setText(inputText)
        } else if (inputHint.isNotEmpty()) {
            editText.hint = inputHint
        }
    }

    fun showCustomView(title: String, cancelVisible: Boolean, view: View, visibleOk: Boolean, okText: String?) {
        tvTitle.text = title
        // This GONE is overwritten below by the visibleOk branch, which decides the final state of
        // the button row.
        binding.buttonLayout.visibility=GONE
        binding.customContent.visibility = VISIBLE
        binding.scroll.visibility = GONE
        if (!cancelVisible) {
            btnCancel.visibility = GONE
        } else {
            btnCancel.visibility = VISIBLE
        }
        if (!visibleOk) {
            binding.buttonLayout.visibility = GONE
            binding.customButtonDivider.visibility = GONE
        } else {
            binding.buttonLayout.visibility = VISIBLE
            binding.customButtonDivider.visibility = VISIBLE
        }
        btnOk.text = okText
        if (!cancelVisible && title.isEmpty()) {
            binding.titleLayout.visibility = GONE
        } else {
            binding.titleLayout.visibility = VISIBLE
        }
        // This appends rather than replaces, so calling the method again adds a second child to
        // customContainer.
        binding.customContainer.addView(view)
    }

    init {
        binding = DialogBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
