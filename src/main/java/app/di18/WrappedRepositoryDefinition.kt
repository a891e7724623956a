package app.di18

import app.core.mapper.ObjectMapper
import app.data.repository.PoqResultWrapper
import app.data.repository.ResultWrapper
import app.result2.WishlistError
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve result wrapper.
internal object WrappedRepositoryDefinition : Function2<Scope, ParametersHolder, ResultWrapper<WishlistError>> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ResultWrapper<WishlistError> {

        // Looked up under the poqErrorMapperName qualifier; Koin throws if no mapper is
        // registered under that name.
        val errorMapper: ObjectMapper<WishlistError, Throwable> = p1.get(named(
            poqErrorMapperName
        ))

        return PoqResultWrapper(errorMapper)
    }

}
