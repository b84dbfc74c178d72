/*
 * Binds each item's image into a row inflated from listitem_image, loading item.visual through
 * ImageManager. Rows after the first get a -16 left margin. The first row has its left margin
 * reset to 0, because a recycled holder can still carry the negative margin from an earlier
 * position.
 */
package com.aldatix.preordercampaigns.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.ImageManager
import com.aldatix.models.Item

class ItemImageAdapter (val items: List<Item>) : RecyclerView.Adapter<ItemImageAdapter.ItemImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_image, parent, false)
        return ItemImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemImageViewHolder, position: Int) {
        holder.bind(items[position])

        // Every image after the first overlaps the previous one
        if (position != 0) {
            // New LinearLayout params keep the current width and height but drop any other
            // settings of the old params.
            val marginLayoutParams = LinearLayout.LayoutParams(
                holder.layout.layoutParams.width,
                holder.layout.layoutParams.height,
            )
            // setMargins takes raw pixels, so the overlap is 16 pixels whatever the screen
            // density.
            marginLayoutParams.setMargins(-16, 0, 0, 0)
            holder.layout.layoutParams = marginLayoutParams
        } else {
            (holder.layout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.leftMargin = 0
                holder.layout.layoutParams = it
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ItemImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: LinearLayout = itemView.findViewById(R.id.layoutItemImage)

        fun bind(item: Item) {
            val view = itemView.findViewById<AppCompatImageView>(R.id.imgItem)
            layout.visibility = View.VISIBLE

            ImageManager.loadImage(view, item.visual)
        }
    }
}
