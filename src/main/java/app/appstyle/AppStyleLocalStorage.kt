package app.appstyle

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle

/**
 * App Style local contract.
 */
interface AppStyleLocalStorage {

    /**
     * @return [LocalAppStyle]
     */
    suspend fun getAppStyle(): LocalAppStyle
}
