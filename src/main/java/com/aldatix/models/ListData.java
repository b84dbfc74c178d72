/*
 * Simple name and code pair that can be listed and picked in a selection dialog, exposing code as
 * the selection code and name as the selection name.
 */
package com.aldatix.models;

import com.aldatix.libraries.ui.components.dialogs.SelectionItem;

import org.jetbrains.annotations.NotNull;

public class ListData implements SelectionItem {

    public String name;
    public String code;

    public ListData(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public ListData() {
    }

    @NotNull
    @Override
    public String getSelectionCode() {
        return code;
    }

    @NotNull
    @Override
    public String getSelectionName() {
        return name;
    }
}
