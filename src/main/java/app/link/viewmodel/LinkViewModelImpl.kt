/*
 * Holds the last link given to setLink and publishes its title at once. dispatchLink later pushes
 * that same stored link into the product or variant event stream, chosen by its subtype.
 */
package app.link.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import productdetail.Link
import productdetail.Link.ProductLink
import productdetail.Link.VariantLink
import livedata.SingleEventLiveData

class LinkViewModelImpl : BaseViewModel(), LinkViewModel {

    private var link: Link? = null

    override val title: MutableLiveData<String> = MutableLiveData()

    override val productLinks: SingleEventLiveData<ProductLink> = SingleEventLiveData()

    override val variantLinks: SingleEventLiveData<VariantLink> = SingleEventLiveData()

    override fun setLink(link: Link) {
        this.link = link
        this.title.value = link.title
    }

    /**
     * Does nothing before the first setLink. A link that is neither ProductLink nor VariantLink is
     * dropped, and each repeated call emits the stored link again.
     */
    override fun dispatchLink() {
        link
            ?.let {
                when (it) {
                    is ProductLink -> (productLinks as MutableLiveData<ProductLink>).value = it
                    is VariantLink -> (variantLinks as MutableLiveData<VariantLink>).value = it
                }
            }
    }
}
