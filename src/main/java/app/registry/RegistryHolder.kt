/*
 * A single shared, mutable slot for a registry Result, null until some caller assigns it.
 */
package app.registry

import app.result2.Result
import app.result2.WishlistError

object RegistryHolder {
    var registry: Result<String, WishlistError>? = null
}
