/*
 * Holds an optional onClose callback that receives the instance; null means none.
 */
package app.di11

data class Callbacks<T: Any>(
    val onClose: ((T) -> Unit)? = null
)
