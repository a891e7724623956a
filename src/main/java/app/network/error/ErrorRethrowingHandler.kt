package app.network.error

import h3.a_2
import h3.b_2

/**
 * Handler that rethrows the given [h3.a_2].
 */
class ErrorRethrowingHandler<T> : b_2<T> {
    /**
     * Never returns normally, so no T is ever produced.
     */
    override suspend fun a(ex: a_2): T = throw ex
}
