/*
 * Returns null for every network filter, so no custom filter option is ever built from network
 * data.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.OptionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter

internal class NullFilterCustomMapper : ObjectMapper<OptionItem.CustomOption?, NetworkFilter> {

    override fun map(origin: NetworkFilter): OptionItem.CustomOption? = null
}
