/*
 * Implements SelectedIndexSource by building a new SizeSelectionControllerImpl for each index
 * observer. Each call reads the size-with-price format string and three display settings from the
 * application context's resources and passes them, with the shared price formatter, to the
 * controller.
 */
package price

import android.content.Context
import app.price2.ProductPriceFormatter
import app.resources2.AppResources
import app.sizeselection.SelectedIndexSource
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Named
import sizecontroller.SizeSelectionController
import sizecontroller.SizeSelectionControllerImpl
import sizeselector.SizeSelectorConfig

/**
 * Creates a [SizeSelectionController] for the given index observer.
 *
 */
internal class SizeSelectorFactory @Inject constructor(
    private val pricePresenter: ProductPriceFormatter,
    @Named("applicationContext") private val context: Context
) : SelectedIndexSource {

    override fun observeSelectedIndex(
        indexObserver: Observer<Int>
    ): SizeSelectionController {
        // Nothing is cached, so every observer gets its own controller instance.
        return SizeSelectionControllerImpl(
            indexObserver,
            pricePresenter,
            context.resources.getString(R.string.size_with_price_format),
            SizeSelectorConfig(
                lowInStockVisible = AppResources.getInstance().getBoolean(context, R.bool.lowInStockVisible),
                priceInSizeOptionsVisible = AppResources.getInstance().getBoolean(context, R.bool.priceInSizeOptionsVisible),
                lowInStockBorder = context.resources.getInteger(R.integer.lowInStockBorder)
            )
        )
    }
}
