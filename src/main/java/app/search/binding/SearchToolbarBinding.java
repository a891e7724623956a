/*
 * Binds the search toolbar to a LoginFormContract view model in both directions. Text typed into
 * searchInput and clicks on clearButton come back through the callback interfaces this class
 * implements and are forwarded to the view model. Two ObservableBoolean fields from the view
 * model, watched as local fields 0 and 1, set whether clearButton and searchIcon are visible.
 * Listeners are attached during a full rebind. setViewModel() marks the view model bit, so the
 * next executeBindings() re-reads both fields and moves the registrations.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.provider3.LoginFormContract;
import app.search.callback.ClickHandler;
import app.search.callback.TextChangeHandler;
import app.search.res.SearchBindingVariables;
import app.search.res.SearchIds;
import app.ui.extensions.ViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchToolbarBinding extends AbstractSearchToolbarBinding
     implements TextChangeHandler.TextChangeCallback, ClickHandler.ClickCallback {

    /**
     * No nested layouts; three views are found by id, in slots 4 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SearchIds.divider, 4);
        sViewsWithIds.put(SearchIds.toolbar, 5);
        sViewsWithIds.put(SearchIds.headerLayout, 6);
    }
    /**
     * Built once in the constructor, each with this binding and an id, and attached in
     * executeBindings().
     */
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    private final View.OnClickListener clickListener;
    /**
     * -1 until the constructor's invalidateAll() sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (View) bindings[4]
            , (Toolbar) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[1]
            );
        // Views in slots 0 to 3 have their tags reset to null; slots 4 to 6 were found by id.
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.searchContainer.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);

        // listeners
        this.textWatcher = new TextChangeHandler(this, 1);

        // Both listeners are created before invalidateAll(), so they already exist for the rebind it
        // requests.
        // Ids 1 and 2 come back as sourceId, but neither callback reads it.
        this.clickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Passes the new text to onInputChanged() when a view model is set; with none, the text is
     * dropped. The three int arguments are not used.
     */
    @Override
    public final void onTextChangedCallback(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        LoginFormContract viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onInputChanged(callbackArg_0);
        }
    }

    /**
     * A click on clearButton, the only view given this listener, calls goBack() on the view model
     * if one is set. The clicked view is not used.
     */
    @Override
    public final void onClickCallback(int sourceId , View callbackArg_0) {
        LoginFormContract viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goBack();
        }
    }

    /**
     * Local field 1 is registered on getErrorVisible(). Only the all-properties id marks bit 0x2
     * and returns true, which leads to a rebind.
     */
    private boolean onVoiceVisibleChanged(androidx.databinding.ObservableBoolean AbstractSearchToolbarBindingValue, int localFieldId) {
        if (localFieldId == SearchBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 0 is registered on getSubmitEnabled(). The all-properties id marks bit 0x1 and
     * returns true.
     */
    private boolean onClearVisibleChanged(androidx.databinding.ObservableBoolean AbstractSearchToolbarBindingValue, int localFieldId) {
        if (localFieldId == SearchBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called by ListScreenBinding during its pass. The field is written before bit 0x4 is raised,
     * so the rebind reads the new instance.
     */
    @Override
    public void setViewModel(LoginFormContract viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SearchBindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * True while any bit is set; ListScreenBinding's own pending check also asks this.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Pending bits are overwritten with 0x8, which every mask in executeBindings() includes.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
            requestRebind();
    }

    /**
     * Dispatches by local field index: 0 goes to onClearVisibleChanged and 1 to
     * onVoiceVisibleChanged; any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object AbstractSearchToolbarBindingValue, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onClearVisibleChanged((androidx.databinding.ObservableBoolean) AbstractSearchToolbarBindingValue, fieldId);
            case 1 :
                return this.onVoiceVisibleChanged((androidx.databinding.ObservableBoolean) AbstractSearchToolbarBindingValue, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock before any read, so changes during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFormContract viewModel = this.mViewModel;
        // Both default to false, so a missing view model or ObservableBoolean leaves its view with
        // false.
        boolean clearButtonVisible = false;
        boolean searchIconVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bit 0 plus 0x4 and 0x8; 0xe below is bit 1 plus the same two.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Moves local field 0's observation to the current ObservableBoolean, or drops it
                // when that is null.
                updateRegistration(0, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read the value of viewModel.getSubmitEnabled()
                    clearButtonVisible = viewModelSubmitEnabled.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean viewModelErrorVisible = null;
                if (viewModel != null) {
                    // read viewModel.getErrorVisible()
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateRegistration(1, viewModelErrorVisible);

                if (viewModelErrorVisible != null) {
                    // read the value of viewModel.getErrorVisible()
                    searchIconVisible = viewModelErrorVisible.get();
                }
            }
        }

        // Listeners are attached only on a full rebind, not on a view model change. The text
        // watcher fills only the on-text-changed slot, leaving the before, after and attribute
        // listeners null.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clearButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.textWatcher, null, null);
        }
        // clearButton's visibility follows getSubmitEnabled(); for example, it is false when the
        // view model is null.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionsKt.setVisible(this.clearButton, clearButtonVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionsKt.setVisible(this.searchIcon, searchIconVisible);
        }
    }

    /**
     * Accepts only the viewModel id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (SearchBindingVariables.viewModel == variableId) {
            setViewModel((LoginFormContract) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getSubmitEnabled()
        flag 1 (0x2L): viewModel.getErrorVisible()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
