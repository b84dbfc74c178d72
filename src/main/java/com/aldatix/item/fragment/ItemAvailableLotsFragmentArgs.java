/*
 * Unpacks one required navigation argument, a Direction stored under the key params, into an
 * immutable holder read through getParams. The constructor is private, so fromBundle is the only
 * factory. It throws IllegalArgumentException when the key is missing or maps to null, so every
 * instance it returns holds a non-null Direction. equals, hashCode and toString all read through
 * getParams, so two instances are equal exactly when their Directions are equal by Direction's own
 * equals.
 */
package com.aldatix.item.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class ItemAvailableLotsFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle and never changed afterward, so getParams always returns the object
   * stored there.
   */
  private final HashMap values = new HashMap();

  private ItemAvailableLotsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemAvailableLotsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemAvailableLotsFragmentArgs __result = new ItemAvailableLotsFragmentArgs();
    // The class loader must be set before bundle.get so a Parcelable or Serializable Direction can
    // be rebuilt from this app's classes.
    bundle.setClassLoader(ItemAvailableLotsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      Direction params;
      // The check looks at the Direction class, not the stored value, so it gives the same answer
      // on every call; if it fails, UnsupportedOperationException is thrown before anything is
      // read.
      if (Parcelable.class.isAssignableFrom(Direction.class) || Serializable.class.isAssignableFrom(Direction.class)) {
        params = (Direction) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected here, which lets getParams be marked
      // non-null.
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
    ItemAvailableLotsFragmentArgs that = (ItemAvailableLotsFragmentArgs) object;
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
    // With a Direction whose hashCode is 5, the result is 31*1+5 = 36; the null branch gives 31
    // and cannot occur for an instance built by fromBundle.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemAvailableLotsFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
