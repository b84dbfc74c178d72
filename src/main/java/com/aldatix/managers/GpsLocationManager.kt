package com.aldatix.managers

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.android.volley.VolleyError
import com.aldatix.base.BaseActivity
import com.aldatix.models.Location
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

class GpsLocationManager private constructor(
    private var context: Context,
    private val realm: Realm) : LocationListener {

    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var gpsDialog: AlertDialog = AlertDialog.Builder(this.context)
            .setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(true)
            .setPositiveButton("Yes") { di: DialogInterface, _: Int ->
                getContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                di.dismiss()

            }.create()

    companion object {
        @JvmField
        var updatesEnabled = true

        @SuppressLint("StaticFieldLeak")
        private var instance: GpsLocationManager? = null

        @JvmStatic
        fun getInstance(context: Context, realm: Realm): GpsLocationManager? {

            // Only the first call's context and realm are used; later arguments are ignored.
            if (instance == null) {
                synchronized(BasketManager::class.java) {
                    if (instance == null) {
                        instance = GpsLocationManager(context, realm)
                    }
                }
            }
            return instance
        }

        private fun onLocationsUploaded(e: GpsLocationManager, obj: JSONObject) {
            try {
                // Stored locations are cleared only on a success response; otherwise they stay for
                // the next upload.
                if (obj.getBoolean("success")) {
                    e.realm.executeTransaction { clearLocations(it) }
                }
            }  catch (e: JSONException) {
            }
        }

        private fun onUploadError(error: VolleyError) {
        }

        private fun clearLocations(realm: Realm) {
            realm.delete(Location::class.java)
        }

    }

    private fun showGpsDialog(context: Context) {
        try {
            // Showing only when hidden keeps repeated checks from stacking prompts; any failure to
            // show is ignored.
            if(!gpsDialog.isShowing) {
                gpsDialog.show()
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestGpsUpdates() {
        if(!updatesEnabled) {
            return
        }
        // Zero minimum time and distance mean the first available fix is delivered;
        // onLocationChanged then removes this listener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
    }

    fun checkGpsReady(context: Context?): Boolean {

        // Without fine location permission, asks for it with request code 1055 and returns false;
        // the context must be a BaseActivity here.
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission has not been granted and must be requested.
            ActivityCompat.requestPermissions(
                context as BaseActivity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1055
            )
            return false
        }

        // Permission is granted but GPS is off, so prompt to open location settings.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDialog(context)
            return false
        }

        return true
    }

    fun getContext(): Context {
        return context
    }

    override fun onLocationChanged(location: android.location.Location) {
        // Stop after the first fix, so each request stores one location; the timer asks again
        // every period.
        locationManager.removeUpdates(this)
        realm.beginTransaction()
        val loc = Location()
        loc.lat = location.getLatitude()
        loc.lon = location.getLongitude()
        // Seconds since the epoch as text, e.g. 90500 ms gives "90".
        loc.date = (Calendar.getInstance().getTimeInMillis() / 1000).toString()
        realm.copyToRealm(loc)
        realm.commitTransaction()
    }

    override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {}
    override fun onProviderEnabled(s: String) {}
    override fun onProviderDisabled(s: String) {}

    fun hasGpsProvider(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Lists providers whether enabled or not, so this tests presence rather than whether GPS
        // is on.
        val providers = lm.getAllProviders()
        return providers.contains(LocationManager.GPS_PROVIDER)
    }

    fun uploadLocations() {
        val responseListener = Response.Listener { response: JSONObject ->
            onLocationsUploaded(this, response)
        }

        try {
            // No request is sent when nothing is stored.
            if (realm.where(Location::class.java).count() > 0) {
                ConnectionManager.post(
                    "Account/locations",
                    Location.getJson(realm),
                    responseListener
                ) { error: VolleyError -> onUploadError(error) }
            }
        } catch (e: Exception) {
        }

    }

    fun startPeriodicUpdates() {
        val timer = Timer()
        // First run is immediate, then repeats at the configured location frequency in
        // milliseconds.
        timer.schedule(object : TimerTask() {
            override fun run() {

                (getContext() as BaseActivity).runOnUiThread {
                    // Runs on the activity's UI thread, whose looper delivers the listener
                    // callbacks; the timer thread has no looper.
                    requestGpsUpdates()
                    // Once updates are disabled, the request above returns early and the timer is
                    // stopped for good.
                    if(!updatesEnabled) {
                        timer.cancel()
                    }
                }
            }
        }, 0,
            AppUtils2.getAppSetting().getLocationFrequency().toLong())
    }
}
