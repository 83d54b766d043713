/*
 * Carries the one integer navigation argument, keyed verse, and converts it to and from a Bundle
 * or a SavedStateHandle; PsalmFragment reads it as the chapter number.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PsalmFragmentArgs(
  val verse: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one that fromBundle and fromSavedStateHandle read.
        result.putInt("verse", this.verse)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("verse", this.verse)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PsalmFragmentArgs {
            bundle.classLoader = PsalmFragmentArgs::class.java.classLoader
            val __verse : Int
            // A missing key yields 1, the same as the constructor default.
            if (bundle.containsKey("verse")) {
                __verse = bundle.getInt("verse")
            } else {
                __verse = 1
            }
            return PsalmFragmentArgs(__verse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PsalmFragmentArgs {
            val __verse : Int?
            if (savedStateHandle.contains("verse")) {
                __verse = savedStateHandle["verse"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // verse is a non-null Int.
                if (__verse == null) {
                    throw IllegalArgumentException("Argument \"verse\" of type integer does not support null values")
                }
            } else {
                __verse = 1
            }
            return PsalmFragmentArgs(__verse)
        }
    }
}
