/*
 * Reads a bundled file fully as text, closing the stream, then deserializes it with the injected
 * JsonDeserializer. A null result from the deserializer is turned into an exception rather than
 * returned.
 */
package app.countries.mapping

import android.content.Context
import app.contract.AssetLoader
import app.json.JsonDeserializer
import java.io.IOException

/**
 * Loads JSON files bundled with the app (assets or raw resources) into objects of the given class.
 */
class AssetLoaderImpl(
    private val context: Context,
    private val jsonDeserializer: JsonDeserializer
) : AssetLoader {

    /**
     * A missing asset already throws IOException from open. A null parse is reported as
     * IOException too, so callers catch one type.
     */
    @Throws(IOException::class)
    override fun <T> loadAsset(assetName: String, clazz: Class<T>): T {
        val json = context.assets.open(assetName).bufferedReader().use { it.readText() }
        return jsonDeserializer.fromJson(json, clazz) ?: throw IOException("Asset $assetName holds no ${clazz.simpleName}")
    }

    /**
     * A null parse here throws IllegalStateException instead. An unknown resource id fails inside
     * openRawResource with Resources.NotFoundException.
     */
    override fun <T> loadRawResource(rawResId: Int, clazz: Class<T>): T {
        val json = context.resources.openRawResource(rawResId).bufferedReader().use { it.readText() }
        return jsonDeserializer.fromJson(json, clazz)
            ?: throw IllegalStateException("Raw resource $rawResId holds no ${clazz.simpleName}")
    }
}
