package app.melnoza.di

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.forms.viewmodel.ToggleViewModel
import app.forms.viewmodel.ToggleViewModelImpl
import app.stock.StockState
import app.stock.StockStateHolder
import app.stockform.StockFormListBinding
import app.stockform.StockFormListBindingImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

// The size/colour pickers' state: each picker gets its own form list and stock flags.
val melnoZaModule = module {
    factory<StockState> { StockStateHolder() }
    factory<StockFormListBinding> { StockFormListBindingImpl(get()) }
    factory<ToggleViewModel> { ToggleViewModelImpl(get()) }
    // The image picker's row of colours.
    factory<RecyclerView.LayoutManager>(named("MelnoZaImage LayoutManager")) { (context: Context) ->
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
