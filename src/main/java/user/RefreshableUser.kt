package user

/**
 * A user that holds an access token and the refresh token that renews it: a guest with tokens or
 * a logged-in member. Token refreshes are made for, and give back, such users.
 */
interface RefreshableUser {
    val accessToken: String
    val refreshToken: String
}
