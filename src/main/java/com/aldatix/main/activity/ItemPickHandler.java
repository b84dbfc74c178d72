/*
 * Kotlin Function1 callback that captures the dialog, the scanned code and the NavController at
 * construction and uses all three in invoke once an Item is picked.
 */
package com.aldatix.main.activity;

import androidx.navigation.NavController;

import com.aldatix.EdafApplication;
import com.aldatix.libraries.ui.managers.DialogManager;
import com.aldatix.managers.ScreenNavigationKt;
import com.aldatix.models.CrossReference;
import com.aldatix.models.Item;

import kotlin.jvm.functions.Function1;

/**
 * Callback invoked with the picked Item: it dismisses the dialog and opens the item with the unit
 * of its cross reference for the barcode.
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
        Item it = (Item)value;
        this.dialogManager.dismissDialog();
        // Matches on both barcode and item id, so a code shared by several items resolves to the
        // picked one; findFirst yields null when no row matches.
        CrossReference reference = EdafApplication.openRealm().where(CrossReference.class).equalTo("barcode", this.itemCode).equalTo("itemId", it.realmGet$id()).findFirst();
        // Without a cross reference, an empty unit code is passed.
        ScreenNavigationKt.addItemDetailDestination(it.realmGet$id(), reference != null ? reference.realmGet$unitOfMeasureCode() : "", "", this.navController);
        return null;
    }
}
