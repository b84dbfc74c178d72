/*
 * At construction, replaces its text with the translation of its tag, so layouts supply the key as
 * the tag. In the layout editor, the tag itself is shown when no text is set.
 */
package com.aldatix.shared.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.managers.TranslationManager

class TranslatableTextView(context: Context?, attrs: AttributeSet?) :
    AppCompatTextView(context!!, attrs) {
    init {
        applyTagTranslation()
    }

    private fun applyTagTranslation() {
        if (tag == null) return

        if (!isInEditMode) {
            val tagStr = tag.toString()
            val translated: String? = TranslationManager.translate(tagStr)
            // If the translation is null or the literal string "null", the text from the layout is
            // kept.
            if(translated!=null && !translated.contentEquals("null")){
                text = translated
            }

        } else {
            // In preview, fall back to the tag text
            if (text == null || text.toString().isEmpty()) text = tag.toString()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
