/*
 * Copies every edit of the comment field straight into the active sales header. The before-change
 * and on-change hooks do nothing.
 */
package com.aldatix.basket.activity

import android.text.Editable
import android.text.TextWatcher
import com.aldatix.managers.BasketManager

internal class CommentTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * This runs after each change, so the header always holds the field's latest full text.
     */
    override fun afterTextChanged(s: Editable?) {
        BasketManager.setCommentOfActiveSalesHeader(s.toString())
    }
}
