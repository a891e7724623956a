/*
 * Maps the product list and filter layouts for data binding, by layout id plus root tag and by tag
 * alone. The rules differ by layout. For the product list and the product card, a matching id with
 * the wrong tag is an error. For the six filter layouts, a mismatch simply returns null so other
 * mappers can try. getLayoutId inverts the same eight tags.
 */
package com.obvador.platform.view.product.list;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FilterCheckboxItemBinding;
import app.databinding.FilterMultiSelectionRowBinding;
import app.databinding.FilterPriceRowBinding;
import app.databinding.FilterToggleRowBinding;
import app.databinding.FiltersMultiselectionDetailBinding;
import app.databinding.FiltersViewBinding;
import app.databinding.ProductListCardBinding;
import app.databinding.ProductListViewBinding;
import productlist.R;

/**
 * The mapper of the com.obvador.platform.view.product.list module (with its filters): its binding layouts by layout id and by root tag
 * ("layout/NAME_0"). Layouts it does not know get null (or 0), so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each tag follows the pattern "layout/" plus the layout name plus "_0", matching the tag on
     * the layout's root view.
     */
    private static final String TAG_PRODUCT_LIST = "layout/view_poq_product_list_0";

    private static final String TAG_PRODUCT_CARD = "layout/plp_product_card_0";

    private static final String TAG_FILTERS = "layout/filters_view_0";

    private static final String TAG_FILTER_MULTI_SELECTION = "layout/filters_multiselection_row_0";

    private static final String TAG_FILTER_TOGGLE = "layout/filters_toggle_row_0";

    private static final String TAG_FILTER_DETAIL = "layout/filters__multiselection_detail_0";

    private static final String TAG_FILTER_CHECKBOX = "layout/filters_checkbox_item_0";

    /**
     * The detail tag's double underscore matches the filters__multiselection_detail layout name.
     */
    private static final String TAG_FILTER_PRICE = "layout/filters_price_row_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and shared by every check below.
        Object tag = view.getTag();
        // For this layout a wrong or missing tag throws instead of returning null. For example, a
        // null tag gives "The tag for view_poq_product_list is invalid. Received: null".
        if (layoutId == R.layout.view_poq_product_list) {
            if (TAG_PRODUCT_LIST.equals(tag)) {
                return new ProductListViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_poq_product_list is invalid. Received: " + tag);
        }
        // The product card has the same rule as the list: the id alone commits to it, and any
        // other tag throws IllegalArgumentException.
        if (layoutId == R.layout.plp_product_card) {
            if (TAG_PRODUCT_CARD.equals(tag)) {
                return new ProductListCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for plp_product_card is invalid. Received: " + tag);
        }
        // From here on a tag mismatch is not an error. Each check needs both id and tag to match;
        // otherwise the method moves on and finally returns null.
        if (layoutId == R.layout.filters_view && TAG_FILTERS.equals(tag)) {
            return new FiltersViewBinding(component, view);
        }
        if (layoutId == R.layout.filters_multiselection_row && TAG_FILTER_MULTI_SELECTION.equals(tag)) {
            return new FilterMultiSelectionRowBinding(component, view);
        }
        if (layoutId == R.layout.filters_toggle_row && TAG_FILTER_TOGGLE.equals(tag)) {
            return new FilterToggleRowBinding(component, view);
        }
        if (layoutId == R.layout.filters__multiselection_detail && TAG_FILTER_DETAIL.equals(tag)) {
            return new FiltersMultiselectionDetailBinding(component, view);
        }
        if (layoutId == R.layout.filters_checkbox_item && TAG_FILTER_CHECKBOX.equals(tag)) {
            return new FilterCheckboxItemBinding(component, view);
        }
        if (layoutId == R.layout.filters_price_row && TAG_FILTER_PRICE.equals(tag)) {
            return new FilterPriceRowBinding(component, view);
        }
        // Reached for ids this mapper does not know and for filter ids whose tags do not match.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for any id when given an array of root views.
        return null;
    }

    /**
     * A pure tag lookup with no exceptions. The card and list tags map back here even though their
     * forward lookup can throw.
     */
    @Override
    public int getLayoutId(String tag) {
        if (TAG_PRODUCT_LIST.equals(tag)) {
            return R.layout.view_poq_product_list;
        }
        if (TAG_PRODUCT_CARD.equals(tag)) {
            return R.layout.plp_product_card;
        }
        if (TAG_FILTERS.equals(tag)) {
            return R.layout.filters_view;
        }
        if (TAG_FILTER_MULTI_SELECTION.equals(tag)) {
            return R.layout.filters_multiselection_row;
        }
        if (TAG_FILTER_TOGGLE.equals(tag)) {
            return R.layout.filters_toggle_row;
        }
        if (TAG_FILTER_DETAIL.equals(tag)) {
            return R.layout.filters__multiselection_detail;
        }
        if (TAG_FILTER_CHECKBOX.equals(tag)) {
            return R.layout.filters_checkbox_item;
        }
        if (TAG_FILTER_PRICE.equals(tag)) {
            return R.layout.filters_price_row;
        }
        // 0 is returned for unknown or null tags, since 0 is never a resource id.
        return 0;
    }
}
