package com.aldatix.models;

import java.util.ArrayList;

/**
 * The prices of one unit of measure, listed together.
 */
public class PricesListWithMeasureCode {
    public ArrayList<Prices> prices;
    public UnitOfMeasure unitOfMeasure;

    public PricesListWithMeasureCode(ArrayList<Prices> prices, UnitOfMeasure unitOfMeasure) {
        this.prices = prices;
        this.unitOfMeasure = unitOfMeasure;
    }
}
