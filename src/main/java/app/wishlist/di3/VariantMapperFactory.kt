/*
 * Creates the mapper between WishlistVariant, an import alias for WishlistItemSize here, and
 * NetworkWishlistItemV2Variant, giving it the current country configuration from the scope.
 */
package app.wishlist.di3

import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wishlist.model.WishlistItemSize as WishlistVariant
import app.wishlist.mapping2.NetworkWishlistItemV2VariantMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant

/**
 * Object to create an instance of the mapper between WishlistVariant and NetworkWishlistItemV2Variant
 */
object VariantMapperFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<WishlistVariant, NetworkWishlistItemV2Variant>> {
    /**
     * Parameters go unused; the country config dependency is resolved by type alone, with no
     * qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = NetworkWishlistItemV2VariantMapper(
        getCurrentCountryConfig = scope.get()
    )

}
