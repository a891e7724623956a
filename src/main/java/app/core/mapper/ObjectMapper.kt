/*
 * Converts one origin value of type O into a result of type R.
 */
package app.core.mapper

interface ObjectMapper<R, O> {
  fun map(origin: O): R
}
