/*
 * Carries four strings, description, image, title and url, and implements Parcelable by hand so
 * they can be written to and rebuilt from a Parcel.
 */
package ui.products

import android.os.Parcel
import android.os.Parcelable

data class CyraRoInfo(
    val description: String,
    val image: String,
    val title: String,
    val url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CyraRoInfo> {
            override fun createFromParcel(parcel: Parcel): CyraRoInfo {
                // Fields are read back in the same order that writeToParcel writes them. Each !!
                // throws if a null string comes back.
                return CyraRoInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CyraRoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "UiRbCyraRoInfo(description=$description, image=$image, title=$title, url=$url)"
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(url)
    }
}
