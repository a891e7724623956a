/*
 * Maps any input, including null, to a new empty HashMap.
 */
package app.mapper3

import app.core.mapper.ObjectMapper

internal class EmptyObjectMapper : ObjectMapper<Map<String, String>, Any?> {

    override fun map(origin: Any?): Map<String, String> = hashMapOf()
}
