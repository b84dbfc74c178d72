/*
 * Reads two navigation arguments out of a Bundle into a private map and returns them through typed
 * getters, with value-based equals, hashCode and toString. The constructor is private, so
 * fromBundle is the only way to get an instance. It fails when parentCategoryId is absent and
 * stores false when isParent is absent, so both keys are present in every instance it returns. The
 * map is never written after fromBundle, and the other methods read it only through the getters.
 */
package com.aldatix.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast its entries back, so they depend on
   * fromBundle having stored a String and a Boolean.
   */
  private final HashMap values = new HashMap();

  private CategoriesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    // Setting the class loader before any read lets the bundle unmarshal values whose classes
    // belong to this app.
    bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parentCategoryId")) {
      String parentCategoryId;
      // Only the presence of the key is checked, so a key mapped to null is accepted and stored as
      // null, which is why getParentCategoryId is nullable.
      parentCategoryId = bundle.getString("parentCategoryId");
      __result.values.put("parentCategoryId", parentCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isParent")) {
      boolean isParent;
      isParent = bundle.getBoolean("isParent");
      __result.values.put("isParent", isParent);
    } else {
      // A missing isParent is stored as false, so the unboxing in isParent() never meets null on
      // an instance built by fromBundle.
      __result.values.put("isParent", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isParent() {
    return (boolean) values.get("isParent");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getParentCategoryId() {
    return (String) values.get("parentCategoryId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoriesFragmentArgs that = (CategoriesFragmentArgs) object;
    // Key presence is compared before the value, but after fromBundle both keys always exist, so
    // the value comparisons below decide the result.
    if (values.containsKey("parentCategoryId") != that.values.containsKey("parentCategoryId")) {
      return false;
    }
    if (getParentCategoryId() != null ? !getParentCategoryId().equals(that.getParentCategoryId()) : that.getParentCategoryId() != null) {
      return false;
    }
    if (values.containsKey("isParent") != that.values.containsKey("isParent")) {
      return false;
    }
    if (isParent() != that.isParent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and multiplies by 31 per field: a null parentCategoryId with isParent true
    // gives 31*(31*1+0)+1 = 962.
    result = 31 * result + (getParentCategoryId() != null ? getParentCategoryId().hashCode() : 0);
    result = 31 * result + (isParent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoriesFragmentArgs{"
        + "parentCategoryId=" + getParentCategoryId()
        + ", isParent=" + isParent()
        + "}";
  }
}
