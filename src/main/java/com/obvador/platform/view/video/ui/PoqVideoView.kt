package com.obvador.platform.view.video.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import livedata.observeWithContext
import s5.f_2
import uicore.bindVariable
import uicore.getLifecycle2
import uicore.getLifecycleOwner2
import uicore.inflateBinding
import videodata.ProductVideoData
import videoplayer.VideoPlayerManager
import videoui.BR
import videoui.R
import product.video.ProductVideoViewModel
import x6.j2_2
import x6.z2_2

/**
 * Custom [VideoView] that uses ExoPlayer
 */
internal open class PoqVideoView constructor(context: Context, attrs: AttributeSet?) :
    VideoView(context, attrs) {

    protected val binding: ViewDataBinding = inflateBinding(R.layout.poq_video_view)

    /**
     * Injected view-model
     */
    protected val videoViewModel: ProductVideoViewModel by lazy(ak0.a_2.b()) {
        (if (this is lj0.b_2) (this as lj0.b_2).p() else getKoin().h().d())
            .g<ProductVideoViewModel>(ProductVideoViewModel::class, null, null)
    }

    /**
     * Injected simpleExoPlayerFactory
     */
    protected val simpleExoPlayerFactory: VideoPlayerManager by lazy(ak0.a_2.b()) {
        (if (this is lj0.b_2) (this as lj0.b_2).p() else getKoin().h().d())
            .g<VideoPlayerManager>(VideoPlayerManager::class, null, null)
    }

    /**
     * Read eagerly during construction, so these lines must stay below binding. Declared above
     * them, binding has already inflated the layout.
     */
    private val playerView = findViewById<PlayerView>(R.id.player_view)
    private val thumbnailImage = findViewById<ImageView>(R.id.thumbnail)
    private val soundControlImage by lazy { findViewById<ImageView>(R.id.sound_control) }
    private val controlsContainer by lazy { findViewById<View>(R.id.controls_container) }

    /**
     * Null until setUp. Every playback path returns early or skips while it is null.
     */
    private var videoData: ProductVideoData? = null
    private var exoPlayer: z2_2? = null

    /**
     * Companion of [PoqVideoView]
     */
    companion object {}

    /**
     * Runs after the property initializers above, so binding and the eagerly found views are
     * ready.
     */
    init {
        initialize()
    }

    /**
     * Animate sound icon following the controller movements
     */
    private fun animateSoundIcon(newTranslation: Float) {
        ObjectAnimator.ofFloat(soundControlImage, "translationY", newTranslation).apply {
            duration = 250
            start()
        }
    }

    /**
     * Besides returning 1 or 0, this swaps the sound icon and its description, so every volume
     * change keeps the icon in step.
     */
    private fun volumeFor(soundEnabled: Boolean): Float {

        return if (soundEnabled) {
            soundControlImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_on))
            soundControlImage.contentDescription = context.getString(R.string.sound_on)
            1f
        } else {
            soundControlImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_off))
            soundControlImage.contentDescription = context.getString(R.string.sound_off)
            0f
        }
    }

    private fun getControlsHeight(): Int {
        // An unmeasured container reports 0. Measuring with 0 specs (unspecified) yields its
        // wrapped height before layout.
        if (controlsContainer.measuredHeight == 0) {
            controlsContainer.measure(0, 0)
        }
        return controlsContainer.measuredHeight
    }

    /**
     * Disables controller timeout when accessibility services are enabled
     */
    private fun disableControllerTimeout() {
        val accessibilityManager = context
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // Either flag is enough to keep the controls on screen.
        if (accessibilityManager.isEnabled || accessibilityManager.isTouchExplorationEnabled) {
            // A negative timeout keeps the controller visible
            playerView?.setControllerShowTimeoutMs(-1)
        }
    }

    /**
     * Initializes view
     */
    private fun initialize() {
        // Binding
        binding.bindVariable(BR.viewModel, videoViewModel)
        binding.y()
        binding.setLifecycleOwner(getLifecycleOwner2(context))
        getLifecycle2(context).a(this)

        // Handle player changes
        val currentPlayerLiveData = simpleExoPlayerFactory.videoDataLiveData
        // The player manager is shared. When it moves to another video, this view drops the player
        // and falls back to its thumbnail, so it never shows another video's frames.
        currentPlayerLiveData.observeWithContext(context) {
            val localPlayer = videoData
            if (localPlayer != null) {
                if (simpleExoPlayerFactory.isCurrent(localPlayer).not()) {
                    playerView.player = null
                    setFirstFrameImage(localPlayer)
                }
            }
        }
    }

    /**
     * Set the first video frame from the thumbnail
     */
    private fun setFirstFrameImage(videoData: ProductVideoData) {
        // Only marked visible again once this video is current in the manager and the callback
        // below fires.
        videoViewModel.setVisible(false)

        // Only thumbnail data carries a URL. Other types leave the image as it was.
        if (videoData is ProductVideoData.Thumbnail) {
            Glide
                .with(context)
                .m()
                .load(videoData.url).a(f_2().l(0L))
                .into(thumbnailImage)
        }
    }

    /**
     * Plays video using the provided [videoData]
     */
    private fun setUpPlayer(videoData: ProductVideoData) {

        val exoPlayer = simpleExoPlayerFactory.play(videoData)

        // Player config
        playerView.player = exoPlayer

        playerView.player?.e(volumeFor(videoData.soundEnabled))
        playerView.useController = videoData.showController
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        playerView.setControllerVisibilityListener(this)

        exoPlayer.n(this)
        this.exoPlayer = exoPlayer

        // A volume of exactly 0 means muted, so a click turns sound on. Any other volume, or no
        // player, mutes.
        soundControlImage.setOnClickListener {
            playerView.player?.e(volumeFor(playerView.player?.G() == 0f))
        }

        // Called after the controller is configured, so the accessibility setting is not
        // overwritten.
        disableControllerTimeout()
    }

    override fun onVisibilityChange(visibility: Int) {
        // Example: controls 120 px tall move the icon up 60 px when shown and back to 0 when gone.
        // Other visibility values are ignored.
        val height = (getControlsHeight().toFloat() / 2)
        when (visibility) {
            View.VISIBLE -> animateSoundIcon(-height)
            View.GONE -> animateSoundIcon(0f)
            else -> return
        }
    }

    override fun pausePlayback() {
        // Nothing to do before setUp.
        val videoData = this.videoData ?: return

        // While another video holds the shared player, only the thumbnail is refreshed.
        if (simpleExoPlayerFactory.isCurrent(videoData).not()) {
            setFirstFrameImage(videoData)
        } else {
            exoPlayer?.b()
        }
    }

    override fun startPlayback() {
        val videoData = this.videoData ?: return

        // Takes over the shared player only when this video is not already current. The thumbnail
        // is shown until frames arrive.
        if (simpleExoPlayerFactory.isCurrent(videoData).not()) {
            setFirstFrameImage(videoData)
            setUpPlayer(videoData)
        }
        exoPlayer?.f()
    }

    override fun M() {
        super.M()
        videoData?.let {
            if (simpleExoPlayerFactory.isCurrent(it)) {
                videoViewModel.setVisible(true)
            }
        }
    }

    override fun setSoundEnabled(soundEnabled: Boolean) {
        playerView.player?.e(volumeFor(soundEnabled))
    }

    override fun f(playbackState: Int) {
        super.f(playbackState)
        videoData?.let {
            if (simpleExoPlayerFactory.isCurrent(it)) {
                // 2 is the player's buffering state
                videoViewModel.playing.l(playbackState == 2)
            }
        }
    }

    override fun n(owner: LifecycleOwner) {
        exoPlayer?.b()
        super.n(owner)
    }

    override fun onDetachedFromWindow() {
        exoPlayer?.b()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Only GONE is handled here. INVISIBLE leaves playback as it is.
        if (visibility == GONE) exoPlayer?.b()
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun s(owner: LifecycleOwner) {
        // Releases the player
        playerView.setControllerVisibilityListener(null)
        // The listener and view are detached first, so no callbacks reach this view. Nulling
        // exoPlayer makes later ?. calls do nothing.
        playerView.player = null
        exoPlayer?.u(this)
        exoPlayer?.a1()
        exoPlayer = null
        simpleExoPlayerFactory.release()
        super.s(owner)
    }

    override fun setUp(videoData: ProductVideoData) {
        // Stored before start or pause, because both return early while videoData is null.
        this.videoData = videoData
        videoViewModel.loadVideo(videoData)

        if (videoData.autoPlay) {
            startPlayback()
        } else {
            pausePlayback()
        }
        // Applies this video's sound setting after start or pause. With no player attached, the
        // whole call, including the icon update, is skipped.
        playerView.player?.e(volumeFor(videoData.soundEnabled))
    }

    override fun v(error: j2_2) {
        super.v(error)
        videoViewModel.showLoading()
    }

    override fun w(owner: LifecycleOwner) {
        super.w(owner)
        // The player is rebuilt here only if this video is still the manager's current one.
        videoData?.let {
            if (simpleExoPlayerFactory.isCurrent(it)) {
                setFirstFrameImage(it)
                setUpPlayer(it)
                exoPlayer?.f()
            }
        }
    }
}
