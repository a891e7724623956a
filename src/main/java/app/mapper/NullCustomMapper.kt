/*
 * Custom mapper that always returns null, so callers attach no custom payload.
 */
package app.mapper

import app.core.mapper.CustomMapper
import java.io.Serializable

class NullCustomMapper<T> : CustomMapper<Serializable?, T> {
    override fun map(origin: T): Serializable? {
        return null
    }
}
