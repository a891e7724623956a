package resource

/**
 * A value that is still loading, or has arrived. Streams emit Loading first, then Success with the
 * value (often a Result, which carries a failure itself).
 */
sealed class Resource<out T> {

    object Loading : Resource<Nothing>()

    data class Success<out T>(val value: T) : Resource<T>()
}
