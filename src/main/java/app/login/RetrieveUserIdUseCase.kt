package app.login

/**
 * The current user's id, as the login reports it to analytics.
 */
interface RetrieveUserIdUseCase {
    fun getUserId(): String
}
