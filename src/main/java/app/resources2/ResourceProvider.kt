/*
 * Contract for looking up string and integer resource values by resource id.
 */
package app.resources2

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

interface ResourceProvider {

        fun getString(@StringRes stringId: Int): String

        @Suppress("Unused")
        fun getInteger(@IntegerRes integerId: Int): Int
}
