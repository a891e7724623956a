/*
 * Contract for converting a list of NetworkPage objects into ContentCard objects.
 */
package app.mapper

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import content.ContentCard

interface PageMapper {
    fun toPages(networkPageList: List<NetworkPage>): List<ContentCard>
}
