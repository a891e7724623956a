/*
 * Binds ActivityPermissionRequester to a new RxPermissionsFactory, which needs nothing from the
 * scope. ListGatewayDefinition resolves this type by class.
 */
package app.di18

import app.repository.ActivityPermissionRequester
import app.repository.RxPermissionsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve permissions requester.
internal object EmptyResultDefinition : Function2<Scope, ParametersHolder, ActivityPermissionRequester> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ActivityPermissionRequester {
        return RxPermissionsFactory()
    }

}
