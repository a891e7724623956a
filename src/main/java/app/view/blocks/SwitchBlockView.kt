/*
 * Shows a switch block. The layout is inflated once and its CompoundButton is found in it; each
 * bind sets the switch's label to the block's title.
 */
package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import android.widget.CompoundButton
import app.application.LayoutIds
import application.R
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import contentblock.ContentBlockView

/**
 * A switch block: a switch labelled with the block's title.
 */
class SwitchBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context) {

  private val switchView: CompoundButton

  init {
    inflateLayout(context, LayoutIds.switchBlock, parent)
    switchView = view.findViewById<CompoundButton>(R.id.content_block_switch)!!
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    // Only the label is bound; the checked state is whatever the button already holds.
    switchView.text = uiContentBlock.title
  }
}
