package app.repository

import api.MightyBotRepository
import app.config.model.ConfigItem
import app.mapper.ConfigMapper
import app.models.RepositoryResult
import app.network.ClientConfigProvider
import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import network.NetworkOptionFactory

/**
 * Fetches the app's setup for the selected country's app id. A failed request becomes an
 * unsuccessful result carrying the error's message rather than an error in the stream.
 */
class MightyBotService(
    private val apis: MightyBotApi,
    private val config: AppConfig,
    private val remoteToDomainMapper: ConfigMapper,
    private val networkMapper: NetworkOptionFactory,
    private val clientConfigProvider: ClientConfigProvider
) : MightyBotRepository {

    override fun getSetup(): Observable<RepositoryResult<List<ConfigItem>>> =
        apis.getSetup(config.appId, networkMapper.refreshParameterMap + clientConfigProvider.getClientParameters())
            .subscribeOn(Schedulers.io())
            .map { RepositoryResult.createSuccessfulModel(remoteToDomainMapper.map(it).filterNotNull()) }
            .onErrorReturn { RepositoryResult.createUnsuccessfulModel(it.message ?: it.javaClass.simpleName) }
}
