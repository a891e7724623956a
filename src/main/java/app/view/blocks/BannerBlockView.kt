/*
 * Shows a banner content block. The layout is inflated once and the image and title views are
 * found in it; each bind sets the title text and loads the block's picture URL into the image with
 * Glide.
 */
package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.application.LayoutIds
import application.R
import com.bumptech.glide.Glide
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import contentblock.ContentBlockView

/**
 * A banner block: its picture and title.
 */
class BannerBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context) {

  private val imageView: ImageView
  private val titleView: TextView

  init {
    inflateLayout(context, LayoutIds.bannerBlock, parent)
    // `!!` throws at construction if the inflated layout lacks either id.
    imageView = view.findViewById<ImageView>(R.id.content_block_banner_image)!!
    titleView = view.findViewById<TextView>(R.id.content_block_banner_title)!!
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    titleView.text = uiContentBlock.title
    // Glide ties the request to the image view and cancels any earlier load into it, so a rebound
    // row shows only the latest picture.
    Glide.with(imageView).load(uiContentBlock.pictureURL).into(imageView)
  }
}
