package com.obvador.app.platform.model

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.annotation.StringRes
import org.koin.core.context.GlobalContext

/**
 * The app's cloud settings: the values the splash fetched from the backend's setup endpoint and
 * stored in the shared preferences (AppCloudConfigProcessor). A setting is named by a string
 * resource: the resource's name is the setting's key and its value the default used until the
 * backend sends one.
 */
class PoqAppCloudSettings private constructor(
    private val preferences: SharedPreferences,
    private val resources: Resources
) {

    fun getString(@StringRes setting: Int): String =
        when (val value = preferences.all[key(setting)]) {
            null -> resources.getString(setting)
            is Float -> if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()
            else -> value.toString()
        }

    fun getFloat(@StringRes setting: Int): Float =
        when (val value = preferences.all[key(setting)]) {
            is Number -> value.toFloat()
            is String -> value.toFloatOrNull() ?: 0f
            else -> resources.getString(setting).toFloatOrNull() ?: 0f
        }

    private fun key(@StringRes setting: Int): String = resources.getResourceEntryName(setting)

    companion object {
        @JvmStatic
        fun getInstance(): PoqAppCloudSettings {
            val koin = GlobalContext.get()
            return PoqAppCloudSettings(koin.get(), koin.get<Context>().resources)
        }
    }
}
