/*
 * Holds the two string arguments of the canticle screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys canticle and canticle_id. Both readers apply the same rule: a
 * key that is missing, or that holds null, throws IllegalArgumentException. As a result, any
 * instance they build has both values non-null.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CanticleFragmentArgs(
    val canticle: String,
    val canticleId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The keys written here are the ones fromBundle reads, so toBundle followed by fromBundle
        // gives back an equal instance.
        val result = Bundle()
        result.putString("canticle", this.canticle)
        result.putString("canticle_id", this.canticleId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("canticle", this.canticle)
        result.set("canticle_id", this.canticleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CanticleFragmentArgs {
            // Before any value is read, points the bundle at this class's loader for unparcelling
            // its contents.
            bundle.classLoader = CanticleFragmentArgs::class.java.classLoader
            // A key that is present but null fails with a different message than a missing key, so
            // the two cases can be told apart.
            val __canticle : String?
            if (bundle.containsKey("canticle")) {
                __canticle = bundle.getString("canticle")
                if (__canticle == null) {
                    throw IllegalArgumentException("Argument \"canticle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"canticle\" is missing and does not have an android:defaultValue")
            }
            val __canticleId : String?
            if (bundle.containsKey("canticle_id")) {
                __canticleId = bundle.getString("canticle_id")
                if (__canticleId == null) {
                    throw IllegalArgumentException("Argument \"canticle_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"canticle_id\" is missing and does not have an android:defaultValue")
            }
            return CanticleFragmentArgs(__canticle, __canticleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CanticleFragmentArgs {
            // Mirrors fromBundle, with the same keys and the same missing-key and null checks, for
            // arguments restored through a SavedStateHandle.
            val __canticle : String?
            if (savedStateHandle.contains("canticle")) {
                __canticle = savedStateHandle["canticle"]
                if (__canticle == null) {
                    throw IllegalArgumentException("Argument \"canticle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"canticle\" is missing and does not have an android:defaultValue")
            }
            val __canticleId : String?
            if (savedStateHandle.contains("canticle_id")) {
                __canticleId = savedStateHandle["canticle_id"]
                if (__canticleId == null) {
                    throw IllegalArgumentException("Argument \"canticle_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"canticle_id\" is missing and does not have an android:defaultValue")
            }
            return CanticleFragmentArgs(__canticle, __canticleId)
        }
    }
}
