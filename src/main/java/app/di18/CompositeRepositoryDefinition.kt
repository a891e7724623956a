package app.di18

import app.config.UiConfigRepository
import app.contract.SessionHolder
import app.contract.ViewState
import app.core.mapper.ObjectMapper
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve UI config repository.
internal object CompositeRepositoryDefinition : Function2<Scope, sj0.a_2, SessionHolder> {

    override fun invoke(p1: Scope, p2: sj0.a_2): SessionHolder {

        // Unqualified lookup, so this takes whichever ViewState binding the scope holds.
        val preferences: ViewState = p1.get()
        // The storage mapper must be registered under getUiConfigStorageMapperName(), or
        // resolution fails.
        val resources: ObjectMapper<String, UiConfig> = p1.get(named(
            getUiConfigStorageMapperName()))

        return UiConfigRepository(
            storage = preferences,
            objResMapper = resources
        )
    }

}
