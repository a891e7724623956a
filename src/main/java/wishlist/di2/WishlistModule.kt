/*
 * Builds a Koin module that registers the load-state item factory and its two view-holder
 * factories. The load-state item factory receives the other two from the resolving scope.
 * Registrations use factory, so each lookup creates a new instance. Each definition lambda is
 * shared by both registrations of its type.
 */
package wishlist.di2

import app.loadstate.DefaultErrorViewHolderFactory
import app.loadstate.DefaultLoadStateItemFactory
import app.loadstate.DefaultLoadingViewHolderFactory
import app.loadstate.ErrorViewHolderFactory
import app.loadstate.LoadStateItemFactory
import app.loadstate.LoadingViewHolderFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin calls WishlistModuleDefinition.invoke with the Module under construction, which runs the
 * declarations below.
 */
val module: Module = module(moduleDeclaration = WishlistModuleDefinition)

private object WishlistModuleDefinition : Function1<Module, Unit> {
    // Resolves both dependencies on each creation. Because scope.get has no qualifier here, it
    // matches the unqualified registrations below.
    private val loadStateItemFactoryDefinition = { scope: Scope, parameters: ParametersHolder ->
        DefaultLoadStateItemFactory(
            scope.get<LoadingViewHolderFactory>(),
            scope.get<ErrorViewHolderFactory>()
        )
    }
    // The parameters holder is unused, so any passed parameters are ignored.
    private val loadingViewHolderFactoryDefinition = { scope: Scope, parameters: ParametersHolder -> DefaultLoadingViewHolderFactory() }
    private val errorViewHolderFactoryDefinition = { scope: Scope, parameters: ParametersHolder -> DefaultErrorViewHolderFactory() }
    override fun invoke(module: Module) {
        defineModule(module)
    }

    // Each factory is registered twice: unqualified and under a "Platform"-prefixed name.
    private fun defineModule(module: Module) {
        module.factory<LoadStateItemFactory>(
            qualifier = null,
            definition = loadStateItemFactoryDefinition
        )

        module.factory<LoadStateItemFactory>(
            named("Platform${LoadStateItemFactory::class.java.name}"),
            definition = loadStateItemFactoryDefinition
        )

        module.factory<LoadingViewHolderFactory>(
            qualifier = null,
            definition = loadingViewHolderFactoryDefinition
        )

        module.factory<LoadingViewHolderFactory>(
            named("Platform${LoadingViewHolderFactory::class.java.name}"),
            definition = loadingViewHolderFactoryDefinition
        )

        module.factory<ErrorViewHolderFactory>(
            qualifier = null,
            definition = errorViewHolderFactoryDefinition
        )

        module.factory<ErrorViewHolderFactory>(
            named("Platform${ErrorViewHolderFactory::class.java.name}"),
            definition = errorViewHolderFactoryDefinition
        )
    }
}
