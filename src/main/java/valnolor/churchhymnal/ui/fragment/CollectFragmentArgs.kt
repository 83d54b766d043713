/*
 * Carries the single required "collect" date string between a navigation bundle or a
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write it under the key
 * "collect", and the two factory methods read that same key back. Both factories reject a missing
 * or null value with IllegalArgumentException, so an instance built by them always holds a date.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * An identifier to get any collect using date object
 */
data class CollectFragmentArgs(
  val collect: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("collect", this.collect)
    return result
  }

  /**
   * The handle uses the same key as the bundle, so fromSavedStateHandle reads back exactly what
   * this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("collect", this.collect)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CollectFragmentArgs {
      // Sets the class loader before any read, as Bundle needs one to unparcel class-specific
      // values.
      bundle.setClassLoader(CollectFragmentArgs::class.java.getClassLoader())
      val __collect : String?
      if (bundle.containsKey("collect")) {
        __collect = bundle.getString("collect")
        if (__collect == null) {
          throw IllegalArgumentException("Argument \"collect\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collect\" is missing and does not have an android:defaultValue")
      }
      return CollectFragmentArgs(__collect)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectFragmentArgs {
      val __collect : String?
      if (savedStateHandle.contains("collect")) {
        __collect = savedStateHandle["collect"]
        if (__collect == null) {
          throw IllegalArgumentException("Argument \"collect\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collect\" is missing and does not have an android:defaultValue")
      }
      return CollectFragmentArgs(__collect)
    }
  }
}
