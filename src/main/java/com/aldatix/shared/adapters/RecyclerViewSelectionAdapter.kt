/*
 * Shows a flat list of headers and selectable rows in one `RecyclerView`, with at most one row
 * marked as selected. Each position indexes `listSections` directly. `getItemViewType` sorts
 * entries into headers and items, and `onBindViewHolder` binds them. Both kinds share one inflated
 * layout, and `RowViewHolder` shows one part of it while hiding the other. The current choice is
 * kept in `selectedRowData`, which a row click replaces before the whole list is rebound.
 */
package com.aldatix.shared.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.AdriaticIreland.R

class RecyclerViewSelectionAdapter(
    val listSections: List<RowSection>,
    var selectedRowData: SelectableRow?,
    ) : RecyclerView.Adapter<RecyclerViewSelectionAdapter.RowViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_HEADER = 1

    interface RowSection {

    }

    interface HeaderSection: RowSection {
        val headerText: String?
    }

    //Single item row
    interface SelectableRow: RowSection {
        val overLine: String
        val title: String
    }

    /*ViewHolder class for table items
      * */
    class RowViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val headerView: TextView = itemView.findViewById(R.id.headerView)
        private val itemContainer: LinearLayout = itemView.findViewById(R.id.itemContainer)
        private val overLineView: AppCompatTextView = itemView.findViewById(R.id.overLineView)
        private val titleView: AppCompatTextView = itemView.findViewById(R.id.titleView)
        /**
         * Public because the adapter, not the holder, decides whether this row's selection
         * indicator is shown.
         */
        val selectionIndicatorView: AppCompatImageView = itemView.findViewById(R.id.selectionIndicatorView)

        fun bindHeader(text: String) {
            headerView.text = text
            // A recycled holder may last have shown a row, so both containers are set on every
            // bind.
            itemContainer.visibility = View.GONE
            headerView.visibility = View.VISIBLE
        }

        fun bindRow(data: SelectableRow) {
            headerView.visibility = View.GONE
            itemContainer.visibility = View.VISIBLE

            overLineView.text = data.overLine
            titleView.text = data.title
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a `HeaderSection` counts as an item, so it must be a
        // `SelectableRow` or the cast in `onBindViewHolder` throws.
        return if (listSections[position] is HeaderSection) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    /**
     * Counts every entry, since positions index listSections directly.
     */
    override fun getItemCount(): Int {
        return listSections.size
    }

    override fun onBindViewHolder(viewHolder: RowViewHolder, position: Int) {
        val rowSection = listSections[position]

        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            // A null header text is shown as an empty header rather than being skipped, so the
            // position still takes space.
            viewHolder.bindHeader((rowSection as HeaderSection).headerText ?: "")
        } else {
            viewHolder.bindRow(rowSection as SelectableRow)
            // Uses `equals`, so a row that is equal to `selectedRowData` is marked even if it is a
            // different instance.
            if (selectedRowData == rowSection) {
                viewHolder.selectionIndicatorView.visibility = View.VISIBLE
            } else {
                // `INVISIBLE` rather than `GONE` keeps the indicator's space, so unselected rows
                // line up with the selected one.
                viewHolder.selectionIndicatorView.visibility = View.INVISIBLE
            }

            with (viewHolder.itemView) {
                setOnClickListener {
                    selectedRowData = rowSection
                    // Rebinding every position is what hides the indicator on the previously
                    // selected row, since only this row's holder is in hand here.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        // `viewType` is not used; headers and items inflate the same layout and differ only in
        // which parts `bindHeader` or `bindRow` makes visible.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_table_selection, parent, false)
        return RowViewHolder(layoutView)
    }

}
