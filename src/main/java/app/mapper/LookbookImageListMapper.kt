/*
 * Declares how a possibly null list of network lookbook images becomes a list of domain images.
 */
package app.mapper

import app.lookbook.LookbookImage
import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage

interface LookbookImageListMapper {
    fun mapLookbookImages(networkLookbookImages: List<NetworkLookbookImage>?): List<LookbookImage>
}
