package mapper

import app.core.mapper.ObjectMapper

/**
 * Hands the origin back unchanged: the default for data a client may map to its own type.
 */
class NoOpMapper<R, O : R> : ObjectMapper<R, O> {
    override fun map(origin: O): R = origin
}
