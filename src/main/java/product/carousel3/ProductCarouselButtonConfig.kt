/*
 * Holds a carousel button's title and the action run when clicked.
 */
package product.carousel3

data class ProductCarouselButtonConfig(val title: String, val clickAction: () -> Unit)
