package app.models

/**
 * Outcome of a repository call: the data on success, or the failure's message (or error payload)
 * with a non-success status.
 */
class RepositoryResult<T> @JvmOverloads constructor(
    private val payload: Any?,
    val status: Int,
    private val failureMessage: String? = null
) {

    val isSuccessful: Boolean get() = status == SUCCESS

    val isSuccess: Boolean get() = isSuccessful

    val statusCode: Int get() = status

    val source: Int get() = status

    /**
     * The data of a successful result; for a failed one, whatever payload it carries (often null).
     */
    @Suppress("UNCHECKED_CAST")
    val data: T get() = payload as T

    /**
     * The failure's payload (its message when it has one); null for a success.
     */
    val error: Any? get() = if (isSuccessful) null else failureMessage ?: payload

    val message: String get() = failureMessage ?: (payload as? String).orEmpty()

    val errorMessage: String get() = message

    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        const val SOURCE_EMPTY = 2

        @JvmStatic
        fun <T> createSuccessfulModel(data: T): RepositoryResult<T> = RepositoryResult(data, SUCCESS)

        @JvmStatic
        fun <T> success(data: T): RepositoryResult<T> = createSuccessfulModel(data)

        @JvmStatic
        fun <T> createUnsuccessfulModel(message: String?): RepositoryResult<T> =
            RepositoryResult(null, ERROR, message.orEmpty())
    }
}
