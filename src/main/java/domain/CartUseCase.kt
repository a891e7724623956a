package domain

/**
 * Tells whether the app still has to ask for the permission to post notifications.
 */
interface CartUseCase {
    /**
     * True when the permission is not granted yet and the app is allowed to ask for it now.
     */
    suspend fun execute(): Boolean
}
