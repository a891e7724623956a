package app.application

/**
 * Layout ids the shared screens inflate, by the role the layout plays.
 */
object LayoutIds {
    /** First-run country list (DalveTroSelectCountryActivity). */
    @JvmField
    val selectCountry: Int = R.layout.activity_country_switcher_select_country

    /** Change-country screen (DalveTroChangeCountryActivity). */
    @JvmField
    val changeCountry: Int = R.layout.activity_country_switcher_change_country

    /** One row of the country lists. */
    @JvmField
    val country_item: Int = R.layout.rb_country_switcher_item

    /** The legacy account details form (EditAccountActivity, app.account4.AccountViewBinder). */
    @JvmField
    val accountActivityLayout: Int = R.layout.account_details_form

    /** A modular page list: its fragment container (ModularPageListActivity). */
    @JvmField
    val activity_modular_page_list: Int = R.layout.activity_modular_page_list

    /** Home feed: a custom banner with no view of its own (PlaceholderViewHolderFactory). */
    @JvmField
    val PLACEHOLDER: Int = R.layout.home_banner_placeholder

    /** Home feed (HomeBannersView): pull-to-refresh banner list with its loading shimmer. */
    @JvmField
    val homeBanners: Int = R.layout.home_banners

    /** Home feed rows (BannerAdapter), one layout per banner kind. */
    @JvmField
    val IMAGE_BANNER: Int = R.layout.home_banner_image

    @JvmField
    val PRODUCT_CAROUSEL_BANNER: Int = R.layout.home_banner_product_carousel

    @JvmField
    val RECENTLY_VIEWED_BANNER: Int = R.layout.home_banner_recently_viewed

    @JvmField
    val STORIES_CAROUSEL_BANNER: Int = R.layout.home_banner_stories_carousel

    @JvmField
    val VIDEO_BANNER: Int = R.layout.home_banner_video

    /** Stories carousel rows (StoryItemDelegate): wide and narrow variants. */
    @JvmField
    val storyItemWide: Int = R.layout.story_item_wide

    @JvmField
    val storyItemNarrow: Int = R.layout.story_item_narrow

    /** One row of the legacy Categories tab's list (CategoryComponent). */
    @JvmField
    val categoryItem: Int = R.layout.category_item

    /** Legacy Categories tab (BindingFragment, app.ui.ViewBinderImpl): the pull-to-refresh list. */
    @JvmField
    val categoryList: Int = R.layout.category_list

    /** A modular page list (DeepLinkFragment, PagesViewBinderImpl): its pages and progress. */
    @JvmField
    val pageList: Int = R.layout.page_list

    /** Modular page list rows (PageListViewHolderFactory): a page, a page row, the loading row. */
    @JvmField
    val pageRowItem: Int = R.layout.page_row_item

    @JvmField
    val pageHeaderItem: Int = R.layout.page_header_item

    @JvmField
    val pageLoadingItem: Int = R.layout.page_loading_item

    /** Account tab content blocks (ContentBlockFactoryImpl's block views), one layout per kind. */
    @JvmField
    val textBlock: Int = R.layout.content_block_text

    @JvmField
    val linkBlock: Int = R.layout.content_block_link

    @JvmField
    val linkImageBlock: Int = R.layout.content_block_link_image

    @JvmField
    val welcomeBlock: Int = R.layout.content_block_welcome

    @JvmField
    val bannerBlock: Int = R.layout.content_block_banner

    @JvmField
    val switchBlock: Int = R.layout.content_block_switch

    @JvmField
    val spaceBlock: Int = R.layout.content_block_space

    @JvmField
    val dividerBlock: Int = R.layout.content_block_divider

    @JvmField
    val fallbackBlock: Int = R.layout.content_block_fallback

    @JvmField
    val logoutBlock: Int = R.layout.content_block_logout

    @JvmField
    val loginGateBlock: Int = R.layout.content_block_login_gate

    /** The product list's sort picker (SortTypePickerDialogFragment) and its options. */
    @JvmField
    val dialog_sort_type_picker: Int = R.layout.dialog_sort_type_picker

    @JvmField
    val sort_type_radio_buttons: Int = R.layout.sort_type_radio_buttons

    /** The product list's filters (PoqFiltersView) and their rows (FiltersAdapter). */
    @JvmField
    val filtersView: Int = R.layout.filters_view

    @JvmField
    val filtersMultiSelectionRow: Int = R.layout.filters_multiselection_row

    @JvmField
    val filtersToggleRow: Int = R.layout.filters_toggle_row

    @JvmField
    val filtersSelectedItem: Int = R.layout.filters_selected_item

    /** The price range row (RangeFilterViewHolder). */
    @JvmField
    val filtersPriceRow: Int = R.layout.filters_price_row

    /** A value of a multi-select filter on its values screen (FilterAdapter). */
    @JvmField
    val filtersCheckboxItem: Int = R.layout.filters_checkbox_item

    /** The address forms (AddAddressActivityView, EditAddressActivityView and their US versions). */
    @JvmField
    val addAddressActivityLayout: Int = R.layout.activity_address_form

    @JvmField
    val editAddressActivityLayout: Int = R.layout.activity_address_form

    @JvmField
    val addUSAddressActivityLayout: Int = R.layout.activity_address_form

    @JvmField
    val editUSAddressActivityLayout: Int = R.layout.activity_address_form

    /** The order history's rows (OrderHistoryModule) and the order details screen with its rows. */
    @JvmField
    val order_history_item: Int = R.layout.order_history_item

    @JvmField
    val orderDetailsLayout: Int = R.layout.order_details

    @JvmField
    val orderItem: Int = R.layout.order_item

    /** The address forms' country picker (CountryPickerView). */
    @JvmField
    val countryPicker: Int = R.layout.country_picker
    /** A content block's row (app.view.blocks.ContentBlockView). */
    @JvmField
    val contentBlock: Int = R.layout.content_block
    /** The product carousel sheet (ProductDetailCarouselBottomSheet). */
    @JvmField
    val product_detail_carousel_bottom_sheet: Int = R.layout.product_detail_carousel_bottom_sheet
    /** A store row built outside a list holder (storelist.StoreItemViewImpl). */
    @JvmField
    val storeItem: Int = R.layout.store_item

    /** The account screen: a container for its content blocks fragment (MyAccountActivity). */
    @JvmField
    val myAccount: Int = R.layout.activity_my_account

    /** The screen engine's register screen (presentation2.ScreenBinder). */
    @JvmField
    val screenActivityLayout: Int = R.layout.screen_activity
}
