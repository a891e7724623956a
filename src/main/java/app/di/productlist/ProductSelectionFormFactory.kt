/*
 * Provides the mapper from a NetworkForm to a selection Form, passing
 * ProductSelectionFormConstructor directly as the form constructor instead of resolving one from
 * the scope.
 */
package app.di.productlist

import app.core.mapper.ObjectMapper
import app.selection.form.NetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import selection.Form
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductSelectionFormFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<Form, NetworkForm>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ObjectMapper<Form, NetworkForm> {
        return NetworkFormMapper(
            formConstructor = ProductSelectionFormConstructor
        )
    }

}
