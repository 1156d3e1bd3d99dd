package com.velvomex.ismlarmanosi.controller.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * The base screen binds no views; the screens' bindings extend this one.
 */
public class BaseTemplateActivity_ViewBinding implements Unbinder {
    /**
     * Nothing to bind or release. The screens' bindings call this first.
     */
    public BaseTemplateActivity_ViewBinding(BaseTemplateActivity target, View source) {
    }

    @Override
    public void unbind() {
    }
}
