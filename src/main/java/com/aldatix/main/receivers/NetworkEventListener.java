/*
 * Network event callbacks: onReceive takes a nullable intent and context; onReset takes none.
 */
package com.aldatix.main.receivers;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface NetworkEventListener {
    void onReset();

    void onReceive(@Nullable Intent intent, @Nullable Context context);
}
