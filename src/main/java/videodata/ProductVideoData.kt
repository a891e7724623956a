package videodata

import android.os.Parcel
import android.os.Parcelable

/**
 * What a video view plays: a remote file ([Url]) or a raw resource of the app ([Raw]).
 * [id] tells videos apart (the player manager matches the current video by it).
 */
sealed class ProductVideoData : Parcelable {
    abstract val id: String
    abstract val autoPlay: Boolean
    abstract val soundEnabled: Boolean
    abstract val showController: Boolean

    /** A video with a still to show before its frames arrive. */
    interface Thumbnail {
        val url: String
    }

    /**
     * A video read from [mediaUrl]; its thumbnail is the same address. Chromeless videos show no
     * player controls.
     */
    data class Url(
        val mediaUrl: String,
        val isChromeless: Boolean = false,
        val shouldAutoplay: Boolean = true,
        val customData: Parcelable? = null,
        override val soundEnabled: Boolean = false,
    ) : ProductVideoData(), Thumbnail {
        override val url: String get() = mediaUrl
        override val id: String get() = mediaUrl
        override val autoPlay: Boolean get() = shouldAutoplay
        override val showController: Boolean get() = !isChromeless

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(TYPE_URL)
            out.writeString(mediaUrl)
            out.writeInt(if (isChromeless) 1 else 0)
            out.writeInt(if (shouldAutoplay) 1 else 0)
            out.writeParcelable(customData, flags)
            out.writeInt(if (soundEnabled) 1 else 0)
        }
    }

    /** A video in the app's raw resources. */
    data class Raw(
        val rawId: Int,
        override val autoPlay: Boolean = true,
        override val soundEnabled: Boolean = false,
        override val showController: Boolean = false,
    ) : ProductVideoData() {
        override val id: String get() = "raw:$rawId"

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(TYPE_RAW)
            out.writeInt(rawId)
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (soundEnabled) 1 else 0)
            out.writeInt(if (showController) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductVideoData> {
        private const val TYPE_URL = 0
        private const val TYPE_RAW = 1

        override fun createFromParcel(parcel: Parcel): ProductVideoData = when (parcel.readInt()) {
            TYPE_URL -> Url(
                mediaUrl = parcel.readString()!!,
                isChromeless = parcel.readInt() == 1,
                shouldAutoplay = parcel.readInt() == 1,
                customData = parcel.readParcelable(ProductVideoData::class.java.classLoader),
                soundEnabled = parcel.readInt() == 1,
            )
            else -> Raw(
                rawId = parcel.readInt(),
                autoPlay = parcel.readInt() == 1,
                soundEnabled = parcel.readInt() == 1,
                showController = parcel.readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<ProductVideoData?> = arrayOfNulls(size)
    }
}
