/*
 * Binds a country-switcher screen made of a root list layout, a content layout that hosts an
 * included item binding, and a recycler view handed to the base class. Setting the view model or
 * presenter through the setters or setVariable sets bits in a dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask, reads the view model's loading flag and
 * current country item, and drives the progress display on the list layout. It then pushes values
 * into the included item binding and runs that binding's pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.revolutionbeauty.revolutionbeauty.R;
import country2.CountryItemViewModel;
import country2.CountrySelectorViewModel;
import bs.MessageBinder;
import app.ui.extensions.MessageViewKt;

public class DalveTroBinding extends RecyclerBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots in total; slot 1, the content layout, includes one layout whose binding
        // object lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"rb_country_switcher_item"}, new int[] {2}, new int[] {com.revolutionbeauty.revolutionbeauty.R.layout.rb_country_switcher_item});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no expressions, so it is only mapped into slot 3 and
        // passed to the superclass.
        sViewsWithIds.put(R.id.activity_country_switcher_change_country_recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout listLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final PriceTextBinding dalveTroItem;
    // values
    private long mDirtyFlags = -1L;

    public DalveTroBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array indexed as laid out in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DalveTroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; slot 0, the loading
        // flag, is the only one registered in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.listLayout = (LinearLayout) bindings[0];
        this.listLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dalveTroItem = (PriceTextBinding) bindings[2];
        setContainedBinding(this.dalveTroItem);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit, so the first
        // executeBindings pushes every value.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts, because this binding's executeBindings
        // also runs the item's bindings.
        if (dalveTroItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 loading flag changed, 0x2 view model set, 0x4 presenter set, 0x8
            // full refresh. Assigning instead of OR-ing drops other pending bits, and 0x8 is part
            // of every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are fully rebound in the same
        // pass.
        dalveTroItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsLoading(androidx.databinding.ObservableBoolean itemsLoading, int fieldId) {
        // Only field id 0 sets the loading bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CountrySelectorViewModel ViewModel) {
        this.itemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 10 and 6 are the variable ids that setVariable routes to these two setters.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MessageBinder Presenter) {
        this.itemPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included item binding uses the same lifecycle owner.
        dalveTroItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((CountrySelectorViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((MessageBinder) variable);
        }
        else {
            // An unknown id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes arriving during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelItemsLoading = false;
        CountrySelectorViewModel viewModel = this.itemViewModel;
        MessageBinder presenter = this.itemPresenter;
        CountryItemViewModel viewModelCurrentCountryItem = null;

        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableBoolean itemsLoading = null;
            if (viewModel != null) {
                // read viewModel.getLoading()
                itemsLoading = viewModel.getLoading();
            }
            // Registering on every pass points slot 0 at the current view model's loading flag, or
            // clears it when the view model is null.
            updateRegistration(0, itemsLoading);

            if (itemsLoading != null) {
                viewModelItemsLoading = itemsLoading.get();
            }
            // 0xa is the view-model bit plus the refresh bit. The current country item is reread
            // only then, so a loading-only or presenter-only change leaves the item's view model
            // as it was.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                // read viewModel.getCurrentCountryItem()
                viewModelCurrentCountryItem = viewModel.getCurrentCountryItem();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit; with no view model the loading flag stays false, and the
            // presenter passed may be null.
            MessageViewKt.showProgress(listLayout, viewModelItemsLoading, listLayout.getResources().getString(R.string.message_loading), presenter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full refresh (0x8), so the flag is set after construction or after
            // invalidateAll.
            dalveTroItem.setFlag(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            dalveTroItem.setViewModel(viewModelCurrentCountryItem);
        }
        // Runs the included binding's pending bindings now, so the item refreshes in the same pass
        // as this layout.
        ViewDataBinding.executeBindingsOn(dalveTroItem);
    }
}
