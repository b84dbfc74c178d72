package com.aldatix.models;

import com.aldatix.shared.utils.gson.DateSerializer;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A posted order or invoice as the server lists it. postedHeaderDocumentType is set by the app
 * after loading.
 */
public class PostedHeader implements Serializable {
    public String postedHeaderId;
    public PostedHeaderDocumentType postedHeaderDocumentType;
    public int type;
    public String customerId;
    public Date date;
    public Date requiredPaymentDate;
    public double amount;
    public BigDecimal grossAmount;
    public BigDecimal remainingAmount;
    public String shipToAddress;
    public String address;
    public String statusDescriptionKey;
    public String headerDescription;

    public static List<PostedHeader> parseAsList(JsonArray array) {
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateSerializer()).create()
                .fromJson(array, new TypeToken<List<PostedHeader>>() {}.getType());
    }
}
