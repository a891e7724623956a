package app.wishlist.di3

import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wishlist.mapper2.ListingIdMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Object to create an instance of the mapper between listingId and NetworkWishlistItemIds
 */
object WishlistIdsMapperFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<String, NetworkWishlistItemIds>> {
    /**
     * ListingIdMapper takes no dependencies, so neither the scope nor the parameters are read
     * here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ListingIdMapper()

}
