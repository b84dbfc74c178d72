package com.aldatix.main.activity;

import androidx.navigation.NavController;

import com.aldatix.libraries.ui.managers.DialogManager;
import com.aldatix.models.Item;

import kotlin.jvm.functions.Function1;

/**
 * Callback invoked with the picked Item. It forwards the item, together with the captured dialog
 * manager, item code and nav controller, to MainActivity.access$2100.
 */
public final class ItemPickHandler implements Function1 {
    public final DialogManager dialogManager;
    public final String itemCode;
    public final NavController navController;

    public ItemPickHandler(DialogManager dialogManager, String itemCode, NavController navController) {
        this.dialogManager = dialogManager;
        this.itemCode = itemCode;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Item or the cast throws ClassCastException. The callback always
        // returns null.
        Item it = (Item)value;
        MainActivity.access$2100(this.dialogManager, this.itemCode, this.navController, it);
        return null;
    }
}
