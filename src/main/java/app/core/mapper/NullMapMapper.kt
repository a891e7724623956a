package app.core.mapper

/**
 * Objects always mapped to null value.
 */
class NullMapMapper : ObjectMapper<Any?, Map<String, Any>> {
  /**
   * The input map is never read, so empty and populated maps both give null.
   */
  override fun map(origin: Map<String, Any>): Any? = null
}
