/*
 * Supplies the ObjectMapper between SetupMessage and ShopHeaderConfig as a new ProductSortMapper.
 * CompositeRepositoryDefinition asks for this type under uiConfigStorageMapperName, so the
 * registration decides whether it receives this instance.
 */
package app.di18

import config.remote.ShopHeaderConfig
import app.core.mapper.ObjectMapper
import app.filter.mapping.ProductSortMapper
import app.models.SetupMessage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve shop header config mapper.
internal object EmptyCacheDefinition : Function2<Scope, ParametersHolder, ObjectMapper<SetupMessage, ShopHeaderConfig>> {

    override fun invoke(p1: Scope, p2: ParametersHolder):
            ObjectMapper<SetupMessage, ShopHeaderConfig> {

        return ProductSortMapper()
    }

}
