/*
 * Typed holder for a product detail footer with three buttons and a progress bar, plus a protected
 * view-model slot that the subclass's setter fills.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import viewmodel.ProductDetailFooterViewModel;

public abstract class ProductDetailFooterBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ProgressBar progressBar;
    public final Button tertiaryButton;

    protected ProductDetailFooterViewModel mViewModel;

    /**
     * Arguments are taken by position: the View and int go to ViewDataBinding, then the next four
     * are stored as primary, secondary, progress bar and tertiary.
     */
    protected ProductDetailFooterBinding(Object root, View localFieldCount, int primaryButton, Button secondaryButton, Button progressBar, ProgressBar tertiaryButton, Button rootLayout) {
        super(root, localFieldCount, primaryButton);
        this.primaryButton = secondaryButton;
        this.secondaryButton = progressBar;
        this.progressBar = tertiaryButton;
        this.tertiaryButton = rootLayout;
    }
}
