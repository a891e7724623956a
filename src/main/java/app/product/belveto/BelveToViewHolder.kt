/*
 * Binds one product-set row and its horizontal colour picker of variants. bind stores the product
 * and callbacks, pushes the product into the injected BelveToSelectionState and sets up the
 * picker, which is refilled from that state's belveTo LiveData. Tapping an in-stock variant moves
 * the selection flag, informs the state and reports the updated list. Tapping the row navigates
 * with the product id and the chosen or default listing id.
 */
package app.product.belveto

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BelveToItemBinding
import app.image.getLifecycleOwner2
import app.image.markAsButtonForAccessibility
import app.image.setDebouncedClickListener
import livedata2.observeWithContext
import app.belveto.BelveToVariantAdapterFactory
import app.gallatia.BelveToSelectionState
import com.revolutionbeauty.revolutionbeauty.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import ui.products.BelveTo
import ui.products.BelveToVariant as UiRbBelveToVariant

class BelveToViewHolder(
    private val binding: BelveToItemBinding
) :
    RecyclerView.ViewHolder(
        binding.root
    ),
    KoinComponent {
    private val viewModel: BelveToSelectionState by inject()
    /**
     * Nullable because findViewById may find nothing; setupColorPicker then skips the layout setup
     * but still observes.
     */
    private val colorPickerRecycler: RecyclerView? =
        binding.root.findViewById(
            R.id.products_in_set_item_rv_color_picker
        )

    /**
     * Built on first use; each variant tap calls back into onVariantSelected with the variant and
     * its adapter position.
     */
    private val colorPickerAdapter by lazy {
        get<BelveToVariantAdapterFactory>().create { variant, position ->
            onVariantSelected(
                variant,
                position
            )
        }
    }
    private var selectedColorName: String? = null
    /**
     * Stops a second observer being registered when a recycled holder is bound again.
     */
    private var isObservingBelveTo = false
    private lateinit var uiRbBelveTo: BelveTo
    private lateinit var rbUpdateVariantListAction: (List<UiRbBelveToVariant>) -> Unit
    /**
     * Flags are changed in place on the adapter's current list, so notifyItemChanged is needed for
     * the row to redraw.
     */
    private fun clearSelection() {
        colorPickerAdapter.currentList.firstOrNull { it.isSelected }?.let { selected ->
            val index = colorPickerAdapter.currentList.indexOf(selected)
            colorPickerAdapter.currentList[index].isSelected = false
            colorPickerAdapter.notifyItemChanged(index)
        }
    }

    // Listing id of the default variant, falling back to the product id
    private fun resolveDisplayName(uiRbBelveTo: BelveTo) =
        uiRbBelveTo
            .variants
            .takeIf { !it.isNullOrEmpty() }
            ?.firstOrNull { it.variantId == uiRbBelveTo.defaultVariantId }
            ?.listingId
            ?: uiRbBelveTo.id

    /**
     * Taps on out-of-stock variants change nothing.
     */
    private fun onVariantSelected(variant: UiRbBelveToVariant, position: Int) {
        if (variant.inStock) {
            clearSelection()
            applyVariantSelection(variant, position)
            rbUpdateVariantListAction(colorPickerAdapter.currentList)
        }
    }

    /**
     * The flag is set by variantId, but the tapped position is refreshed; bind must already have
     * set uiRbBelveTo.
     */
    private fun applyVariantSelection(variant: UiRbBelveToVariant, position: Int) {
        colorPickerAdapter.currentList.find { it.variantId == variant.variantId }?.isSelected =
            true
        colorPickerAdapter.notifyItemChanged(position)
        viewModel.selectVariant(uiRbBelveTo, variant.variantId)
        selectedColorName = variant.listingId
    }

    /**
     * Runs once per holder, attaching the injected state to the binding before any bind.
     */
    init {
        binding.setVariable(
            10,
            viewModel
        )
        binding.executePendingBindings()
        binding.lifecycleOwner = binding.root.context.getLifecycleOwner2()
        binding.root.markAsButtonForAccessibility()
    }

    private fun setupColorPicker() {
        colorPickerRecycler?.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = colorPickerAdapter
        }
        if (isObservingBelveTo) return
        isObservingBelveTo = true
        // Each emitted BelveTo replaces the picker list with its variants.
        viewModel
            .belveTo
            .observeWithContext(binding.root.context) { uiRbBelveTo: BelveTo ->
                colorPickerAdapter.submitList(uiRbBelveTo.variants)
            }
    }

    fun bind(
        uiRbBelveTo: BelveTo,
        rbNavigateToPdpFromBelveToAction: (String, String) -> Unit,
        rbUpdateVariantListAction: (List<UiRbBelveToVariant>) -> Unit
    ) {
        this.uiRbBelveTo = uiRbBelveTo
        this.rbUpdateVariantListAction = rbUpdateVariantListAction
        // Starts from any variant already flagged selected, or null when none is.
        selectedColorName = uiRbBelveTo.variants?.firstOrNull { it.isSelected }?.listingId
        viewModel.setBelveTo(uiRbBelveTo)
        setupColorPicker()
        // The 500 ms debounce blocks repeated navigation; selectedColorName is read at click time,
        // so later variant taps change the id sent.
        binding.rootLayout.setDebouncedClickListener(interval = 500L) {
            rbNavigateToPdpFromBelveToAction(
                uiRbBelveTo.id,
                selectedColorName
                    ?: resolveDisplayName(uiRbBelveTo)
            )
        }
    }
}
