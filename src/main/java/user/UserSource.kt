package user

import app.user.GetUser

/**
 * Where the user factory reads the current user from.
 */
interface UserSource : GetUser
