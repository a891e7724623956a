package app.session.domain

import app.style2.AppStyle

/**
 * Gives the session's app style.
 */
interface SessionService {
    suspend fun getAppStyle(): AppStyle
}
