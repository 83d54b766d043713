/*
 * Carries one required integer author id between navigation destinations, under the key
 * "author_id" in both a Bundle and a SavedStateHandle. The two from-methods check that the key is
 * present and throw IllegalArgumentException when it is not, so every caller must supply the id.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthorFragmentArgs(
  val authorId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("author_id", this.authorId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("author_id", this.authorId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthorFragmentArgs {
      bundle.setClassLoader(AuthorFragmentArgs::class.java.classLoader)
      val __authorId : Int
      // Bundle.getInt returns 0 for an absent key, so presence is checked first; without this
      // check a missing id would quietly become author 0.
      if (bundle.containsKey("author_id")) {
        __authorId = bundle.getInt("author_id")
      } else {
        throw IllegalArgumentException("Required argument \"author_id\" is missing and does not have an android:defaultValue")
      }
      return AuthorFragmentArgs(__authorId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorFragmentArgs {
      val __authorId : Int?
      if (savedStateHandle.contains("author_id")) {
        __authorId = savedStateHandle["author_id"]
        // The handle can hold an explicit null under a key it contains, so the key's presence
        // alone does not prove a usable Int.
        if (__authorId == null) {
          throw IllegalArgumentException("Argument \"author_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"author_id\" is missing and does not have an android:defaultValue")
      }
      return AuthorFragmentArgs(__authorId)
    }
  }
}
