/*
 * Supplies a Koin definition binding ViewHolderFactory to ViewHolderFactoryImpl.
 */
package app.di10

import app.holder.layout.ViewHolderFactory
import app.holder.layout.ViewHolderFactoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored, and each run builds a new instance.
 */
private val viewHolderFactoryDefinition: Scope.(ParametersHolder) -> ViewHolderFactory = {
    ViewHolderFactoryImpl()
}
