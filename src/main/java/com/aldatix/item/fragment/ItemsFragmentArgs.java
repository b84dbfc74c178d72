/*
 * Pulls the single required Direction argument, stored under params, out of a Bundle and keeps it
 * for reading with getParams. The private constructor leaves fromBundle as the only way to create
 * an instance. fromBundle throws IllegalArgumentException when params is missing or null, so
 * getParams returns a non-null value on every instance it builds. Equality, hashing and text form
 * all delegate to the stored Direction, so instances holding equal Directions can be compared or
 * used as hash keys interchangeably.
 */
package com.aldatix.item.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class ItemsFragmentArgs implements NavArgs {
  /**
   * Holds the single params entry; it is written once during fromBundle and only read afterward.
   */
  private final HashMap values = new HashMap();

  private ItemsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemsFragmentArgs __result = new ItemsFragmentArgs();
    // The class loader must be set before bundle.get so the stored Direction can be unmarshalled
    // from this app's classes.
    bundle.setClassLoader(ItemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      Direction params;
      // Only a Parcelable or Serializable Direction can be stored in a Bundle; otherwise
      // UnsupportedOperationException is thrown before any read.
      if (Parcelable.class.isAssignableFrom(Direction.class) || Serializable.class.isAssignableFrom(Direction.class)) {
        params = (Direction) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The key may exist with a null value; rejecting it here keeps getParams non-null.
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
    ItemsFragmentArgs that = (ItemsFragmentArgs) object;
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
    // A Direction with hashCode 0 gives 31*1+0 = 31, the same as the null branch, which fromBundle
    // prevents from occurring.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemsFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
