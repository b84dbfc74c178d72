/*
 * Persisted GPS sample holding latitude, longitude and a date string, plus a static exporter that
 * writes every stored sample into one JSON object under a logs array.
 */
package com.aldatix.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.LocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Location extends RealmObject implements LocationRealmProxyInterface {

    /**
     * Nullable wrappers; see getJson for how null values affect the export.
     */
    public Double lat;
    public Double lon;
    public String date;

    public Location() {
        // a managed proxy sets up its context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads all Location rows and writes each as an object with keys lat, lon and dt inside the
     * logs array. A null value leaves its key out, because org.json put with null removes the
     * mapping. An empty table throws NullPointerException instead of returning, so callers must
     * handle that case.
     */
    public static JSONObject getJson(Realm localRealm) throws JSONException {
        JSONObject mainObject = new JSONObject();
        JSONArray logArray  = new JSONArray();

        RealmResults<Location> results = localRealm.where(Location.class).findAll();
        if (results.size() > 0){

            for (int i = 0; i < results.size(); i++) {
                JSONObject wfObj = new JSONObject();
                wfObj.put("lat", results.get(i).realmGet$lat());
                wfObj.put("lon", results.get(i).realmGet$lon());
                wfObj.put("dt", results.get(i).realmGet$date());

                logArray.put(wfObj);
            }

            mainObject.put("logs", logArray);

        }else {
            throw new NullPointerException();
        }

        return mainObject;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public Double realmGet$lat() {
        return this.lat;
    }

    @Override
    public Double realmGet$lon() {
        return this.lon;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$lat(Double value) {
        this.lat = value;
    }

    @Override
    public void realmSet$lon(Double value) {
        this.lon = value;
    }
}
