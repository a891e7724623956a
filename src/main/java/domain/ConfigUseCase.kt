package domain

/**
 * Tells whether the app may ask for the notification permission now.
 */
interface ConfigUseCase {
    /** True until the app has asked once. */
    suspend fun execute(): Boolean
}
