/*
 * Koin factory that reads nothing from its scope or parameters and returns a new
 * NullAccountContentMapper, exposed as a mapper from any nullable value to NetworkAccountContent.
 */
package account.di

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import app.account.mapper.NullAccountContentMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountContentCollectionPassthroughMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<Any?, NetworkAccountContent>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectMapper<Any?, NetworkAccountContent> = NullAccountContentMapper()
}
