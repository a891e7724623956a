/*
 * Shows an image link block: each bind loads the block's picture with Glide and sets a click
 * listener. A tap validates the link, resolves it to a deep link and navigates only on a
 * successful result, the same path LinkBlockView takes.
 */
package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.application.LayoutIds
import app.image.getFragmentActivity
import app.result2.Result
import application.R
import com.bumptech.glide.Glide
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import contentblock.ContentBlockView
import deeplink.GetDeepLinkUseCase
import deeplink.navigation.DeepLinkNavigator
import deeplink3.UriLink
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import urivalidation.UriValidator

/**
 * An image link block: its picture; a tap opens the screen its link routes to.
 */
class LinkImageBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context), KoinComponent {

  private val imageView: ImageView

  init {
    inflateLayout(context, LayoutIds.linkImageBlock, parent)
    imageView = view.findViewById<ImageView>(R.id.content_block_link_image)!!
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    Glide.with(imageView).load(uiContentBlock.pictureURL).into(imageView)
    // The new listener replaces the one from an earlier bind. It captures this bind's link, so a
    // recycled row opens the block it currently shows.
    view.setOnClickListener {
      // The second UriLink argument is null, as in LinkBlockView.
      val result = get<GetDeepLinkUseCase>()(UriLink(get<UriValidator>().validate(uiContentBlock.link), null))
      if (result is Result.Success) {
        get<DeepLinkNavigator> { parametersOf(context.getFragmentActivity()) }.navigate(context, result.value)
      }
    }
  }
}
