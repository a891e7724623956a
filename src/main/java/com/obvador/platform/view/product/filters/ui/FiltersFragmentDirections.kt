/*
 * Builds the navigation action from the filters screen to the multi-selection detail screen. The
 * action carries only the chosen filter's id, stored in a bundle under the key "filterId".
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.productlist.ids.ProductCardIds

public class FiltersFragmentDirections private constructor() {
  private data class ActionFiltersFragmentToFiltersMultiSelectionDetailFragment(
    public val filterId: String
  ) : NavDirections {
    public override val actionId: Int = ProductCardIds.toMultiSelectionDetailAction

    /**
     * A new Bundle is built on every read, so changing a returned bundle never changes this
     * action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the one PoqFiltersMultiSelectionDetailFragmentArgs.fromBundle reads,
        // or that read throws for a missing argument.
        result.putString("filterId", this.filterId)
        return result
      }
  }

  public companion object {
    public fun toMultiSelectionDetail(filterId: String): NavDirections =
        ActionFiltersFragmentToFiltersMultiSelectionDetailFragment(filterId)
  }
}
