package com.aldatix.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

/**
 * Arguments for the order details screen, built only by fromBundle, holding one required Direction
 * under "params".
 */
public class OrderDetailsFragmentArgs implements NavArgs {
  private final Direction params;

  private OrderDetailsFragmentArgs(Direction params) {
    this.params = params;
  }

  @NonNull
  public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Lets the bundle use this class's loader when reading the Parcelable Direction.
    bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
    Direction params = bundle.getParcelable("params");
    if (params == null) {
      throw new IllegalArgumentException("Required argument \"params\" is missing or null");
    }
    return new OrderDetailsFragmentArgs(params);
  }

  @NonNull
  public Direction getParams() {
    return params;
  }
}
