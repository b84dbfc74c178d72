/*
 * Reads one required Direction from a Bundle under the key params and keeps it in a read-only
 * holder reached through getParams. Because the constructor is private, fromBundle is the only
 * entry point. It throws IllegalArgumentException when params is absent or mapped to null, so
 * every instance it returns holds a non-null Direction. equals, hashCode and toString all go
 * through getParams, making two holders equal exactly when their Directions are equal by
 * Direction's own equals.
 */
package com.aldatix.item.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class ProductDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and written only inside fromBundle, so the cast in getParams sees the
   * Direction stored there.
   */
  private final HashMap values = new HashMap();

  private ProductDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    // The loader is set before the first read so a Direction stored as a Parcelable or
    // Serializable can be rebuilt with this app's classes.
    bundle.setClassLoader(ProductDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      Direction params;
      // Because this tests the Direction class and not the stored object, the same branch is taken
      // on every call.
      if (Parcelable.class.isAssignableFrom(Direction.class) || Serializable.class.isAssignableFrom(Direction.class)) {
        params = (Direction) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null stored under an existing key is rejected here, so code that reads getParams never
      // needs a null check.
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("params", params);
    } else {
      throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Direction getParams() {
    return (Direction) values.get("params");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductDetailFragmentArgs that = (ProductDetailFragmentArgs) object;
    // Instances from fromBundle always contain params, so in practice the Direction comparison
    // below decides equality.
    if (values.containsKey("params") != that.values.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A Direction whose hashCode is 10 gives 31*1+10 = 41.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductDetailFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
