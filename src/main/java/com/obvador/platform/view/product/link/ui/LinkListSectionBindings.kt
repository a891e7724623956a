/*
 * Forwards a links list, null included, to the view's setLinks.
 */
package com.obvador.platform.view.product.link.ui

import productdetail.Link

object LinkListSectionBindings {

    @JvmStatic
    fun setLinks(view: PoqLinkListSectionView, links: List<Link>?) = view.setLinks(links)
}
