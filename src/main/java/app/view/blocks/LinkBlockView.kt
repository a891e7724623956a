/*
 * Shows a link block's title and routes taps through deep linking. Each bind sets the title and
 * replaces the click listener. A tap validates the block's link, turns it into a deep link, and
 * navigates only when that succeeds.
 */
package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.application.LayoutIds
import app.image.getFragmentActivity
import app.result2.Result
import application.R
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
 * A link block: its title; a tap opens the screen its link routes to.
 */
class LinkBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context), KoinComponent {

  private val titleView: TextView

  init {
    inflateLayout(context, LayoutIds.linkBlock, parent)
    titleView = view.findViewById<TextView>(R.id.content_block_link_title)!!
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    titleView.text = uiContentBlock.title
    // The listener captures this block's link; setOnClickListener replaces the previous block's
    // listener when the view is rebound.
    view.setOnClickListener { openLink(uiContentBlock.link) }
  }

  /**
   * Dependencies are resolved from Koin on every tap. Any non-success result is dropped, so the
   * tap does nothing. The navigator is built for the fragment activity behind this view's context.
   */
  private fun openLink(link: String) {
    val uriLink = UriLink(get<UriValidator>().validate(link), null)
    val result = get<GetDeepLinkUseCase>()(uriLink)
    if (result is Result.Success) {
      get<DeepLinkNavigator> { parametersOf(context.getFragmentActivity()) }.navigate(context, result.value)
    }
  }
}
