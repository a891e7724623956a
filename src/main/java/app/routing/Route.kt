package app.routing

/**
 * The account configuration the login gate shows: the account's name.
 */
data class Route(val accountName: String)
