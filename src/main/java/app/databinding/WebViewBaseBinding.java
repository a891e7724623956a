/*
 * Stores a progress bar, an error screen and a web view layout, passed in by a subclass, in final
 * public fields. A protected bindable root view model is kept for the subclass to bind; this class
 * binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.zenvovo.ZenvoVoRootViewModel;
import com.obvador.app.client.presentation.webview.ui.RbWebViewLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;

/**
 * Base binding for the web view layout.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ErrorScreen errorScreen;

    @NonNull
    public final RbWebViewLayout webLayout;

    // variables
    @Bindable
    protected ZenvoVoRootViewModel viewModel;

    /**
     * localFieldCount passes unchanged to the base class, which sizes its observer slots from it.
     */
    protected WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar
            , ErrorScreen errorScreen
            , RbWebViewLayout webLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.errorScreen = errorScreen;
        this.webLayout = webLayout;
    }

}
