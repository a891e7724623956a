/*
 * Converts a NetworkVariantGroup to and from a JSON object whose "formsIds" and "images" keys hold
 * string arrays. Both keys have the same type, so one list adapter, looked up once from Moshi,
 * serves both. fromJson picks a branch from each key's position in options, and toJson writes both
 * names in that same order.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkVariantGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkVariantGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formsIds",
        "images",
    )

    /**
     * The "formsIds" argument only labels this lookup; the same adapter also reads and writes
     * "images".
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ),
        emptySet(),
        "formsIds"
    )

    override fun fromJson(reader: JsonReader): NetworkVariantGroup {
        reader.beginObject()
        var _formsIds: List<String>? = null
        var _images: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _formsIds = nullableListOfStringAdapter.fromJson(reader)
                1 -> _images = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkVariantGroup(
            formsIds = _formsIds,
            images = _images,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkVariantGroup?) {
        // A null argument throws instead of writing JSON null, so callers that may pass null must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("formsIds")
        nullableListOfStringAdapter.toJson(writer, value_.formsIds)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NetworkVariantGroup").append(')')
    }
}
