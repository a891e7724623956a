/*
 * Converts MemoryCountryConfig to and from a JSON object with one key per property, named exactly
 * like the property. Reading matches each key against a fixed option list, fills local variables,
 * and builds the object only after the closing brace. Writing emits all twelve keys in declaration
 * order. Three shared nullable adapters cover the string, integer and boolean fields, so a missing
 * or null key just leaves that property null.
 */
package com.obvador.app.platform.data.memory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemoryCountryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MemoryCountryConfig>() {

    /**
     * The position of each name is the branch number used in fromJson, so any reordering or
     * insertion must be mirrored there; for example "currencyCode" is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "appId",
        "appIdentifier",
        "versionCode",
        "countryName",
        "countryIsoCode",
        "currencySign",
        "currencyCode",
        "gaTrackingId",
        "fbAppId",
        "myAccountEnabled",
        "loginGateEnabled"
    )

    /**
     * One instance serves all nine string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Uses the boxed Integer class so that appId can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "appId"
    )

    /**
     * Serves both boolean properties through the boxed type, so either can be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "myAccountEnabled"
    )

    /**
     * Returns a fixed description naming the target class, never any field values.
     */
    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("MemoryCountryConfig")
            .append(')')
            .toString()
    }

    /**
     * A key never seen keeps its null default, and a key that appears twice ends with its later
     * value. Example: {"appId":3,"extra":true} gives appId 3, skips extra and leaves the other
     * eleven properties null.
     */
    override fun fromJson(reader: JsonReader): MemoryCountryConfig {
        var result: MemoryCountryConfig
        reader.beginObject()
        var id: String? = null
        var appId: Int? = null
        var appIdentifier: String? = null
        var versionCode: String? = null
        var countryName: String? = null
        var countryIsoCode: String? = null
        var currencySign: String? = null
        var currencyCode: String? = null
        var gaTrackingId: String? = null
        var fbAppId: String? = null
        var myAccountEnabled: Boolean? = null
        var loginGateEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested objects or
                    // arrays included, are skipped, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    appId = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    appIdentifier = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    countryIsoCode = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    currencySign = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    gaTrackingId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    fbAppId = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    myAccountEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    loginGateEnabled = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace; the object is built only after every key has been read.
        reader.endObject()
        result = MemoryCountryConfig(
            id = id,
            appId = appId,
            appIdentifier = appIdentifier,
            versionCode = versionCode,
            countryName = countryName,
            countryIsoCode = countryIsoCode,
            currencySign = currencySign,
            currencyCode = currencyCode,
            gaTrackingId = gaTrackingId,
            fbAppId = fbAppId,
            myAccountEnabled = myAccountEnabled,
            loginGateEnabled = loginGateEnabled
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MemoryCountryConfig?) {
        // A null top-level value is rejected with an exception instead of being written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its property is null; whether such a null pair actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("appId")
        nullableIntAdapter.toJson(writer, value_.appId)
        writer.name("appIdentifier")
        nullableStringAdapter.toJson(writer, value_.appIdentifier)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value_.versionCode)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("countryIsoCode")
        nullableStringAdapter.toJson(writer, value_.countryIsoCode)
        writer.name("currencySign")
        nullableStringAdapter.toJson(writer, value_.currencySign)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("gaTrackingId")
        nullableStringAdapter.toJson(writer, value_.gaTrackingId)
        writer.name("fbAppId")
        nullableStringAdapter.toJson(writer, value_.fbAppId)
        writer.name("myAccountEnabled")
        nullableBooleanAdapter.toJson(writer, value_.myAccountEnabled)
        writer.name("loginGateEnabled")
        nullableBooleanAdapter.toJson(writer, value_.loginGateEnabled)
        writer.endObject()
    }
}
