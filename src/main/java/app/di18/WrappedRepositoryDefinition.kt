package app.di18

import app.core.mapper.ObjectMapper
import app.data.repository.PoqResultWrapper
import app.data.repository.ResultWrapper
import app.result2.WishlistError
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve result wrapper.
internal object WrappedRepositoryDefinition : Function2<Scope, sj0.a_2, ResultWrapper<WishlistError>> {

    override fun invoke(p1: Scope, p2: sj0.a_2): ResultWrapper<WishlistError> {

        // Looked up under the getPoqErrorMapperName() qualifier; Koin throws if no mapper is
        // registered under that name.
        val errorMapper: ObjectMapper<Throwable, WishlistError> = p1.get(named(
            getPoqErrorMapperName()
        ))

        return PoqResultWrapper(errorMapper)
    }

}
