/*
 * Maps network pages into ContentCards and follows subPages recursively, so a tree of pages
 * becomes a tree of cards. Each page, nested ones included, gets its own custom value from the
 * injected mapper.
 */
package app.mapper

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import content.ContentCard
import java.io.Serializable
import javax.inject.Inject
import app.core.mapper.ObjectListMapper

class PageNetworkMapper @Inject constructor(
    private val pageCustomNetworkMapper: ObjectListMapper<Serializable, NetworkPage>
) : PageMapper {

    /**
     * Null fields become 0 or an empty string, so the card never holds null for them, and a null
     * subPages list maps as an empty one.
     */
    private fun toPage(networkPage: NetworkPage) = ContentCard(
        id = networkPage.id ?: 0,
        title = networkPage.title ?: "",
        body = networkPage.body ?: "",
        url = networkPage.url ?: "",
        thumbnailUrl = networkPage.thumbnailUrl ?: "",
        actionType = networkPage.actionType ?: "",
        actionParameter = networkPage.actionParameter ?: "",
        actionTitle = networkPage.actionTitle ?: "",
        pageType = networkPage.pageType ?: "",
        pageParameter = networkPage.pageParameter ?: "",
        subPages = toPages(networkPage.subPages ?: listOf()),
        custom = pageCustomNetworkMapper.map(networkPage)
    )

    /**
     * Null entries are dropped before mapping and order is kept; for [A, null, B] where A has
     * subPages [C], the result is [A' with subPages [C'], B'].
     */
    override fun toPages(networkPageList: List<NetworkPage>): List<ContentCard> {
        val list = mutableListOf<ContentCard>()
        networkPageList.filterNotNull().forEach { networkPage ->
            list.add(toPage(networkPage))
        }
        return list
    }
}
