/*
 * Wires content-block rendering around one combined factory, ContentBlockFactoryImpl. Koin
 * supplies every block factory except the link one, which arrives as an argument. Through that
 * argument, the logout factory exposed by bindPoqLogoutButtonFactory as a LinkBlockViewFactory can
 * fill the link slot. The other methods either narrow a platform adapter factory to
 * ContentBlockAdapter or fetch the account and user services from Koin.
 */
package app.di.factory

import app.contentblock.ContentBlockAdapter
import app.contentblock.PlatformContentBlockAdapterFactory
import app.contentblock.factory.ContentBlockFactoryImpl
import app.contentblock.factory.LogoutButtonContentBlockFactory
import account.tracking.MyAccountTracker
import app.user.CreateAndSaveDefaultUser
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Module to help to create dependencies objects for Content
 */
class ContentBlockModule : KoinComponent {

    /**
     * Returns the platform factory itself typed as ContentBlockAdapter, with no wrapping.
     */
    fun bindContentBlockAdapterFactory(platformContentBlockAdapterFactory: PlatformContentBlockAdapterFactory): ContentBlockAdapter {
        return platformContentBlockAdapterFactory
    }

    /**
     * The arguments are positional, so their order must match ContentBlockFactoryImpl's
     * constructor; the injected link factory sits fourth, between the text and button factories.
     * Each get() resolves from the global Koin context while this method runs, and it fails if a
     * type has no definition.
     */
    fun createLogoutButtonFactory(
        ContentBlockLogoutButtonFactory: LinkBlockViewFactory,
    ): TypedContentBlockViewFactory {
        // The remaining block factories come from the Koin scope
        return ContentBlockFactoryImpl(
            get<TypedContentBlockViewProvider>(),
            get<ListBlockViewFactory>(),
            get<TextBlockViewFactory>(),
            ContentBlockLogoutButtonFactory,
            get<ButtonBlockViewFactory>(),
            get<VideoBlockViewFactory>(),
            get<ProductBlockViewFactory>(),
            get<TabBlockViewFactory>(),
            get<BannerBlockViewFactory>(),
            get<CarouselBlockViewFactory>(),
            get<GridBlockViewFactory>(),
            get<ImageBlockViewFactory>()
        )
    }

    fun provideSessionManager(): CreateAndSaveDefaultUser {
        return get()
    }

    fun provideAccountStore(): MyAccountTracker {
        return get()
    }

    /**
     * The link slot in createLogoutButtonFactory takes a LinkBlockViewFactory, and this binding
     * lets the logout factory satisfy it as the same instance.
     */
    fun bindPoqLogoutButtonFactory(
        poqContentBlockLogoutButtonFactory: LogoutButtonContentBlockFactory
    ): LinkBlockViewFactory {
        return poqContentBlockLogoutButtonFactory
    }
}
