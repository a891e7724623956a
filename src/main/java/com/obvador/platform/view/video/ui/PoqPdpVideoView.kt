package com.obvador.platform.view.video.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.video.model.ProductVideo
import viewmodel.b
import koinutil.withContextParameters
import pdpvideo.BR
import pdpvideo.R
import uicore.bindVariable
import uicore.getCurrentNavFragment
import uicore.getLifecycleOwner2
import uicore.inflateBinding
import product.video.ProductVideoObserver

/**
 * View used to show a video inside the PDP
 */
internal open class PoqPdpVideoView constructor(context: Context, attrs: AttributeSet?) :
    PdpVideoView(context, attrs) {

    /**
     * Inflated during construction, so the child views found lazily below already exist when they
     * are first read.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.pdp_video_view)

    /**
     * Injected view-model
     */
    protected val pdpVideoViewModel by lazy {
        with(context) {
            try {
                // A null lookup throws through !! and is caught together with any other failure.
                // Either case falls back to the global container below.
                val navController = getCurrentNavFragment(this)!!
                navController
                    .b(null, ProductVideoObserver::class, parameters = withContextParameters(this, null)) as ProductVideoObserver
            } catch (exception: Exception) {
                // Fallback path: the observer comes from the global container, with the same
                // context parameters.
                zj0.a_2.d().h()
                    .d()
                    .g<ProductVideoObserver>(ProductVideoObserver::class, null, withContextParameters(this, null))
            }
        }
    }

    private val videoView: VideoView by lazy {
        findViewById(R.id.video_view)
    }

    /**
     * First access to pdpVideoViewModel happens here, so the view-model is resolved on the first
     * setUp rather than at construction.
     */
    private fun bindLayout() {
        binding.bindVariable(BR.viewModel, pdpVideoViewModel)
        binding.y()
        binding.setLifecycleOwner(getLifecycleOwner2(context))
    }

    override fun setUp(productVideo: ProductVideo) {
        bindLayout()
        pdpVideoViewModel.showVideo(productVideo)
        // videoView is looked up lazily, after the binding has inflated it.
        videoView.setUp(productVideo.videoData)
    }
}
