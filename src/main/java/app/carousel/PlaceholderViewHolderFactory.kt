/*
 * Inflates the placeholder layout, which it resolves from LayoutIds.PLACEHOLDER through the
 * parent's resources, without attaching it to the parent. It wraps the result in a
 * DefaultCustomBannerHolder. viewType is ignored, so every view type gets the same placeholder.
 */
package app.carousel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import app.application.LayoutIds
import app.image.resolveLayoutResource
import banner2.CustomBannerHolder
import banner2.DefaultCustomBannerHolder

class PlaceholderViewHolderFactory : CustomViewHolderFactory {
  override fun createViewHolder(parent: ViewGroup, viewType: Int): CustomBannerHolder {
    val inflater = LayoutInflater.from(parent.context)
    val res: Resources = parent.context.resources
    val item = inflater.inflate(res.resolveLayoutResource(LayoutIds.PLACEHOLDER), parent, false)
    return DefaultCustomBannerHolder(item)
  }
}
