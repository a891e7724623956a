/*
 * Maps an integer content block type to the view that renders it. The injected custom provider is
 * asked first, and any non-null view it returns is used as is. Otherwise a fixed table of type
 * codes picks one of the injected per-type factories, and any code outside that table gets a
 * FallbackBlockView. Each code reaches whichever factory its when branch names, whatever the
 * constructor parameter is called.
 */
package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.FallbackBlockView
import content.block.view.ButtonBlockViewFactory
import content.block.view.BannerBlockViewFactory
import content.block.view.CarouselBlockViewFactory
import content.block.view.GridBlockViewFactory
import content.block.view.ImageBlockViewFactory
import content.block.view.LinkBlockViewFactory
import content.block.view.ListBlockViewFactory
import content.block.view.ProductBlockViewFactory
import content.block.view.TabBlockViewFactory
import content.block.view.TextBlockViewFactory
import content.block.view.TypedContentBlockViewFactory
import content.block.view.TypedContentBlockViewProvider
import content.block.view.VideoBlockViewFactory
import contentblock.ContentBlockView
import contentblock.ManipulateContentBlockListener
import javax.inject.Inject

/**
 * A content block factory
 */
open class ContentBlockFactoryImpl @Inject constructor(
    private val customContentBlockFactory: TypedContentBlockViewProvider,
    private val contentBlockTitleFactory: ListBlockViewFactory,
    private val contentBlockLinkFactory: TextBlockViewFactory,
    private val contentBlockLogoutButtonFactory: LinkBlockViewFactory,
    private val contentBlockSpaceFactory: ButtonBlockViewFactory,
    private val contentBlockLoginFactory: VideoBlockViewFactory,
    private val contentBlockBannerFactory: ProductBlockViewFactory,
    private val contentBlockWelcomeFactory: TabBlockViewFactory,
    private val contentBlockDescriptionFactory: BannerBlockViewFactory,
    private val contentBlockDividerFactory: CarouselBlockViewFactory,
    private val contentBlockSwitchFactory: GridBlockViewFactory,
    private val contentBlockLinkImageFactory: ImageBlockViewFactory
) : TypedContentBlockViewFactory {

  /**
   * @param contentBlockType the content block type
   * @param context the context
   * @param parent parent for the block
   * @param manipulateContentBlock ManipulateContentBlockListener to handle content blocks
   *
   * @return a view for the content block
   *
   */
  override fun create(
      contentBlockType: Int,
      context: Context,
      parent: ViewGroup,
      manipulateContentBlock: ManipulateContentBlockListener
  ): ContentBlockView {
    // The provider can take over any type code, including ones in the table below.
    // CustomContentBlockFactory returns null for every type, so when it is the provider that is
    // injected, every code falls through to the when table.
    return customContentBlockFactory.create(contentBlockType, context, parent, manipulateContentBlock)
        ?: when (contentBlockType) {
          // The codes are distinct constants, so branch order has no effect; 1008 sitting between
          // 2 and 3 changes nothing. Example: type 12 goes to contentBlockDescriptionFactory, and
          // type 1004 goes to contentBlockDividerFactory.
          1 -> contentBlockTitleFactory.create(context, parent)
          2 -> contentBlockLinkFactory.create(context, parent)
          1008 -> contentBlockLinkImageFactory.create(context, parent)
          3 -> contentBlockLogoutButtonFactory.create(context, parent)
          4 -> contentBlockSpaceFactory.create(context, parent)
          5 -> contentBlockLoginFactory.create(context, parent)
          6 -> contentBlockWelcomeFactory.create(context, parent)
          7 -> contentBlockBannerFactory.create(context, parent)
          1007 -> contentBlockSwitchFactory.create(context, parent)
          12 -> contentBlockDescriptionFactory.create(context, parent)
          // Codes not listed, such as 8 or 1005, reach the else branch and get a
          // FallbackBlockView, so an unknown type still yields a view.
          1004 -> contentBlockDividerFactory.create(context, parent)
          else -> FallbackBlockView(context, parent)
        }
  }
}
