/*
 * Resolves the two web layouts to bindings by layout id, checks the root view's tag, and maps each
 * tag back to its layout id. A known id with an unknown tag, null included, throws
 * IllegalArgumentException that names the tag received. An unknown id returns null.
 */
package com.obvador.platform.view.webview;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.webview.databinding.IncludeContentWebscreenBinding;
import com.obvador.platform.view.webview.databinding.ViewWebViewBinding;

/**
 * The mapper of the com.obvador.platform.view.webview module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the web screen's content (include_content_webscreen) and the web view's
 * (view_web_view). Other layouts are left to the next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The id alone picks the branch, so once inside it a wrong tag cannot fall through to
        // another mapper.
        if (layoutId == R.layout.include_content_webscreen) {
            if ("layout/include_content_webscreen_0".equals(view.getTag())) {
                return new IncludeContentWebscreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_content_webscreen is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.view_web_view) {
            if ("layout/view_web_view_0".equals(view.getTag())) {
                return new ViewWebViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_web_view is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout is resolved through the array form, which returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/include_content_webscreen_0".equals(tag)) {
            return R.layout.include_content_webscreen;
        }
        if ("layout/view_web_view_0".equals(tag)) {
            return R.layout.view_web_view;
        }
        // Any other tag, null included, gives 0.
        return 0;
    }
}
