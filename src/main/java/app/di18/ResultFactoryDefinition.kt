package app.di18

import app.result2.Mapper
import app.result2.ResultFactory
import org.koin.core.scope.Scope

// Resolve result factory.
internal object ResultFactoryDefinition : Function2<Scope, sj0.a_2, Mapper> {

    override fun invoke(p1: Scope, p2: sj0.a_2): Mapper {
        // Resolving the Mapper type yields a ResultFactory.
        return ResultFactory()
    }

}
