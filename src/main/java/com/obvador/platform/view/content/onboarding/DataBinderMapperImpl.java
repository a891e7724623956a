package com.obvador.platform.view.content.onboarding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import app.databinding.OnboardingInfoPageBinding;
import app.databinding.OnboardingTogglePageBinding;

/**
 * The mapper of the com.obvador.platform.view.content.onboarding module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the default and get-started onboarding pages (the account page is the app
 * mapper's). Layouts it does not know get null (or 0), so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_DEFAULT_PAGE = "layout/onboarding_default_page_0";

    private static final String TAG_GET_STARTED_PAGE = "layout/onboarding_get_started_page_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.onboarding_default_page) {
            if (TAG_DEFAULT_PAGE.equals(tag)) {
                return new OnboardingTogglePageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_default_page is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.onboarding_get_started_page) {
            if (TAG_GET_STARTED_PAGE.equals(tag)) {
                return new OnboardingInfoPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_get_started_page is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_DEFAULT_PAGE.equals(tag)) {
            return R.layout.onboarding_default_page;
        }
        if (TAG_GET_STARTED_PAGE.equals(tag)) {
            return R.layout.onboarding_get_started_page;
        }
        return 0;
    }
}
