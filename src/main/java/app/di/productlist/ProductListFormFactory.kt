package app.di.productlist

import app.core.mapper.ObjectMapper
import app.mapper3.NetworkProductListFormMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductListForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm

/**
 * Both type arguments are nullable network models, one from the list package and one from the
 * selection package.
 */
internal object ProductListFormFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<NetworkForm?, NetworkProductListForm?>> {
    override fun invoke(
        p1: vj0.a_2,
        p2: sj0.a_2
    ): ObjectMapper<NetworkForm?, NetworkProductListForm?> {
        return NetworkProductListFormMapper()
    }

}
