/*
 * Exposes the layout's login gate view and toolbar as public fields, each assigned once in the
 * constructor after the base binding has been set up with the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.logingate.ui.RbLoginGateView;

public abstract class LoginGateBinding extends ViewDataBinding {
  public final RbLoginGateView loginGateView;

  public final Toolbar toolbar;

  protected LoginGateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RbLoginGateView loginGateView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginGateView = loginGateView;
    this.toolbar = toolbar;
  }
}
