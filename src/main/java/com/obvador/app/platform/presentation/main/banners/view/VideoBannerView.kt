package com.obvador.app.platform.presentation.main.banners.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The video row of the home feed (home_banner_video). The feed drives its playback from outside:
 * once scrolling stops it pauses the visible rows and resumes the first fully visible one, pauses
 * that one when the tab is shown again, and turns the sound on when the tab is selected.
 */
class VideoBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Whether the video plays; a new row starts paused. */
    var isPlaying: Boolean = false
        private set

    /** Whether the video plays with sound; a new row starts muted. */
    var isSoundEnabled: Boolean = false
        private set

    fun resume() {
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    fun setSoundEnabled(enabled: Boolean) {
        isSoundEnabled = enabled
    }
}
