package app.ui.extensions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bs.MessageBinder;
import country2.CountrySelectorViewModel;

/**
 * Binding of the change-country screen (LayoutIds.changeCountry): the current country on top, the
 * other countries in the list below, and the progress shown through the system message handler.
 */
public abstract class CountryChangeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected CountrySelectorViewModel mViewModel;

    @Nullable
    protected MessageBinder mSystemMessageHandler;

    protected CountryChangeBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CountrySelectorViewModel viewModel);

    public abstract void setSystemMessageHandler(@Nullable MessageBinder systemMessageHandler);

    @Nullable
    public CountrySelectorViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public MessageBinder getSystemMessageHandler() {
        return mSystemMessageHandler;
    }
}
