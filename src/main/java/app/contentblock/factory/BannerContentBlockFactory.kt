package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.BannerBlockView
import content.block.view.ProductBlockViewFactory
import javax.inject.Inject

/**
 * Implements ProductBlockViewFactory, which ContentBlockFactoryImpl uses for block type 7 when the
 * custom provider returns null.
 */
class BannerContentBlockFactory @Inject constructor() : ProductBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): BannerBlockView = BannerBlockView(context, parent)
}
