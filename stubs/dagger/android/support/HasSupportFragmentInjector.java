package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/**
 * Stand-in for dagger-android-support's interface: the published AAR is built against the old
 * support library (android.support.v4.app.Fragment), so this project's AndroidX fragments can't
 * use it. Same contract, typed for androidx.fragment.app.Fragment.
 */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
