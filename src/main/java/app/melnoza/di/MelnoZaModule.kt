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
import app.di24.ComponentFactory
import app.di24.ComponentFactoryImpl
import app.di24.ViewHolderBinder
import app.form.SelectFormViewFactory
import app.melnoza.MelnoZaDefinitions
import app.stockform.StockFormBinding
import app.stockform.StockFormBindingImpl
import form.view.FormViewFactory
import melnoza.BaseFormListAdapter
import melnoza.MelnoZaListAdapter
import selection.Form
import selection.R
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
    // Its rows (one per colour) and the hex colour picker's rows; each row's state.
    factory<BaseFormListAdapter<*, *>>(named(MelnoZaDefinitions.imageKey)) { (selectForm: (Form) -> Unit) ->
        MelnoZaListAdapter(FormViewFactory(selectForm), R.layout.rb_form_picker_colour_item)
    }
    // The size sheet's list of sizes, one row each.
    factory<RecyclerView.LayoutManager>(named("MelnoZaListText LayoutManager")) { (context: Context) -> LinearLayoutManager(context) }
    factory<BaseFormListAdapter<*, *>>(named(MelnoZaDefinitions.listTextKey)) { (selectForm: (Form) -> Unit) ->
        MelnoZaListAdapter(FormViewFactory(selectForm), R.layout.form_picker_list_text_item)
    }
    factory<ViewHolderBinder>(named(MelnoZaDefinitions.imageKeyB)) { (selectForm: (Form) -> Unit) -> SelectFormViewFactory(selectForm) }
    factory<ComponentFactory> { ComponentFactoryImpl() }
    factory<StockFormBinding> { StockFormBindingImpl(get()) }
}
