package com.aldatix.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One point the server raises when it pre-validates an order.
 */
public class OrderChallenge {
    public String code;
    public String message;

    public static List<OrderChallenge> parseAsList(JsonArray array) {
        return new Gson().fromJson(array, new TypeToken<List<OrderChallenge>>() {}.getType());
    }
}
