/*
 * Reads boolean and float resources from a given Context. Its companion keeps a shared instance
 * that setSharedInstance can replace, for example with a subclass that overrides these open
 * methods.
 */
package app.resources2

import android.content.Context
import androidx.annotation.BoolRes
import androidx.annotation.StringRes

open class AppResources {

    open fun getBoolean(context: Context, @BoolRes booleanId: Int): Boolean =
        context.resources.getBoolean(booleanId)

    /**
     * The float comes from a string resource parsed with toFloat, so non-numeric text throws
     * NumberFormatException.
     */
    @Suppress("Unused")
    open fun getFloat(context: Context, @StringRes floatId: Int): Float =
        context.resources.getString(floatId).toFloat()

    companion object {

        private var instance = AppResources()

        @Suppress("Unused")
        @JvmStatic
        fun getSharedInstance(): AppResources = instance

        /** The shared instance; the same as [getSharedInstance]. */
        @JvmStatic
        fun getInstance(): AppResources = instance

        @Suppress("Unused")
        @JvmStatic
        fun setSharedInstance(appResources: AppResources) {
            instance = appResources
        }
    }
}
