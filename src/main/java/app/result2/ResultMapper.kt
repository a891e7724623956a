/*
 * Maps a Result's success value through the wrapped mapper into a new Success; a Failure passes
 * through as the same object.
 */
package app.result2

import app.core.mapper.ObjectMapper

open class ResultMapper<R : Any?, O : Any?, E : Any?>(
    private val objectMapper: ObjectMapper<R, O>
) : ObjectMapper<Result<R, E>, Result<O, E>> {

    override fun map(origin: Result<O, E>) = when (origin) {
        is Result.Success -> Result.Success(value = objectMapper.map(origin.value))
        is Result.Failure -> origin
    }

}
