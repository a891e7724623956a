/*
 * Assembles MightyBotService as the MightyBotRepository from five dependencies, all resolved by
 * type: the API, AppConfig, ConfigMapper, NetworkOptionFactory and ClientConfigProvider. None uses
 * a qualifier, so each type needs an unnamed binding, and a missing one makes resolution throw.
 */
package app.di18

import app.mapper.ConfigMapper
import app.network.ClientConfigProvider
import network.NetworkOptionFactory
import app.repository.MightyBotService
import api.MightyBotRepository
import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import com.obvador.app.platform.model.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve MightyBot repository.
internal object MightyBotServiceDefinition : Function2<Scope, ParametersHolder, MightyBotRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MightyBotRepository {

        // MightyBotApiDefinition creates this from Retrofit, so resolving it also needs a Retrofit
        // binding.
        val apis: MightyBotApi = p1.get()
        val config:  AppConfig = p1.get()
        val mapper: ConfigMapper = p1.get()
        val optionFactory: NetworkOptionFactory = p1.get()
        val clientProvider: ClientConfigProvider = p1.get()

        // Two arguments are renamed here: the ConfigMapper becomes remoteToDomainMapper, and the
        // NetworkOptionFactory becomes networkMapper.
        return MightyBotService(
            apis = apis,
            config = config,
            remoteToDomainMapper = mapper,
            networkMapper = optionFactory,
            clientConfigProvider = clientProvider
        )
    }

}
