/*
 * Turns the Bundle handed to a destination into an object holding one required Direction under the
 * key params, read back with getParams. fromBundle is the only factory because the constructor is
 * private. It rejects a missing key and a null value with IllegalArgumentException, so a returned
 * instance always carries a Direction. equals and hashCode depend only on that Direction's own
 * equals and hashCode, and toString shows its text form.
 */
package com.aldatix.item.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class ItemDetailFragmentArgs implements NavArgs {
  /**
   * Written only inside fromBundle; after that the map is never changed.
   */
  private final HashMap values = new HashMap();

  private ItemDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemDetailFragmentArgs __result = new ItemDetailFragmentArgs();
    // The loader is set before reading so a Direction stored as a Parcelable or Serializable can
    // be unmarshalled with this app's classes available.
    bundle.setClassLoader(ItemDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      Direction params;
      // The check is on the Direction class and not on the stored value, so it gives the same
      // result on every call.
      if (Parcelable.class.isAssignableFrom(Direction.class) || Serializable.class.isAssignableFrom(Direction.class)) {
        params = (Direction) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value fails here rather than later in getParams, which is
      // declared non-null.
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
    ItemDetailFragmentArgs that = (ItemDetailFragmentArgs) object;
    // Key presence is compared before the values, though instances from fromBundle always contain
    // params.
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
    // Uses the same 31-based scheme as the other argument holders: a Direction whose hashCode is 7
    // gives 31*1+7 = 38.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemDetailFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
