package app.resources2

import app.user.GetUser
import javax.inject.Inject

/**
 * The stored user settings the legacy screens read: [newUserId] is the current (Poq) user id.
 */
class PreferencesHelper @Inject constructor(private val getUser: GetUser) {

    val newUserId: String
        get() = getUser().userId
}
