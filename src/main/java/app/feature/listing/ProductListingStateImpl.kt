/*
 * Holds a listing item's display state as a set of MutableLiveData fields, each exposed through a
 * getter typed as the mutable class. setProductListItem spreads one ListItem.ListingItem across
 * those fields and runs two injected mappers to derive the favourite item and the product card.
 * Two flags, search enabled and variant level, come from wishlist settings read once in init, and
 * setProductListItem never touches them.
 */
package app.feature.listing

import androidx.lifecycle.MutableLiveData
import app.core.mapper.ObjectMapper
import selection.Form
import app.models.Price
import app.product.card.ProductCard
import app.wishlist.settings.WishlistComponentSettings
import app.wishlist.settings.WishlistLevel
import app.wishlist.settings.settingsFactory
import app.wishlist7.AddToWishlistDTO
import favourites.FavouriteItem
import listing2.ListItem

public class ProductListingStateImpl public constructor(
  favouriteItemMapper: ObjectMapper<FavouriteItem, ListItem.ListingItem>,
  productCardMapper: ObjectMapper<ProductCard, ListItem.ListingItem>,
) : ProductListingState {
  private val favouriteItemMapper: ObjectMapper<FavouriteItem, ListItem.ListingItem>

  private val productCardMapper: ObjectMapper<ProductCard, ListItem.ListingItem>

  /**
   * Read once at construction, so later settings changes do not reach searchEnabledData or
   * variantData.
   */
  private val wishlistSettings: WishlistComponentSettings

  private val selectedItemData: MutableLiveData<ListItem.ListingItem>

  private val brandData: MutableLiveData<String?>

  private val nameData: MutableLiveData<String?>

  private val imageUrlsData: MutableLiveData<List<String>>

  private val imageUrlData: MutableLiveData<String?>

  private val ratingData: MutableLiveData<Float>

  private val reviewCountData: MutableLiveData<Int>

  private val badgesData: MutableLiveData<List<String>>

  private val sizesData: MutableLiveData<List<String>>

  private val detailsData: MutableLiveData<List<Form>>

  private val favouriteItemData: MutableLiveData<FavouriteItem?>

  private val deliveryInfoData: MutableLiveData<Price?>

  private val favouriteData: MutableLiveData<Boolean>

  private val productCardData: MutableLiveData<ProductCard?>

  private val searchEnabledData: MutableLiveData<Boolean>

  private val variantData: MutableLiveData<Boolean>

  private val priceInfoData: MutableLiveData<AddToWishlistDTO?>

  /**
   * Each getter returns the backing MutableLiveData itself, so holders of the concrete class can
   * write to it. Through the ProductListingState interface the same objects are typed as read-only
   * LiveData.
   */
  override val isSearchEnabled: MutableLiveData<Boolean>
    get() = this.searchEnabledData

  /**
   * Most fields are written with value, which LiveData only accepts on the main thread, so callers
   * must be on it. productCard and priceInfo use postValue instead and are delivered on a later
   * main-thread pass, so observers see them after the other fields.
   */
  override fun setProductListItem(productListItem: ListItem.ListingItem) {
    this.selectedItemData.value = productListItem
    this.brandData.value = productListItem.brand
    this.nameData.value = productListItem.name
    this.imageUrlsData.value = productListItem.variantGroup.images
    // Gives null when the variant group has no images. For example, images = [] gives null, while
    // ["a", "b"] gives "a".
    this.imageUrlData.value = productListItem.variantGroup.images.getOrNull(0)
    this.ratingData.value = productListItem.review.rating
    this.reviewCountData.value = productListItem.review.count
    this.badgesData.value = productListItem.badges
    this.sizesData.value = productListItem.messages
    // forms is a list of lists, and only the first inner list is kept. An empty forms list yields
    // an empty details list, not null.
    this.detailsData.value = productListItem.forms.firstOrNull() ?: emptyList()
    // The injected mapper derives the favourite item again on every call; nothing carries over
    // from a previous item.
    this.favouriteItemData.value = this.favouriteItemMapper.map(productListItem)
    this.deliveryInfoData.value = productListItem.pricing
    this.productCardData.postValue(this.productCardMapper.map(productListItem))
    this.priceInfoData.postValue(productListItem.addToWishlistDTO)
  }

  override val selectedItem: MutableLiveData<ListItem.ListingItem>
    get() = this.selectedItemData

  override val brand: MutableLiveData<String?>
    get() = this.brandData

  public val badges: MutableLiveData<List<String>>
    get() = this.badgesData

  override val name: MutableLiveData<String?>
    get() = this.nameData

  override val imageUrl: MutableLiveData<String?>
    get() = this.imageUrlData

  override val imageUrls: MutableLiveData<List<String>>
    get() = this.imageUrlsData

  public val sizes: MutableLiveData<List<String>>
    get() = this.sizesData

  public val details: MutableLiveData<List<Form>>
    get() = this.detailsData

  public val reviewCount: MutableLiveData<Int>
    get() = this.reviewCountData

  public val rating: MutableLiveData<Float>
    get() = this.ratingData

  override val favouriteItem: MutableLiveData<FavouriteItem?>
    get() = this.favouriteItemData

  override val deliveryInfo: MutableLiveData<Price?>
    get() = this.deliveryInfoData

  public val isFavourite: MutableLiveData<Boolean>
    get() = favouriteData

  override val productCard: MutableLiveData<ProductCard?>
    get() = this.productCardData

  override val isVariant: MutableLiveData<Boolean>
    get() = this.variantData

  override val priceInfo: MutableLiveData<AddToWishlistDTO?>
    get() = this.priceInfoData

  /**
   * Every backing field is created here. Only searchEnabledData and variantData get an initial
   * value, so the rest report null until setProductListItem first runs.
   */
  init {
    this.favouriteItemMapper = favouriteItemMapper
    this.productCardMapper = productCardMapper
    this.wishlistSettings = settingsFactory.invoke()
    this.selectedItemData = MutableLiveData<ListItem.ListingItem>()
    this.brandData = MutableLiveData<String?>()
    this.nameData = MutableLiveData<String?>()
    this.imageUrlsData = MutableLiveData<List<String>>()
    this.imageUrlData = MutableLiveData<String?>()
    this.ratingData = MutableLiveData<Float>()
    this.reviewCountData = MutableLiveData<Int>()
    this.badgesData = MutableLiveData<List<String>>()
    this.sizesData = MutableLiveData<List<String>>()
    this.detailsData = MutableLiveData<List<Form>>()
    this.favouriteItemData = MutableLiveData<FavouriteItem?>()
    this.deliveryInfoData = MutableLiveData<Price?>()
    this.favouriteData = MutableLiveData<Boolean>()
    this.productCardData = MutableLiveData<ProductCard?>()
    this.searchEnabledData = MutableLiveData<Boolean>(this.wishlistSettings.isWishlistV3Enabled)
    this.variantData =
        MutableLiveData<Boolean>(this.wishlistSettings.wishlistLevel == WishlistLevel.VARIANT)
    this.priceInfoData = MutableLiveData<AddToWishlistDTO?>()
  }
}
