/*
 * Supplies a Koin definition binding GroupHolderFactory to a new LayoutHolderFactory.
 */
package app.di10

import app.holder.layout.GroupHolderFactory
import app.holder.layout.LayoutHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The adapter definition resolves this type through get.
 */
private val groupHolderFactoryDefinition: Scope.(ParametersHolder) -> GroupHolderFactory = {
    LayoutHolderFactory()
}
