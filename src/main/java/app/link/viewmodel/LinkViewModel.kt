/*
 * Exposes a link's title and one-shot product and variant link streams; a link is set first, then
 * dispatched.
 */
package app.link.viewmodel

import androidx.lifecycle.LiveData
import productdetail.Link
import productdetail.Link.ProductLink
import productdetail.Link.VariantLink

interface LinkViewModel {
    val title: LiveData<String>

    val productLinks: LiveData<ProductLink>

    val variantLinks: LiveData<VariantLink>

    fun setLink(link: Link)

    fun dispatchLink()
}
