/*
 * Hosts the video navigation graph and passes the intent extras as its start arguments. The
 * "productVideo" extra written by createIntent therefore becomes the start fragment's
 * PoqPdpVideoFragmentArgs. Back presses navigate up within the graph before falling back to the
 * activity's default handling.
 */
package com.obvador.platform.view.video.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.platform.view.video.model.ProductVideo
import pdpvideo.R
import app.image.BaseActivity
import androidx.navigation.Navigation

/**
 * Video activity for showing videos.
 */
open class VideoActivity : BaseActivity() {

    /**
     * Lazy because the nav host view exists only after setContentView in onCreate.
     */
    private val navControllerLazy = lazy { Navigation.findNavController(this, R.id.nav_host) }

    protected val navController by navControllerLazy

    override fun handleBackPress() {
        // navigateUp returns false at the start destination, and only then is the default back
        // handling used.
        if (!navController.navigateUp()) {
            super.handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // The graph is set after setContentView so that the nav host can be found.
        navController.setGraph(R.navigation.video_nav_graph, intent.extras)
    }

    companion object {

        /**
         * The extra key must match the "productVideo" key read by
         * PoqPdpVideoFragmentArgs.fromBundle.
         */
        fun createIntent(context: Context, productVideo: ProductVideo) = Intent(context, VideoActivity::class.java).apply {
            putExtra("productVideo", productVideo)
        }
    }
}
