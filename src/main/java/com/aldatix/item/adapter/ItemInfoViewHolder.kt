/*
 * Holds one ItemInfoRow view as a RecyclerView row.
 */
package com.aldatix.item.adapter

import androidx.recyclerview.widget.RecyclerView
import com.aldatix.libraries.ui.components.symbols.ItemInfoRow

class ItemInfoViewHolder(itemView: ItemInfoRow): RecyclerView.ViewHolder (itemView) {

}
