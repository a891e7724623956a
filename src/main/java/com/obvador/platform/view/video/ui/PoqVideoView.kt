/*
 * Shows a product video with ExoPlayer, using a player obtained from the shared VideoPlayerManager
 * held in simpleExoPlayerFactory. The view keeps its own videoData and uses isCurrent to check
 * whether that shared player is serving it at the moment. setUp stores the data and then calls
 * startPlayback or pausePlayback. startPlayback takes the player through play() only when it is
 * not already current. When the manager's videoDataLiveData emits and this view is no longer
 * current, the view detaches the player and falls back to the thumbnail. Lifecycle callbacks pause
 * on pause, detach and GONE, and release everything on destroy. Player callbacks update
 * visibility, playing state and loading in ProductVideoViewModel.
 */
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
import livedata2.observeWithContext
import com.bumptech.glide.request.RequestOptions
import app.image.bindVariable
import app.image.getLifecycle
import app.image.getLifecycleOwner2
import app.image.inflateBinding
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools
import videodata.ProductVideoData
import videoplayer.VideoPlayerManager
import videoui.BR
import videoui.R
import product.video.ProductVideoViewModel
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

/**
 * Custom [VideoView] that uses ExoPlayer
 */
internal open class PoqVideoView constructor(context: Context, attrs: AttributeSet?) :
    VideoView(context, attrs) {

    /**
     * Property initializers run in declaration order, so the layout is inflated before the
     * findViewById calls below and before the init block calls initialize.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.poq_video_view)

    /**
     * Injected view-model
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    protected val videoViewModel: ProductVideoViewModel by lazy(KoinPlatformTools.defaultLazyMode()) {
        (if (this is KoinScopeComponent) (this as KoinScopeComponent).scope else getKoin().scopeRegistry.rootScope)
            .get<ProductVideoViewModel>(ProductVideoViewModel::class, null, null)
    }

    /**
     * Injected simpleExoPlayerFactory
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    protected val simpleExoPlayerFactory: VideoPlayerManager by lazy(KoinPlatformTools.defaultLazyMode()) {
        (if (this is KoinScopeComponent) (this as KoinScopeComponent).scope else getKoin().scopeRegistry.rootScope)
            .get<VideoPlayerManager>(VideoPlayerManager::class, null, null)
    }

    /**
     * These two lookups run eagerly, so the inflated layout must contain both ids or construction
     * fails on !!.
     */
    private val playerView = findViewById<PlayerView>(R.id.player_view)!!
    private val thumbnailImage = findViewById<ImageView>(R.id.thumbnail)!!
    private val soundControlImage by lazy { findViewById<ImageView>(R.id.sound_control)!! }
    private val controlsContainer by lazy { findViewById<View>(R.id.controls_container)!! }

    /**
     * Stays null until setUp. pausePlayback and startPlayback return early while it is null.
     */
    private var videoData: ProductVideoData? = null
    /**
     * Holds the last player returned by play(). It is paused by the lifecycle callbacks and
     * released and cleared in onDestroy.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Companion of [PoqVideoView]
     */
    companion object {}

    init {
        initialize()
    }

    /**
     * Animate sound icon following the controller movements
     */
    private fun animateSoundIcon(newTranslation: Float) {
        // Animates from the current translationY to newTranslation over 250 ms.
        ObjectAnimator.ofFloat(soundControlImage, "translationY", newTranslation).apply {
            duration = 250
            start()
        }
    }

    /**
     * Besides returning the volume, this swaps the sound icon and its content description. Every
     * caller passes the result straight to setVolume, so the icon and the volume change together.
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
        // Before layout the measured height is 0, so the view is measured with unspecified specs
        // (0, 0) to get its natural height.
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

        // The controller stays visible if either accessibility or touch exploration is on.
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
        binding.executePendingBindings()
        binding.setLifecycleOwner(getLifecycleOwner2(context))
        // Registering with the context's lifecycle is what makes onPause, onResume and onDestroy
        // below fire.
        context.getLifecycle().addObserver(this)

        // Handle player changes
        val currentPlayerLiveData = simpleExoPlayerFactory.videoDataLiveData
        // On each emission, if this view has data but no longer owns the shared player, it drops
        // the player from PlayerView and shows the thumbnail instead.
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
        // Marks the video not visible. onRenderedFirstFrame sets it back to true once this view's
        // player renders.
        videoViewModel.setVisible(false)

        // Only the Thumbnail subtype loads an image. frame(0L) asks Glide for the frame at time 0
        // of the video URL.
        if (videoData is ProductVideoData.Thumbnail) {
            Glide
                .with(context)
                .asBitmap()
                .load(videoData.url).apply(RequestOptions().frame(0L))
                .into(thumbnailImage)
        }
    }

    /**
     * Plays video using the provided [videoData]
     */
    private fun setUpPlayer(videoData: ProductVideoData) {

        // play() supplies the player for this data, and the view then configures it as its own.
        val exoPlayer = simpleExoPlayerFactory.play(videoData)

        // Player config
        playerView.player = exoPlayer

        playerView.player?.setVolume(volumeFor(videoData.soundEnabled))
        playerView.useController = videoData.showController
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        playerView.setControllerVisibilityListener(this)

        // The view listens to the player so that first-frame, state and error callbacks reach it.
        // onDestroy removes this listener.
        exoPlayer.addListener(this)
        this.exoPlayer = exoPlayer

        soundControlImage.setOnClickListener {
            // This toggles the sound: a volume of 0f calls volumeFor(true), which sets 1f, and any
            // other volume mutes.
            playerView.player?.setVolume(volumeFor(playerView.player?.volume == 0f))
        }

        disableControllerTimeout()
    }

    override fun onVisibilityChange(visibility: Int) {
        // For example, controls 96 px tall lift the icon by 48 px while the controller is shown.
        // On GONE the icon moves back to 0.
        val height = (getControlsHeight().toFloat() / 2)
        when (visibility) {
            View.VISIBLE -> animateSoundIcon(-height)
            View.GONE -> animateSoundIcon(0f)
            else -> return
        }
    }

    override fun pausePlayback() {
        val videoData = this.videoData ?: return

        // When the shared player belongs to another view, this one only shows its thumbnail and
        // leaves that player untouched.
        if (simpleExoPlayerFactory.isCurrent(videoData).not()) {
            setFirstFrameImage(videoData)
        } else {
            exoPlayer?.pause()
        }
    }

    override fun startPlayback() {
        val videoData = this.videoData ?: return

        // The view takes over the player only when it is not already current. In both cases play()
        // is then called on the stored exoPlayer.
        if (simpleExoPlayerFactory.isCurrent(videoData).not()) {
            setFirstFrameImage(videoData)
            setUpPlayer(videoData)
        }
        exoPlayer?.play()
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        videoData?.let {
            // The video is shown only when the shared player is playing this view's data.
            if (simpleExoPlayerFactory.isCurrent(it)) {
                videoViewModel.setVisible(true)
            }
        }
    }

    override fun setSoundEnabled(soundEnabled: Boolean) {
        playerView.player?.setVolume(volumeFor(soundEnabled))
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        videoData?.let {
            if (simpleExoPlayerFactory.isCurrent(it)) {
                // Playing once the player is ready
                videoViewModel.playing.postValue(playbackState == Player.STATE_READY)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        exoPlayer?.pause()
        super.onPause(owner)
    }

    override fun onDetachedFromWindow() {
        exoPlayer?.pause()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == GONE) exoPlayer?.pause()
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * The player is detached from the UI and listeners before release, and the field is cleared so
     * later pause calls do nothing. The manager is released last.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the player
        playerView.setControllerVisibilityListener(null)
        playerView.player = null
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        exoPlayer = null
        simpleExoPlayerFactory.release()
        super.onDestroy(owner)
    }

    override fun setUp(videoData: ProductVideoData) {
        // The data is stored first because startPlayback and pausePlayback return early while it
        // is null.
        this.videoData = videoData
        videoViewModel.loadVideo(videoData)

        if (videoData.autoPlay) {
            startPlayback()
        } else {
            pausePlayback()
        }
        // The volume is applied again from the data after the playback choice. If no player is
        // attached, this does nothing.
        playerView.player?.setVolume(volumeFor(videoData.soundEnabled))
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // A playback error switches the view model to its loading state.
        videoViewModel.showLoading()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        videoData?.let {
            // On resume, the player is rebuilt through play() and restarted only if this view
            // still owns it.
            if (simpleExoPlayerFactory.isCurrent(it)) {
                setFirstFrameImage(it)
                setUpPlayer(it)
                exoPlayer?.play()
            }
        }
    }
}
