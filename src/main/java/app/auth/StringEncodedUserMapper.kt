package app.auth

import app.core.mapper.ObjectMapper
import app.resources2.StringEncoder
import app.user.User

/**
 * Encodes a user as one string: "username:password" for Basic credentials, otherwise its id.
 */
class StringEncodedUserMapper(private val encoder: StringEncoder) : ObjectMapper<String, User> {

    override fun map(origin: User): String = encoder.encode(
        when (origin) {
            is User.Credentials.Basic -> origin.username + ":" + origin.password
            else -> origin.id
        }
    )
}
