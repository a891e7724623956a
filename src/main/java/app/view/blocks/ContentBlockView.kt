/*
 * Content block that inflates the generic block layout and, on bind, only stores the block without
 * updating child views.
 */
package app.view.blocks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.application.LayoutIds
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

class ContentBlockView(
  context: Context,
  parent: ViewGroup,
  attachToRoot: Boolean = false
) : contentblock.ContentBlockView(context) {

  init {
    // When attachToRoot is false, the parent only supplies layout params.
    view = LayoutInflater.from(context)
        .inflate(LayoutIds.contentBlock, parent, attachToRoot)
  }

  override fun bind(contentBlock: UIContentBlock) {
    this.contentBlock = contentBlock
  }
}
