/*
 * Koin wiring of the review chain. The Retrofit API feeds a remote source wrapped in a paginated
 * source factory keyed by ListingIds, which feeds the paging repository. Separately, a
 * network-to-domain mapper feeds ReviewDetailRepository, GetReviews and the view model with its UI
 * mapper. Named qualifiers link the pieces, so renaming one means changing both its registration
 * and each get that uses it.
 */
package app.review.di

import app.core.mapper.ObjectMapper
import app.holder.layout.LayoutHolderFactory
import app.holder.layout.ViewHolderFactoryImpl
import app.productinfo.ImageDataMapper
import app.recentlyviewed.mapper.DefaultListingIdsFactory
import app.recentlyviewed.mapper.NetworkReviewDetailMapper
import app.recentlyviewed.mapper.QueryParamsFactory
import app.review.ContentItem
import app.review.domain.GetReviews
import app.review2.ReviewDetailData
import app.reviewdetail2.DefaultReviewDetailPagingRepository
import app.reviewdetail2.ReviewDetailPagingRepository
import app.reviewdetail2.ReviewDetailRemoteDataSource
import app.ui.paging.DiffPagingAdapter
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.api.ReviewDetailApi
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pagination.data.PaginatedSourceFactory
import pagination.data.PaginatedSourceFactoryImpl
import product.ListingIds
import retrofit2.Retrofit
import review.ReviewDetailRepository
import review.detail.ReviewDetailAdapter
import review.detail2.ReviewDetailUi
import review.detail2.ReviewDetailUiState
import review.detail2.ReviewDetailViewModel
import reviewsource.ReviewDetailSource

// A product's reviews (PoqReviewDetailView): GET reviews, paged, through ReviewDetailRepository.
val reviewModule = module {
    // One API instance, built from the shared Retrofit, serves every injection.
    single { get<Retrofit>().create(ReviewDetailApi::class.java) }
    // Registered by name so the paging repository below receives this factory.
    factory<PaginatedSourceFactory<NetworkReviewDetail, NetworkReviewDetailList, ListingIds>>(named("reviewDetailPagingSourceFactory")) {
        PaginatedSourceFactoryImpl(ReviewDetailRemoteDataSource(get(), get(), QueryParamsFactory()))
    }
    factory<ReviewDetailPagingRepository> {
        DefaultReviewDetailPagingRepository(DefaultListingIdsFactory(), get(named("reviewDetailPagingSourceFactory")))
    }
    factory<ObjectMapper<ReviewDetailData, NetworkReviewDetail>>(named("networkToDomainReviewDetailMapper")) {
        // Needs a definition under reviewDetailCustomMapToAnyMapperName; without one, Koin fails
        // when this mapper is created.
        NetworkReviewDetailMapper(get(named("reviewDetailCustomMapToAnyMapperName")))
    }
    // The mapper is resolved by name; the other two dependencies are resolved by type.
    factory<ReviewDetailSource> { ReviewDetailRepository(get(named("networkToDomainReviewDetailMapper")), get(), get()) }
    factory { GetReviews(get(), get()) }
    // Turns domain review data into the ContentItem rows the adapter shows.
    factory<ObjectMapper<ContentItem, ReviewDetailData>>(named("reviewDetailDataToUiReviewDetailMapper")) { ImageDataMapper() }
    // Koin's viewModel definition ties the instance to its owner's ViewModel lifecycle rather than
    // creating a new one per get.
    viewModel { ReviewDetailViewModel(get(), get(named("reviewDetailDataToUiReviewDetailMapper"))) }
    factory<DiffPagingAdapter<ContentItem, *>> { ReviewDetailAdapter(ViewHolderFactoryImpl(), LayoutHolderFactory()) }
    // A row's state; the client's ClientReviewDetailUi (di21) wraps it.
    factory<ReviewDetailUi>(named("Platform" + ReviewDetailUi::class.java.name)) { ReviewDetailUiState() }
}
