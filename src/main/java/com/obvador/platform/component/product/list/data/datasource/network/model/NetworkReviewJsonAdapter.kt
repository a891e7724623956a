/*
 * Converts a NetworkReview to and from a JSON object with "rating" and "count" keys. fromJson
 * accepts the keys in any order and toJson always writes them in the same order. Each key is found
 * by its position in the options table, and each value is handled by a nullable boxed-type adapter
 * that is looked up once from the given Moshi.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkReviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkReview>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rating",
        "count",
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "rating"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count"
    )

    override fun fromJson(reader: JsonReader): NetworkReview {
        reader.beginObject()
        var _rating: Float? = null
        var _count: Int? = null

        while (reader.hasNext()) {
            // selectName returns the key's position in options, so "rating" gives 0 and "count"
            // gives 1. A key missing from the input leaves its field null, and a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> _rating = nullableFloatAdapter.fromJson(reader)
                1 -> _count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed so that an unknown key and its whole value, even a
                    // nested object, are consumed before the next name is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkReview(
            rating = _rating,
            count = _count,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value_.rating)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkReview").append(')')
    }
}
