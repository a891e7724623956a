/*
 * Formats a banner label from a JallaNixBannerContract's instalment amount and currency sign, both
 * read as LiveData. Slots 0 and 1 report changes through onFieldChange as bits 1 and 2,
 * setViewModel adds 4 and invalidateAll assigns 8. executeBindings takes and clears the bits under
 * the lock. Because mask 15 covers all four bits, any change rebuilds the whole text from both
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.jallanix.banner.JallaNixBannerContract;
import com.revolutionbeauty.revolutionbeauty.R;
import app.ui.text.TextBindingAdapters;

public class JallanixBannerBinding extends PickerItemBinding {
    private final ConstraintLayout bannerRoot;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Icon and info button are found by id at indices 2 and 3; index 0, the root, and index 1, the
     * label, come from layout tags that the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 8.
     */
    private long dirtyFlags = -1;

    public JallanixBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.jallanix_banner_icon, 2);
        sViewsWithIds.put(R.id.jallanix_info_button, 3);
    }

    /**
     * Bit 4 falls under mask 15, so a new contract re-reads both LiveData and re-registers slots 0
     * and 1.
     */
    public void setViewModel(JallaNixBannerContract viewModel) {
        this.pickerModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Slot 0 is the instalment amount and slot 1 the currency sign, as registered in
            // executeBindings; slot 1 is handled by onChangeTitleLiveData, which sets bit 2.
            return onChangePriceLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeTitleLiveData((LiveData) object, fieldId);
    }

    private boolean onChangeTitleLiveData(LiveData<String> titleLiveData, int fieldId) {
        // Only field id 0 marks a change; other ids return false, and onChangePriceLiveData
        // applies the same rule for bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePriceLiveData(LiveData<Float> priceLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JallaNixBannerContract pickerModel = this.pickerModel;
        LiveData<String> currencySign = null;
        String titleFormat = null;
        String price = null;
        LiveData<Float> installmentAmountLiveData = null;
        if ((dirtyFlags & 15) != 0) {
            if (pickerModel != null) {
                installmentAmountLiveData = pickerModel.getInstallmentAmount();
                currencySign = pickerModel.getCurrencySign();
            }
            updateLiveDataRegistration(0, installmentAmountLiveData);
            updateLiveDataRegistration(1, currencySign);
            // A null amount is formatted as zero and a null sign as empty.
            Float installmentAmount = installmentAmountLiveData != null ? (Float) installmentAmountLiveData.getValue() : null;
            String sign = currencySign != null && currencySign.getValue() != null ? (String) currencySign.getValue() : "";
            // Three resource formats nest: the amount alone, then the sign with the amount, then
            // that text inside the banner title. The local price ends up holding the title that is
            // set on the label.
            price = this.pickerLabel.getResources().getString(R.string.product_price_format, ViewDataBinding.safeUnbox(installmentAmount));
            titleFormat = this.pickerLabel.getResources().getString(R.string.product_price_with_currency_format, sign, price);
            price = this.pickerLabel.getResources().getString(R.string.jallanix_banner_title, titleFormat);
        }
        if ((dirtyFlags & 15) != 0) {
            TextBindingAdapters.setText(this.pickerLabel, price);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted, and the value must be a JallaNixBannerContract or null.
        if (10 != variableId) {
            return false;
        }
        setViewModel((JallaNixBannerContract) variable);
        return true;
    }

    private JallanixBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches slots 0 and 1; index 1 is the label, 2 the icon and 3 the
        // info button.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
        this.pickerLabel.setTag(null);
        this.bannerRoot = (ConstraintLayout) bindings[0];
        this.bannerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
