package notifyme

import android.os.Parcel
import android.os.Parcelable

/**
 * What the notify-me form (NotifyMeFragment) shows and sends for a size that can't be bought: the
 * product's brand and the variant's name, the variant asked about (email), the product and its
 * listing (zipCode, phone) and the selection's first option, id and label (country, city).
 */
data class NotifyMeData(
    val brand: String?,
    val name: String?,
    val email: String?,
    val zipCode: String?,
    val phone: String?,
    val country: String?,
    val city: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf(brand, name, email, zipCode, phone, country, city).forEach(out::writeString)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotifyMeData> {
        override fun createFromParcel(parcel: Parcel) = NotifyMeData(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<NotifyMeData?> = arrayOfNulls(size)
    }
}
