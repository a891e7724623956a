/*
 * Builds the SessionHolder as a UiConfigRepository from stored config held as a ViewState and a
 * mapper from SetupMessage to ShopHeaderConfig. Both come from the scope, so both must be bound in
 * the loaded modules.
 */
package app.di18

import app.config.UiConfigRepository
import app.contract.SessionHolder
import app.contract.ViewState
import app.core.mapper.ObjectMapper
import app.models.SetupMessage
import config.remote.ShopHeaderConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve UI config repository.
internal object CompositeRepositoryDefinition : Function2<Scope, ParametersHolder, SessionHolder> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SessionHolder {

        // ViewState is found by type and passed as cloudConfigStorage, so the repository reads
        // whatever storage is bound to ViewState.
        val preferences: ViewState = p1.get()
        // The storage mapper must be registered under uiConfigStorageMapperName, or
        // resolution fails.
        val resources: ObjectMapper<SetupMessage, ShopHeaderConfig> = p1.get(named(
            uiConfigStorageMapperName))

        return UiConfigRepository(
            cloudConfigStorage = preferences,
            uiConfigStorageMapper = resources
        )
    }

}
