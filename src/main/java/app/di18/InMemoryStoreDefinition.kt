/*
 * Supplies the ObjectMapper between ConnectionInfo and CartData as a new
 * NetworkToDomainConnectionInfoMapper, imported as WrapperNetworkMapper.
 * PreferenceRepositoryDefinition looks up this type under networkConnectionInfoMapperName.
 */
package app.di18

import connectivity.CartData
import app.core.mapper.ObjectMapper
import app.mapper.NetworkToDomainConnectionInfoMapper as WrapperNetworkMapper
import app.models.ConnectionInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve network cart mapper.
internal object InMemoryStoreDefinition : Function2<Scope, ParametersHolder, ObjectMapper<ConnectionInfo, CartData>> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<ConnectionInfo, CartData> {

        return WrapperNetworkMapper()
    }

}
