/*
 * Shows a list of VisualLoader items in a RecyclerView. Each item is bound to a holder with a
 * zoomable image, a frame and a video view. Each item's loadVisual decides what goes into those
 * views. The adapter then sends taps on the image or the video to onImageClickListener with the
 * item's position. In full-screen mode the holder also attaches playback controls and stretches
 * the frame to fill its parent.
 */
package com.aldatix.libraries.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.libraries.ui.R
import com.aldatix.libraries.ui.utils.ZoomImageView

class ImageVideoViewerAdapter(
    val isFullScreen: Boolean,
    val list: ArrayList<VisualLoader>,
    val context: Context,
    val onImageClickListener: (Int) -> Unit
) :
    RecyclerView.Adapter<ImageVideoViewerAdapter.ImageViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.list_item_image_viewer, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * RecyclerView calls this each time a holder's view is attached, so start runs again whenever
     * an item scrolls back into view.
     */
    override fun onViewAttachedToWindow(holder: ImageViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.videoView.start()
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ZoomImageView
        private val frameLayout: FrameLayout
        val videoView: VideoView
        private val mediaController: MediaController

        init {
            imageView = itemView.findViewById(R.id.imgBanner)
            frameLayout = itemView.findViewById(R.id.imgFrameLayout)
            videoView = itemView.findViewById(R.id.videoView)
            // Each holder builds its own MediaController from the adapter's context, but it is
            // attached to the video only in full-screen mode.
            mediaController = MediaController(this@ImageVideoViewerAdapter.context)
        }

        /**
         * The item fills the views first, and the scale type is set afterwards, so FIT_CENTER is
         * what the image ends up with.
         */
        fun bind(listItem: VisualLoader, position: Int) {
            listItem.loadVisual(imageView, videoView, frameLayout)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            // The position is captured when the holder is bound and passed to the listener
            // unchanged on every tap.
            imageView.setOnClickListener { view ->
                this@ImageVideoViewerAdapter.onImageClickListener(position)
            }

            videoView.setOnClickListener { view ->
                onImageClickListener(position)
            }

            if (this@ImageVideoViewerAdapter.isFullScreen) {
                videoView.setMediaController(mediaController)
                mediaController.setAnchorView(videoView)

                // MATCH_PARENT on both axes lets the frame fill the item, while the video below
                // keeps its natural height through WRAP_CONTENT.
                frameLayout.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )

                videoView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
