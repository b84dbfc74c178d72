package com.aldatix.models;

import com.aldatix.shared.utils.gson.DateSerializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A customer payment with its lines, one per paid document.
 */
public class PaymentHeader implements Serializable {
    public int id;
    public String customerId;
    public Date date;
    public List<PaymentLine> paymentLines = new ArrayList<>();

    private static Gson gson() {
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateSerializer()).create();
    }

    public static List<PaymentHeader> parseAsList(JsonArray array) {
        List<PaymentHeader> list = gson().fromJson(array, new TypeToken<List<PaymentHeader>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The payment to send: its date and lines.
     */
    public JSONObject getJson() {
        try {
            return new JSONObject(gson().toJson(this));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
