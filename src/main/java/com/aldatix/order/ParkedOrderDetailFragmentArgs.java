package com.aldatix.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

/**
 * Arguments for the parked order detail screen, built only by fromBundle, holding one required Direction
 * under "params".
 */
public class ParkedOrderDetailFragmentArgs implements NavArgs {
  private final Direction params;

  private ParkedOrderDetailFragmentArgs(Direction params) {
    this.params = params;
  }

  @NonNull
  public static ParkedOrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Lets the bundle use this class's loader when reading the Parcelable Direction.
    bundle.setClassLoader(ParkedOrderDetailFragmentArgs.class.getClassLoader());
    Direction params = bundle.getParcelable("params");
    if (params == null) {
      throw new IllegalArgumentException("Required argument \"params\" is missing or null");
    }
    return new ParkedOrderDetailFragmentArgs(params);
  }

  @NonNull
  public Direction getParams() {
    return params;
  }
}
