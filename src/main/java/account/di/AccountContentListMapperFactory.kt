/*
 * Koin factory that assembles the account content repository. It resolves four dependencies from
 * the scope: a content source, a named mapper between Result-wrapped content lists and
 * Result-wrapped network content wrappers, an authentication headers factory, and a content
 * filter. It passes them to the repository constructor in that positional order.
 */
package account.di

import account.AccountContentSource
import account.content.AccountContentRepository
import authheaders.AuthenticationHeadersFactory
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import account.content.AccountContentFilter
import account.content.AccountContentRepository as AccountContentRepositoryImpl
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import domain.AccountContent

class AccountContentListMapperFactory : Function2<Scope, ParametersHolder, AccountContentRepository> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountContentRepository {
    val accountContentSource = scope.get<AccountContentSource>()
    // Generic arguments are erased at runtime, so the qualifier name is the only thing that tells
    // this mapper apart from other ObjectMapper definitions; the name must match its registration
    // exactly.
    val listPoqResultMapper = scope.get<ObjectMapper<Result<List<AccountContent>, WishlistError>, Result<NetworkAccountContentWrapper, WishlistError>>>(
      named("networkToDomainAccountContentListPoqResultMapperName")
    )
    val authenticationHeadersFactory = scope.get<AuthenticationHeadersFactory>()
    val accountContentFilter = scope.get<AccountContentFilter>()
    // AccountContentRepositoryImpl is an import alias of the same AccountContentRepository class,
    // so the returned object is that class itself.
    return AccountContentRepositoryImpl(
      accountContentSource,
      listPoqResultMapper,
      authenticationHeadersFactory,
      accountContentFilter
    )
  }
}
