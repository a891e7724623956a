/*
 * Decides whether OkHttp retries a failed request and with which bearer token; returning null
 * means no retry. authenticate reads the current user once, then logs out a guest, gives up on
 * token-endpoint or anonymous failures, reuses a newer stored token, or blocks on a refresh and
 * retries with its result.
 */
package app.network.auth

import account.usecases.LogoutUseCase
import account.usecases.ObserveAuthState
import android.annotation.SuppressLint
import okhttp3.Authenticator as b_2
import okhttp3.Request as b0_2
import okhttp3.Response as d0_2
import okhttp3.Route as f0_2
import app.result2.Result
import app.user.GetUser
import app.user.User
import app.user.User.LoggedIn as LoggedInUser

/**
 * Retries requests with a valid access token, using the refresh token to get a new one when needed
 */
class TokenRefreshAuthenticator(
  private val refreshToken: () -> ObserveAuthState,
  private val logout: () -> LogoutUseCase,
  private val getUser: () -> GetUser
) : b_2 {

  @SuppressLint("CheckResult")
  override fun authenticate(
    route: f0_2?,
    response: d0_2
  ): b0_2? {
    val user = getUser()
        .invoke()

    return when {
      // A guest response with a body triggers a blocking logout, and the request is not retried.
      hasBody(response) && user is User.Guest -> logoutEmptySession()
      // Failures on the token endpoints are not retried, so a 401 from a token call does not start
      // yet another refresh.
      isRefreshRequest(response) || (hasBody(response) && user is User.Session.Anonymous) -> returnNull()
      else -> staleAccessToken(user, response)
          ?.run { requestWithToken(response, this) }
          ?: refreshToken()
              .invoke()
              .blockingGet()
              .let {
                // The refresh blocks the OkHttp thread until it completes; a failed refresh
                // returns null, so the original error response reaches the caller.
                when (it) {
                  is Result.Success -> requestWithToken(response, it.value.accessToken)
                  is Result.Failure -> null
                }
              }
    }
  }

  private fun returnNull(): b0_2? = null

  private fun logoutEmptySession(): b0_2? {
    return logout()
        .invoke()
        .blockingGet()
        .let { null }
  }

  private fun requestWithToken(
    response: d0_2,
    accessToken: String
  ) = response.request()
      .newBuilder()
      .header(
          "Authorization",
          "Bearer " + accessToken
      )
      .build()

  /**
   * Example: the stored token is B and the request was sent with "Bearer A", so B is returned and
   * the request is retried without refreshing; if the request already carried "Bearer B", null
   * forces a refresh.
   */
  private fun staleAccessToken(
    user: User,
    response: d0_2
  ): String? {

    if (user is LoggedInUser) {
      if ("Bearer ${user.accessToken}" != response.request()
              .header("Authorization")
        ) {
        return user.accessToken
      }
    }
    return null
  }

  private fun hasBody(
    response: d0_2
  ) = null != response.body()

  /**
   * This is a case-insensitive substring match on the full URL string.
   */
  private fun isRefreshRequest(response: d0_2) =
    response.request()
        .url()
        .toString()
        .contains(
            "account/refresh-token",
            true
        ) || response.request()
        .url()
        .toString()
        .contains("account/guest-token", true)
}
