/*
 * Reads and writes the JSON object for a single review, with the keys id, title, reviewText,
 * rating, username and customData, each of them optional. fromJson matches each key to its
 * position in options and keeps its value in a local variable. It builds the NetworkReviewDetail
 * only after endObject, and toJson writes all six names in the same order. Three adapters come
 * from the given Moshi: a string adapter shared by four keys, a boxed Float adapter for the rating
 * and an adapter for the free-form customData map.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkReviewDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkReviewDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "reviewText",
        "rating",
        "username",
        "customData",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "rating"
    )

    /**
     * customData accepts any JSON object. With Moshi's built-in adapters, nested numbers come out
     * as Double and nested objects as maps, so code that reads this map must cast its values.
     */
    private val nullableAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java
        ),
        emptySet(),
        "customData"
    )

    override fun fromJson(reader: JsonReader): NetworkReviewDetail {
        reader.beginObject()
        var _id: String? = null
        var _title: String? = null
        var _reviewText: String? = null
        var _rating: Float? = null
        var _username: String? = null
        var _customData: Map<String, Any>? = null

        while (reader.hasNext()) {
            // The branch numbers must follow the order of the names in options. Adding or
            // reordering a key there without changing these branches would store values in the
            // wrong field.
            when (reader.selectName(options)) {
                0 -> _id = nullableStringAdapter.fromJson(reader)
                1 -> _title = nullableStringAdapter.fromJson(reader)
                2 -> _reviewText = nullableStringAdapter.fromJson(reader)
                3 -> _rating = nullableFloatAdapter.fromJson(reader)
                4 -> _username = nullableStringAdapter.fromJson(reader)
                5 -> _customData = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value of an unknown field leaves the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkReviewDetail(
            id = _id,
            title = _title,
            reviewText = _reviewText,
            rating = _rating,
            username = _username,
            customData = _customData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkReviewDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("reviewText")
        nullableStringAdapter.toJson(writer, value_.reviewText)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value_.rating)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("customData")
        nullableAnyAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NetworkReviewDetail").append(')')
    }
}
