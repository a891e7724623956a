/*
 * Base binding for a web view screen. It holds final references to an error screen and a web view
 * layout, plus a bindable WebViewContract model that a subclass sets before binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.webview.ui.RbWebViewLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;
import webview.WebViewContract;

public abstract class WebViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ErrorScreen errorScreen;
    @NonNull
    public final RbWebViewLayout webView;
    // variables
    @Bindable
    protected WebViewContract mViewModel;

    /**
     * Both views are stored exactly as passed, with no null check.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorScreen errorScreen
        , RbWebViewLayout webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorScreen = errorScreen;
        this.webView = webView;
    }
}
