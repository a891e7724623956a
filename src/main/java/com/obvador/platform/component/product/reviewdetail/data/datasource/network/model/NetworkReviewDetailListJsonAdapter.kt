/*
 * Converts a page of reviews between JSON and a NetworkReviewDetailList. The JSON key "reviews"
 * holds the list stored in the data property, and "pagination" holds the page information.
 * fromJson reads the keys in any order, passing the reviews to the list adapter and the page block
 * to the NetworkPagination adapter. Both adapters are looked up once from the given Moshi, and
 * toJson writes "reviews" first, then "pagination".
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkReviewDetailListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkReviewDetailList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reviews",
        "pagination",
    )

    /**
     * The label "data" is the Kotlin property name, while the key that is read and written is
     * "reviews", taken from options.
     */
    private val nullableListOfNetworkReviewDetailAdapter: JsonAdapter<List<NetworkReviewDetail>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, NetworkReviewDetail::class.java
        ),
        emptySet(),
        "data"
    )

    private val nullableNetworkPaginationAdapter: JsonAdapter<NetworkPagination?> = moshi.adapter(
        NetworkPagination::class.java, emptySet(), "pagination"
    )

    override fun fromJson(reader: JsonReader): NetworkReviewDetailList {
        reader.beginObject()
        var _data: List<NetworkReviewDetail>? = null
        var _pagination: NetworkPagination? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing "reviews" or "pagination" key leaves the matching field null instead
                // of failing, so callers must handle a page with no list or no pagination.
                0 -> _data = nullableListOfNetworkReviewDetailAdapter.fromJson(reader)
                1 -> _pagination = nullableNetworkPaginationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkReviewDetailList(
            data = _data,
            pagination = _pagination,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkReviewDetailList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reviews")
        nullableListOfNetworkReviewDetailAdapter.toJson(writer, value_.data)
        writer.name("pagination")
        nullableNetworkPaginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the length of the result: 21 characters for the prefix, 23 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkReviewDetailList")
            .append(')')
    }
}
