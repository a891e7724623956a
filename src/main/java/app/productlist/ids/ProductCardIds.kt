package app.productlist.ids

import app.feature.product.common.R

/**
 * View ids of the product list rows.
 */
object ProductCardIds {
    /** The text of the number-of-items header row. */
    @JvmField
    val countText: Int = R.id.count_text

    /** The product card's clickable area and image. */
    @JvmField
    val productCard: Int = R.id.productCard

    @JvmField
    val productImage: Int = R.id.productImage

    /** The product list's navigation actions to the filters and the sort picker. */
    @JvmField
    val action_to_filter: Int = R.id.action_to_filter

    @JvmField
    val action_to_sort_type: Int = R.id.action_to_sort_type

    /** The sort picker dialog's option group and buttons. */
    @JvmField
    val sort_radio_group: Int = R.id.sort_radio_group

    @JvmField
    val positive_button: Int = R.id.positive_button

    @JvmField
    val negative_button: Int = R.id.negative_button

    /** The filters: their graph (whose entry keeps their view model), screen, list and rows. */
    @JvmField
    val filtersScopeId: Int = R.id.filters_nav_graph

    /** The filters graph as the filter view models' factories name it. */
    @JvmField
    val containerId: Int = R.id.filters_nav_graph

    @JvmField
    val filtersToMultiSelectionDetail: Int = R.id.filtersFragment

    @JvmField
    val recyclerView: Int = R.id.filters_recycler_view

    @JvmField
    val detailButton: Int = R.id.filters_detail_button

    @JvmField
    val filterItemsList: Int = R.id.filter_items_list

    @JvmField
    val toMultiSelectionDetailAction: Int = R.id.toMultiSelectionDetailAction

    /** The price row's slider and its labels of the chosen bounds. */
    @JvmField
    val priceRangeSlider: Int = R.id.filters_price_slider

    @JvmField
    val minPriceLabel: Int = R.id.filters_min_price

    @JvmField
    val maxPriceLabel: Int = R.id.filters_max_price
    /** The product list's error and empty screens (ErrorScreenProvider, EmptyScreenProvider). */
    @JvmField
    val error_screen: Int = R.id.errorScreen
    @JvmField
    val empty_screen: Int = R.id.noFilterResultsScreen
}
