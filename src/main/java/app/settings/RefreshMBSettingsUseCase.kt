package app.settings

import api.MightyBotRepository
import app.config.model.ConfigItem
import app.models.RepositoryResult
import io.reactivex.Observable

/**
 * Fetches the app settings from the mobile backend again (the same setup call the splash makes).
 */
class RefreshMBSettingsUseCase(private val mightyBotRepository: MightyBotRepository) {

    fun execute(): Observable<RepositoryResult<List<ConfigItem>>> = mightyBotRepository.getSetup()
}
