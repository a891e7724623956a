/*
 * Rebuilds the detail screen's required filter id from a navigation argument bundle. It reads the
 * same "filterId" key that FiltersFragmentDirections writes.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PoqFiltersMultiSelectionDetailFragmentArgs(
  public val filterId: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PoqFiltersMultiSelectionDetailFragmentArgs {
      // The class loader is set before any read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(PoqFiltersMultiSelectionDetailFragmentArgs::class.java.getClassLoader())
      val __filterId : String?
      if (bundle.containsKey("filterId")) {
        __filterId = bundle.getString("filterId")
        // A key that is present but holds null is rejected here. An absent key is rejected below.
        // Together these keep every constructed instance holding a non-null id.
        if (__filterId == null) {
          throw IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue")
      }
      return PoqFiltersMultiSelectionDetailFragmentArgs(__filterId)
    }
  }
}
