package app.productdetail4

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.productgallery.ProductGallery
import app.productdetail3.ProductDetailViewState
import app.share.ShareContent
import com.obvador.platform.view.video.model.ProductVideo
import app.productdetail2.UiProductDetail
import video.ProductVideoData
import livedata.DoubleTriggerLiveData

/**
 * Combines productDetail and categories through DoubleTriggerLiveData; each read of this getter
 * builds a new LiveData, so observers should keep one instance.
 */
val ProductDetailViewState.productGallery: LiveData<ProductGallery>
    get() = Transformations.map(DoubleTriggerLiveData(productDetail, categories)) { mapProductInfo(it) }

/**
 * pair.second supplies the assets; pair.first supplies id, clientId and name.
 */
private fun mapProductInfo(
    pair: Pair<UiProductDetail, List<video.PlayableOrImageAsset>>
): ProductGallery = ProductGallery(
    pair.second,
    pair.first.id,
    pair.first.clientId,
    pair.first.name
)

/**
 * Each read builds a new LiveData that pairs the product's identity with imageUrl wrapped as a URL
 * video source.
 */
val ProductDetailViewState.oldProductVideo: LiveData<ProductVideo>
    get() = Transformations.map(DoubleTriggerLiveData(productDetail, imageUrl)) { mapProductVideo(it) }

private fun mapProductVideo(
    pair: Pair<UiProductDetail, String>
): ProductVideo =
    ProductVideo(id = pair.first.id,
        clientId = pair.first.clientId,
        name = pair.first.name,
        videoData = ProductVideoData.Url(pair.second))


val ProductDetailViewState.productSummary: LiveData<ShareContent>
    get() = Transformations.map(productDetail) { mapProductSummary(it) }

/**
 * description is null when the product has none; url is taken from webUrl.
 */
private fun mapProductSummary(productDetail: UiProductDetail): ShareContent = ShareContent(
    id = productDetail.id,
    clientId = productDetail.clientId,
    url = productDetail.webUrl,
    name = productDetail.name,
    description = productDetail.description?.text
)
