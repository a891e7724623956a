/*
 * Contract with a single method returning a SetupMessage as the session.
 */
package app.contract

import app.models.SetupMessage

interface SessionHolder {
    fun getSession(): SetupMessage
}
