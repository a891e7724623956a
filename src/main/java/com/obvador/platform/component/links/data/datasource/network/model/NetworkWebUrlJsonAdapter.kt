/*
 * Converts NetworkWebUrl to and from JSON with Moshi; url is required and customData is optional.
 * fromJson collects both fields in local variables while it walks the object. It checks that url
 * is present only after endObject, so that error reports the reader's path at the point where the
 * object closed.
 */
package com.obvador.platform.component.links.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWebUrlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkWebUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "customData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableMapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData"
    )

    /**
     * url is required; customData is optional. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): NetworkWebUrl {
        var url: String? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A url that is present but null fails here, at its own path: for example
                // {"url":null} throws before any later key is read.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
                1 -> customData = nullableMapAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing url fails only now: {"customData":{}} closes the object without error and then
        // throws Required value 'url' missing.
        return NetworkWebUrl(
            url = url ?: throw JsonDataException("Required value 'url' missing at ${reader.path}"),
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkWebUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        // url is never null in a NetworkWebUrl, so the plain String adapter is enough; customData
        // is written even when it is null.
        stringAdapter.toJson(writer, value.url)
        writer.name("customData")
        nullableMapAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkWebUrl)"
}
