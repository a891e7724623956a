/*
 * Derives screen-specific LiveData from a ProductDetailViewState. A gallery and a video are built
 * from the product detail paired with its image data, and share content is built from the detail
 * alone. Each getter wraps the view state's sources and maps them through a private builder
 * function.
 */
package app.productdetail4

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.productgallery.ProductGallery
import app.productdetail3.ProductDetailViewState
import app.share.ShareContent
import com.obvador.platform.view.video.model.ProductVideo
import app.productdetail2.UiProductDetail
import videodata.ProductVideoData
import livedata.DoubleTriggerLiveData

/**
 * Combines productDetail and imageUrls through DoubleTriggerLiveData; each read of this getter
 * builds a new LiveData, so observers should keep one instance.
 */
val ProductDetailViewState.productGallery: LiveData<ProductGallery>
    get() = DoubleTriggerLiveData(productDetail, imageUrls).map { mapProductInfo(it) }

/**
 * The pair's first element supplies the id, client id and name, and the second supplies the list
 * of image URLs.
 */
private fun mapProductInfo(
    pair: Pair<UiProductDetail, List<String>>
): ProductGallery = ProductGallery(
    pair.second,
    pair.first.id,
    pair.first.clientId,
    pair.first.name
)

/**
 * Pairs the detail with the single imageUrl rather than imageUrls and wraps that URL as video
 * data. As with productGallery, every read builds a new LiveData.
 */
val ProductDetailViewState.oldProductVideo: LiveData<ProductVideo>
    get() = DoubleTriggerLiveData(productDetail, imageUrl).map { mapProductVideo(it) }

private fun mapProductVideo(
    pair: Pair<UiProductDetail, String>
): ProductVideo =
    ProductVideo(productId = pair.first.id,
        clientId = pair.first.clientId,
        productTitle = pair.first.name,
        videoData = ProductVideoData.Url(pair.second))


/**
 * The detail is asserted non-null, so a null emitted by productDetail throws here. The
 * description's text may still be null.
 */
val ProductDetailViewState.productSummary: LiveData<ShareContent>
    get() = productDetail.map { mapProductSummary(it!!) }

private fun mapProductSummary(productDetail: UiProductDetail): ShareContent = ShareContent(
    productId = productDetail.id,
    clientId = productDetail.clientId,
    link = productDetail.webUrl,
    title = productDetail.name,
    description = productDetail.description?.text
)
