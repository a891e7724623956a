/*
 * Global options with defaults: a per-identifier user scope, with debug mode and Moshi both off.
 */
package app.settings

data class CoreSettings(
    val userScope: UserScope = UserScope.ONE_USER_PER_APP_IDENTIFIER,
    val isDebugMode: Boolean = false,
    val useMoshi: Boolean = false,
)
