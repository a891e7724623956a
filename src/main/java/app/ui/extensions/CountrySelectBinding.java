/*
 * Abstract data binding for the country list screen. It exposes the list's RecyclerView and keeps
 * a CountryConfigsProvider view model. The concrete subclass implements setViewModel, which stores
 * the value in mViewModel so that getViewModel can return it.
 */
package app.ui.extensions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import country2.CountryConfigsProvider;

/**
 * Binding of the first-run country list (LayoutIds.selectCountry): the list of countries, filled
 * by the screen's adapter.
 */
public abstract class CountrySelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel runs; only subclasses write it.
     */
    @Nullable
    protected CountryConfigsProvider mViewModel;

    protected CountrySelectBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CountryConfigsProvider viewModel);

    @Nullable
    public CountryConfigsProvider getViewModel() {
        return mViewModel;
    }
}
