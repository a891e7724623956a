/*
 * Maps a wrapper's content list into domain items, giving each item the wrapper's profile. A null
 * wrapper or null list gives an empty list, and null entries and items the item mapper maps to
 * null are skipped.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import domain.AccountContent

class NetworkToDomainAccountContentListMapper(
    private val networkToDomainAccountContentMapper: NetworkToDomainAccountContentMapper
) : ObjectMapper<List<AccountContent>, NetworkAccountContentWrapper?> {
    override fun map(origin: NetworkAccountContentWrapper?): List<AccountContent> =
        origin?.content?.mapNotNull {
            it?.let { content -> networkToDomainAccountContentMapper.mapAccountContent(content, origin.profile) }
        } ?: emptyList()
}
