/*
 * Reports whether the device has a connected network, and whether that network is Wi-Fi, by
 * reading the active network from the system connectivity service; a null context makes either
 * check return false.
 */
package com.aldatix.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object ConnectivityChecker {

    private fun getActiveNetworkInfo(context: Context?): NetworkInfo? {
        if (context == null) return null

        val connectivityManager =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    @JvmStatic
    fun isConnected(context : Context?) : Boolean {
        if(context == null) return false
        val activeNetwork = getActiveNetworkInfo(context)
        return activeNetwork != null && activeNetwork.isConnected
    }

    @JvmStatic
    fun isWifiConnected(context: Context?) : Boolean {
        if(context == null) return false
        val activeNetwork = getActiveNetworkInfo(context)
        // Both connection and type must hold, so a connected mobile network gives false here.
        return activeNetwork != null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI
    }
}
