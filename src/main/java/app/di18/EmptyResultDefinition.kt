package app.di18

import app.repository.ActivityPermissionRequester
import app.repository.RxPermissionsFactory
import org.koin.core.scope.Scope

// Resolve permissions requester.
internal object EmptyResultDefinition : Function2<Scope, sj0.a_2, ActivityPermissionRequester> {

    override fun invoke(p1: Scope, p2: sj0.a_2): ActivityPermissionRequester {
        // Needs nothing from the scope; this is the ActivityPermissionRequester that
        // ListGatewayDefinition resolves.
        return RxPermissionsFactory()
    }

}
