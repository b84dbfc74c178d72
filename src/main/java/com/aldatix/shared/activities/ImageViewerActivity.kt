/*
 * Shows the visuals of one Realm Item full-screen in a swipeable ViewPager2 and returns the page
 * the user ended on to the caller. onCreate reads the item id and start page from the intent,
 * loads the item and builds the pager. onBackPressed then returns the current page.
 */
package com.aldatix.shared.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.aldatix.base.BaseActivity
import com.aldatix.binding.ActivityImageViewerBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.adapters.ImageVideoViewerAdapter
import com.aldatix.libraries.ui.adapters.VisualLoader
import com.aldatix.models.Item
import com.aldatix.models.Visual
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ImageViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val itemId = intent.getStringExtra("itemId")
        if (itemId == null) {
            finish()
        }
        // If the caller passes no start page it defaults to 1, the second page; it is applied only
        // after the adapter is set.
        val startImagePosition = intent.getIntExtra("imagePosition", 1)
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        val item = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
        if (item == null) {
            finish()
            return
        }
        prepareItemVisualsPager(item, startImagePosition)
        findViewById<ImageView>(R.id.close).setOnClickListener { v: View? -> onBackPressed() }
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // setResult has to run before super.onBackPressed finishes the activity, otherwise the
        // caller would not get the position.
        returnIntent.putExtra("sliderPosition", binding.viewPager.currentItem)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun prepareItemVisualsPager(item: Item, startPosition: Int) {
        val itemVisuals = ArrayList<VisualLoader>()
        val realmItems = item.itemVisuals?.sort("sortOrder")
        if (realmItems != null) {
            // sortedByDescending is stable, so main visuals come first and each group keeps its
            // sortOrder order; sortOrder 1,2,3 with only 3 main gives 3,1,2.
            val primaryFirstList = realmItems.sortedByDescending { it.isMain }
            itemVisuals.addAll(primaryFirstList)
        }
        if (itemVisuals.isEmpty()) {
            // With no visuals an empty Visual is added, so the pager always has at least one page.
            itemVisuals.add(Visual())
        }
        val pager =
            ImageVideoViewerAdapter(true, itemVisuals, this) { }
        binding.viewPager.adapter = pager
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Tabs only appear when there is more than one page to swipe between; the empty
        // configurator leaves them untitled.
        if (itemVisuals.size > 1) {
            binding.tabLayout.visibility = View.VISIBLE
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { _: TabLayout.Tab, _: Int -> }
                .attach()
        } else {
            binding.tabLayout.visibility = View.GONE
        }
        binding.viewPager.currentItem = startPosition
    }

    override fun showNotification(notificationMessage: String) {
        // Notifications are stored in preferences with openAfterNotification set to 2 instead of
        // being shown over the viewer.
        AppUtils2.putIntPref("openAfterNotification", 2)
        AppUtils2.putStringPref("notificationMessage", "$notificationMessage")
    }
}
