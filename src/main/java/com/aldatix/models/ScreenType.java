package com.aldatix.models;

/**
 * Which item list a screen shows; text is the key the items screen matches on. Category shows the
 * items of a category.
 */
public enum ScreenType {
    NewItems("forNewItems"),
    MissedItems("forMissedItems"),
    DiscountedItems("forDiscountedItems"),
    BestSellers("forBestSellers"),
    PopularItems("forPopularItems"),
    Favorite("favorite"),
    PreviouslyPurchasedItems("forPreviouslyPurchasedItems"),
    SimilarProducts("forSimilarProducts"),
    BrandItems("forBrandItems"),
    RecommendedItems("forRecommendedItems"),
    Category("forCategory");

    public final String text;

    ScreenType(String text) {
        this.text = text;
    }
}
