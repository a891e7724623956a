/*
 * Converts CountryConfig to and from a JSON object with twelve named keys using Moshi. fromJson
 * walks the object once and stores each recognised value in a local, clearing that key's bit in an
 * int mask, and it skips unknown keys. If every bit was cleared, the primary constructor is called
 * directly. Otherwise a reflectively found default-arguments constructor receives the mask, so
 * absent keys take CountryConfig's declared defaults; that constructor is looked up once and
 * cached. toJson writes the twelve keys back in the same order.
 */
package com.obvador.app.platform.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for CountryConfig.
 *
 * Every required field rejects JSON null. When some fields are missing from the JSON,
 * the synthetic default-arguments constructor is used so that CountryConfig's defaults apply.
 */
class CountryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CountryConfig>() {
    /**
     * Volatile so a lookup done on one thread is seen by others, though concurrent first calls may
     * each perform the lookup before one result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<CountryConfig>? = null

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * and the mask bits (bit n for index n) all depend on this order.
     */
    private val options = JsonReader.Options.of(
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
     * Only id uses a nullable String adapter, so a JSON null for id is stored as null while the
     * other string keys throw on null; the third argument is the field name Moshi puts in error
     * messages.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "appId")
    private val nonNullStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "appIdentifier")
    private val boolAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "myAccountEnabled")

    override fun fromJson(reader: JsonReader): CountryConfig {
        // appId and myAccountEnabled are primitives starting at 0 and false; if their keys are
        // absent their mask bits stay set, so for parameters with declared defaults the
        // default-arguments constructor uses the default instead of these values.
        var appId: Int = 0
        var myAccountEnabled: Boolean = false
        reader.beginObject()
        // One bit per field; a cleared bit means the field was read from the JSON.
        var mask = -1
        var id: String? = null
        var appIdentifier: String? = null
        var versionCode: String? = null
        var countryName: String? = null
        var countryIsoCode: String? = null
        var currencySign: String? = null
        var currencyCode: String? = null
        var gaTrackingId: String? = null
        var fbAppId: String? = null
        // Starts false, because myAccountEnabled has not been read yet at this point.
        var loginGateEnabled: Boolean = myAccountEnabled
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (selectName returns -1) are consumed, both name and value, so
                    // the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value was null, so an explicit null is
                    // passed through instead of any default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    appId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appId", "appId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    appIdentifier = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appIdentifier", "appIdentifier", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    versionCode = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("versionCode", "versionCode", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    countryName = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryName", "countryName", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    countryIsoCode = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryIsoCode", "countryIsoCode", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    currencySign = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencySign", "currencySign", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    currencyCode = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    gaTrackingId = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gaTrackingId", "gaTrackingId", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    fbAppId = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fbAppId", "fbAppId", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    myAccountEnabled = boolAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("myAccountEnabled", "myAccountEnabled", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    loginGateEnabled = boolAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loginGateEnabled", "loginGateEnabled", reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // All twelve fields were present: call the constructor directly.
        if (mask == -4096) {
            // -4096 is every bit set except the low twelve, so this test passes only once all
            // twelve field bits are cleared; a JSON missing only loginGateEnabled ends with mask
            // -2048 (bit 0x800 still set) and takes the reflective path. The casts hold because
            // each string bit is cleared only right after a non-null assignment.
            return CountryConfig(
                id = id,
                appId = appId,
                appIdentifier = appIdentifier as String,
                versionCode = versionCode as String,
                countryName = countryName as String,
                countryIsoCode = countryIsoCode as String,
                currencySign = currencySign as String,
                currencyCode = currencyCode as String,
                gaTrackingId = gaTrackingId as String,
                fbAppId = fbAppId as String,
                myAccountEnabled = myAccountEnabled,
                loginGateEnabled = loginGateEnabled
            )
        }

        // The parameter list must match CountryConfig's synthetic constructor exactly: its twelve
        // properties in declaration order, then an Int mask and Moshi's DEFAULT_CONSTRUCTOR_MARKER
        // type, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<CountryConfig> = this.constructorRef
            ?: CountryConfig::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker slot; unread fields still hold their initial null, 0 or
        // false here.
        return localConstructor.newInstance(
            id,
            appId,
            appIdentifier,
            versionCode,
            countryName,
            countryIsoCode,
            currencySign,
            currencyCode,
            gaTrackingId,
            fbAppId,
            myAccountEnabled,
            loginGateEnabled,
            mask,
            null
        )
    }

    /**
     * Writes all twelve keys on every call, in the order of options, with the same adapters
     * fromJson reads with; a null value is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value: CountryConfig?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("appId")
        intAdapter.toJson(writer, value.appId)
        writer.name("appIdentifier")
        nonNullStringAdapter.toJson(writer, value.appIdentifier)
        writer.name("versionCode")
        nonNullStringAdapter.toJson(writer, value.versionCode)
        writer.name("countryName")
        nonNullStringAdapter.toJson(writer, value.countryName)
        writer.name("countryIsoCode")
        nonNullStringAdapter.toJson(writer, value.countryIsoCode)
        writer.name("currencySign")
        nonNullStringAdapter.toJson(writer, value.currencySign)
        writer.name("currencyCode")
        nonNullStringAdapter.toJson(writer, value.currencyCode)
        writer.name("gaTrackingId")
        nonNullStringAdapter.toJson(writer, value.gaTrackingId)
        writer.name("fbAppId")
        nonNullStringAdapter.toJson(writer, value.fbAppId)
        writer.name("myAccountEnabled")
        boolAdapter.toJson(writer, value.myAccountEnabled)
        writer.name("loginGateEnabled")
        boolAdapter.toJson(writer, value.loginGateEnabled)
        writer.endObject()
    }

    /**
     * Describes the adapter, not a CountryConfig value; 35 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CountryConfig").append(')')
    }
}
