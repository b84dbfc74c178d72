/*
 * RecyclerView adapter that lists posted lines, shows each as a regular line or a deposit row, and
 * reports taps to a delegate. Setting lines refreshes everything. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it using the shared
 * Realm.
 */
package com.aldatix.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.PostedLine
import com.aldatix.shared.viewHolder.LineViewHolder
import com.aldatix.shared.viewHolder.LineViewHolder.ViewType

import io.realm.Realm

class OrderDetailsAdapter(val isOrder: Boolean, var realm: Realm) : RecyclerView.Adapter<ViewHolder>() {
    var lines: List<PostedLine>? = null
        set(value) {
            // Any assignment, including null, redraws the whole list; null shows zero rows.
            field = value
            notifyDataSetChanged()
        }
    var delegate: OrderLineDelegate? = null

    interface OrderLineDelegate {
        fun onLinePressed(line: PostedLine)
    }

    override fun getItemCount(): Int {
        return lines?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // With no lines the base type is returned, though getItemCount is 0 then anyway.
        val lines = lines ?: return super.getItemViewType(position)
        val line = lines[position]
        // Only lines whose parent line number is exactly 0 are regular lines; all others are deposits
        return if (line.parentLineNo == 0)
            ViewType.Line.value
        else
            ViewType.Deposit.value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = lines?.get(position) ?: return
        if (holder is LineViewHolder) {
            holder.bindPostedLine(line, realm, holder.itemViewType)
        }
        // The listener is replaced on every bind, so a recycled view always reports its current
        // line.
        holder.itemView.setOnClickListener { v ->
            delegate?.onLinePressed(line)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        // Any type other than Line gets the deposit layout; both layouts use LineViewHolder.
        return if (viewType == ViewType.Line.value) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_sales_line_new, parent, false)
            LineViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_line_deposit, parent, false)
            LineViewHolder(view)
        }
    }
}
