/*
 * Converts NetworkPriceRange to and from a JSON object with optional "min" and "max" number
 * fields. Reading walks the object's names once. It stores each recognized value in a local, skips
 * anything else, and then builds the data class. Writing emits both names in a fixed order.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPriceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPriceRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "min")

    override fun fromJson(reader: JsonReader): NetworkPriceRange {
        var min: Float? = null
        var max: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options (0 for "min", 1 for "max") or
            // -1, so the order in options must match these branches. A repeated key overwrites the
            // earlier value, and a missing one stays null.
            when (reader.selectName(options)) {
                0 -> min = floatAdapter.fromJson(reader)
                1 -> max = floatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPriceRange(
            min = min,
            max = max
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPriceRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        floatAdapter.toJson(writer, value.min)
        writer.name("max")
        floatAdapter.toJson(writer, value.max)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkPriceRange").append(')')
    }
}
