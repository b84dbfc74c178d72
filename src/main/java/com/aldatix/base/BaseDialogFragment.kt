package com.aldatix.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.DialogFragment
import com.aldatix.EdafApplication
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.BasketManager
import io.realm.Realm

/**
 * Base for dialog fragments: like BaseFragment, it takes the Realm on attach and calls
 * onReceivedBasketUpdated for basket updates while resumed.
 */
abstract class BaseDialogFragment : DialogFragment() {
    lateinit var realm: Realm
    var uiDialogManager: DialogManager? = null
    private var basketBroadcastReceiver: BroadcastReceiver? = null

    abstract fun onReceivedBasketUpdated()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        realm = EdafApplication.openRealm()
        uiDialogManager = DialogManager(context)
    }

    override fun onResume() {
        super.onResume()
        if (basketBroadcastReceiver == null) {
            basketBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = onReceivedBasketUpdated()
            }
            requireContext().registerReceiver(basketBroadcastReceiver, IntentFilter(BasketManager.updateBasketIntent.action))
        }
    }

    override fun onPause() {
        super.onPause()
        basketBroadcastReceiver?.let { requireContext().unregisterReceiver(it) }
        basketBroadcastReceiver = null
    }

    override fun onDetach() {
        realm.close()
        super.onDetach()
    }
}
