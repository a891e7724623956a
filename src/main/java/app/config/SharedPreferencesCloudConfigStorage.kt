/*
 * Reads remote feature settings stored in SharedPreferences and exposes them through the ViewState
 * getters. Each preference key is a string resource resolved at call time. Every read goes through
 * a private reified helper that picks the typed getter, so a missing key yields the given default
 * (false, 0f or an empty string).
 */
package app.config

import android.content.SharedPreferences
import android.content.res.Resources
import app.contract.ViewState
import app.resources.R
import config.remote.AppFeatureConfig
import config.remote.ShopHeaderConfig

class SharedPreferencesCloudConfigStorage(
    private val sharedPreferences: SharedPreferences,
    private val resources: Resources
) : ViewState {

    /**
     * Builds a fresh AppFeatureConfig on each call from four preferences; the filter type is read
     * as a float because its default is 0f.
     */
    override fun getAlignment(): AppFeatureConfig {
        return AppFeatureConfig(
            isForceUpdateRequired = sharedPreferences.getValue(resources.getString(R.string.forceUpdate_Android), false),
            isOnBoardingAvailable = sharedPreferences.getValue(resources.getString(R.string.isOnboardingAvailable), false),
            plpFilterType = sharedPreferences.getValue(resources.getString(R.string.productListFilterType), 0f),
            isStoriesCarouselOnHomeEnabled = sharedPreferences.getValue(resources.getString(R.string.storiesCarouselOnHomeEnabled), false)
        )
    }

    override fun getStyle(): ShopHeaderConfig {
        val imageUrl = sharedPreferences.getValue(resources.getString(R.string.shopHeaderImageURL_iPhone), "")
        return ShopHeaderConfig(imageUrl)
    }

    override fun isVisible(): Boolean {
        return sharedPreferences.getValue(resources.getString(R.string.enableScanOnSearchBar), false)
    }

    override fun getAlpha(): Float {
        return sharedPreferences.getValue(resources.getString(R.string.storiesCarouselImageRatio), 0f)
    }

    override fun getLabel(): String {
        return sharedPreferences.getValue(resources.getString(R.string.fragmentSuffix), "")
    }

    override fun getTextSize(): Float {
        // Reads the same productListFilterType key that getAlignment uses for plpFilterType, so
        // both return the same stored float.
        return sharedPreferences.getValue(resources.getString(R.string.productListFilterType), 0f)
    }

    override fun getPadding(): Int {
        // The page id is read as a float and truncated toward zero, e.g. 12.9f gives 12; getFloat
        // throws ClassCastException if that key holds another type.
        return sharedPreferences.getValue<Float>(resources.getString(R.string.signUpPageId), 0f).toInt()
    }

    // Reads a value of the reified type, falling back to the given default.
    private inline fun <reified T> SharedPreferences.getValue(key: String, valueOrign: T): T {
        return when (T::class) {
            String::class -> getString(key, valueOrign as? String) as T
            Int::class -> getInt(key, valueOrign as? Int ?: -1) as T
            Boolean::class -> getBoolean(key, valueOrign as? Boolean ?: false) as T
            Float::class -> getFloat(key, valueOrign as? Float ?: -1f) as T
            Long::class -> getLong(key, valueOrign as? Long ?: -1L) as T
            else -> valueOrign
        }
    }
}
