/*
 * Registers dependency-injection factories for two mappers and the product detail state holder,
 * each resolvable with or without a platform qualifier. Each request for a binding builds a new
 * instance.
 */
package injection

import app.productdetail3.ProductDetailViewModel
import app.productdetail3.ProductDetailViewState
import app.wishlist.mapper.CartItemMapper
import app.wishlist.mapper.CartItemMapperImpl
import app.wishlist.mapper.WishlistItemMapper
import app.wishlist.mapper.WishlistItemMapperImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Every binding is registered as a factory twice: unqualified and under "Platform" + the bound class name
val poqModule = module {
    listOf(
        factory<CartItemMapper> { CartItemMapperImpl() },
        factory<CartItemMapper>(named("Platform" + CartItemMapper::class.java.name)) { CartItemMapperImpl() }
    )
    listOf(
        factory<ProductDetailViewState> {
            // Dependencies are resolved from the container at creation; the review mapper must be
            // registered under the name "reviewToUiReviewMapperName", the others by type alone.
            ProductDetailViewModel(
                productDetailToFavouriteItemMapper = get(),
                reviewToUiReviewMapper = get(named("reviewToUiReviewMapperName")),
                uiListingToAddToWishlistDTOMapper = get()
            )
        },
        factory<ProductDetailViewState>(named("Platform" + ProductDetailViewState::class.java.name)) {
            // The qualified variant builds an identical view model, so both names yield equivalent
            // objects.
            ProductDetailViewModel(
                productDetailToFavouriteItemMapper = get(),
                reviewToUiReviewMapper = get(named("reviewToUiReviewMapperName")),
                uiListingToAddToWishlistDTOMapper = get()
            )
        }
    )
    listOf(
        factory<WishlistItemMapper> { WishlistItemMapperImpl() },
        factory<WishlistItemMapper>(named("Platform" + WishlistItemMapper::class.java.name)) { WishlistItemMapperImpl() }
    )
}
