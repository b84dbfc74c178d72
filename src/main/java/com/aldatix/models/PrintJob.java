package com.aldatix.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A document waiting on the server to be printed on this device.
 */
public class PrintJob {
    private String id;
    private String path;
    private int type;

    public static List<PrintJob> parseAsList(JsonArray array) {
        return new Gson().fromJson(array, new TypeToken<List<PrintJob>>() {}.getType());
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
