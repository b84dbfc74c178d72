package com.aldatix.payment.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

/**
 * Arguments for the completed payment screen, built only by fromBundle, holding one required Direction
 * under "params".
 */
public class CompletedPaymentFragmentArgs implements NavArgs {
  private final Direction params;

  private CompletedPaymentFragmentArgs(Direction params) {
    this.params = params;
  }

  @NonNull
  public static CompletedPaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Lets the bundle use this class's loader when reading the Parcelable Direction.
    bundle.setClassLoader(CompletedPaymentFragmentArgs.class.getClassLoader());
    Direction params = bundle.getParcelable("params");
    if (params == null) {
      throw new IllegalArgumentException("Required argument \"params\" is missing or null");
    }
    return new CompletedPaymentFragmentArgs(params);
  }

  @NonNull
  public Direction getParams() {
    return params;
  }
}
