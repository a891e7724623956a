/*
 * Holds one event's name and its parameter Bundle, filled step by step through Builder, whose
 * setters each return the builder so calls can be chained before build.
 */
package app.analytics4

import android.os.Bundle
import android.os.Parcelable

/**
 * One Firebase Analytics event as FirebaseAnalytics.logEvent takes it: a name and its parameters.
 */
class FirebaseEvent private constructor(
    val name: String,
    val params: Bundle
) {

    class Builder {
        private var name = ""
        private val params = Bundle()

        fun withName(name: String) = apply { this.name = name }

        /**
         * A repeated key replaces the earlier value, since a Bundle keeps one value per key.
         */
        fun putString(key: String, value: String) = apply { params.putString(key, value) }

        fun putLong(key: String, value: Long) = apply { params.putLong(key, value) }

        fun putDouble(key: String, value: Double) = apply { params.putDouble(key, value) }

        fun putParcelableArray(key: String, value: Array<out Parcelable>) =
            apply { params.putParcelableArray(key, value) }

        /**
         * Passes a copy of the Bundle, so values put into the builder afterwards leave events
         * already built unchanged.
         */
        fun build() = FirebaseEvent(name, Bundle(params))
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
