/*
 * Converts network lookbook images, and the hotspots inside each one, into domain LookbookImage
 * and LookbookHotspot objects. A null list becomes an empty list, and null entries are dropped
 * with filterNotNull before mapping. mapLookbookImages calls toImage, which calls toHotspots,
 * which calls toHotspot.
 */
package app.mapper

import app.lookbook.LookbookHotspot
import app.lookbook.LookbookImage
import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookHotspot
import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage
import javax.inject.Inject

class LookbookNetworkMapper @Inject constructor() : LookbookImageListMapper {

    override fun mapLookbookImages(lookbookImages: List<NetworkLookbookImage>?): List<LookbookImage> =
        lookbookImages?.filterNotNull()?.map(::toImage) ?: emptyList()

    fun toHotspot(networkLookbookHotspot: NetworkLookbookHotspot): LookbookHotspot = LookbookHotspot.create(
        networkLookbookHotspot.productId,
        networkLookbookHotspot.x,
        networkLookbookHotspot.y,
        networkLookbookHotspot.externalId,
        networkLookbookHotspot.colorGroupId
    )

    fun toHotspots(hotspots: List<NetworkLookbookHotspot>?): List<LookbookHotspot> =
        hotspots?.filterNotNull()?.map(::toHotspot) ?: emptyList()

    fun toImage(networkLookbookImage: NetworkLookbookImage): LookbookImage {
        val hotspots = toHotspots(networkLookbookImage.hotspots)
        // A product without an id adds "" at its position, so the list stays as long as products.
        // A null products list passes null on.
        val productIds = networkLookbookImage.products?.map { (it.id ?: "") }
        // Both the raw productIds and the ids taken from products are passed, as separate
        // arguments.
        return LookbookImage.create(
            networkLookbookImage.pictureId,
            networkLookbookImage.url,
            networkLookbookImage.numberOfProducts,
            hotspots,
            networkLookbookImage.productExternalIds,
            networkLookbookImage.productIds,
            productIds
        )
    }
}
