/*
 * Passes a value on only if it is already a Parcelable.
 */
package app.banner.mapper

import android.os.Parcelable
import app.core.mapper.ObjectMapper

class ParcelableCustomDataMapper : ObjectMapper<Parcelable?, Any?> {
    /**
     * The safe cast gives null for null input and for any non-Parcelable value; nothing is
     * converted.
     */
    override fun map(origin: Any?): Parcelable? {
        return origin as? Parcelable
    }
}
