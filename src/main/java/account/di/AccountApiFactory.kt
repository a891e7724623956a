/*
 * Koin factory that asks the scope for the shared Retrofit instance and has it generate an
 * implementation of the AccountApi interface.
 */
package account.di

import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AccountApiFactory : Function2<Scope, ParametersHolder, AccountApi> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountApi {
    return scope.get<Retrofit>().create(AccountApi::class.java)
  }
}
