/*
 * Supplies ConfigMapper as a new ConfigItemMapper. MightyBotServiceDefinition resolves this type
 * for its remoteToDomainMapper.
 */
package app.di18

import app.mapper.ConfigItemMapper
import app.mapper.ConfigMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve config mapper.
internal object DefaultClockDefinition : Function2<Scope, ParametersHolder, ConfigMapper> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ConfigMapper {
        return ConfigItemMapper()
    }

}
