/*
 * Reads the holder screen's navigation arguments out of a Bundle into a key-value map, fills
 * defaults for missing keys, and exposes them through typed getters with value-based equals,
 * hashCode and toString. fromBundle is the only way to get an instance, and it always stores all
 * four keys. isParent and isParentShowCloseButton default to true, title defaults to a single
 * space and params to null. Because every key is always present, the Boolean unboxing in the
 * getters never meets a missing value.
 */
package com.aldatix.main.utils;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneUiHolderFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; each value is a Boolean, a String or a Direction, depending
     * on the key.
     */
    private final HashMap values = new HashMap();

    private PhoneUiHolderFragmentArgs() {
    }

    @NonNull
    public static PhoneUiHolderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PhoneUiHolderFragmentArgs __result = new PhoneUiHolderFragmentArgs();
        // Sets the class loader so that a Parcelable or Serializable Direction under params can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(PhoneUiHolderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isParent")) {
            boolean isParent = bundle.getBoolean("isParent");
            __result.values.put("isParent", isParent);
        } else {
            __result.values.put("isParent", true);
        }

        if (bundle.containsKey("isParentShowCloseButton")) {
            boolean isParentShowCloseButton = bundle.getBoolean("isParentShowCloseButton");
            __result.values.put("isParentShowCloseButton", isParentShowCloseButton);
        } else {
            __result.values.put("isParentShowCloseButton", true);
        }

        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            // A title key that is present but holds null is rejected rather than replaced by the
            // default.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }

            __result.values.put("title", title);
        } else {
            __result.values.put("title", " ");
        }

        if (bundle.containsKey("params")) {
            // Checks the Direction class itself, not the value: it throws
            // UnsupportedOperationException whenever Direction implements neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(Direction.class) && !Serializable.class.isAssignableFrom(Direction.class)) {
                throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A params key holding null stores null, the same as the missing-key case.
            Direction params = (Direction)bundle.get("params");
            __result.values.put("params", params);
        } else {
            __result.values.put("params", null);
        }

        return __result;
    }

    public boolean isParent() {
        return (Boolean)this.values.get("isParent");
    }

    public boolean isParentShowCloseButton() {
        return (Boolean)this.values.get("isParentShowCloseButton");
    }

    @Nullable
    public Direction getParams() {
        return (Direction)this.values.get("params");
    }

    @NonNull
    public String getTitle() {
        return (String)this.values.get("title");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            PhoneUiHolderFragmentArgs that = (PhoneUiHolderFragmentArgs)object;
            // With all four keys always present, these containsKey checks always agree, so the
            // field comparisons decide the result.
            if (this.values.containsKey("isParent") != that.values.containsKey("isParent")) {
                return false;
            } else if (this.isParent() != that.isParent()) {
                return false;
            } else if (this.values.containsKey("isParentShowCloseButton") != that.values.containsKey("isParentShowCloseButton")) {
                return false;
            } else if (this.isParentShowCloseButton() != that.isParentShowCloseButton()) {
                return false;
            } else if (this.values.containsKey("title") != that.values.containsKey("title")) {
                return false;
            } else {
                // Null-safe title comparison: equal when both titles are null or when equals
                // holds, otherwise false.
                label83: {
                    if (this.getTitle() != null) {
                        if (this.getTitle().equals(that.getTitle())) {
                            break label83;
                        }
                    } else if (that.getTitle() == null) {
                        break label83;
                    }

                    return false;
                }

                if (this.values.containsKey("params") != that.values.containsKey("params")) {
                    return false;
                } else {
                    if (this.getParams() != null) {
                        if (!this.getParams().equals(that.getParams())) {
                            return false;
                        }
                    } else if (that.getParams() != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the same four fields as equals, combined with the 31-multiplier scheme. Example:
        // isParent true and isParentShowCloseButton false give 31*1+1 = 32, then 31*32+0 = 992,
        // before the title and params hashes are mixed in.
        int result = 1;
        result = 31 * result + (this.isParent() ? 1 : 0);
        result = 31 * result + (this.isParentShowCloseButton() ? 1 : 0);
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getParams() != null ? this.getParams().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "PhoneUIHolderFragmentArgs{isParent=" + this.isParent() + ", isParentShowCloseButton=" + this.isParentShowCloseButton() + ", title=" + this.getTitle() + ", params=" + this.getParams() + "}";
    }

}
