/*
 * Wraps the product-page video in a data-bound layout, binds a ProductVideoObserver view model to
 * it and forwards the video data to an inner VideoView. PoqPdpVideoFragment adds this view as a
 * lifecycle observer and then calls setUp. setUp binds the layout, hands the full ProductVideo to
 * the view model, and passes only its videoData to the child view.
 */
package com.obvador.platform.view.video.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.video.model.ProductVideo
import viewmodel.getViewModel
import app.di.koin.withContextParameters
import pdpvideo.BR
import pdpvideo.R
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getLifecycleOwner2
import app.image.inflateBinding
import product.video.ProductVideoObserver

/**
 * View used to show a video inside the PDP
 */
internal open class PoqPdpVideoView constructor(context: Context, attrs: AttributeSet?) :
    PdpVideoView(context, attrs) {

    /**
     * The layout is inflated during construction, so the R.id.video_view child already exists when
     * the videoView lazy lookup first runs.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.pdp_video_view)

    /**
     * Injected view-model
     */
    protected val pdpVideoViewModel by lazy {
        // The view model is first taken from the current navigation fragment's scope. If that
        // throws, for example through the !! on a null fragment, it is fetched from the global
        // Koin container instead.
        with(context) {
            try {
                getCurrentNavFragment(this)!!
                    .let { getViewModel(it, null, ProductVideoObserver::class, parameters = withContextParameters(this, null)) }
            } catch (exception: Exception) {
                org.koin.core.context.GlobalContext.get()
                    .get<ProductVideoObserver>(ProductVideoObserver::class, null, withContextParameters(this, null))
            }
        }
    }

    private val videoView: VideoView by lazy {
        findViewById<VideoView>(R.id.video_view)!!
    }

    private fun bindLayout() {
        binding.bindVariable(BR.viewModel, pdpVideoViewModel)
        binding.executePendingBindings()
        // Setting a lifecycle owner lets LiveData expressions in the layout keep updating after
        // the first executePendingBindings.
        binding.setLifecycleOwner(getLifecycleOwner2(context))
    }

    override fun setUp(productVideo: ProductVideo) {
        // Binding runs before showVideo, so the layout already observes the view model when the
        // video is pushed into it.
        bindLayout()
        pdpVideoViewModel.showVideo(productVideo)
        videoView.setUp(productVideo.videoData)
    }
}
