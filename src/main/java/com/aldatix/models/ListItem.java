package com.aldatix.models;

/**
 * One row of the items list: type 0 is a group title, 1 an item, 2 a search group title.
 */
public class ListItem {
    public int type;
    public Item item;
    public Category category;
    public String subCategoryName;
    public int index;
}
