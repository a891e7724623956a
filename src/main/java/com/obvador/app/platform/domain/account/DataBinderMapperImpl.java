package com.obvador.app.platform.domain.account;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import app.databinding.LoginActivityBinding;
import app.databinding.ViewLoginGateBinding;

/**
 * The mapper of the com.obvador.app.platform.domain.account module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the login gate's view and the legacy login screen. Layouts it does not know
 * get null (or 0), so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_LOGIN_GATE = "layout/view_login_gate_0";

    private static final String TAG_LOGIN = "layout/activity_login_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.view_login_gate) {
            if (TAG_LOGIN_GATE.equals(tag)) {
                return new ViewLoginGateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_login_gate is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_login) {
            if (TAG_LOGIN.equals(tag)) {
                return new LoginActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_LOGIN_GATE.equals(tag)) {
            return R.layout.view_login_gate;
        }
        if (TAG_LOGIN.equals(tag)) {
            return R.layout.activity_login;
        }
        return 0;
    }
}
