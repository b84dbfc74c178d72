/*
 * Shows recent search keys in a RecyclerView and reports taps to a delegate. Tapping the key text
 * or the history icon calls onKeySelected, and tapping the delete button calls onDeletePressed.
 * Assigning keys redraws the whole list, and a null list shows no rows.
 */
package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R

class SearchedKeyAdapter : RecyclerView.Adapter<SearchedKeyAdapter.SearchedKeyViewHolder>() {

    var delegate: SearchedKeyDelegate? = null

    /**
     * Every assignment calls notifyDataSetChanged, but changes made to the list in place are not
     * drawn until keys is assigned again.
     */
    var keys: ArrayList<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }



    class SearchedKeyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recentSearchText = itemView.findViewById<AppCompatTextView>(R.id.tvRecentSearch)
        val historyIcon = itemView.findViewById<AppCompatImageView>(R.id.icHistory)
        val deleteButton = itemView.findViewById<AppCompatImageView>(R.id.btnDelete)
        fun bindKey(key: String) {
            recentSearchText.text = key
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedKeyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.listitem_searched_key, parent, false
        )
        return SearchedKeyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return keys?.size ?: 0
    }

    /**
     * Listeners are set on each bind so that they capture the key now at this position; with no
     * delegate set, taps do nothing.
     */
    override fun onBindViewHolder(holder: SearchedKeyViewHolder, position: Int) {
        val key = keys?.get(position)
        if (key != null) {
            holder.bindKey(key)

            holder.recentSearchText.setOnClickListener {
                delegate?.onKeySelected(key)
            }
            holder.historyIcon.setOnClickListener {
                delegate?.onKeySelected(key)
            }
            holder.deleteButton.setOnClickListener {
                delegate?.onDeletePressed(key)
            }
        }
    }

    /**
     * Receives the key of the tapped row. The adapter itself never changes keys, so removing a
     * deleted key is left to the implementer.
     */
    interface SearchedKeyDelegate {
        fun onDeletePressed(key: String)
        fun onKeySelected(key: String)
    }

}
