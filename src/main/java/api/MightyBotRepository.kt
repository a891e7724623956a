package api

import app.config.model.ConfigItem
import app.models.RepositoryResult
import io.reactivex.Observable

/**
 * The app's remote setup (its cloud config) for the selected country.
 */
interface MightyBotRepository {
    fun getSetup(): Observable<RepositoryResult<List<ConfigItem>>>
}
