package com.obvador.platform.view.video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pdpvideo.R
import androidx.navigation.NavArgsLazy

/**
 * Fragment to show PDP video
 */
internal open class PoqPdpVideoFragment : BasePdpFragment() {

    /**
     * Arguments are required. A fragment created without them fails on first access, with the
     * fragment named in the message.
     */
    private val navArgs: PoqPdpVideoFragmentArgs by NavArgsLazy(PoqPdpVideoFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pdp_video, container, false).also { rootView ->

            val videoView: PdpVideoView = rootView.findViewById<PdpVideoView>(R.id.pdp_video_view)!!
            // The view is handed to the fragment's view lifecycle before setUp, so it is registered
            // before any video data reaches it.
            viewLifecycleOwner.lifecycle.addObserver(videoView)

            videoView.setUp(navArgs.productVideo)
        }
    }
}
