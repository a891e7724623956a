/*
 * Shows a text block. The layout is inflated once and the title and description views are found in
 * it; each bind sets both texts and hides the description when the block has none.
 */
package app.view.blocks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.application.LayoutIds
import application.R
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import contentblock.ContentBlockView

/**
 * A title or description block: its title, and its description below when it has one.
 */
class TextBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context) {

  private val titleView: TextView
  private val descriptionView: TextView

  init {
    inflateLayout(context, LayoutIds.textBlock, parent)
    titleView = view.findViewById<TextView>(R.id.content_block_text_title)!!
    descriptionView = view.findViewById<TextView>(R.id.content_block_text_description)!!
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    titleView.text = uiContentBlock.title
    descriptionView.text = uiContentBlock.description
    // The check is isEmpty, not isBlank: "" gives GONE, while " " stays VISIBLE and shows a blank
    // line.
    descriptionView.visibility = if (uiContentBlock.description.isEmpty()) View.GONE else View.VISIBLE
  }
}
