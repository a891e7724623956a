package app.banners.model

import app.banner.model.PreviewMode

/**
 * How to load the home banners: previewMode shows content as of a preview date; includeHidden is
 * sent to the backend as the refresh request (the home screen passes true when it refreshes).
 */
data class GetBannersOptions(
    val previewMode: PreviewMode? = null,
    val includeHidden: Boolean = false,
)
