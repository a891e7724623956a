package app.link.viewmodel

import androidx.lifecycle.LiveData
import app.link.Link
import app.link.Link.ProductLink
import app.link.Link.VariantLink

interface LinkViewModel {
    val title: LiveData<String>

    val productLinks: LiveData<ProductLink>

    val variantLinks: LiveData<VariantLink>

    fun setLink(link: Link)

    /**
     * Emits the stored link on productLinks or variantLinks, chosen by its type.
     */
    fun dispatchLink()
}
