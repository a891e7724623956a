/*
 * Declares lookup of one domain form by name within a network variant, with a nullable result.
 */
package wishlist.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import selection.Form

interface PreselectedFormSource {

    fun findForm(defaultVariant: NetworkWishlistVariant, formName: String): Form?

}
