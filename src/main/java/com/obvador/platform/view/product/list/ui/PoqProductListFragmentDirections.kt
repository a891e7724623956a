/*
 * Creates navigation actions from the product list to the filter and sort-type screens. Each
 * carries no arguments, only a fixed action id. The private constructor leaves the companion as
 * the only way in.
 */
package com.obvador.platform.view.product.list.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.productlist.ids.ProductCardIds

class PoqProductListFragmentDirections private constructor() {
    companion object {
        fun actionToFilter(): NavDirections {
            return ActionOnlyNavDirections(ProductCardIds.action_to_filter)
        }

        fun actionToSortType(): NavDirections {
            return ActionOnlyNavDirections(ProductCardIds.action_to_sort_type)
        }
    }
}
