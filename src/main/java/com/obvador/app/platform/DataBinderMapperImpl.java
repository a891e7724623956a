/*
 * Maps this module's data binding layouts to their generated binding classes in both directions:
 * getDataBinder takes a layout id and the inflated root view and builds the matching binding,
 * while getLayoutId turns a root view's tag back into that layout id. Both methods work from the
 * same private tag constants, so a layout added to one must be added to the other with the
 * identical tag and id. For a known id, the root view's tag must equal that layout's constant, or
 * an IllegalArgumentException is thrown instead of returning. Bindings over several root views are
 * never built here.
 */
package com.obvador.app.platform;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import app.databinding.AccountDetailsFormBindingImpl;
import app.databinding.BottomNavigationBinding;
import app.databinding.HomeBannerImageBinding;
import app.databinding.HomeBannersBinding;
import app.databinding.PageRowItemBinding;
import app.databinding.ProductCardItemBinding;
import app.databinding.ProductCarouselBinding;
import app.databinding.ViewUrlProductCarouselBinding;
import app.ui.extensions.ActivitySplashBinding;
import app.ui.extensions.CountryChangeBindingImpl;
import app.ui.extensions.CountrySelectBindingImpl;

/**
 * The platform module's mapper: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"). Layouts it does not know get null (or 0), so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each constant is the tag a layout's root view carries: "layout/", the layout's resource
     * name, then "_0". getDataBinder checks the inflated root against one of them, and getLayoutId
     * looks the incoming tag up among them, so renaming a layout means changing its constant too.
     */
    private static final String TAG_ADDRESS_FORM = "layout/activity_address_form_0";

    private static final String TAG_SELECT_COUNTRY = "layout/activity_country_switcher_select_country_0";

    private static final String TAG_CHANGE_COUNTRY = "layout/activity_country_switcher_change_country_0";

    private static final String TAG_SPLASH = "layout/activity_splash_0";

    private static final String TAG_BOTTOM_NAVIGATION = "layout/activity_bottom_navigation_0";

    private static final String TAG_HOME_BANNERS = "layout/home_banners_0";

    private static final String TAG_URL_PRODUCT_CAROUSEL = "layout/view_url_product_carousel_0";

    private static final String TAG_PRODUCT_CAROUSEL = "layout/product_carousel_0";

    private static final String TAG_PRODUCT_CARD = "layout/product_card_0";

    private static final String TAG_ACCOUNT_DETAILS_FORM = "layout/account_details_form_0";

    /**
     * Tags from here on follow the same pattern; the two story layouts keep separate tags even
     * though getDataBinder builds one binding class for both.
     */
    private static final String TAG_PAGE_ROW_ITEM = "layout/page_row_item_0";
    private static final String TAG_HOME_BANNER_IMAGE = "layout/home_banner_image_0";
    private static final String TAG_COUNTRY_PICKER = "layout/country_picker_0";
    private static final String TAG_ORDER_HISTORY_ITEM = "layout/order_history_item_0";
    private static final String TAG_ORDER_ITEM = "layout/order_item_0";
    private static final String TAG_ORDER_DETAILS = "layout/order_details_0";
    private static final String TAG_STORY_ITEM_NARROW = "layout/story_item_narrow_0";
    private static final String TAG_STORY_ITEM_WIDE = "layout/story_item_wide_0";
    private static final String TAG_STORE_ITEM_LAYOUT = "layout/store_item_layout_0";
    private static final String TAG_SEARCH_TOOLBAR = "layout/actionbar_search_component_0";
    private static final String TAG_LIST_SCREEN = "layout/list_screen_0";
    private static final String TAG_SCREEN_ACTIVITY = "layout/screen_activity_0";

    /**
     * Holds no state; every answer comes from the static constants and the layout ids.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Checks the known layout ids one after another and stops at the first match, so for a given
     * id only that layout's tag is compared, and a tag meant for another layout counts as invalid.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is compared with equals called on the constant, so a root view without a tag
        // (null) fails the check and reaches the IllegalArgumentException rather than a
        // NullPointerException.
        Object tag = view.getTag();
        // Example: activity_address_form's id with the tag "layout/activity_address_form_0"
        // returns an ActivityAddressFormBinding; the same id with the tag "layout/home_banners_0"
        // or null throws, and the message shows the tag received.
        if (layoutId == R.layout.activity_address_form) {
            if (TAG_ADDRESS_FORM.equals(tag)) {
                return new app.databinding.ActivityAddressFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_address_form is invalid. Received: " + tag);
        }
        // Only the two country switcher layouts and account_details_form bind to *BindingImpl
        // classes; the other layouts bind to their binding class directly, and the class built
        // here is the type the caller gets back.
        if (layoutId == R.layout.activity_country_switcher_select_country) {
            if (TAG_SELECT_COUNTRY.equals(tag)) {
                return new CountrySelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_country_switcher_select_country is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_country_switcher_change_country) {
            if (TAG_CHANGE_COUNTRY.equals(tag)) {
                return new CountryChangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_country_switcher_change_country is invalid. Received: " + tag);
        }
        // The splash id is read from app.splash.resources.R, not the imported app.application.R;
        // getLayoutId returns that same id for the splash tag, so both places must use the same R
        // class.
        if (layoutId == app.splash.resources.R.layout.activity_splash) {
            if (TAG_SPLASH.equals(tag)) {
                return new ActivitySplashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_bottom_navigation) {
            if (TAG_BOTTOM_NAVIGATION.equals(tag)) {
                return new BottomNavigationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_banners) {
            if (TAG_HOME_BANNERS.equals(tag)) {
                return new HomeBannersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_banners is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_url_product_carousel) {
            if (TAG_URL_PRODUCT_CAROUSEL.equals(tag)) {
                return new ViewUrlProductCarouselBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_url_product_carousel is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.product_carousel) {
            if (TAG_PRODUCT_CAROUSEL.equals(tag)) {
                return new ProductCarouselBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for product_carousel is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.product_card) {
            if (TAG_PRODUCT_CARD.equals(tag)) {
                return new ProductCardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for product_card is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.account_details_form) {
            if (TAG_ACCOUNT_DETAILS_FORM.equals(tag)) {
                return new AccountDetailsFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for account_details_form is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.page_row_item) {
            if (TAG_PAGE_ROW_ITEM.equals(tag)) {
                return new PageRowItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for page_row_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_banner_image) {
            if (TAG_HOME_BANNER_IMAGE.equals(tag)) {
                return new HomeBannerImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_banner_image is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.country_picker) {
            if (TAG_COUNTRY_PICKER.equals(tag)) {
                return new app.databinding.CountryPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for country_picker is invalid. Received: " + tag);
        }
        // story_item_narrow and story_item_wide share StoryItemBinding, and either story tag is
        // accepted for either id: the narrow id with the wide tag still returns a binding, while
        // any non-story tag throws.
        if (layoutId == R.layout.story_item_narrow || layoutId == R.layout.story_item_wide) {
            if (TAG_STORY_ITEM_NARROW.equals(tag) || TAG_STORY_ITEM_WIDE.equals(tag)) {
                return new app.databinding.StoryItemBinding(component, view);
            }
            // The message names story_item, which is neither layout's actual name.
            throw new IllegalArgumentException("The tag for story_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.order_history_item) {
            if (TAG_ORDER_HISTORY_ITEM.equals(tag)) {
                return new app.databinding.OrderHistoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_history_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.order_item) {
            if (TAG_ORDER_ITEM.equals(tag)) {
                return new app.databinding.OrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.order_details) {
            if (TAG_ORDER_DETAILS.equals(tag)) {
                return new app.databinding.OrderDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_details is invalid. Received: " + tag);
        }
        // Binding classes that are not among the imports, like this one and those that follow, are
        // written with their full package name.
        if (layoutId == R.layout.store_item_layout) {
            if (TAG_STORE_ITEM_LAYOUT.equals(tag)) {
                return new app.ui.extensions.StoreItemLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for store_item_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.actionbar_search_component) {
            if (TAG_SEARCH_TOOLBAR.equals(tag)) {
                return new app.search.binding.SearchToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for actionbar_search_component is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.list_screen) {
            if (TAG_LIST_SCREEN.equals(tag)) {
                return new app.search.binding.ListScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.screen_activity) {
            if (TAG_SCREEN_ACTIVITY.equals(tag)) {
                return new app.databinding.ScreenActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for screen_activity is invalid. Received: " + tag);
        }
        // An id that no branch knows returns null without checking the tag, unlike a known id with
        // a wrong tag, which throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every id, so a layout with several root views gets no binding from this
        // mapper.
        return null;
    }

    /**
     * Reverse lookup of getDataBinder: each constant maps back to the layout id its branch above
     * accepts, tested in the same order; a null tag matches nothing.
     */
    @Override
    public int getLayoutId(String tag) {
        if (TAG_ADDRESS_FORM.equals(tag)) {
            return R.layout.activity_address_form;
        }
        if (TAG_SELECT_COUNTRY.equals(tag)) {
            return R.layout.activity_country_switcher_select_country;
        }
        if (TAG_CHANGE_COUNTRY.equals(tag)) {
            return R.layout.activity_country_switcher_change_country;
        }
        // Same splash id as in getDataBinder, from app.splash.resources.R.
        if (TAG_SPLASH.equals(tag)) {
            return app.splash.resources.R.layout.activity_splash;
        }
        if (TAG_BOTTOM_NAVIGATION.equals(tag)) {
            return R.layout.activity_bottom_navigation;
        }
        if (TAG_HOME_BANNERS.equals(tag)) {
            return R.layout.home_banners;
        }
        if (TAG_URL_PRODUCT_CAROUSEL.equals(tag)) {
            return R.layout.view_url_product_carousel;
        }
        if (TAG_PRODUCT_CAROUSEL.equals(tag)) {
            return R.layout.product_carousel;
        }
        if (TAG_PRODUCT_CARD.equals(tag)) {
            return R.layout.product_card;
        }
        if (TAG_ACCOUNT_DETAILS_FORM.equals(tag)) {
            return R.layout.account_details_form;
        }
        if (TAG_PAGE_ROW_ITEM.equals(tag)) {
            return R.layout.page_row_item;
        }
        if (TAG_HOME_BANNER_IMAGE.equals(tag)) {
            return R.layout.home_banner_image;
        }
        if (TAG_COUNTRY_PICKER.equals(tag)) {
            return R.layout.country_picker;
        }
        // Each story tag gives back its own layout id, although getDataBinder treats the two ids
        // alike.
        if (TAG_STORY_ITEM_NARROW.equals(tag)) {
            return R.layout.story_item_narrow;
        }
        if (TAG_STORY_ITEM_WIDE.equals(tag)) {
            return R.layout.story_item_wide;
        }
        if (TAG_ORDER_HISTORY_ITEM.equals(tag)) {
            return R.layout.order_history_item;
        }
        if (TAG_ORDER_ITEM.equals(tag)) {
            return R.layout.order_item;
        }
        if (TAG_ORDER_DETAILS.equals(tag)) {
            return R.layout.order_details;
        }
        if (TAG_STORE_ITEM_LAYOUT.equals(tag)) {
            return R.layout.store_item_layout;
        }
        if (TAG_SEARCH_TOOLBAR.equals(tag)) {
            return R.layout.actionbar_search_component;
        }
        if (TAG_LIST_SCREEN.equals(tag)) {
            return R.layout.list_screen;
        }
        if (TAG_SCREEN_ACTIVITY.equals(tag)) {
            return R.layout.screen_activity;
        }
        // 0 stands for an unknown tag, including null; Android never assigns 0 as a resource id,
        // so it cannot clash with a real layout.
        return 0;
    }
}
