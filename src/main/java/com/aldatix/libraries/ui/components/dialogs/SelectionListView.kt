/*
 * Renders a vertical list of single-line rows, one per SelectionItem, inside a LinearLayout held
 * by this FrameLayout. setItems stores the list and rebuilds every row. A row tap records the
 * item, runs the completion given to setItems and then notifies listItemSelectListener, in that
 * order.
 */
package com.aldatix.libraries.ui.components.dialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.libraries.ui.utils.dpToPx

class SelectionListView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    var listItemSelectListener: SelectionItemSelectListener? = null
    private var selectionItems: List<SelectionItem>? = null
    private var selectedItem: SelectionItem? = null
    /**
     * Built once and added in init; all rows live here and are removed on each rebuild.
     */
    private val container = LinearLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
    }
    private val itemViews = ArrayList<EdfSingleLineLayout>()

    /**
     * Two-argument form used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    /**
     * Minimal SelectionItem for the editor preview; only name and code are exposed through the
     * interface.
     */
    class SelectionListItem(
        override val selectionName: String,
        override val selectionCode: String,
        private val overline: String?,
        private val subtitle: String?
    ) : SelectionItem

    init {
        addView(container)
        // Sample items for the layout editor preview
        if (isInEditMode) {
            setItems(
                arrayListOf(
                    SelectionListItem("Selection Line 1", "Subtitle", "Overline", ""),
                    SelectionListItem("Selection Line  2", "Subtitle", "Overline", ""),
                    SelectionListItem("Selection Line  3", "Subtitle", "Overline", ""),
                    SelectionListItem("Selection Line  4", "Subtitle", "Overline", "")
                ),
                completion = { selectedItem -> }
            )
        }
    }

    private fun renderItems(callback: (SelectionItem?) -> Unit) {
        // Clearing both the view list and the container first makes repeated setItems calls
        // replace rows instead of appending them; a null or empty list leaves the view empty.
        itemViews.clear()
        container.removeAllViews()
        selectionItems?.takeIf { it.isNotEmpty() }?.let { itemList ->
            itemList.forEachIndexed { index, item ->
                val itemView = EdfSingleLineLayout(context).apply {
                    // Row id is its position, e.g. the third item gets id 2.
                    id = index
                    title = item.selectionName
                    imgLeft.visibility = GONE
                    tvSubtitle.visibility = GONE
                    switch.visibility = GONE
                    // 8dp start and end, 12dp top and bottom, converted to pixels for this
                    // context.
                    setPaddingRelative(
                        8.dpToPx(context),
                        12.dpToPx(context),
                        8.dpToPx(context),
                        12.dpToPx(context)
                    )
                }
                container.addView(itemView)
                itemViews.add(itemView)
                // The captured callback belongs to the setItems call that built this row, so a
                // later setItems replaces it along with the rows.
                itemView.setOnClickListener {
                    handleItemClick(this, item, callback)
                }
            }
        }
    }

    fun setItems(itemList: List<SelectionItem>?, completion: (SelectionItem?) -> Unit) {
        selectionItems = itemList
        selectedItem = selectedItem
        renderItems(completion)
    }

    private fun handleItemClick(
        view: SelectionListView,
        item: SelectionItem,
        selectionCompletion: (SelectionItem?) -> Unit
    ) {
        // Store the pick, run the per-call completion, then the listener, which is skipped when
        // null.
        view.selectedItem = item
        selectionCompletion.invoke(item)
        view.listItemSelectListener?.onItemSelected(item)
    }

    interface SelectionItemSelectListener {
        fun onItemSelected(item: SelectionItem)
    }
}
