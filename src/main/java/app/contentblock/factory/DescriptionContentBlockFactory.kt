package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.TextBlockView
import content.block.view.BannerBlockViewFactory
import javax.inject.Inject

/**
 * Implements BannerBlockViewFactory, used by ContentBlockFactoryImpl for block type 12; builds a
 * TextBlockView.
 */
class DescriptionContentBlockFactory @Inject constructor() : BannerBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): TextBlockView = TextBlockView(context, parent)
}
