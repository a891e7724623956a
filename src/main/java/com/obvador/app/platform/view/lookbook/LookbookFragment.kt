/*
 * Builds the lookbook screen in code. onCreateView makes a scrolling vertical column,
 * onViewCreated fetches the images for the id in its arguments and appends one frame per image,
 * and each hotspot becomes a tappable dot placed by a layout listener. The subscription lives in
 * disposables and the column in images, and onDestroyView drops both, so a late result adds
 * nothing. The host must be LookbookActivity, because the fragment reads that activity's
 * repository field.
 */
package com.obvador.app.platform.view.lookbook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import app.analytics.LookbookTracker
import app.application.R
import app.lookbook.LookbookHotspot
import app.lookbook.LookbookImage
import com.bumptech.glide.Glide
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import util.showErrorDialog
import javax.inject.Inject

/**
 * A lookbook's images, one under the other, each with a dot on each of its hotspots; a dot opens
 * the sheet of the look's products, the tapped hotspot's product first.
 */
class LookbookFragment : Fragment() {

    @Inject
    lateinit var tracker: LookbookTracker

    private val disposables = CompositeDisposable()
    private var images: LinearLayout? = null

    override fun onAttach(context: Context) {
        // Injects before super.onAttach; dagger.android finds the injector through the host's
        // supportFragmentInjector, so the host must provide it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        images = list
        return ScrollView(inflater.context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.add(
            (requireActivity() as LookbookActivity).repository.getLookbookImages(requireArguments().getInt(KEY_LOOKBOOK_ID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.isSuccess) {
                        // Images are appended in the order the result lists them.
                        result.data.forEach(::addImage)
                    } else {
                        showErrorDialog(requireContext(), R.string.title_error, result.errorMessage, R.string.action_ok)
                    }
                }
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        images = null
        super.onDestroyView()
    }

    private fun addImage(image: LookbookImage) {
        val context = requireContext()
        val frame = FrameLayout(context)
        val picture = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // Every image gets the same 400 dp height, cropped to fill the frame's width.
        frame.addView(picture, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(IMAGE_HEIGHT_DP)))
        Glide.with(picture).load(image.url).into(picture)
        image.hotspots.forEach { hotspot ->
            val dot = View(context).apply {
                setBackgroundResource(R.drawable.action_button_clear)
                contentDescription = hotspot.externalId
                setOnClickListener { openProducts(image, hotspot) }
            }
            frame.addView(dot, FrameLayout.LayoutParams(dp(HOTSPOT_DP), dp(HOTSPOT_DP)))
            // The hotspot's x and y are percentages of the image's width and height.
            frame.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
                dot.translationX = (right - left) * hotspot.x / 100f - dp(HOTSPOT_DP) / 2f
                dot.translationY = (bottom - top) * hotspot.y / 100f - dp(HOTSPOT_DP) / 2f
            }
        }
        // After onDestroyView, images is null and the frame is dropped.
        images?.addView(frame)
    }

    private fun openProducts(image: LookbookImage, hotspot: LookbookHotspot) {
        val title = requireArguments().getString(KEY_TITLE)
        tracker.trackHotspotOpened(title.orEmpty(), hotspot.externalId)
        // Example: with productExternalIds [A, B, C] and B tapped, the list is [B, A, C]; minus
        // drops only B's first occurrence.
        val products = listOf(hotspot.externalId) + (image.productExternalIds - hotspot.externalId)
        LookbookBottomSheet.newInstance(products, title).show(childFragmentManager, SHEET_TAG)
    }

    /**
     * Converts dp to pixels, truncating toward zero: 24 dp at density 2.75 gives 66 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val KEY_LOOKBOOK_ID = "lookbookId"
        private const val KEY_TITLE = "title"
        private const val IMAGE_HEIGHT_DP = 400
        private const val HOTSPOT_DP = 24
        const val SHEET_TAG = "LookbookBottomSheet"

        // Arguments survive recreation, unlike constructor fields. A null title becomes an empty
        // string when the hotspot is tracked.
        fun newInstance(lookbookId: Int, title: String?): LookbookFragment = LookbookFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_LOOKBOOK_ID, lookbookId)
                putString(KEY_TITLE, title)
            }
        }
    }
}
