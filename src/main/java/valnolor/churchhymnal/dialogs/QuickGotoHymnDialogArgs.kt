/*
 * Carries the two required string arguments, hymnNo and hymnType, to a navigation destination.
 * toBundle and toSavedStateHandle write both values under the keys "hymnNo" and "hymnType".
 * fromBundle and fromSavedStateHandle read them back under the same keys, so the spellings must
 * match in all four methods. Both readers reject a missing key or a stored null with
 * IllegalArgumentException rather than falling back to a default.
 */
package valnolor.churchhymnal.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuickGotoHymnDialogArgs(
    val hymnNo: String,
    val hymnType: String
) : NavArgs {
    /**
     * Writes both values, so passing the result to fromBundle yields an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("hymnNo", this.hymnNo)
        result.putString("hymnType", this.hymnType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["hymnNo"] = this.hymnNo
        result["hymnType"] = this.hymnType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuickGotoHymnDialogArgs {
            // Sets the class loader so the bundle unparcels with this app's classes before any
            // value is read.
            bundle.classLoader = QuickGotoHymnDialogArgs::class.java.classLoader
            // Declared nullable because getString may return null; the checks below narrow it to
            // String for the constructor.
            val __hymnNo : String?
            if (bundle.containsKey("hymnNo")) {
                __hymnNo = bundle.getString("hymnNo")
                // A key that is present but holds null fails here, separately from the missing-key
                // case below.
                if (__hymnNo == null) {
                    throw IllegalArgumentException("Argument \"hymnNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hymnNo\" is missing and does not have an android:defaultValue")
            }
            val __hymnType : String?
            if (bundle.containsKey("hymnType")) {
                __hymnType = bundle.getString("hymnType")
                if (__hymnType == null) {
                    throw IllegalArgumentException("Argument \"hymnType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hymnType\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and follow the constructor order: hymnNo first, then
            // hymnType.
            return QuickGotoHymnDialogArgs(__hymnNo, __hymnType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuickGotoHymnDialogArgs {
            val __hymnNo : String?
            if (savedStateHandle.contains("hymnNo")) {
                __hymnNo = savedStateHandle["hymnNo"]
                if (__hymnNo == null) {
                    throw IllegalArgumentException("Argument \"hymnNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hymnNo\" is missing and does not have an android:defaultValue")
            }
            val __hymnType : String?
            if (savedStateHandle.contains("hymnType")) {
                __hymnType = savedStateHandle["hymnType"]
                if (__hymnType == null) {
                    throw IllegalArgumentException("Argument \"hymnType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hymnType\" is missing and does not have an android:defaultValue")
            }
            return QuickGotoHymnDialogArgs(__hymnNo, __hymnType)
        }
    }
}
