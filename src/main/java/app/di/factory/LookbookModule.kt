/*
 * Gives LookbookActivity its lookbook collaborators. The lookbook and product scan APIs and the
 * tracker are pulled from Koin via get(), while the use case is the injected implementation.
 */
package app.di.factory

import api.LookbookApi
import api.ProductScanApi
import app.analytics.LookbookTracker
import lookbook.ProductsByLookbookImage
import lookbook.ProductsByLookbookImageImpl
import com.obvador.app.platform.view.lookbook.LookbookActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LookbookModule : ActivityHolder<LookbookActivity>(), KoinComponent {

    /**
     * Binds the ProductsByLookbookImage interface to the ProductsByLookbookImageImpl instance
     * supplied by the caller.
     */
    fun provideLookbookUseCase(useCase: ProductsByLookbookImageImpl): ProductsByLookbookImage {
        return useCase
    }

    fun provideLookbookRepository(): LookbookApi {
        return get()
    }

    fun provideLookbookTracker(): LookbookTracker {
        return get()
    }

    fun provideLookbookProductRepository(): ProductScanApi {
        return get()
    }
}
