/*
 * Converts the top-level style JSON object, with its required element and component keys, to
 * LocalAppStyleData and back. Each value is decoded by its own adapter from Moshi, which walks the
 * nested object. An exception thrown by a nested adapter therefore also ends this read.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class LocalAppStyleDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAppStyleData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("element", "component")

  private val elementAdapter: JsonAdapter<LocalAppStyleElement> =
      moshi.adapter<LocalAppStyleElement>(LocalAppStyleElement::class.java, emptySet(), "element")

  private val componentAdapter: JsonAdapter<LocalAppStyleComponent> =
      moshi.adapter<LocalAppStyleComponent>(LocalAppStyleComponent::class.java, emptySet(),
      "component")

  public override fun fromJson(reader: JsonReader): LocalAppStyleData {
    var element: LocalAppStyleElement? = null
    var component: LocalAppStyleComponent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. element is index 0 and component is index 1, following
      // options.
      when (reader.selectName(options)) {
        0 -> element = elementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element",
            "element", reader)
        1 -> component = componentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component",
            "component", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values must have been seen. The null check happens here because the loop cannot know
    // which keys are still to come.
    return LocalAppStyleData(
        element = element ?: throw Util.missingProperty("element", "element", reader),
        component = component ?: throw Util.missingProperty("component", "component", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAppStyleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("element")
    elementAdapter.toJson(writer, value_.element)
    writer.name("component")
    componentAdapter.toJson(writer, value_.component)
    writer.endObject()
  }

  /**
   * 39 matches the length of the result: 21 prefix characters, 17 for the name and one for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LocalAppStyleData").append(')') }
}
