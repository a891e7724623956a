/*
 * Declares a Koin-aware frame layout whose subclasses must display share content for an integer
 * view alias.
 */
package com.obvador.platform.view.product.share.ui

import android.content.Context
import android.util.AttributeSet
import app.share.ShareContent
import app.ui.koin.KoinFrameLayout

abstract class BaseShareSectionView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {
    abstract fun showShareContent(shareContent: ShareContent, shareViewAlias: Int)
}
