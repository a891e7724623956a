package app.wishlist.di3

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.di.parameters.ParametersHolder
import app.di.qualifier.named
import app.di.scope.Scope
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Object to build an instance of the list mapper between List<String> and List<NetworkWishlistItemIds>
 */
object WishlistIdsListFactory :
    Function2<Scope, ParametersHolder, ListObjectMapper<List<String>, List<NetworkWishlistItemIds>>> {
    /**
     * The element mapper is resolved by the name it was registered under; NullableListMapper then
     * applies it to every item's ids in the list.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = NullableListMapper(
        mapper = scope.get<ObjectMapper<String, NetworkWishlistItemIds>>(
            qualifier = named(WishlistItemToProductIdsMapperName)
        )
    )

}
