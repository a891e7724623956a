/*
 * Binds one colour variant swatch. A debounced tap on the picker reports the variant and its
 * current adapter position to the callback, and each bind also hands the variant to the injected
 * SelectedVariantHolder.
 */
package app.product.belveto

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BelveToVariantBinding
import app.image.getLifecycleOwner2
import app.image.markAsButtonForAccessibility
import app.image.setDebouncedClickListener
import app.gallatia.SelectedVariantHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.products.BelveToVariant as UiRbBelveToVariant

class VariantViewHolder(
    private val binding: BelveToVariantBinding
) :
    RecyclerView.ViewHolder(
        binding.root
    ),
    KoinComponent {
    private val viewModel: SelectedVariantHolder by inject()

    init {
        binding.setVariable(
            10,
            viewModel
        )
        binding.executePendingBindings()
        binding.lifecycleOwner = binding.root.context.getLifecycleOwner2()
        binding.root.markAsButtonForAccessibility()
    }

    fun bind(
        uiRbBelveToVariant: UiRbBelveToVariant,
        rbSelectColourSetAction: (
            UiRbBelveToVariant,
            Int
        ) -> Unit
    ) {
        // Position is read at click time, not bind time; the 300 ms debounce drops rapid repeat
        // taps.
        binding.itemPicker.setDebouncedClickListener(interval = 300L) {
            rbSelectColourSetAction(
                uiRbBelveToVariant,
                bindingAdapterPosition
            )
        }
        viewModel.selectVariant(uiRbBelveToVariant)
    }
}
