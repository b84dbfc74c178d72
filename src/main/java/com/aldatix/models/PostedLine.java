package com.aldatix.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.List;

/**
 * A line of a posted order or invoice. parentLineNo 0 is a main line, else a deposit line.
 */
public class PostedLine {
    public String itemId;
    public String itemName;
    public Visual itemVisual;
    public String unitOfMeasureCode;
    public BigDecimal quantity;
    public int parentLineNo;
    public double vatPercentage;
    public double unitPrice;
    public double unitPriceBase;
    public double amount;
    public String underCostReason;
    public String note;
    public String preOrderCampaignNo;
    public int preOrderCampaignLineNo;

    public static List<PostedLine> parseAsList(JsonArray array) {
        return new Gson().fromJson(array, new TypeToken<List<PostedLine>>() {}.getType());
    }

    public String getItemCode() {
        return itemId;
    }

    public String getItemUom() {
        return unitOfMeasureCode;
    }

    public String getPreOrderCampaignNo() {
        return preOrderCampaignNo;
    }

    public int getPreOrderCampaignLineNo() {
        return preOrderCampaignLineNo;
    }
}
