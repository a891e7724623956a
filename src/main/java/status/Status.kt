package status

/**
 * Where a load stands: still loading, or failed.
 */
data class Status(
    val isLoading: Boolean,
    val isError: Boolean
)
