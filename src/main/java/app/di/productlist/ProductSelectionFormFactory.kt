package app.di.productlist

import app.core.mapper.ObjectMapper
import app.selection.form.NetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import app.selection.domain.Form

/**
 * Passes the ProductSelectionFormConstructor object itself as createForm, so every mapper built
 * here shares that one instance.
 */
internal object ProductSelectionFormFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Form?, NetworkForm?>> {
    override fun invoke(
        p1: vj0.a_2,
        p2: sj0.a_2
    ): ObjectMapper<Form?, NetworkForm?> {
        return NetworkFormMapper(
            createForm = ProductSelectionFormConstructor
        )
    }

}
