package app.core.mapper

/**
 * List Mapper with default Empty List value when argument is null
 */
open class NullableListMapper<R, O>(private val mapper: ObjectMapper<R, O>) :
  ListObjectMapper<List<R>, List<O>?> {
  private fun mapItems(origin: List<O>): List<R> = origin.map { mapper.map(it) }

  /**
   * A null list gives a new empty ArrayList, so callers never get null back.
   */
  override fun map(origin: List<O>?): List<R> = origin?.let { mapItems(it) } ?: ArrayList()

  /** [map] under the name the web checkout's order mapper calls. */
  fun mapNullable(list: List<O>?): List<R> = map(list)
}
