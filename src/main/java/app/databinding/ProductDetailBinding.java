/*
 * Binds a product detail view model to a product summary layout. LiveData for subtitle, image URL,
 * price, name, description, summary and brand fill text, image, price and container views, and two
 * Boolean LiveData values toggle visibility. Each observable has a local field id and a dirty bit.
 * A LiveData change or a new view model sets bits through onFieldChange or setProductDetailModel,
 * and the base class schedules a rebind. executeBindings then snapshots the bits, re-reads only
 * the dirty sources, re-registers their observers and updates the matching views. mDirtyFlags is
 * the shared state and is guarded by locking on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.banner5.BannerLayouts;
import app.models.Price;
import app.ui.extensions.ViewExtensionsKt;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceBindingAdapters;
import com.revolutionbeauty.revolutionbeauty.R;
import adapters.TextBindingAdapters;
import product.ProductDetailViewModel;

public class ProductDetailBinding extends ProductSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 brand (field 0), 0x2 visible (1), 0x4 subtitle (2), 0x8 image URL (3), 0x10
     * description (4), 0x20 summary (5), 0x40 price (6), 0x80 name (7), 0x100 enabled (8), 0x200
     * the view model variable, 0x400 invalidateAll. The field starts as all ones until the
     * constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 9 to 17 are views located by id. Slots 0 to 8 hold the tagged views that receive
        // bindings, so mapBindings is sized 18 to cover both.
        sViewsWithIds.put(R.id.image_bottom_start_container, 9);
        sViewsWithIds.put(R.id.vertical_barrier, 10);
        sViewsWithIds.put(R.id.horizontal_barrier, 11);
        sViewsWithIds.put(R.id.below_title_container, 12);
        sViewsWithIds.put(R.id.top_end_container, 13);
        sViewsWithIds.put(R.id.horizontal_barrier_top_end_container, 14);
        sViewsWithIds.put(R.id.center_container, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.under_container, 17);
    }
    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot. The private constructor
        // then casts them in the order the superclass constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count: one observer slot for each LiveData id, 0 to 8, used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 9
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[16]
                , (FrameLayout) bindings[15]
                , (Barrier) bindings[11]
                , (Barrier) bindings[14]
                , (FrameLayout) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ProductImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (PoqPriceView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[17]
                , (Barrier) bindings[10]
        );
        // Clearing the tags of the nine bound views removes the markers mapBindings used to find
        // them.
        this.infoLayout.setTag(null);
        this.nameView.setTag(null);
        this.productImageView.setTag(null);
        this.detailsLayout.setTag(null);
        this.priceView.setTag(null);
        this.brandView.setTag(null);
        this.skuView.setTag(null);
        this.reviewsView.setTag(null);
        this.actionFrame1.setTag(null);

        setRootTag(root);
        // Schedules the first full pass so every view is filled before any LiveData reports a
        // change.
        invalidateAll();
    }
    // field id 0 means the whole observable changed
    private boolean onChangeSubtitle(LiveData<String> SubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles local field 3, which executeBindings registers to the image URL LiveData, so
     * bit 0x8 drives the image load.
     */
    private boolean onChangeHint(LiveData<String> HintData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes the visible flag to be re-read and passed to setInvisible for skuView.
     */
    private boolean onChangeVisible(LiveData<Boolean> VisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 causes the enabled flag to be re-read; that flag shows or hides detailsLayout.
     */
    private boolean onChangeEnabled(LiveData<Boolean> EnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7. Its text is written to brandView.
     */
    private boolean onChangeName(LiveData<String> NameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(LiveData<Price> PriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0. Its value feeds the actionFrame1 container through bindContainer.
     */
    private boolean onChangeBrand(LiveData<String> BrandData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(LiveData<String> DescriptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(LiveData<String> SummaryData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model in the superclass field and marks bit 0x200, so the next pass re-reads
     * every LiveData of the new model. It then notifies property 10 and schedules that pass. With
     * a null model, every registration is dropped and the views receive null text and false flags.
     */
    public void setProductDetailModel(@Nullable ProductDetailViewModel ProductDetailModel) {
        this.mViewModel = ProductDetailModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x400 alone is enough, because every section mask includes it, so the next pass rebuilds
        // all views.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observer slot to its handler. An unknown slot returns false, so no rebind is
        // requested. The casts rely on executeBindings having registered a LiveData of the
        // matching type at each id.
        switch (localFieldId) {
            case 0 :
                return onChangeBrand((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeHint((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeDescription((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeSummary((LiveData<String>) object, fieldId);
            case 6 :
                return onChangePrice((LiveData<Price>) object, fieldId);
            case 7 :
                return onChangeName((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every section below uses the same instance.
        final ProductDetailViewModel model = mViewModel;
        String modelBrandGet = null;
        boolean modelVisibleViewGONEViewVISIBLE = false;
        String modelSubtitleGet = null;
        boolean modelSubtitleModelVisible = false;
        String modelImageUrlGet = null;
        String modelDescriptionGet = null;
        boolean modelDescriptionModelVisible = false;
        String modelSummaryGet = null;
        Price modelPriceGet = null;
        boolean modelPriceModelVisible = false;
        String modelNameGet = null;
        boolean modelEnabledViewVISIBLEViewGONE = false;

        // 0x7ff covers all eleven bits. Each inner mask is 0x600 plus one source bit, so a new
        // model or invalidateAll re-reads every source, while a single LiveData change re-reads
        // only its own. For example, a price change sets 0x40, only the 0x640 masks match, and
        // only priceView is updated.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                final LiveData<String> modelBrand = model == null ? null : model.getBrand();
                // Re-registering moves the observer to the current model's LiveData. When the
                // model is null, null is passed, which drops the old observer for this slot.
                updateLiveDataRegistration(0, modelBrand);
                modelBrandGet = (modelBrand != null) ? modelBrand.getValue() : null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                final LiveData<Boolean> modelVisible = model == null ? null : model.getVisible();
                updateLiveDataRegistration(1, modelVisible);
                final Boolean modelVisibleGet = (modelVisible != null) ? modelVisible.getValue() : null;
                // safeUnbox turns a missing LiveData or a null value into false.
                modelVisibleViewGONEViewVISIBLE = safeUnbox(modelVisibleGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                final LiveData<String> modelSubtitle = model == null ? null : model.getSubtitle();
                updateLiveDataRegistration(2, modelSubtitle);
                modelSubtitleGet = (modelSubtitle != null) ? modelSubtitle.getValue() : null;
                // The subtitle view is shown only when a subtitle string exists; an empty string
                // still counts as present.
                modelSubtitleModelVisible = modelSubtitleGet != null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                final LiveData<String> modelImageUrl = model == null ? null : model.getImageUrl();
                updateLiveDataRegistration(3, modelImageUrl);
                modelImageUrlGet = (modelImageUrl != null) ? modelImageUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                final LiveData<String> modelDescription = model == null ? null : model.getDescription();
                updateLiveDataRegistration(4, modelDescription);
                modelDescriptionGet = (modelDescription != null) ? modelDescription.getValue() : null;
                modelDescriptionModelVisible = modelDescriptionGet != null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                final LiveData<String> modelSummary = model == null ? null : model.getSummary();
                updateLiveDataRegistration(5, modelSummary);
                modelSummaryGet = (modelSummary != null) ? modelSummary.getValue() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                final LiveData<Price> modelPrice = model == null ? null : model.getPrice();
                updateLiveDataRegistration(6, modelPrice);
                modelPriceGet = (modelPrice != null) ? modelPrice.getValue() : null;
                // priceView is hidden whenever the price is null, so setPrice receives null only
                // while the view is hidden.
                modelPriceModelVisible = modelPriceGet != null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                final LiveData<String> modelName = model == null ? null : model.getName();
                updateLiveDataRegistration(7, modelName);
                modelNameGet = (modelName != null) ? modelName.getValue() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                final LiveData<Boolean> modelEnabled = model == null ? null : model.getEnabled();
                updateLiveDataRegistration(8, modelEnabled);
                final Boolean modelEnabledGet = (modelEnabled != null) ? modelEnabled.getValue() : null;
                modelEnabledViewVISIBLEViewGONE = safeUnbox(modelEnabledGet);
            }
        }

        // This second phase writes only to views whose sources are dirty, using the values
        // computed above. Views whose bits are clear keep their previous state.
        if ((dirtyFlags & 0x604L) != 0) {
            ViewExtensionsKt.setVisible(this.nameView, modelSubtitleModelVisible);
            TextBindingAdapters.setText(this.nameView, modelSubtitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The URL is null both when the model is missing and when its LiveData holds no value
            // yet.
            ViewExtensionsKt.loadImage(this.productImageView, modelImageUrlGet, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewExtensionsKt.setVisible(this.detailsLayout, modelEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewExtensionsKt.setVisible(this.priceView, modelPriceModelVisible);
            PriceBindingAdapters.setPrice(this.priceView, modelPriceGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextBindingAdapters.setText(this.brandView, modelNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewExtensionsKt.setInvisible(this.skuView, modelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // reviewsView has two sources, description (0x10) and summary (0x20). When both are
            // dirty, setText runs before bindLabel.
            TextBindingAdapters.setText(this.reviewsView, modelDescriptionGet);
            ViewExtensionsKt.setVisible(this.actionFrame1, modelDescriptionModelVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BannerLayouts.bindLabel(this.reviewsView, modelSummaryGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // actionFrame1 takes its visibility from description but its container content from
            // brand. Each part updates on its own bit.
            BannerLayouts.bindContainer(this.actionFrame1, modelBrandGet);
        }
    }

    // 10 is the id of the bound view model variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setProductDetailModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
