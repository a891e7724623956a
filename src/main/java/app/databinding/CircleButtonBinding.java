/*
 * Keeps a circle image button in step with a MessageViewModel through Android data binding. The
 * model's visible, message, value and stock-availability LiveData sit in four slots, and a change
 * in a slot ORs that slot's bit into mDirtyFlags; setViewModel adds 0x10 and invalidateAll sets
 * 0x20. executeBindings takes and clears those bits under the lock and re-reads only the LiveData
 * whose masks match. It then pushes the selection background, content description, title and
 * overlay visibility to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.revolutionbeauty.revolutionbeauty.R;

public class CircleButtonBinding extends CircleImageBinding  {

    /**
     * With no included layouts and no id table, mapBindings locates all three views without an id
     * lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * bindings[0], the root of the layout.
     */
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * bindings[2]; executeBindings shows or hides it from the stock state's availability.
     */
    @NonNull
    private final View overlayView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits
     * 0x01 to 0x08 mark LiveData slots 0 to 3, 0x10 a new view model and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Handles slot 0, which executeBindings registers to viewModel.getVisible(). Only field id 0
     * sets 0x01; any other id is ignored and returns false.
     */
    private boolean onSelectedChanged(@NonNull LiveData<Boolean> liveData, int i) {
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
     * Slot 1, registered to viewModel.getMessage(). Field id 0 marks 0x02 and returns true so a
     * rebind is scheduled; other ids are ignored.
     */
    private boolean onTitleChanged(@NonNull LiveData<String> liveData, int i) {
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
     * Slot 2, registered to the stock state's getAvailable(); marks 0x04.
     */
    private boolean onEnabledChanged(@NonNull LiveData<Boolean> liveData, int i) {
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
     * Slot 3, registered to viewModel.getValue(); marks 0x08.
     */
    private boolean onSubtitleChanged(@NonNull LiveData<String> liveData, int i) {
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
     * Maps the three views under root into an array and hands it to the private constructor; the 3
     * is the array size.
     */
    public CircleButtonBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CircleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four LiveData slots; bindings[1] becomes the inherited imageView.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.imageView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[2];
        this.overlayView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings see 0x20 and compute every view.
        invalidateAll();
    }

    /**
     * Stores the model, marks 0x10 and asks for a rebind. Because 0x10 is in every mask, all four
     * LiveData are re-read and the slots move to the new model's LiveData. Id 10 is also the only
     * id setVariable accepts.
     */
    public void setViewModel(@Nullable app.forms.viewmodel.MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings.
     */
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
     * Replaces the flags instead of ORing them, since 0x20 is in every mask and already covers
     * every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Routes a LiveData change by slot number; an unknown slot returns false and leaves the flags
     * alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((LiveData<Boolean>) observable, fieldId);
            case 1 :
                return onTitleChanged((LiveData<String>) observable, fieldId);
            case 2 :
                return onEnabledChanged((LiveData<Boolean>) observable, fieldId);
            case 3 :
                return onSubtitleChanged((LiveData<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while bindings run
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        boolean viewModelStockStateAvailableBooleanTrueViewModelStockStateAvailable = false;
        java.lang.Boolean viewModelSelectedGet = null;
        java.lang.Boolean viewModelStockStateAvailableBoolean = null;
        java.lang.String viewModelMessageGet = null;
        app.forms.viewmodel.MessageViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStockStateAvailable = null;
        java.lang.String viewModelValueGet = null;
        android.graphics.drawable.Drawable imageViewAndroidDrawableFMessageViewGetSelectedViewModelGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        app.stock.StockState viewModelStockState = null;

        // Example: if only the message changed, the flags are 0x02. Mask 0x33 matches, so visible
        // and message are re-read; 0x31 and 0x3d do not match, and at the end only
        // setTitleAndSelected runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                viewModelSelected = viewModel.getVisible();
            }
            // With no view model this registers null, which drops any LiveData an earlier model
            // left in slot 0.
            updateLiveDataRegistration(0, viewModelSelected);


            if (viewModelSelected != null) {
                viewModelSelectedGet = viewModelSelected.getValue();
            }
            if ((dirtyFlags & 0x33L) != 0) {
                // safeUnbox turns a null visible value into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);

                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // The selected state picks the selected or the normal circle background. It is
                // recomputed only for 0x01, 0x10 or 0x20.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {

                            imageViewAndroidDrawableFMessageViewGetSelectedViewModelGet = resources.DrawableResources.getDrawable(imageView.getContext(), R.drawable.circle_button_background_shape_selected);
                    }
                    else {

                            imageViewAndroidDrawableFMessageViewGetSelectedViewModelGet = resources.DrawableResources.getDrawable(imageView.getContext(), R.drawable.circle_button_background_shape);
                    }
                }
            }
            // Read when either the message bit or the visible bit is set, because
            // setTitleAndSelected takes both values.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(1, viewModelMessage);


                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    viewModelStockState = viewModel.getStockTypeViewModel();
                    viewModelValue = viewModel.getValue();
                }
                // The value LiveData goes in slot 3 and availability in slot 2; without a stock
                // state, slot 2 is registered as null.
                updateLiveDataRegistration(3, viewModelValue);
                if (viewModelStockState != null) {
                    viewModelStockStateAvailable = viewModelStockState.getAvailable();
                }
                updateLiveDataRegistration(2, viewModelStockStateAvailable);


                if (viewModelValue != null) {
                    viewModelValueGet = viewModelValue.getValue();
                }
                if (viewModelStockStateAvailable != null) {
                    viewModelStockStateAvailableBoolean = viewModelStockStateAvailable.getValue();
                }
                // Only the availability bit, a new model or a full rebind recomputes the overlay
                // flag; a null availability becomes false.
                if ((dirtyFlags & 0x34L) != 0) {
                    viewModelStockStateAvailableBooleanTrueViewModelStockStateAvailable = ViewDataBinding.safeUnbox(viewModelStockStateAvailableBoolean);
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            adapters.ContainerBindingAdapter.setBackground(this.imageView, imageViewAndroidDrawableFMessageViewGetSelectedViewModelGet);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // Receives the raw Boolean values, so nulls reach the adapter unchanged.
            app.peldaro.MelnoZaViewKt.setFormContentDescription(this.imageView, viewModelValueGet, viewModelSelectedGet, viewModelStockStateAvailableBoolean);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            selection.SelectionBindingAdapter.setTitleAndSelected(this.imageView, viewModelMessageGet, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: availability changes and the flags are 0x04. Masks 0x3d and 0x34 match, so
            // the content description and overlay update while the background and title stay as
            // they are.
            app.ui.extensions.ViewExtensionsKt.setVisible(this.overlayView, viewModelStockStateAvailableBooleanTrueViewModelStockStateAvailable);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((app.forms.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
