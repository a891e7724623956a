/*
 * Defines one callback that receives the current user, which may be null.
 */
package analytics

import app.user.User

interface EventHandler {
    fun handle(user: User?)
}
