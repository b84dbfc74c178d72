package com.aldatix.preordercampaigns.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

/**
 * Arguments for the pre-order campaign lines screen, built only by fromBundle, holding one required Direction
 * under "params".
 */
public class PreOrderCampaignLinesFragmentArgs implements NavArgs {
  private final Direction params;

  private PreOrderCampaignLinesFragmentArgs(Direction params) {
    this.params = params;
  }

  @NonNull
  public static PreOrderCampaignLinesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Lets the bundle use this class's loader when reading the Parcelable Direction.
    bundle.setClassLoader(PreOrderCampaignLinesFragmentArgs.class.getClassLoader());
    Direction params = bundle.getParcelable("params");
    if (params == null) {
      throw new IllegalArgumentException("Required argument \"params\" is missing or null");
    }
    return new PreOrderCampaignLinesFragmentArgs(params);
  }

  @NonNull
  public Direction getParams() {
    return params;
  }
}
