/*
 * Shows three item lists, Recommended, Popular and Purchased Before, as fragments inside a
 * navigation host whose start screen is PhoneUIHolderFragment. onCreate installs the navigation
 * graph, attaches a translated title argument to the start destination and sets up the app bar's
 * back button. It then builds one ItemsFragment per list, each given a Direction parcel under
 * "params" that names the screen type and flags the have-you-seen-these mode. The holder reads
 * those fragments through getFragments from the FragmentListProvider interface. A result from
 * request code 23 that is not cancelled closes this activity.
 */
package com.aldatix.basket.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.aldatix.base.BaseActivity
import com.aldatix.base.BaseFragment
import com.aldatix.binding.HaveYouSeenTheseBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.fragment.ItemsFragment
import com.aldatix.main.utils.PhoneUIHolderFragment.FragmentListProvider
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Direction
import com.aldatix.models.ScreenType
import com.aldatix.shared.views.EdafAppBar

class HaveYouSeenTheseActivity : BaseActivity(), FragmentListProvider {

    lateinit var appBar: EdafAppBar
    private var fragmentContainer: FragmentContainerView? = null
    private lateinit var binding: HaveYouSeenTheseBinding
    /**
     * Filled only at the end of onCreate, so getFragments throws if it is called before then.
     */
    private lateinit var fragments: MutableList<BaseFragment>
    override fun getFragments(): List<BaseFragment> {
        // Returns the fragments in the order they were added: recommended, popular, then purchased
        // before.
        return fragments
    }


    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HaveYouSeenTheseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph_for_haveyouseenthese)
        // Overrides whatever start destination the graph file declares, so the holder fragment is
        // always shown first.
        graph.setStartDestination(R.id.PhoneUIHolderFragment)
        navHostFragment.navController.graph = graph

        val navArgument = NavArgument.Builder().setDefaultValue(TranslationManager.translate("HaveYouSeenThese")).build()
        // Runs after the graph is assigned, so currentDestination is the start destination. The
        // translated text becomes the default for its "title" argument.
        navHostFragment.navController.currentDestination?.addArgument("title", navArgument)

        fragmentContainer = binding.navHostFragment
        appBar = binding.appBar
        appBar.backButton.visibility = View.VISIBLE
        appBar.backButton.setOnClickListener { onBackButtonClick(it) }
        appBar.layoutDivider.visibility = View.GONE
        appBar.searchButton.visibility = View.GONE


        //--------------------------- RECOMMENDED -----------------------------//
         val recommendedItemsFragment = ItemsFragment().apply {
             val bundle = Bundle().apply {
                 val direction = Direction().apply {
                     forWhat = ScreenType.RecommendedItems
                     forHaveYouSeenThese = true
                 }
                 putParcelable("params", direction)
             }
             arguments = bundle
             tabTitle = TranslationManager.translate("Recommended")
         }

//--------------------------- POPULAR -----------------------------------------
         val popularItemsFragment = ItemsFragment().apply {
             val bundle = Bundle().apply {
                 val direction = Direction().apply {
                     forWhat = ScreenType.PopularItems
                     forHaveYouSeenThese = true
                 }
                 putParcelable("params", direction)
             }
             arguments = bundle
             tabTitle = TranslationManager.translate("Popular")
         }

//--------------------------- PURCHASED BEFORE --------------------------------
         val purchasedBeforeFragment = ItemsFragment().apply {
             val bundle = Bundle().apply {
                 val direction = Direction().apply {
                     forWhat = ScreenType.MissedItems
                     forHaveYouSeenThese = true
                 }
                 putParcelable("params", direction)
             }
             arguments = bundle
             tabTitle = TranslationManager.translate("PurchasedBefore")
         }


        fragments = mutableListOf(recommendedItemsFragment, popularItemsFragment, purchasedBeforeFragment)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 23) {
            // A cancelled result keeps this screen open. Any other result code for this request
            // closes it.
            if (resultCode == RESULT_CANCELED) {
                return
            }
            finish()
        }
    }

    override fun showNotification(notificationMessage: String?) {
        showToastForNotificationOnActivity(notificationMessage)
    }
}
