/*
 * Holds one hymn's text fields and implements Parcelable so a Hymns can travel inside an Android
 * Parcel, for example in a Bundle or Intent. writeToParcel writes all ten properties in
 * constructor order, and CREATOR reads them back in exactly that order. If a field is added or
 * moved, both lists must change together.
 */
package valnolor.churchhymnal.models

import android.os.Parcel
import android.os.Parcelable

data class Hymns(val hymnTitle: String,
                 val hymnNo: String,
                 val hymnNick: String,
                 val hymnMeter: String,
                 val hymnCategory: String?,
                 val hymnAuthor: String?,
                 val hymnBibleVerse: String?,
                 val hymnType: String = "",
                 val hymnAuthorBD: String? = null,
                 val authorImgUrl: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hymnTitle)
        parcel.writeString(hymnNo)
        parcel.writeString(hymnNick)
        parcel.writeString(hymnMeter)
        parcel.writeString(hymnCategory)
        parcel.writeString(hymnAuthor)
        parcel.writeString(hymnBibleVerse)
        parcel.writeString(hymnType)
        parcel.writeString(hymnAuthorBD)
        parcel.writeString(authorImgUrl)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hymns> {
        override fun createFromParcel(parcel: Parcel): Hymns {
            // The reads follow the write order. Title, number, nick, meter and type are forced
            // non-null with !!, so a parcel holding null in any of those slots throws
            // NullPointerException.
            return Hymns(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for array unmarshalling.
         */
        override fun newArray(size: Int): Array<Hymns?> {
            return arrayOfNulls(size)
        }
    }

}
