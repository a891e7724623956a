package com.obvador.platform.view.video.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.exoplayer2.ui.PlayerControlView
import app.ui.koin.KoinFrameLayout
import videodata.ProductVideoData
import com.google.android.exoplayer2.Player

/**
 * View used to show a video
 */
abstract class VideoView constructor(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs), DefaultLifecycleObserver, Player.Listener, PlayerControlView.VisibilityListener {

    /**
     * Assigns ProductVideo data into view
     *
     * @param videoData video data
     */
    abstract fun setUp(videoData: ProductVideoData)

    /**
     * Starts playing video when [videoData.autoPlay] == true
     */
    abstract fun startPlayback()

    /**
     * Pauses playback & show correct first frame
     */
    abstract fun pausePlayback()

    /**
     * Enables or disables the video sound
     */
    abstract fun setSoundEnabled(soundEnabled: Boolean)
}
