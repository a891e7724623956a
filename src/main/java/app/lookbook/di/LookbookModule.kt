/*
 * Registers the lookbook's Retrofit service, network mapper, repository and tracker through
 * poqSingle and poqFactory. The repository, bound as LookbookApi, draws its four dependencies from
 * the graph by type, and the Retrofit instance must come from another loaded module.
 */
package app.lookbook.di

import api.LookbookApi
import app.analytics.AnalyticsLookbookTracker
import app.analytics.LookbookTracker
import app.data.repository.LookbookRepository
import app.di.poqFactory
import app.di.poqSingle
import app.mapper.LookbookImageListMapper
import app.mapper.LookbookNetworkMapper
import com.obvador.app.platform.data.network.api.product.lookbook.apis.LookbookService
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The lookbook's data: its images from the lookbooks endpoint (mapped to domain images) and its
 * tracker.
 */
val lookbookModule = module {
    poqSingle<LookbookService> { get<Retrofit>().create(LookbookService::class.java) }

    poqFactory<LookbookImageListMapper> { LookbookNetworkMapper() }

    // Each of the four get() calls resolves by the type of the LookbookRepository constructor
    // parameter at its position.
    poqFactory<LookbookApi> { LookbookRepository(get(), get(), get(), get()) }

    poqFactory<LookbookTracker> { AnalyticsLookbookTracker(get()) }
}
