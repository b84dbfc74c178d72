/*
 * Basket operation outcome: onSuccess gets an optional message, onFailure a non-null
 * BasketManager.Error.
 */
package com.aldatix.managers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BasketCallback {
    void onSuccess(final @Nullable String message);
    void onFailure(final @NotNull BasketManager.Error error);
}
