/*
 * Overrides boolean and float lookups for a fixed set of resource ids so that a value stored in
 * the default shared preferences is used instead of the resource. Each map links a resource id to
 * the string resource that names its preference key. Ids not found in a map go to the parent
 * AppResources.
 */
package `is`

import android.content.Context
import androidx.preference.PreferenceManager
import app.application.BooleanResources
import app.application.SettingResources
import app.resources2.AppResources

/**
 * An [AppResources] that reads some boolean and float resources from the default shared preferences,
 * falling back to the resource values.
 */
open class ResourceSettingsProvider : AppResources() {

    private val booleanSettings: Map<Int, Int> = mapOf(
        BooleanResources.overridableFlag to SettingResources.overridableFlagKey
    )

    private val floatSettings: Map<Int, Int> = mapOf(
        SettingResources.overridableFloat to SettingResources.overridableFloatKey
    )

    private fun readBooleanSetting(context: Context, booleanId: Int): Boolean {
        val key = getSettingKey(context, booleanId, booleanSettings)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The resource value is read first and serves as the default when the preference key is
        // absent.
        val value = context.resources.getBoolean(booleanId)
        return preferences.getBoolean(key, value)
    }

    private fun readFloatSetting(context: Context, floatId: Int): Float {
        val key = getSettingKey(context, floatId, floatSettings)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The float default is kept as a string resource and parsed here, and toFloat throws on a
        // non-numeric string.
        val value = context.resources.getString(floatId)
        return preferences.getFloat(key, value.toFloat())
    }

    private fun getSettingKey(context: Context, resourceId: Int, mbSettingList: Map<Int, Int>): String {
        // Callers check containsKey first, so the lookup is not null here; an unmapped id would
        // throw.
        val stringId = mbSettingList[resourceId]!!
        return context.getString(stringId)
    }

    override fun getBoolean(context: Context, booleanId: Int): Boolean {
        return if (booleanSettings.containsKey(booleanId)) {
            readBooleanSetting(context, booleanId)
        } else {
            super.getBoolean(context, booleanId)
        }
    }

    override fun getFloat(context: Context, floatId: Int): Float {
        return if (floatSettings.containsKey(floatId)) {
            readFloatSetting(context, floatId)
        } else {
            super.getFloat(context, floatId)
        }
    }
}
