package di6

import logout.LogoutUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val module: Module = module {
    // Each resolution builds a new LogoutUseCase from four dependencies resolved in the current
    // scope.
    val definition: Scope.(ParametersHolder) -> LogoutUseCase = {
        LogoutUseCase(get(), get(), get(), get())
    }
    // The same factory is registered without a qualifier and under the "Platform" qualifier
    factory(definition = definition)
    // The qualifier is "Platform" directly followed by the class's full Java name, with no
    // separator.
    factory(named("Platform" + LogoutUseCase::class.java.name), definition)
}
