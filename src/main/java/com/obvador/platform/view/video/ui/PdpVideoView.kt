package com.obvador.platform.view.video.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.platform.view.video.model.ProductVideo
import app.ui.koin.KoinFrameLayout

/**
 * View used to show a video inside the PDP
 */
abstract class PdpVideoView constructor(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Assigns ProductVideo data into view
     *
     * @param productVideo video model
     */
    abstract fun setUp(productVideo: ProductVideo)
}
