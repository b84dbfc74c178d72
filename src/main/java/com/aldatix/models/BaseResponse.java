package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils2;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The envelope of every server reply: {"success": bool, "message": text, "responseBody": any}.
 * The parse methods never return null.
 */
public class BaseResponse {

    @SerializedName("success")
    public boolean isSuccess;
    @SerializedName("message")
    public String userMessage;
    public JsonElement responseBody;

    public JsonElement getResponseBody() {
        return responseBody;
    }

    public static BaseResponse parseFrom(JSONObject json) {
        return parseFrom(json == null ? null : json.toString());
    }

    /**
     * A missing or unreadable text gives a failed response with the general error message.
     */
    public static BaseResponse parseFrom(String json) {
        BaseResponse resp = null;
        try {
            resp = new Gson().fromJson(json, BaseResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resp == null) {
            resp = new BaseResponse();
            resp.userMessage = AppUtils2.errorMessage;
        }
        return resp;
    }

    /**
     * Reads the envelope from the error's response body; without one the general error message is
     * used.
     */
    public static BaseResponse parseFrom(VolleyError error) {
        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return parseFrom((String) null);
        }
        BaseResponse resp = parseFrom(new String(error.networkResponse.data, StandardCharsets.UTF_8));
        resp.isSuccess = false;
        if (resp.userMessage == null || resp.userMessage.isEmpty()) resp.userMessage = AppUtils2.errorMessage;
        return resp;
    }
}
