package app.user.model

/**
 * The stored user, as the legacy storage mappers read and write it: a current user (anonymous,
 * or with its tokens) or a user carried over from older app versions (with a username and
 * either an encrypted password or tokens).
 */
sealed class User {

    abstract val poqUserId: String

    sealed class Current : User() {

        data class Anonymous(override val poqUserId: String) : Current()

        data class Encrypted(
            override val poqUserId: String,
            val accessToken: String,
            val refreshToken: String
        ) : Current()
    }

    sealed class Legacy : User() {

        abstract val username: String

        data class WithTokens(
            override val poqUserId: String,
            override val username: String,
            val encryptedPassword: String
        ) : Legacy()

        data class EncryptedWithToken(
            override val poqUserId: String,
            override val username: String,
            val accessToken: String,
            val refreshToken: String
        ) : Legacy()
    }
}
