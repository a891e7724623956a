/*
 * Custom-data mapper that ignores its input and returns null for every account content item.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent

class NullAccountContentMapper : ObjectMapper<Any?, NetworkAccountContent> {
    override fun map(origin: NetworkAccountContent): Any? = null
}
