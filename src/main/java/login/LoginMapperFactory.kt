/*
 * Koin definition function for the credentials-to-login view model mapper; each call builds a new
 * OriginMapper and uses neither the scope nor the parameters passed.
 */
package login

import accountdomain.Credentials
import app.cart.mapper.OriginMapper
import app.core.mapper.ObjectMapper
import app.login2.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<Credentials, LoginViewModel>> {
    override fun invoke(scope: Scope, it: ParametersHolder): ObjectMapper<Credentials, LoginViewModel> {
        return OriginMapper()
    }
}
