/*
 * Builds a custom banner holder for a given parent and view type.
 */
package app.carousel

import android.view.ViewGroup
import banner2.CustomBannerHolder

interface CustomViewHolderFactory {
  fun createViewHolder(parent: ViewGroup, viewType: Int): CustomBannerHolder
}
