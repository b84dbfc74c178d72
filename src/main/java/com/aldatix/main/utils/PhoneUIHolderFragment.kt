/*
 * Hosts child BaseFragment pages in a tabbed ViewPager, with an optional bottom bar that shows the
 * basket total and a continue button. onAttach takes the fragment list provider from the host
 * activity. onViewCreated binds the lateinit views, and it must run before onActivityCreated,
 * which uses them. onActivityCreated builds the child list from the provider, saved state and
 * navigation arguments, then sets tab and divider visibility and attaches the adapter. Activity
 * results are forwarded to every child, and basket updates refresh the bottom total.
 */
package com.aldatix.main.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.BasketOperationsActivity
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Direction
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.tabs.TabLayout

open class PhoneUIHolderFragment : BaseFragment() {

    /**
     * Set in onAttach to the host activity and read once in onActivityCreated.
     */
    var fetcherCallback: FragmentListProvider? = null
    /**
     * Rebuilt in onActivityCreated and replaced outright when navigation arguments carry params.
     */
    var childFragmentList = arrayListOf<BaseFragment>()
    val args: PhoneUiHolderFragmentArgs by navArgs()
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var layoutdivider: View
    lateinit var bottomLayout: LinearLayout
    lateinit var continueButton: Button
    lateinit var txtBottomNoTax: AppCompatTextView

    interface FragmentListProvider{
        fun getFragments(): List<BaseFragment>
    }

    companion object {
        const val Tag = "PhoneUIHolderFragment"

        @JvmStatic fun newInstance(title: String?): PhoneUIHolderFragment {
            return create(title)
        }

        /**
         * Creates a new instance of [PhoneUIHolderFragment]
         */
        @JvmStatic
        fun create(fragmentTitle: String?): PhoneUIHolderFragment {
            val fragment = PhoneUIHolderFragment()
            val params = Bundle()
            // A null title is stored as an empty string under "kFragmentTitle"; this class never
            // reads that key back.
            params.putString("kFragmentTitle", fragmentTitle ?: "")
            fragment.arguments = params

            return fragment
        }
    }

    //region BaseFragment methods and callbacks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_holder_mobile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewPager)
        layoutdivider = view.findViewById(R.id.layoutDivider)
        bottomLayout = view.findViewById(R.id.bottomLayout)
        continueButton = view.findViewById(R.id.continueButton)
        txtBottomNoTax = view.findViewById(R.id.txtBottomNoTax)
        continueButton.text = TranslationManager.translate("Continue")
        // Keeps three pages on each side of the current page attached, so switching tabs near the
        // current page does not recreate them.
        viewPager.offscreenPageLimit = 3

        continueButton.setOnClickListener {
            val intent = Intent(lifecycleActivity, BasketOperationsActivity::class.java)
            val totalQuantity = BasketManager.getTotalQuantityOfBasket()
            // The title reads, for example, "5 Piece (2 Items)" for a total quantity of 5 over 2
            // sales lines, with each word translated; request code 23 starts the activity from the
            // host activity.
            intent.putExtra("appBarTitle", totalQuantity.toString() + " " + TranslationManager.translate("Piece") + " (" + BasketManager.salesLines.size.toString() + " " + TranslationManager.translate("Items") + ")")
            lifecycleActivity?.startActivityForResult(intent, 23)
        }

        // The bottom bar with the basket total is shown only when the host activity is
        // HaveYouSeenTheseActivity.
        if(context is HaveYouSeenTheseActivity){
            bottomLayout.visibility = View.VISIBLE
            txtBottomNoTax.text = AppUtils2.formatCurrencyPrice(BasketManager.salesHeader.amount)
        }
        else{
            bottomLayout.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val callback = fetcherCallback
        if (callback != null) {
            // Takes fragments from callback
            if (callback.getFragments().isNotEmpty()) {
                childFragmentList.clear()
                childFragmentList.addAll(callback.getFragments())
            }

            // On phones only, restored fragments from the saved "params" Direction are appended
            // after the provider's list.
            if (savedInstanceState != null && !AppUtils2.isTablet()) {
                val mainFragmentList: List<BaseFragment>? = savedInstanceState.getParcelable<Direction>("params")?.fragments
                if (mainFragmentList != null) {
                    childFragmentList.addAll(mainFragmentList)
                }
            }
        }

        // Navigation arguments take precedence: when they carry params, the list built above is
        // discarded and replaced by that Direction's fragments.
        if (arguments != null) {
            args.params?.let { direction ->
                childFragmentList = direction.fragments as ArrayList<BaseFragment>
            }
        }

        // With one page, tabs are hidden and its title becomes the screen title. With several,
        // tabs are linked to the pager. With none, neither branch runs and the adapter is empty.
        if (childFragmentList.size == 1) {
            tabLayout.visibility = View.GONE
            layoutdivider.visibility = View.GONE
            setTitle(childFragmentList[0].getTitle())
            getAppBar()?.layoutDivider?.visibility = View.VISIBLE
        } else if (childFragmentList.size > 1) {
            tabLayout.visibility = View.VISIBLE
            layoutdivider.visibility = View.VISIBLE
            getAppBar()?.layoutDivider?.visibility = View.GONE
            tabLayout.setupWithViewPager(viewPager)
        }

        // The adapter keeps a reference to the current list and uses childFragmentManager, so the
        // pages are nested under this fragment.
        viewPager.adapter = HolderPagerAdapter(childFragmentList, childFragmentManager)
    }

    override fun onReceivedBasketUpdated() {
        // Refreshed whether or not the bottom bar is visible, which relies on onViewCreated having
        // bound the view.
        txtBottomNoTax.text = AppUtils2.formatCurrencyPrice(BasketManager.salesHeader.amount)
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to the child fragments
        for (fragment in childFragmentList) {
            // Forwarded in list order to every child, whatever the request code.
            fragment.onInterceptActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only these two activity types are accepted and cast to FragmentListProvider; any other
        // host throws a RuntimeException at attach time.
        when (context) {
            is MainActivity -> {
                fetcherCallback = context as FragmentListProvider
            }
            is HaveYouSeenTheseActivity -> {
                fetcherCallback = context as FragmentListProvider
            }
            else -> throw RuntimeException("Fragment router could not be found on context. Missing implementation!!!")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the app bar divider, which the multi-page case hid.
        getAppBar()?.layoutDivider?.visibility = View.VISIBLE
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getFragmentTag(): String {
        return Tag
    }

    /**
     * PagerAdapter over the child fragments.
     */
    class HolderPagerAdapter(private val fragments: List<BaseFragment>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The page count follows the list passed in, and with
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            val fragment = fragments[position]
            return fragment.tabTitle
        }

        override fun getItem(position: Int): Fragment {
            // Returns the existing fragment instance at that position instead of creating a new
            // one.
            return fragments[position]
        }
    }
}
