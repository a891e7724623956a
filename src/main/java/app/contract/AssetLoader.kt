package app.contract

import java.io.IOException

/**
 * Reads bundled resources and deserializes them into the requested class, from assets or raw
 * resources.
 */
interface AssetLoader {
    /**
     * Loads raw asset from project assets folder, [assetName] should include extension, i.e. config1.json
     * Example:
     * loadAsset("store_reviews.json", SpecificClass::class.java)
     */
    @Throws(IOException::class)
    fun <T> loadAsset(assetName: String, clazz: Class<T>): T

    /**
     * Loads raw asset from project res/raw folder.
     * Example: loadRawResource(R.raw.config, SpecificClass::class.java)
     */
    fun <T> loadRawResource(rawResId: Int, clazz: Class<T>): T
}
