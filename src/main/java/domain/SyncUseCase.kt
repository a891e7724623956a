package domain

/**
 * Records that the app asked for the notification permission, so it is not asked again at once.
 */
interface SyncUseCase {
    suspend fun execute()
}
