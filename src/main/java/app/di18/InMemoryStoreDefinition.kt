package app.di18

import app.cart.CartData
import app.core.mapper.ObjectMapper
import app.mapper.WrapperNetworkMapper
import app.models.ConnectionInfo
import org.koin.core.scope.Scope

// Resolve network cart mapper.
internal object InMemoryStoreDefinition : Function2<Scope, sj0.a_2, ObjectMapper<ConnectionInfo, CartData>> {

    override fun invoke(p1: Scope, p2: sj0.a_2): ObjectMapper<ConnectionInfo, CartData> {

        // Bound as ObjectMapper<ConnectionInfo, CartData>; it needs nothing from the scope.
        return WrapperNetworkMapper()
    }

}
