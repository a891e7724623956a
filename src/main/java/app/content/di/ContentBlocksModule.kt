/*
 * Registers the content-block view factories and LogoutUseCase in Koin, each built anew on every
 * lookup. ContentBlockFactoryImpl receives its twelve dependencies purely by type. That means the
 * bindings below decide which concrete factory fills each constructor slot. Each interface is
 * paired with a class of a different name; for example, ListBlockViewFactory resolves to
 * TitleContentBlockFactory. That pairing, not the names, is what the block list renders with.
 */
package app.content.di

import app.contentblock.factory.BannerContentBlockFactory
import app.contentblock.factory.ContentBlockFactoryImpl
import app.contentblock.factory.CustomContentBlockFactory
import app.contentblock.factory.DescriptionContentBlockFactory
import app.contentblock.factory.DividerContentBlockFactory
import app.contentblock.factory.LinkContentBlockFactory
import app.contentblock.factory.LinkImageContentBlockFactory
import app.contentblock.factory.LoginContentBlockFactory
import app.contentblock.factory.LogoutButtonContentBlockFactory
import app.contentblock.factory.SpaceContentBlockFactory
import app.contentblock.factory.SwitchContentBlockFactory
import app.contentblock.factory.TitleContentBlockFactory
import app.contentblock.factory.WelcomeContentBlockFactory
import content.block.view.BannerBlockViewFactory
import content.block.view.ButtonBlockViewFactory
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
import logout.LogoutUseCase
import org.koin.dsl.module

/**
 * The content blocks' view factory (ContentBlockFactoryImpl over one factory per block type, in
 * its constructor's order) and the logout use case of the logout block.
 */
val contentBlocksModule = module {
    // Koin resolves each get() by the declared type of the matching parameter. Swapping a binding
    // below therefore changes which factory builds that block, without touching this line.
    factory<TypedContentBlockViewFactory> {
        ContentBlockFactoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The logout button factory is the only block factory here with a dependency, resolved from
    // the graph by type.
    factory<LinkBlockViewFactory> { LogoutButtonContentBlockFactory(get()) }
    factory<TypedContentBlockViewProvider> { CustomContentBlockFactory() }
    factory<ListBlockViewFactory> { TitleContentBlockFactory() }
    factory<TextBlockViewFactory> { LinkContentBlockFactory() }
    factory<ButtonBlockViewFactory> { SpaceContentBlockFactory() }
    factory<VideoBlockViewFactory> { LoginContentBlockFactory() }
    factory<ProductBlockViewFactory> { BannerContentBlockFactory() }
    factory<TabBlockViewFactory> { WelcomeContentBlockFactory() }
    factory<BannerBlockViewFactory> { DescriptionContentBlockFactory() }
    factory<CarouselBlockViewFactory> { DividerContentBlockFactory() }
    factory<GridBlockViewFactory> { SwitchContentBlockFactory() }
    factory<ImageBlockViewFactory> { LinkImageContentBlockFactory() }
    // The four constructor arguments are resolved by type from the graph, each lookup building a
    // new use case.
    factory { LogoutUseCase(get(), get(), get(), get()) }
}
