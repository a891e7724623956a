/*
 * Converts NetworkProductListForm to and from JSON. fromJson reads name by name, routes each known
 * key to a field-specific adapter, skips unknown keys, and then constructs the form from whatever
 * was seen. toJson writes all four names in the same order as the options.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkProductListFormJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkProductListForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "swatch", "customData")
    /**
     * One string adapter serves id, value and swatch because they share a type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Values under customData come back as untyped objects, so callers must cast them; Moshi reads
     * JSON numbers there as Double.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "customData"
    )

    override fun fromJson(reader: JsonReader): NetworkProductListForm {
        var id: String? = null
        var value: String? = null
        var swatch: String? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the order of names in options, so adding a field means
            // extending both in step. Absent keys leave their field null, and a repeated key keeps
            // the last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> swatch = stringAdapter.fromJson(reader)
                3 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkProductListForm(
            id = id,
            value = value,
            swatch = swatch,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkProductListForm?) {
        if (value == null) {
            // A null form is rejected here; callers that may hold null need the nullSafe wrapper
            // named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("swatch")
        stringAdapter.toJson(writer, value.swatch)
        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NetworkProductListForm").append(')')
    }
}
