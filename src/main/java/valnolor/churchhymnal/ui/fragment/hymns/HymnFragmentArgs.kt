/*
 * Converts the two string arguments of a hymn screen, hymn type and hymn number, to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both values under the keys
 * "hymnType" and "hymnNo", and fromBundle and fromSavedStateHandle read those same keys back, so
 * the key strings must match on both sides. Reading throws IllegalArgumentException for a missing
 * key or a null value instead of building a partial object.
 */
package valnolor.churchhymnal.ui.fragment.hymns

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HymnFragmentArgs(
  val hymnType: String,
  val hymnNo: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("hymnType", this.hymnType)
    result.putString("hymnNo", this.hymnNo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hymnType", this.hymnType)
    result.set("hymnNo", this.hymnNo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HymnFragmentArgs {
      // Values unparcelled from the bundle are then resolved with this class's loader.
      bundle.setClassLoader(HymnFragmentArgs::class.java.classLoader)
      val __hymnType : String?
      if (bundle.containsKey("hymnType")) {
        __hymnType = bundle.getString("hymnType")
        if (__hymnType == null) {
          throw IllegalArgumentException("Argument \"hymnType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hymnType\" is missing and does not have an android:defaultValue")
      }
      val __hymnNo : String?
      if (bundle.containsKey("hymnNo")) {
        __hymnNo = bundle.getString("hymnNo")
        if (__hymnNo == null) {
          throw IllegalArgumentException("Argument \"hymnNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hymnNo\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, so they smart-cast to String.
      return HymnFragmentArgs(__hymnType, __hymnNo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HymnFragmentArgs {
      val __hymnType : String?
      if (savedStateHandle.contains("hymnType")) {
        __hymnType = savedStateHandle["hymnType"]
        if (__hymnType == null) {
          throw IllegalArgumentException("Argument \"hymnType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hymnType\" is missing and does not have an android:defaultValue")
      }
      val __hymnNo : String?
      if (savedStateHandle.contains("hymnNo")) {
        __hymnNo = savedStateHandle["hymnNo"]
        if (__hymnNo == null) {
          throw IllegalArgumentException("Argument \"hymnNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hymnNo\" is missing and does not have an android:defaultValue")
      }
      return HymnFragmentArgs(__hymnType, __hymnNo)
    }
  }
}
