package app.account.mapper

import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import account.auth.LoginError as LoginResult
import retrofit2.HttpException

/**
 * Default implementation of [ObjectMapper] from [Throwable] to the model [LoginResult].
 *
 * @param networkThrowableToLoginErrorMapper maps every throwable other than a forbidden HTTP error to a [WishlistError]
 *
 */
class ThrowableToLoginResultMapper(
    private val networkThrowableToLoginErrorMapper: ObjectMapper<WishlistError, Throwable>
) : ObjectMapper<LoginResult, Throwable> {
    companion object {
        private const val FORBIDDEN = 403
    }

    /**
     * Defines the mapping method from a Model object to another model, or a data transfer object.
     *
     * @param origin Original instance to map
     * @return Mapped instance
     */
    override fun map(origin: Throwable): LoginResult {
        // Only an HttpException with code 403 becomes Forbidden. Any other status, such as
        // 401 or 500, and any other throwable go to the error mapper.
        return if (origin is HttpException && origin.code() == FORBIDDEN) {
            LoginResult.Forbidden
        } else {
            LoginResult.Error(networkThrowableToLoginErrorMapper.map(origin))
        }
    }
}
