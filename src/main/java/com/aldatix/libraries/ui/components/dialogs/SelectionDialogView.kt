/*
 * Hosts a selection dialog body with two pickers: showSelection fills the radio view, and
 * showSelectionWithCompletion fills the list view and forwards each tap to a callback. Both set
 * the title, dividers, cancel button and header visibility the same way, and both record the list
 * and initial choice in items and selectedItem. Because init makes this view the listener of both
 * pickers, later picks overwrite selectedItem through onItemSelected.
 */
package com.aldatix.libraries.ui.components.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.libraries.ui.R
import com.aldatix.ui.res.databinding.SelectionDialogBinding

class SelectionDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    SelectionRadioView.OnItemSelectListener,
    SelectionListView.SelectionItemSelectListener {
    private val binding = SelectionDialogBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaced wholesale by each show call, not merged.
     */
    var items: List<SelectionItem> = ArrayList()
    var selectedItem: SelectionItem? = null

    private val selectionRadioView: SelectionRadioView
        get() = binding.selectionRadioView
    private val selectionListView: SelectionListView
        get() = binding.selectionListView
    val btnCancel: AppCompatImageView
        get() = binding.negativeButton
    val btnOk: AppCompatButton
        get() = binding.positiveButton
    val tvTitle: AppCompatTextView
        get() = binding.titleTextView

    init {
        selectionRadioView.listItemSelectListener = this
        selectionListView.listItemSelectListener = this
    }

    fun showSelection(
        selectionList: List<SelectionItem>,
        title: String,
        selectedItem: SelectionItem?,
        showCancel: Boolean,
        showTitle: Boolean
    ) {
        this.items = selectionList
        this.selectedItem = selectedItem
        // Only this path hands the initial choice to a picker; the list view path just stores it
        // in selectedItem.
        selectionRadioView.setItems(items, this.selectedItem)

        tvTitle.text = title
        // showTitle drives only the two dividers; the title text is set either way.
        if (showTitle) {
            binding.dividerTop.visibility = VISIBLE
            binding.dividerBottom.visibility = VISIBLE
        } else {
            binding.dividerTop.visibility = GONE
            binding.dividerBottom.visibility = GONE
        }
        if (showCancel) {
            btnCancel.visibility = VISIBLE
        } else {
            btnCancel.visibility = GONE
        }
        // The header is hidden only when it would be empty: title "" with showCancel false hides
        // it, while title "" with showCancel true keeps it for the cancel icon.
        if (title.isEmpty() && !showCancel) {
            findViewById<LinearLayout>(R.id.headerLayout).visibility = GONE
        }else{
            findViewById<LinearLayout>(R.id.headerLayout).visibility = VISIBLE
        }
    }

    fun showSelectionWithCompletion(
        selectionList: List<SelectionItem>,
        title: String,
        selectedItem: SelectionItem?,
        showCancel: Boolean,
        showTitle: Boolean,
        callback: (SelectionItem?) -> Unit
    ) {
        this.items = selectionList
        this.selectedItem = selectedItem
        // The callback fires on each row tap, just before onItemSelected updates selectedItem
        // here.
        selectionListView.setItems(this.items) { callback(it) }

        tvTitle.text = title
        if (showTitle) {
            binding.dividerTop.visibility = VISIBLE
            binding.dividerBottom.visibility = VISIBLE
        } else {
            binding.dividerTop.visibility = GONE
            binding.dividerBottom.visibility = GONE
        }
        if (showCancel) {
            btnCancel.visibility = VISIBLE
        } else {
            btnCancel.visibility = GONE
        }
        if (title.isEmpty() && !showCancel) {
            findViewById<LinearLayout>(R.id.headerLayout).visibility = GONE
        }else{
            findViewById<LinearLayout>(R.id.headerLayout).visibility = VISIBLE
        }
    }

    /**
     * SelectionListView calls this after every row tap, so selectedItem tracks the latest pick
     * rather than the one passed in.
     */
    override fun onItemSelected(item: SelectionItem) {
        selectedItem = item
    }
}
