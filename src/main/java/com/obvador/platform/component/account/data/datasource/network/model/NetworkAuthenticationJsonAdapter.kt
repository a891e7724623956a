/*
 * Reads and writes NetworkAuthentication as a JSON object with accessToken and refreshToken, both
 * handled by one shared string adapter from Moshi. Neither key is required, unknown keys are
 * skipped, and the model is built only after the closing brace has been consumed.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkAuthenticationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAuthentication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    override fun fromJson(reader: JsonReader): NetworkAuthentication {
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"accessToken":"a","extra":1}, the first key matches index 0, extra returns -1
            // and is skipped, and refreshToken ends up null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessToken = stringAdapter.fromJson(reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkAuthentication(
            accessToken = accessToken,
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAuthentication?) {
        // Null input is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are emitted in a fixed order, with the access token first.
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)

        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NetworkAuthentication").append(')')
    }
}
