/*
 * Holds a RecyclerView and two nullable variables, a presenter and a country selector view model.
 * The getters only return the stored fields, and the abstract setters leave storing and binding to
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import country2.CountrySelectorViewModel;
import bs.MessageBinder;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected MessageBinder itemPresenter;

    @Nullable
    protected CountrySelectorViewModel itemViewModel;

    protected RecyclerBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public CountrySelectorViewModel getViewModel() {
        return itemViewModel;
    }

    @Nullable
    public MessageBinder getPresenter() {
        return itemPresenter;
    }

    /**
     * getPresenter returns only what is stored in itemPresenter, so an implementation must assign
     * that field for the getter to see the value.
     */
    public abstract void setPresenter(@Nullable MessageBinder presenter);

    public abstract void setViewModel(@Nullable CountrySelectorViewModel countrySelectorViewModel);
}
