package app.di.productlist

import app.core.mapper.ObjectMapper
import app.mapper3.NetworkFormMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductListForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both type arguments are network models, one from the list package and one from the
 * selection package.
 */
internal object ProductListFormFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<NetworkForm, NetworkProductListForm>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ObjectMapper<NetworkForm, NetworkProductListForm> {
        return NetworkFormMapper()
    }

}
