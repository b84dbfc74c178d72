/*
 * Lists items as ItemInfoRow views. Each row shows the item's image and passes taps on the row to
 * the click callback given with the list.
 */
package com.aldatix.item.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.libraries.ui.components.symbols.ItemInfoRow
import com.aldatix.managers.ImageManager
import com.aldatix.models.Item

class ItemInfoAdapter(
        val itemList: ArrayList<Item>,
    val layoutClickListener: (Item) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = ItemInfoRow(parent.context)
        return ItemInfoViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = holder.itemView as ItemInfoRow
        layout.imgEndIcon.visibility = View.GONE
        // Both callbacks given to bind call the same listener. Each one reads itemList[position]
        // when it fires, so it gets whatever item sits at that index at tap time.
        layout.bind(itemList[position], {
            layoutClickListener(itemList[position])
        }, {
            layoutClickListener(itemList[position])
        })

        layout.imgItemImage.visibility = View.VISIBLE
        // An item without a visual still gets a load call, with an empty path.
        if(itemList[position].visual == null) {
            ImageManager.loadImage(layout.imgItemImage, "")
        }else{
            ImageManager.loadImage(layout.imgItemImage, itemList[position].visual)
        }
    }

}
