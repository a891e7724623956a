/*
 * Writes all seven fields to a Parcel as strings in constructor order, and CREATOR reads them back
 * in that same order.
 */
package addtocart

import android.os.Parcel
import android.os.Parcelable

/**
 * What the notify-me screen shows for a product of a set that can't be added yet.
 */
data class AddToCartViewState(
    val productId: String,
    val productCode: String,
    val description: String?,
    val imageUrl: String,
    val productHeading: String,
    val productSetId: String?,
    val productSetHeading: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The read order in createFromParcel must match this list, so adding or moving a field
        // means changing both.
        listOf(productId, productCode, description, imageUrl, productHeading, productSetId, productSetHeading)
            .forEach(out::writeString)
    }

    /**
     * 0, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddToCartViewState> {
        /**
         * The non-null fields are read with !!, so a parcel with null in one of those positions
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = AddToCartViewState(
            parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!,
            parcel.readString()!!, parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<AddToCartViewState?> = arrayOfNulls(size)
    }
}
