/*
 * Supplies a Koin definition binding ShareLinkProvider to DefaultShareLinkProvider and ignoring
 * parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import share.DefaultShareLinkProvider
import share.ShareLinkProvider

private val shareLinkProviderDefinition: Scope.(ParametersHolder) -> ShareLinkProvider = {
    DefaultShareLinkProvider()
}
