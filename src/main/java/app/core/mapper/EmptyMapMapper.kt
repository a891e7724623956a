/*
 * Ignores its input and returns a new, empty, mutable HashMap on each call.
 */
package app.core.mapper

class EmptyMapMapper : ObjectMapper<Map<String, Any>, Any> {
  override fun map(origin: Any): Map<String, Any> = HashMap<String, Any>()
}
