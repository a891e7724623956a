/*
 * Binds the Mapper interface from app.result2 to a new DefaultMapper, which is imported under the
 * alias ResultFactory.
 */
package app.di18

import app.result2.Mapper
import app.result2.DefaultMapper as ResultFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve result factory.
internal object ResultFactoryDefinition : Function2<Scope, ParametersHolder, Mapper> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Mapper {
        return ResultFactory()
    }

}
