/*
 * The two user scope choices; CoreSettings defaults to ONE_USER_PER_APP_IDENTIFIER.
 */
package app.settings

enum class UserScope {
    ONE_USER_PER_APP,
    ONE_USER_PER_APP_IDENTIFIER
}
