package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.DividerBlockView
import content.block.view.CarouselBlockViewFactory
import javax.inject.Inject

/**
 * Implements CarouselBlockViewFactory, which ContentBlockFactoryImpl uses for block type 1004 when
 * the custom provider returns null.
 */
class DividerContentBlockFactory @Inject constructor() : CarouselBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): DividerBlockView = DividerBlockView(context, parent)
}
