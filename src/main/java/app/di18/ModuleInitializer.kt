/*
 * Registers five Koin factory definitions in the root scope: QuantitySelector,
 * ProgressDialogHelper, ProgressDialogPresenter, DialogPresenterImpl and Navigator. Each
 * BeanDefinition is built by hand and saved into the module's mappings through Koin internals,
 * which is why the file opts into the internal API and suppresses visibility errors. Each
 * definition points at one of the factory lambdas in this package, and all of them read an
 * AppCompatActivity from the first resolution parameter. Two chains link them at lookup time: a
 * QuantitySelector resolves a ProgressDialogHelper, and a ProgressDialogPresenter resolves a
 * DialogPresenterImpl, passing the same activity along, while Navigator stands alone.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di18

import bs.DialogPresenterImpl
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import resources.Navigator
import app.resources2.ProgressDialogHelper
import resources.ProgressDialogPresenter
import resources.QuantitySelector

/**
 * Serves as the module declaration: Koin's module builder invokes it on the new Module, and that
 * call writes all ten mappings.
 */
internal object ModuleInitializer : (Module) -> Unit {
    // Each type is registered as a factory twice: once without a qualifier
    // and once under the qualifier "Platform" + class name.
    private fun declareDefinitions(registry: Module) {
        // Declaration order among the five types does not matter: QuantitySelector is saved before
        // the ProgressDialogHelper it depends on, but that dependency is looked up only when a
        // QuantitySelector is requested, after the whole module is loaded.
        val def0: (Scope, ParametersHolder) -> QuantitySelector =
            ScopedWrapperFactory
        val entries0 = arrayOfNulls<Pair<Module, FactoryInstanceFactory<QuantitySelector>>>(2)
        // The root scope qualifier places the definition in Koin's root scope, so a plain get on
        // the root scope finds it without opening any named scope.
        val scopeQualifier0 = ScopeRegistry.rootScopeQualifier
        // Kind.Factory together with FactoryInstanceFactory means no instance is cached: every
        // lookup runs def0 again and returns a new object. With no secondary types, only a request
        // for QuantitySelector itself matches, not a request for any supertype.
        val definition0 = BeanDefinition<QuantitySelector>(
            scopeQualifier = scopeQualifier0,
            primaryType = QuantitySelector::class,
            qualifier = null,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def0
        )
        // The key combines type, qualifier and scope qualifier, so the unqualified entry here and
        // the Platform-qualified one below land under different keys and both stay registered.
        val key0 = indexKey(definition0.primaryType, null, scopeQualifier0)
        val factory0 = FactoryInstanceFactory(definition0)
        // Saving a key this module already holds replaces the earlier factory.
        registry.saveMapping(key0, factory0)
        entries0[0] = Pair(registry, factory0)
        // The qualifier name is the literal prefix joined directly to the fully qualified class
        // name, with no separator: for this type it is "Platformresources.QuantitySelector".
        // Callers must build the same string to reach this entry, which shares def0 and so yields
        // an equivalent new object.
        val qualifier0_1 = named("Platform" + QuantitySelector::class.java.name)
        val scopeQualifier0_1 = ScopeRegistry.rootScopeQualifier
        val definition0_1 = BeanDefinition<QuantitySelector>(
            scopeQualifier = scopeQualifier0_1,
            primaryType = QuantitySelector::class,
            qualifier = qualifier0_1,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def0
        )
        val key0_1 = indexKey(definition0_1.primaryType, qualifier0_1, scopeQualifier0_1)
        val factory0_1 = FactoryInstanceFactory(definition0_1)
        registry.saveMapping(key0_1, factory0_1)
        entries0[1] = Pair(registry, factory0_1)
        listOf(*entries0)
        // ProgressDialogHelper comes from ServiceFactory, which needs no other definition;
        // QuantitySelector's factory resolves it through the unqualified key saved just below.
        val def1: (Scope, ParametersHolder) -> ProgressDialogHelper =
            ServiceFactory
        val entries1 = arrayOfNulls<Pair<Module, FactoryInstanceFactory<ProgressDialogHelper>>>(2)
        val scopeQualifier1 = ScopeRegistry.rootScopeQualifier
        val definition1 = BeanDefinition<ProgressDialogHelper>(
            scopeQualifier = scopeQualifier1,
            primaryType = ProgressDialogHelper::class,
            qualifier = null,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def1
        )
        val key1 = indexKey(definition1.primaryType, null, scopeQualifier1)
        val factory1 = FactoryInstanceFactory(definition1)
        registry.saveMapping(key1, factory1)
        entries1[0] = Pair(registry, factory1)
        val qualifier1_1 = named("Platform" + ProgressDialogHelper::class.java.name)
        val scopeQualifier1_1 = ScopeRegistry.rootScopeQualifier
        val definition1_1 = BeanDefinition<ProgressDialogHelper>(
            scopeQualifier = scopeQualifier1_1,
            primaryType = ProgressDialogHelper::class,
            qualifier = qualifier1_1,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def1
        )
        val key1_1 = indexKey(definition1_1.primaryType, qualifier1_1, scopeQualifier1_1)
        val factory1_1 = FactoryInstanceFactory(definition1_1)
        registry.saveMapping(key1_1, factory1_1)
        entries1[1] = Pair(registry, factory1_1)
        listOf(*entries1)
        // ProgressDialogPresenter is built by ClientFactory, which in turn resolves the
        // DialogPresenterImpl registered next, so each presenter wraps its own fresh
        // DialogPresenterImpl.
        val def2: (Scope, ParametersHolder) -> ProgressDialogPresenter =
            ClientFactory
        val entries2 = arrayOfNulls<Pair<Module, FactoryInstanceFactory<ProgressDialogPresenter>>>(2)
        val scopeQualifier2 = ScopeRegistry.rootScopeQualifier
        val definition2 = BeanDefinition<ProgressDialogPresenter>(
            scopeQualifier = scopeQualifier2,
            primaryType = ProgressDialogPresenter::class,
            qualifier = null,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def2
        )
        val key2 = indexKey(definition2.primaryType, null, scopeQualifier2)
        val factory2 = FactoryInstanceFactory(definition2)
        registry.saveMapping(key2, factory2)
        entries2[0] = Pair(registry, factory2)
        val qualifier2_1 = named("Platform" + ProgressDialogPresenter::class.java.name)
        val scopeQualifier2_1 = ScopeRegistry.rootScopeQualifier
        val definition2_1 = BeanDefinition<ProgressDialogPresenter>(
            scopeQualifier = scopeQualifier2_1,
            primaryType = ProgressDialogPresenter::class,
            qualifier = qualifier2_1,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def2
        )
        val key2_1 = indexKey(definition2_1.primaryType, qualifier2_1, scopeQualifier2_1)
        val factory2_1 = FactoryInstanceFactory(definition2_1)
        registry.saveMapping(key2_1, factory2_1)
        entries2[1] = Pair(registry, factory2_1)
        listOf(*entries2)
        // DialogPresenterImpl is registered with its concrete class as primary type, which is
        // exactly what ClientFactory asks for; without the unqualified entry,
        // ProgressDialogPresenter lookups would fail to find a definition.
        val def3: (Scope, ParametersHolder) -> DialogPresenterImpl =
            ClientRepositoryFactory
        val entries3 = arrayOfNulls<Pair<Module, FactoryInstanceFactory<DialogPresenterImpl>>>(2)
        val scopeQualifier3 = ScopeRegistry.rootScopeQualifier
        val definition3 = BeanDefinition<DialogPresenterImpl>(
            scopeQualifier = scopeQualifier3,
            primaryType = DialogPresenterImpl::class,
            qualifier = null,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def3
        )
        val key3 = indexKey(definition3.primaryType, null, scopeQualifier3)
        val factory3 = FactoryInstanceFactory(definition3)
        registry.saveMapping(key3, factory3)
        entries3[0] = Pair(registry, factory3)
        val qualifier3_1 = named("Platform" + DialogPresenterImpl::class.java.name)
        val scopeQualifier3_1 = ScopeRegistry.rootScopeQualifier
        val definition3_1 = BeanDefinition<DialogPresenterImpl>(
            scopeQualifier = scopeQualifier3_1,
            primaryType = DialogPresenterImpl::class,
            qualifier = qualifier3_1,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def3
        )
        val key3_1 = indexKey(definition3_1.primaryType, qualifier3_1, scopeQualifier3_1)
        val factory3_1 = FactoryInstanceFactory(definition3_1)
        registry.saveMapping(key3_1, factory3_1)
        entries3[1] = Pair(registry, factory3_1)
        listOf(*entries3)
        // Navigator comes from StateFactory, which builds a NavigatorImpl directly from the
        // activity and depends on no other definition here.
        val def4: (Scope, ParametersHolder) -> Navigator =
            StateFactory
        val entries4 = arrayOfNulls<Pair<Module, FactoryInstanceFactory<Navigator>>>(2)
        val scopeQualifier4 = ScopeRegistry.rootScopeQualifier
        val definition4 = BeanDefinition<Navigator>(
            scopeQualifier = scopeQualifier4,
            primaryType = Navigator::class,
            qualifier = null,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def4
        )
        val key4 = indexKey(definition4.primaryType, null, scopeQualifier4)
        val factory4 = FactoryInstanceFactory(definition4)
        registry.saveMapping(key4, factory4)
        entries4[0] = Pair(registry, factory4)
        val qualifier4_1 = named("Platform" + Navigator::class.java.name)
        val scopeQualifier4_1 = ScopeRegistry.rootScopeQualifier
        val definition4_1 = BeanDefinition<Navigator>(
            scopeQualifier = scopeQualifier4_1,
            primaryType = Navigator::class,
            qualifier = qualifier4_1,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
            definition = def4
        )
        val key4_1 = indexKey(definition4_1.primaryType, qualifier4_1, scopeQualifier4_1)
        val factory4_1 = FactoryInstanceFactory(definition4_1)
        registry.saveMapping(key4_1, factory4_1)
        entries4[1] = Pair(registry, factory4_1)
        listOf(*entries4)
    }

    /**
     * Koin's module builder calls this with the Module under construction; all mappings are in
     * place once it returns.
     */
    override fun invoke(module: Module) {
        declareDefinitions(module)
    }
}
