package com.obvador.platform.view.video.model

import android.os.Parcel
import android.os.Parcelable
import videodata.ProductVideoData

/**
 * Video product with product data and video data.
 *
 * @property productId The id of the product to which the video is linked.
 * @property clientId The client ID for the product
 * @property productTitle The name of the product linked to the video.
 * @property videoData The main video data
 *
 */
data class ProductVideo(
    val productId: String,
    val clientId: String,
    val productTitle: String,
    val videoData: ProductVideoData
) : Parcelable {
    /**
     * Write order must match createFromParcel: three strings, then videoData.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(clientId)
        out.writeString(productTitle)
        out.writeParcelable(videoData, flags)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductVideo> {

        /**
         * Reads fields in the order written; each !! throws if a value came back null.
         */
        override fun createFromParcel(parcel: Parcel): ProductVideo = ProductVideo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<ProductVideoData>(ProductVideo::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ProductVideo?> = arrayOfNulls(size)

    }
}
