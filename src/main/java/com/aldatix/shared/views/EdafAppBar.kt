/*
 * Inflates the app bar layout into itself, keeps public references to its child views, and offers
 * presets that switch groups of them on or off. Callers use hideAll, or a preset that begins with
 * it, and then make visible only what a screen needs. Screens can also set listeners and text on
 * the public fields directly.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.customer.AdriaticIreland.R

open class EdafAppBar(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        // This init must stay above the property list because Kotlin runs initializers in
        // declaration order, so the layout has to be inflated before the second init block looks
        // up its children.
        inflate(context, R.layout.view_app_bar, this)
    }

    val customerInfoLayout:LinearLayout
    val customerNameTextView: AppCompatTextView
    val brandLogoView: AppCompatImageView
    val backButton: AppCompatImageView
    val menuButton: AppCompatImageView
    val styleButton: AppCompatImageView
    val appBarTitleView: AppCompatTextView
    val searchButton:AppCompatImageView
    val basketLayout: LinearLayout
    val basketBadgeView:AppCompatTextView
    val appBarLayout:LinearLayout
    val layoutDivider:View
    val moreButton: AppCompatImageView
    val imgBasketArrow: ImageView

    init {
        customerInfoLayout = findViewById(R.id.customerInfoLayout)
        customerNameTextView = findViewById(R.id.customerNameTextView)
        // brandLogoView is bound to the brandIconView id, while the other fields use ids that
        // match their own names.
        brandLogoView = findViewById(R.id.brandIconView)
        backButton = findViewById(R.id.backButton)
        menuButton = findViewById(R.id.menuButton)
        styleButton = findViewById(R.id.styleButton)
        appBarTitleView = findViewById(R.id.appBarTitleView)
        searchButton = findViewById(R.id.searchButton)
        basketLayout = findViewById(R.id.basketLayout)
        basketBadgeView = findViewById(R.id.basketBadgeView)
        appBarLayout = findViewById(R.id.appBarLayout)
        layoutDivider = findViewById(R.id.layoutDivider)
        moreButton = findViewById(R.id.moreButton)
        imgBasketArrow = findViewById(R.id.imgBasketArrow)
    }

    /**
     * Sets nine controls to GONE so they take no space; basketBadgeView, appBarLayout,
     * layoutDivider and imgBasketArrow keep whatever visibility they already had.
     */
    fun hideAll() {
        backButton.visibility = View.GONE
        menuButton.visibility = View.GONE
        styleButton.visibility = View.GONE
        appBarTitleView.visibility = View.GONE
        searchButton.visibility = View.GONE
        basketLayout.visibility = View.GONE
        customerInfoLayout.visibility = View.GONE
        brandLogoView.visibility = View.GONE
        moreButton.visibility = View.GONE
    }

    /**
     * After clearing the bar, a tablet shows the brand logo and the basket and a phone shows only
     * the title; back, menu, search and the rest stay hidden in both cases.
     */
    fun applyLayoutMode(isTablet: Boolean) {
        hideAll()
        menuButton.visibility = View.GONE
        searchButton.visibility = View.GONE
        basketLayout.visibility = View.GONE

        if (isTablet) {
            brandLogoView.visibility = View.VISIBLE
            basketLayout.visibility = View.VISIBLE
        } else {
            appBarTitleView.visibility = View.VISIBLE
        }

    }

    fun showTitleOnly() {
        hideAll()
        appBarTitleView.visibility = View.VISIBLE
    }

}
