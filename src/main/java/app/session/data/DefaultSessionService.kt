package app.session.data

import app.appstyle.AppStyleLocalStorage
import app.appstyle.mapping.LocalAppStyleMapper
import app.session.domain.SessionService
import app.style2.AppStyle

/**
 * Reads the stored app style and maps it to the domain one.
 */
class DefaultSessionService(
    private val appStyleLocalStorage: AppStyleLocalStorage,
    private val localAppStyleMapper: LocalAppStyleMapper
) : SessionService {
    override suspend fun getAppStyle(): AppStyle =
        localAppStyleMapper.map(appStyleLocalStorage.getAppStyle())
}
