/*
 * Maps a list element by element with the wrapped mapper, keeping the order; an empty input gives
 * an empty output.
 */
package app.core.mapper

open class ListMapper<R, O>(
  private val mapper: ObjectMapper<R, O>
) : ObjectMapper<List<R>, List<O>> {
  override fun map(origin: List<O>): List<R> {
    return origin.map {
      mapper.map(it)
    }
  }
}
