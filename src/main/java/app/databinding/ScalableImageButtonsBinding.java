/*
 * Binds an AccountCardsViewModel to a ScalableImageView inside a frame with two buttons. The
 * subtitle, badge count and count LiveData sit in slots 0 to 2 and mark bits 0x01, 0x02 and 0x04
 * when they change; setViewModel adds 0x08 and invalidateAll sets 0x10. executeBindings clears the
 * flags under the lock and re-reads the LiveData whose masks match. It then pushes the image load,
 * width and height to the view, and sets the one-screen height limit only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.view.common.ScalableImageView;
import com.revolutionbeauty.revolutionbeauty.R;

public class ScalableImageButtonsBinding extends FrameButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The two buttons carry no expressions and are found by id at indices 2 and 3 of the
     * four-element array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_content_login_button, 2);
        sViewsWithIds.put(R.id.account_content_register_button, 3);
    }

    /**
     * bindings[1], the only view besides the root that receives bound values.
     */
    @NonNull
    private final ScalableImageView productImage;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 2, registered to getCountLiveData(); its value sets the image height.
     */
    private boolean onImageHeightChanged(@NonNull LiveData<Integer> liveData, int i) {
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
     * Slot 0, registered to getSubtitle(); its value is passed to loadImage.
     */
    private boolean onNameChanged(@NonNull LiveData<String> liveData, int i) {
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
     * Slot 1, registered to getBadgeCount(); its value sets the image width.
     */
    private boolean onImageWidthChanged(@NonNull LiveData<Integer> liveData, int i) {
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

    public ScalableImageButtonsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScalableImageButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three slots. The base class gets primaryButton from index 2, frameLayout from 0
        // and secondaryButton from 3.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.productImage = (com.obvador.app.platform.view.common.ScalableImageView) bindings[1];
        this.productImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x08 is in the masks 0x19, 0x1a and 0x1c but is not checked by the 0x10-only test. A new
     * model therefore re-reads all three LiveData without repeating setMaximumHeightOneScreen.
     */
    public void setViewModel(@Nullable app.account3.AccountCardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x08L;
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
     * 0x10 is in every mask, so it triggers every step, including the height limit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slots outside 0 to 2 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((LiveData<String>) observable, fieldId);
            case 1 :
                return onImageWidthChanged((LiveData<Integer>) observable, fieldId);
            case 2 :
                return onImageHeightChanged((LiveData<Integer>) observable, fieldId);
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
        app.account3.AccountCardsViewModel viewModel = this.viewModel;
         java.lang.Integer viewModelBadgeCountGet = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBadgeCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountLiveData = null;
        java.lang.Integer viewModelCountLiveDataGet = null;

        // Example: the badge count changes and the flags are 0x02. Only 0x1a matches, so the badge
        // count is re-read and setImageWidth runs; height, limit and image load are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Registering null when no model is set drops the previous model's LiveData from
                // slot 0.
                updateLiveDataRegistration(0, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelBadgeCount = viewModel.getBadgeCount();
                }
                updateLiveDataRegistration(1, viewModelBadgeCount);


                if (viewModelBadgeCount != null) {
                    viewModelBadgeCountGet = viewModelBadgeCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelCountLiveData = viewModel.getCountLiveData();
                }
                updateLiveDataRegistration(2, viewModelCountLiveData);


                if (viewModelCountLiveData != null) {
                    viewModelCountLiveDataGet = viewModelCountLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The Integer is passed as read, so a null count reaches setImageHeight unchanged.
            this.productImage.setImageHeight(viewModelCountLiveDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.productImage.setImageWidth(viewModelBadgeCountGet);
        }
        // Tested against 0x10 alone, so only invalidateAll, including the call in the constructor,
        // applies this.
        if ((dirtyFlags & 0x10L) != 0) {
            this.productImage.setMaximumHeightOneScreen(true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on a subtitle change, a new model or a full rebind, with the subtitle value as
            // the second argument.
            app.ui.extensions.ViewExtensionsKt.loadImage(this.productImage, viewModelSubtitleGet, null, null, true, null, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((app.account3.AccountCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
