/*
 * Offers a null-tolerant entry point that shows share content only when both the content and the
 * alias are present.
 */
@file:JvmName("ShareSectionViewKt")

package com.obvador.platform.view.product.share.ui

import app.share.ShareContent

fun BaseShareSectionView.shareContentIfValid(shareContent: ShareContent?, shareViewAlias: Int?) {
    if (shareContent != null && shareViewAlias != null) {
        this.showShareContent(shareContent, shareViewAlias)
    }
}
