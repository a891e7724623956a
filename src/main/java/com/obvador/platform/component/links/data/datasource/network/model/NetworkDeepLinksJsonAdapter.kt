/*
 * Converts NetworkDeepLinks to and from a JSON object whose one known key is deepLink. Both
 * directions hand the value to a nullable String adapter that is taken from Moshi once, when this
 * adapter is built. fromJson walks the object's names against a fixed option table. toJson always
 * writes the key, so a null deepLink is passed to that adapter rather than left out.
 */
package com.obvador.platform.component.links.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkDeepLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkDeepLinks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deepLink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deepLink")

    /**
     * A missing deepLink or a JSON null yields null. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): NetworkDeepLinks {
        // Stays null when the key is absent; if deepLink appears twice, the later value wins.
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deepLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkDeepLinks(deepLink = deepLink)
    }

    override fun toJson(writer: JsonWriter, value: NetworkDeepLinks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDeepLinks)"
}
