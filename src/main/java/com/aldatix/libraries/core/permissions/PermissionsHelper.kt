/*
 * Checks and requests Android runtime permissions. allPermissionsGranted reads the permissions
 * that the app's own package declares and checks each one through isPermissionGranted. Before API
 * 23, isPermissionGranted reports every permission as granted. Both ask methods pass their
 * requests to ActivityCompat with request code 1001, so the activity's result callback gets the
 * same code from either of them.
 */
package com.aldatix.libraries.core.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionsHelper {
    private const val TAG = "PermissionsHelper"
    private const val PERMISSION_REQUESTS = 1001

    @JvmStatic
    fun allPermissionsGranted(context: Context): Boolean {
        for (permission in getRequiredPermissions(context)) {
            if (!permission?.let { isPermissionGranted(context, it) }!!) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun askPermissionForAll(activity: Activity, requiredPermissions: List<String>) {
        val permissionsToRequest =
            requiredPermissions.filter { !isPermissionGranted(activity, it) }
        // Only permissions that are not yet granted are requested. When all of them are granted,
        // no request is made at all.
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest.toTypedArray(), PERMISSION_REQUESTS)
        }
    }

    @JvmStatic
    fun askPermissionsFor(activity: Activity, requiredPermission: String) {
        // Returns without requesting anything when the string is empty or only whitespace.
        if (!requiredPermission.isNotEmpty() || requiredPermission.isBlank()) return
        ActivityCompat.requestPermissions(activity, arrayOf(requiredPermission), PERMISSION_REQUESTS)
    }

    /**
     * Returns an empty array when the package declares no permissions or when the lookup throws.
     * allPermissionsGranted then loops zero times and returns true.
     */
    private fun getRequiredPermissions(context: Context): Array<String?> {
        return try {
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
            val ps = info.requestedPermissions
            if (ps != null && ps.isNotEmpty()) {
                ps
            } else {
                arrayOfNulls(0)
            }
        } catch (e: Exception) {
            arrayOfNulls(0)
        }
    }

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        // Runtime checks apply only from API 23 (M). Below that, the method logs the permission as
        // granted and returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.i(TAG, "Permission granted: $permission")
                true
            } else {
                Log.i(TAG, "Permission NOT granted: $permission")
                false
            }
        }

        Log.i(TAG, "Permission granted: $permission")
        return true
    }
}
