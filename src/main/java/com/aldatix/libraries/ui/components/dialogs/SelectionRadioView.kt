/*
 * Shows a list of SelectionItem entries as a single-choice radio group, with items whose code is
 * empty drawn as non-selectable headings. setItems stores the list and the current selection, then
 * rebuilds every child of the internal RadioGroup through populateItems. When a button is checked,
 * selectedItem is updated first and then listItemSelectListener is called. The preselected button
 * is checked before its listener is attached, so building the list never reports a selection.
 * setSelectedItem only records a value and changes no button until the next setItems call.
 */
package com.aldatix.libraries.ui.components.dialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.aldatix.libraries.ui.R
import com.aldatix.libraries.ui.utils.StringUtils
import com.aldatix.libraries.ui.utils.UiUtils

class SelectionRadioView(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var selectionItems: List<SelectionItem>? = null
    private val radioGroup: RadioGroup = RadioGroup(context)
    /**
     * Holds only the radio buttons, not the headings, so populateItems can detach their listeners
     * before rebuilding.
     */
    private val radioButtons: MutableList<RadioButton> = ArrayList()
    private var selectedItem: SelectionItem? = null
    var listItemSelectListener: OnItemSelectListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    fun setSelectedItem(selectedItem: SelectionItem?) {
        this.selectedItem = selectedItem
    }

    fun getSelectedItem(): SelectionItem? {
        return selectedItem
    }

    private fun populateItems() {
        // Old buttons lose their listeners before the group is cleared, so they can no longer
        // update selectedItem or call the listener.
        for (button in radioButtons) {
            button.setOnCheckedChangeListener(null)
        }
        radioButtons.clear()
        radioGroup.clearCheck()
        radioGroup.removeAllViews()
        // A null list leaves the group empty, and an empty list does the same through the
        // isNotEmpty check below.
        if (selectionItems == null) {
            return
        }
        if (selectionItems!!.isNotEmpty()) {
            var index = 0
            for (selectionItem in selectionItems!!) {
                // Items without a code are shown as section headings instead of radio buttons
                if (selectionItem.selectionCode.isNotEmpty()) {
                    val radioButton = RadioButton(context)
                    radioButton.isFocusable = false
                    radioButton.isFocusableInTouchMode = false
                    // The id is the item's position in the whole list, headings included. With
                    // [heading, A, B] the buttons get ids 1 and 2, and the heading gets no id.
                    radioButton.id = index
                    radioButton.text = selectionItem.selectionName
                    radioButton.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                    val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                    radioButton.setPaddingRelative(UiUtils.dpToPx(12, context), radioButton.paddingTop, radioButton.paddingEnd, radioButton.paddingBottom)
                    layoutParams.topMargin = UiUtils.dpToPx(12, context)
                    // Only the final list entry gets a bottom margin, and only when it is a radio
                    // button; a trailing heading gets none.
                    if (index == selectionItems!!.size - 1) {
                        layoutParams.bottomMargin = UiUtils.dpToPx(12, context)
                    }
                    layoutParams.marginStart = UiUtils.dpToPx(16, context)
                    layoutParams.marginEnd = UiUtils.dpToPx(16, context)
                    radioButton.layoutParams = layoutParams
                    radioGroup.addView(radioButton)
                    radioButtons.add(radioButton)
                    // The button is checked before the listener below is set, so this initial
                    // check does not fire onItemSelected.
                    if (StringUtils.isContentEqual(selectedItem?.selectionCode, selectionItem.selectionCode)) {
                        radioButton.isChecked = true
                    }
                    radioButton.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
                        if (isChecked) {
                            selectedItem = selectionItem
                            if (listItemSelectListener != null) {
                                listItemSelectListener!!.onItemSelected(selectionItem)
                            }
                        }
                    }
                } else {
                    val heading = AppCompatTextView(context)
                    val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    heading.setPaddingRelative(UiUtils.dpToPx(16, context), UiUtils.dpToPx(12, context), UiUtils.dpToPx(16, context), UiUtils.dpToPx(12, context))
                    heading.text = selectionItem.selectionName
                    heading.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                    heading.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColor))
                    // Every heading except the one at position 0 gets a 12dp gap above it.
                    if (index != 0) {
                        layoutParams.topMargin = UiUtils.dpToPx(12, context)
                    }
                    heading.layoutParams = layoutParams
                    radioGroup.addView(heading)
                }
                index++
            }
        }
    }

    /**
     * Replaces the list and the selection together and rebuilds the views. Pass the new selection
     * here, since setSelectedItem alone does not check a button.
     */
    fun setItems(selectionItems: List<SelectionItem>?, selectedItem: SelectionItem?) {
        this.selectionItems = selectionItems
        this.selectedItem = selectedItem
        populateItems()
    }

    interface OnItemSelectListener {
        fun onItemSelected(selectionItem: SelectionItem)
    }

    class SimpleSelectionItem(
        override val selectionName: String,
        override val selectionCode: String,
        private val overline: String?,
        private val extra: String?
    ) : SelectionItem

    init {
        radioGroup.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, -1)
        addView(radioGroup)
        radioGroup.isFocusable = false
        radioGroup.isFocusableInTouchMode = false
        // In the layout editor a preview is built: all four codes are non-empty, so four radio
        // buttons appear, and items[2] is passed as the selection.
        if (isInEditMode) {
            val items = arrayListOf(SimpleSelectionItem("Item 1", "Subtitle 1", "Overline", ""), SimpleSelectionItem("Item 2", "Subtitle 2", "Overline", ""), SimpleSelectionItem("Item 3", "Subtitle 3", "Overline", ""), SimpleSelectionItem("Item 4", "Subtitle 4", "Overline", ""))
            setItems(items, items[2])
        }
    }
}
