/*
 * Copies a product-list form's id, value, swatch and customData into a product-selection
 * NetworkForm field for field, with no conversion.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductListForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm

class NetworkFormMapper : ObjectMapper<NetworkForm, NetworkProductListForm> {

    override fun map(
        origin: NetworkProductListForm
    ): NetworkForm = with(origin) {
        // A new NetworkForm constructor parameter without a default must also be supplied here, or
        // this will not compile.
        NetworkForm(
            id = id,
            value = value,
            swatch = swatch,
            customData = customData
        )
    }
}
