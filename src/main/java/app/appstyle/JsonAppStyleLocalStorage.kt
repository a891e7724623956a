/*
 * Loads the app style asset named by AppStyleResources.APP_STYLE_JSON through the injected
 * AssetLoader, decoded as a LocalAppStyle.
 */
package app.appstyle

import app.contract.AssetLoader
import appstyleresources.AppStyleResources
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Power by JSON local storage contract for app styles
 */
internal class JsonAppStyleLocalStorage(
    private val jsonResourceReader: AssetLoader
) : AppStyleLocalStorage {

    /**
     * withContext(Dispatchers.IO) moves the asset read off the caller's dispatcher and suspends
     * until it returns.
     */
    override suspend fun getAppStyle(): LocalAppStyle = withContext(Dispatchers.IO) {
        jsonResourceReader.loadAsset(AppStyleResources.APP_STYLE_JSON, LocalAppStyle::class.java)
    }
}
