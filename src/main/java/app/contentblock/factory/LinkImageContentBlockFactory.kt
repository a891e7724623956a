package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.LinkImageBlockView
import content.block.view.ImageBlockViewFactory
import javax.inject.Inject

/**
 * Implements ImageBlockViewFactory, which ContentBlockFactoryImpl uses for block type 1008 when
 * the custom provider returns null.
 */
class LinkImageContentBlockFactory @Inject constructor() : ImageBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): LinkImageBlockView = LinkImageBlockView(context, parent)
}
