/*
 * Binds a free-gift selection screen to a CartBeldeRioContract: loading state, whether gifts are
 * selected, selected and maximum counts, gift titles and the promotion name. Each LiveData sits in
 * a slot whose change marks a dirty bit. executeBindings clears the bits under the lock, re-reads
 * only the groups whose mask matches, and writes the loading screen, button state and three texts.
 * Without a model set through setViewModel or setVariable(10, …), every slot is registered as null
 * and the values read are null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.core.ui.view.screen.UpdateScreen;
import com.revolutionbeauty.revolutionbeauty.R;

/**
 * Binds a CartBeldeRioContract. Bits 0x01 to 0x20 mark LiveData slots 0 to 5, 0x40 a new view
 * model and 0x80 a full rebind. Handlers are reached by slot number; executeBindings shows which
 * LiveData each slot holds.
 */
public class FreeGiftBinding extends FreeGiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with no binding expression are found by id: these three ids go to indices 7, 8 and 9
     * of the ten-element array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_your_free_gift_bottom_block_divider, 7);
        sViewsWithIds.put(R.id.select_your_free_gift_title, 8);
        sViewsWithIds.put(R.id.select_free_gift_gifts_list, 9);
    }

    /**
     * frameLayout is bindings[0], constraintLayout bindings[1], and updateScreen bindings[6],
     * which is shown while loading.
     */
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final UpdateScreen updateScreen;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 1, registered to getHasSelectedGifts(). Field id 0 marks the bit and returns true so a
     * rebind is scheduled.
     */
    private boolean onSelectAllChanged(@NonNull LiveData<Boolean> liveData, int i) {
        switch (i) {
        case 0:
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Slot 2, registered to getMaxBonusItems().
     */
    private boolean onSelectedCountChanged(@NonNull LiveData<Integer> liveData, int i) {
        switch (i) {
        case 0:
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Slot 4, registered to getPromotionName().
     */
    private boolean onFooterTextChanged(@NonNull LiveData<String> liveData, int i) {
        switch (i) {
        case 0:
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Slot 0, registered to getLoading().
     */
    private boolean onLoadingChanged(@NonNull LiveData<Boolean> liveData, int i) {
        switch (i) {
        case 0:
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Slot 3, registered to getGiftTitles().
     */
    private boolean onHeaderChanged(@NonNull LiveData<String> liveData, int i) {
        switch (i) {
        case 0:
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Slot 5, registered to getSelectedCount().
     */
    private boolean onTotalCountChanged(@NonNull LiveData<Integer> liveData, int i) {
        switch (i) {
        case 0:
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Maps ten views, which the private constructor then takes by index.
     */
    public FreeGiftBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FreeGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six LiveData slots. The base class gets actionButton from index 5, giftsList 9,
        // selectedItemsText 3, subtitleText 4, dividerView 7, headerText 2 and footerText 8.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the views that carry bound expressions; the id-mapped views at 7, 8
        // and 9 are not touched.
        this.actionButton.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.updateScreen = (com.obvador.core.ui.view.screen.UpdateScreen) bindings[6];
        this.updateScreen.setTag(null);
        this.selectedItemsText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks 0x40, which every mask in executeBindings contains, so all six LiveData are re-read
     * and re-registered from the new model.
     */
    public void setViewModel(@Nullable app.cart.gift.CartBeldeRioContract viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x80 outright; since 0x80 is in every mask, the other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Maps a slot to its handler; slots outside 0 to 5 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) observable, fieldId);
            case 1 :
                return onSelectAllChanged((LiveData<Boolean>) observable, fieldId);
            case 2 :
                return onSelectedCountChanged((LiveData<Integer>) observable, fieldId);
            case 3 :
                return onHeaderChanged((LiveData<String>) observable, fieldId);
            case 4 :
                return onFooterTextChanged((LiveData<String>) observable, fieldId);
            case 5 :
                return onTotalCountChanged((LiveData<Integer>) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectAllGetBooleanFalseViewModelSelectAll = false;
        boolean viewModelLoadingGetBooleanFalseViewModelLoading = false;
        java.lang.String viewModelPromotionNameGet = null;
        java.lang.String viewModelFooterTextGet = null;
        java.lang.Integer viewModelMaxBonusItemsGet = null;
        app.cart.gift.CartBeldeRioContract viewModel = this.viewModel;
        java.lang.Integer viewModelSelectedCountGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxBonusItems = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooterText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
        java.lang.Boolean viewModelSelectAllGet = null;
        java.lang.String viewModelTotalCountGetResourcesGetStringRstringPhone_template = null;
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectAll = null;

        // Example: the selected count changes and the flags are 0x20. Only 0xe4 matches, so both
        // counts are re-read and the selected-items text is rebuilt, while the loading, button,
        // subtitle and header blocks are skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering null when no model is set drops the previous model's LiveData from
                // slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.getValue();
                }
                // safeUnbox makes a null loading value false, which hides updateScreen.
                viewModelLoadingGetBooleanFalseViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelSelectAll = viewModel.getHasSelectedGifts();
                }
                updateLiveDataRegistration(1, viewModelSelectAll);


                if (viewModelSelectAll != null) {
                    viewModelSelectAllGet = viewModelSelectAll.getValue();
                }
                // A null selection value becomes false and disables actionButton.
                viewModelSelectAllGetBooleanFalseViewModelSelectAll = ViewDataBinding.safeUnbox(viewModelSelectAllGet);
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                if (viewModel != null) {
                    viewModelMaxBonusItems = viewModel.getMaxBonusItems();
                    viewModelSelectedCount = viewModel.getSelectedCount();
                }
                // Max bonus items take slot 2 and selected count slot 5, so a change in either
                // sets a bit inside 0xe4.
                updateLiveDataRegistration(2, viewModelMaxBonusItems);
                updateLiveDataRegistration(5, viewModelSelectedCount);


                if (viewModelMaxBonusItems != null) {
                    viewModelMaxBonusItemsGet = viewModelMaxBonusItems.getValue();
                }
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGet = viewModelSelectedCount.getValue();
                }
                // The template gets the selected count first and the maximum second, and is
                // rebuilt whenever either one changes.
                viewModelTotalCountGetResourcesGetStringRstringPhone_template = selectedItemsText.getResources().getString(R.string.select_your_free_gift_selected_items_template, viewModelSelectedCountGet, viewModelMaxBonusItemsGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelFooterText = viewModel.getGiftTitles();
                }
                // The gift titles take slot 3; their value later fills subtitleText.
                updateLiveDataRegistration(3, viewModelFooterText);


                if (viewModelFooterText != null) {
                    viewModelFooterTextGet = viewModelFooterText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelHeader = viewModel.getPromotionName();
                }
                updateLiveDataRegistration(4, viewModelHeader);


                if (viewModelHeader != null) {
                    viewModelPromotionNameGet = viewModelHeader.getValue();
                }
            }
        }

        // Reached only when 0xd0 matches, which also ran the read above, so the promotion name is
        // wrapped in the header template before it is shown.
        if ((dirtyFlags & 0xd0L) != 0) {
            viewModelPromotionNameGet = headerText.getResources().getString(R.string.select_your_free_gift_select_your_template, viewModelPromotionNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.actionButton.setEnabled(viewModelSelectAllGetBooleanFalseViewModelSelectAll);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Shows updateScreen while loading is true and hides it otherwise.
            app.ui.extensions.ViewExtensionsKt.setVisible(this.updateScreen, viewModelLoadingGetBooleanFalseViewModelLoading);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            app.ui.text.TextBindingAdapters.setText(this.selectedItemsText, viewModelTotalCountGetResourcesGetStringRstringPhone_template);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            app.ui.text.TextBindingAdapters.setText(this.subtitleText, viewModelFooterTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            app.ui.text.TextBindingAdapters.setText(this.headerText, viewModelPromotionNameGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((app.cart.gift.CartBeldeRioContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
