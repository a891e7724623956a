/*
 * Navigation contract that the adapters in this package forward into, and that NavigatorFactory
 * builds for an Activity. Most members open a screen. Some take a nullable Context and others take
 * none, while setNotificationsEnabled, setMarketingEnabled and setProgressVisible set a flag
 * instead of choosing a destination. Callers lean on the defaults, where omitted arguments become
 * null or false.
 */
package app.navigation5

import android.content.Context
import android.view.View
import app.order2.Order
import app.rewards.Filter
import app.rewards.Product
import app.rewards.Refinement
import app.stories.Story
import checkout.address.Address
import model.category.Category
import androidx.core.util.Pair

interface AppNavigator {

    /**
     * source and campaign default to null, so startHome(context) alone is a valid call.
     */
    fun startHome(context: Context?, source: String? = null, campaign: String? = null)
    fun goToHome()
    fun goToDeepLink(context: Context?, url: String?)
    fun goToUrl(url: String)
    fun goToProductDetail(productId: Int, source: String)
    /**
     * isModal has a default but sits before the vararg, so a caller passing shared elements by
     * position must spell isModal out, as BagNavigatorAdapter does with false.
     */
    fun goToNewProductDetail(
        context: Context?,
        productId: String,
        listingId: String?,
        source: String,
        url: String?,
        isModal: Boolean = false,
        vararg sharedElements: Pair<View, String>
    )

    /**
     * Same shape as goToNewProductDetail without the context and modal flag. The vararg may be
     * empty.
     */
    fun goToProductDetailByExternalId(
        productId: Int,
        externalId: String,
        colorGroupId: String?,
        source: String,
        url: String?,
        vararg sharedElements: Pair<View, String>
    )
    fun goToCategory(
        context: Context?,
        id: String,
        parentId: String,
        categoryName: String,
        categoryTree: String
    )
    fun goToCategoryList(categoryId: String, filters: List<Product>)
    fun goToBannerDeepLink(category: Category?, deepLink: String?)
    /**
     * Both arguments are Refinement, filter first and sort second, so swapped arguments still
     * compile.
     */
    fun goToFilters(filter: Refinement, sort: Refinement)
    fun goToLoyalty(context: Context?)
    fun goToTerms(context: Context?)
    fun goToPrivacy(context: Context?)
    fun goToContact(context: Context?)
    fun goToMyProducts()
    fun goToOrders()
    fun goToReturns()
    fun goToOrderDetail(orderId: Int, orderHash: String?)
    fun goToAddress()
    fun goToPaymentMethod(address: Address)
    fun goToPaymentDetail(address: Address)
    fun goToSettings(context: Context?)
    fun goToCart()
    fun goToCheckout()
    fun goBack()
    fun goToSearchResults(ean: String?, searchType: String?, source: String?)
    fun goToSearch()
    fun goToCheckoutSuccess()
    /**
     * header defaults to null, and NavigatorDelegate.openTarget relies on that default.
     */
    fun goToWeb(context: Context?, url: String, header: String? = null)
    fun goToSupport()
    fun goToLogin()
    fun goToNotifications(activity: Context?)
    fun goToHelp()
    fun goToWelcome()
    fun goToMenu()
    /**
     * goToStarterActivity defaults to false, and HomeNavigatorAdapter.goHome passes true.
     */
    fun goBackToHome(context: Context?, goToStarterActivity: Boolean = false)
    fun setNotificationsEnabled(value: Boolean)
    fun setMarketingEnabled(value: Boolean)
    fun goToAccount(context: Context?)
    /**
     * BagNavigatorAdapter.openRating forwards its rating here as priceFilter.
     */
    fun goToPriceFilter(context: Context?, priceFilter: Float)
    fun goToCollection(id: Int, deeplink: String?)
    fun goToSection(id: Int, deeplink: String?)
    fun goToPromotion(promoId: String?, targetUrl: String?, placeLocation: String?)
    fun goToExternalLink(targetUrl: String?, placeLocation: String)
    fun goToListing(product: Product)
    fun goToWishlist()
    fun setProgressVisible(visible: Boolean)
    fun goToProductGallery(gallery: List<Story>, active: Int)
    fun goToBrandPage(brandName: String?)
    fun goToFilterValues(filter: Filter?)
    fun goToFilterOptions(filter: Filter)
    fun goToRecommendations()
    fun goToGiftCard()
    fun goToProductWithTransition(product: Product, source: String, imageView: View?)
    fun goToStep(lastStep: Int)
    fun goToStoreDetail(marketId: Int)
    fun goToStore(order: Order)
    /** The Preview deep link without a date: the home shell, out of date-preview mode. */
    fun goToPreview(context: Context?)
    /** The Settings deep link (host "wishlist"): the wishlist tab of the home shell. */
    fun goToSettingsScreen()
}
