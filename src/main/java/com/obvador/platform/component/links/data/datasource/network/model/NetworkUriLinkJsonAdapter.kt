/*
 * Converts NetworkUriLink to and from JSON with Moshi. deepLinks goes to the NetworkDeepLinks
 * adapter that Moshi supplies, and customData goes to a Map<String, Any> adapter; both are looked
 * up once when this adapter is built and reused for every call. Reading accepts the keys in any
 * order and allows either one to be absent. Writing always emits both keys, nulls included.
 */
package com.obvador.platform.component.links.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkUriLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkUriLink>() {
    /**
     * selectName returns 0 for deepLinks, 1 for customData and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deepLinks", "customData")

    private val nullableDeepLinksAdapter: JsonAdapter<NetworkDeepLinks?> =
        moshi.adapter(NetworkDeepLinks::class.java, emptySet(), "deepLinks")

    private val nullableMapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData"
    )

    /**
     * Both fields are optional; unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): NetworkUriLink {
        var deepLinks: NetworkDeepLinks? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The value must be skipped along with the name, or the next turn of the loop
                    // would read it as a key.
                    reader.skipValue()
                }
                0 -> deepLinks = nullableDeepLinksAdapter.fromJson(reader)
                1 -> customData = nullableMapAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkUriLink(deepLinks = deepLinks, customData = customData)
    }

    override fun toJson(writer: JsonWriter, value: NetworkUriLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deepLinks")
        nullableDeepLinksAdapter.toJson(writer, value.deepLinks)
        writer.name("customData")
        nullableMapAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkUriLink)"
}
