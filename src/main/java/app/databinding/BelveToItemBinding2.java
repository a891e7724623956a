/*
 * Binds a product-in-set item card to a BelveToSelectionState, whose four LiveData values feed the
 * image, the title and image description, the price and the colour row's visibility. Every
 * LiveData change, new state or full invalidation sets a bit in dirtyFlags. executeBindings later
 * takes and clears those bits under the object lock and re-reads only the groups whose bits are
 * set. The LiveData are registered on slots 0 to 3 during binding and report back through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.models.Price;
import app.gallatia.BelveToSelectionState;
import app.ui.extensions.ViewExtensionsKt;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceBindingAdapters;
import com.revolutionbeauty.revolutionbeauty.R;
import app.ui.text.TextBindingAdapters;
import ui.products.BelveTo;
import ui.products.BelveToVariant;

import java.util.List;

public class BelveToItemBinding2 extends BelveToItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only indices 5 and 6 are found by view id; mapBindings fills indices 0 to 4 from layout
     * tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView card;
    private final LinearLayout colourRow;
    /**
     * Pending work as bits: 1, 2, 4 and 8 for LiveData slots 0 to 3, 16 for a new state and 32 for
     * a full invalidate. The all-bits start value is replaced by 32 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.products_in_set_item_root, 5);
        sViewsWithIds.put(R.id.products_in_set_item_rv_color_picker, 6);
    }

    public BelveToItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 16 lies in every group mask, so a new state re-reads all four LiveData and moves each
     * observer onto the new state's values.
     */
    public void setViewModel(BelveToSelectionState viewModel) {
        this.listModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 32 lies in every mask, so it already covers any bits that
            // were pending.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeNameLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVariantLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeImageLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangePriceLiveData((MutableLiveData) object, fieldId);
    }

    /**
     * Only field id 0 marks a change; any other id returns false and no rebind follows. The other
     * three handlers follow the same rule with bits 2, 4 and 8.
     */
    private boolean onChangeNameLiveData(MutableLiveData<String> nameLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVariantLiveData(MutableLiveData<BelveTo> variantLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeImageLiveData(MutableLiveData<String> imageLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePriceLiveData(MutableLiveData<Price> priceLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock means a change arriving during binding sets fresh bits
            // for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        BelveToSelectionState listModel = this.listModel;
        boolean showChooseColour = false;
        LiveData<Price> priceLiveData = null;
        Price price = null;
        String productName = null;
        String imageUrl = null;
        LiveData<String> nameLiveData = null;
        LiveData<String> imageLiveData = null;
        List<BelveToVariant> variants = null;
        String contentDescription = null;
        LiveData<BelveTo> variantLiveData = null;
        // Each inner mask is one LiveData bit plus 16 and 32, e.g. 49 = 1 + 16 + 32; 63 is their
        // union.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (listModel != null) {
                    nameLiveData = listModel.getSelectedVariantDescription();
                }
                // Runs even with a null state, so a null registration drops the slot 0 observer
                // left by an earlier state.
                updateLiveDataRegistration(0, nameLiveData);
                if (nameLiveData != null) {
                    imageUrl = (String) nameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (listModel != null) {
                    variantLiveData = listModel.getBelveTo();
                }
                updateLiveDataRegistration(1, variantLiveData);
                BelveTo variant = variantLiveData != null ? (BelveTo) variantLiveData.getValue() : null;
                if (variant != null) {
                    variants = variant.getVariants();
                }
                // The row is shown only for more than one variant; a null BelveTo or variant list
                // counts as 0. Example: two variants give 2 > 1, true; one gives false.
                showChooseColour = (variants != null ? variants.size() : 0) > 1;
            }
            if ((dirtyFlags & 52) != 0) {
                if (listModel != null) {
                    imageLiveData = listModel.getSelectedVariantName();
                }
                updateLiveDataRegistration(2, imageLiveData);
                if (imageLiveData != null) {
                    productName = (String) imageLiveData.getValue();
                }
                contentDescription = this.itemImage.getResources().getString(R.string.products_in_the_set_image_content_description, productName);
            }
            if ((dirtyFlags & 56) != 0) {
                if (listModel != null) {
                    priceLiveData = listModel.getSelectedVariantImage();
                }
                updateLiveDataRegistration(3, priceLiveData);
                if (priceLiveData != null) {
                    price = (Price) priceLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 50) != 0) {
            ViewExtensionsKt.setVisible(this.colourRow, showChooseColour);
        }
        if ((dirtyFlags & 52) != 0) {
            // setContentDescription needs API level 4, hence the build SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.itemImage.setContentDescription(contentDescription);
            }
            TextBindingAdapters.setText(this.itemTitle, productName);
        }
        if ((dirtyFlags & 49) != 0) {
            ViewExtensionsKt.loadImage(this.itemImage, imageUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 56) != 0) {
            PriceBindingAdapters.setPrice(this.itemPrice, price);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 10, the id setViewModel notifies; other ids return false. A
        // value of another type throws ClassCastException.
        if (10 != variableId) {
            return false;
        }
        setViewModel((BelveToSelectionState) variable);
        return true;
    }

    private BelveToItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches LiveData slots 0 to 3; binding indices 1 to 3 become image,
        // title and price, and 5 and 6 come from sViewsWithIds.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TextView) bindings[2], (PoqPriceView) bindings[3], (ConstraintLayout) bindings[5], (RecyclerView) bindings[6]);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.colourRow = (LinearLayout) bindings[4];
        this.colourRow.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.itemPrice.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 32 so the first binding pass fills every view.
        invalidateAll();
    }
}
