/*
 * Converts NetworkAccountContentWrapper to and from JSON with Moshi, mapping the keys content and
 * profile. The list adapter delegates each element to the adapter Moshi provides for
 * NetworkAccountContent, and the profile adapter delegates to the one for NetworkProfile. fromJson
 * fills locals and builds the wrapper after the object closes, while toJson writes both keys in
 * order.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkAccountContentWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAccountContentWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "profile")

    private val contentAdapter: JsonAdapter<List<NetworkAccountContent?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkAccountContent::class.java), emptySet(), "content")

    private val profileAdapter: JsonAdapter<NetworkProfile?> =
            moshi.adapter(NetworkProfile::class.java, emptySet(), "profile")

    override fun fromJson(reader: JsonReader): NetworkAccountContentWrapper {
        var content: List<NetworkAccountContent?>? = null
        var profile: NetworkProfile? = null
        reader.beginObject()
        // Both keys are optional: a missing key leaves null in the wrapper, and a repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The whole array is parsed in one call, so an error in any element fails the
                // entire wrapper.
                0 -> content = contentAdapter.fromJson(reader)
                1 -> profile = profileAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkAccountContentWrapper(
            content = content,
            profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAccountContentWrapper?) {
        // Throws for a null wrapper instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value.content)

        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)

        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkAccountContentWrapper").append(')')
    }
}
