/*
 * Koin factory that builds AccountContentSourceImpl as the AccountContentSource. Its API and
 * network-result mapper are resolved by the types its constructor parameters declare.
 */
package account.di

import account.AccountContentSource
import account.AccountContentSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountContentRepositoryFactory : Function2<Scope, ParametersHolder, AccountContentSource> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountContentSource {
    return AccountContentSourceImpl(
      accountContentApi = scope.get(),
      networkResultToPoqResultMapper = scope.get()
    )
  }
}
