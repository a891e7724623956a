package app.user

import user.RefreshableUser

/**
 * The app's user for the current country: a guest (with or without tokens) or a logged-in
 * member. type is the label the web pages receive for the user kind.
 */
sealed class User {
    abstract val id: String
    abstract val type: String

    /** The Poq user id that network2.AuthHeaderInterceptor sends; the same as [id]. */
    val userId: String get() = id

    /** The id that analytics SDKs (AppsFlyer) record as the customer id; the same as [id]. */
    val customerId: String get() = id

    /** The account reference that the account analytics events carry; the same as [id]. */
    val accountRef: String get() = id

    sealed class Guest : User() {
        override val type: String get() = "guest"

        data class Default(override val id: String) : Guest()

        data class Authenticated(
            override val id: String,
            override val accessToken: String,
            override val refreshToken: String
        ) : Guest(), RefreshableUser
    }

    sealed class LoggedIn : User(), RefreshableUser {
        override val type: String get() = "registered"
        abstract val username: String
        abstract override val accessToken: String
        abstract override val refreshToken: String

        data class Member(
            override val id: String,
            override val username: String,
            override val accessToken: String,
            override val refreshToken: String
        ) : LoggedIn()
    }

    /**
     * A session user, as network2.AuthHeaderInterceptor signs requests for it: with a bearer token
     * or anonymous.
     */
    sealed class Session : User() {
        override val type: String get() = "guest"

        data class Bearer(override val id: String, val token: String) : Session()

        data class Anonymous(override val id: String) : Session()
    }

    /**
     * A user with stored credentials: a bearer token, or a username and password for Basic auth.
     */
    sealed class Credentials : User() {
        override val type: String get() = "registered"

        data class Bearer(override val id: String, val token: String) : Credentials()

        data class Basic(
            override val id: String,
            val username: String,
            val password: String
        ) : Credentials()
    }
}
