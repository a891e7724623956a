/*
 * Maps a ShopHeaderConfig to a SetupMessage that carries only its shop header image URL.
 */
package app.filter.mapping

import app.core.mapper.ObjectMapper
import app.models.SetupMessage
import config.remote.ShopHeaderConfig
import javax.inject.Inject

class ProductSortMapper @Inject constructor() : ObjectMapper<SetupMessage, ShopHeaderConfig> {

  override fun map(origin: ShopHeaderConfig): SetupMessage =
    SetupMessage.create(imageUrl = origin.shopHeaderImageUrl)
}
