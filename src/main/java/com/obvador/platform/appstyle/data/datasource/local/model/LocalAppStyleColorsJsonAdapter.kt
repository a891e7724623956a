/*
 * Converts a JSON object with ten color entries to and from LocalAppStyleColors, passing each
 * entry's value to one shared LocalAppStyleColor adapter. fromJson accepts the keys in any order
 * and holds each decoded color in a local. It builds the result only after the object closes, so
 * all ten keys must be present and non-null. toJson writes the same ten keys in a fixed order and
 * rejects a null value.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class LocalAppStyleColorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAppStyleColors>() {
  /**
   * The key order here sets the indices that selectName returns, from dark at 0 to warning at 9,
   * so the when branches in fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dark", "error", "info", "light",
      "primary", "secondary", "success", "systemClear", "systemRed", "warning")

  /**
   * All ten properties have the same type, so they share this one adapter.
   */
  private val colorAdapter: JsonAdapter<LocalAppStyleColor> =
      moshi.adapter<LocalAppStyleColor>(LocalAppStyleColor::class.java, emptySet(), "dark")

  public override fun fromJson(reader: JsonReader): LocalAppStyleColors {
    var dark: LocalAppStyleColor? = null
    var error: LocalAppStyleColor? = null
    var info: LocalAppStyleColor? = null
    var light: LocalAppStyleColor? = null
    var primary: LocalAppStyleColor? = null
    var secondary: LocalAppStyleColor? = null
    var success: LocalAppStyleColor? = null
    var systemClear: LocalAppStyleColor? = null
    var systemRed: LocalAppStyleColor? = null
    var warning: LocalAppStyleColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name it does not list. A repeated
      // key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // A JSON null under a known key fails here at once, not later as a missing property.
        0 -> dark = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dark", "dark",
            reader)
        1 -> error = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        2 -> info = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        3 -> light = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light", "light",
            reader)
        4 -> primary = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary",
            "primary", reader)
        5 -> secondary = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondary",
            "secondary", reader)
        6 -> success = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        7 -> systemClear = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemClear",
            "systemClear", reader)
        8 -> systemRed = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemRed",
            "systemRed", reader)
        9 -> warning = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning",
            "warning", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared. The checks run from dark through
    // warning, so the first missing key in that order is the one reported.
    return LocalAppStyleColors(
        dark = dark ?: throw Util.missingProperty("dark", "dark", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader),
        light = light ?: throw Util.missingProperty("light", "light", reader),
        primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
        secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        systemClear = systemClear ?: throw Util.missingProperty("systemClear", "systemClear",
            reader),
        systemRed = systemRed ?: throw Util.missingProperty("systemRed", "systemRed", reader),
        warning = warning ?: throw Util.missingProperty("warning", "warning", reader)
    )
  }

  /**
   * Keys are always written in the same order as options, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: LocalAppStyleColors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dark")
    colorAdapter.toJson(writer, value_.dark)
    writer.name("error")
    colorAdapter.toJson(writer, value_.error)
    writer.name("info")
    colorAdapter.toJson(writer, value_.info)
    writer.name("light")
    colorAdapter.toJson(writer, value_.light)
    writer.name("primary")
    colorAdapter.toJson(writer, value_.primary)
    writer.name("secondary")
    colorAdapter.toJson(writer, value_.secondary)
    writer.name("success")
    colorAdapter.toJson(writer, value_.success)
    writer.name("systemClear")
    colorAdapter.toJson(writer, value_.systemClear)
    writer.name("systemRed")
    colorAdapter.toJson(writer, value_.systemRed)
    writer.name("warning")
    colorAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
   * name and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LocalAppStyleColors").append(')') }
}
