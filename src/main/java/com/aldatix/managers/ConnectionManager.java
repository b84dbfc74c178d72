/*
 * Sends HTTP requests to the backend through one shared Volley RequestQueue, created lazily with
 * the application context on first use. The delete, get, post and put JSON methods all funnel into
 * sendRequest, while getBytes builds a raw byte request. Both paths read the base URL from the
 * backend.url system property, falling back to a fixed default, and append api/ and the resource
 * path. The access token lives in preferences and is read each time headers are built, so
 * setAccessToken applies to any request whose headers are built afterwards.
 */
package com.aldatix.managers;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.aldatix.EdafApplication;
import com.google.android.gms.security.ProviderInstaller;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConnectionManager {
    private static RequestQueue _requestQueue;

    private static void sendRequest(int method, String resource, JSONObject params, final Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Forwards each response unchanged to responseListener.
        Response.Listener<JSONObject> secureLoadListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                responseListener.onResponse(response);
            }
        };
        String endPoint = System.getProperty("backend.url", "https://api.vendor.example/") + "api/";
        // Runs before every JSON request, but getBytes does not call it; any exception from
        // ProviderInstaller is caught and the request is still sent.
        initSecurityProvider();
        JsonObjectRequest request = new JsonObjectRequest(method, endPoint + resource, params, secureLoadListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // The stored token goes into Authorization as is, with no scheme prefix; an empty
                // token leaves the header out.
                if (!getAccessToken().isEmpty())
                    headers.put("Authorization", getAccessToken());
                return headers;
            }
        };
        // 300000 ms initial timeout, one retry and backoff multiplier 1; Volley grows the timeout
        // by timeout times multiplier, so the retry allows 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                1,
                1));

        // Tagging every request with the application instance lets RequestQueue.cancelAll cancel
        // them all together.
        request.setTag(EdafApplication.getInstance());
        if (_requestQueue == null)
            _requestQueue = Volley.newRequestQueue(EdafApplication.getInstance().getApplicationContext());
        _requestQueue.add(request);
    }

    public static void delete(String resource, JSONObject object, final Response.Listener responseListener, Response.ErrorListener errorListener)
    {
        sendRequest(Request.Method.DELETE, resource, object, responseListener, errorListener);
    }

    public static void get(String resource, final Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        sendRequest(Request.Method.GET, resource, null, responseListener, errorListener);
    }

    public static String getAccessToken()
    {
        return EdafApplication.getPreferences().getString("_AccessToken", "");
    }

    public static void getBytes(String resource, final Map<String, String> params, final Response.Listener<byte[]> responseListener, Response.ErrorListener errorListener)
    {
        Request<byte[]> request = new Request<byte[]>(Request.Method.GET, System.getProperty("backend.url", "https://api.vendor.example/") + "api/" + resource, errorListener) {

            @Override
            protected Response<byte[]> parseNetworkResponse(NetworkResponse response)
            {
                // The raw body is passed through as bytes with no JSON parsing, while the cache
                // headers are still parsed from the response.
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            }
            @Override
            protected void deliverResponse(byte[] response) {
                responseListener.onResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                // Headers are written into the caller's params map, so that map must be mutable
                // and keeps these entries after the call.
                params.put("Content-Type", "application/json; charset=utf-8");
                if (!getAccessToken().isEmpty())
                    params.put("Authorization", getAccessToken());
                return params;
            }

        };
        // Response caching is off, so each call goes to the network.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                1,
                1));
        request.setTag(EdafApplication.getInstance());
        if (_requestQueue == null)
            _requestQueue = Volley.newRequestQueue(EdafApplication.getInstance().getApplicationContext());
        _requestQueue.add(request);
    }

    public static void post(String resource, JSONObject object, final Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        sendRequest(Request.Method.POST, resource, object, responseListener, errorListener);
    }

    public static void put(String resource, JSONObject object, final Response.Listener responseListener, Response.ErrorListener errorListener) {
        sendRequest(Request.Method.PUT, resource, object, responseListener, errorListener);
    }

    public static void setAccessToken(String value)
    {
        EdafApplication.getPreferences().putString("_AccessToken", value);
    }
    private static void initSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(EdafApplication.getInstance());
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
