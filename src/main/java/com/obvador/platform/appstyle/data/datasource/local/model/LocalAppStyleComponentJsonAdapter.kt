/*
 * Maps a JSON object with a single required button key to LocalAppStyleComponent and back. The
 * nested value goes to the LocalAppStylePoqButtons adapter obtained from Moshi.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class LocalAppStyleComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAppStyleComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("button")

  private val buttonAdapter: JsonAdapter<LocalAppStylePoqButtons> =
      moshi.adapter<LocalAppStylePoqButtons>(LocalAppStylePoqButtons::class.java, emptySet(),
      "button")

  public override fun fromJson(reader: JsonReader): LocalAppStyleComponent {
    var button: LocalAppStylePoqButtons? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is button, the only entry in options. Any other key yields -1 and is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
            "button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object without a button key, such as {}, the loop ends with button still null, and
    // the read fails here.
    return LocalAppStyleComponent(
        button = button ?: throw Util.missingProperty("button", "button", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAppStyleComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button")
    buttonAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 for the prefix, 22 for the class name and one for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LocalAppStyleComponent").append(')') }
}
