package com.velvomex.ismlarmanosi.controller.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds its views, then runs initData, initViews,
 * setupTexts and setupListeners in that order, and onLayoutReady once the layout is laid out.
 */
public abstract class BaseTemplateActivity extends AppCompatActivity {
    public Context context;
    public Activity activity;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields point at this screen, so subclasses can pass either where a Context or an
        // Activity is wanted.
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Binding needs the content view in place, so it follows setContentView.
        ButterKnife.bind(this);
        initData();
        initViews();
        setupTexts();
        setupListeners();
        // Posted to the decor view, so it runs after onCreate returns, in a later turn of the main
        // loop.
        getWindow().getDecorView().post(this::onLayoutReady);
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void setupTexts() {
    }

    public void setupListeners() {
    }

    public void onLayoutReady() {
    }

    /**
     * Receives what a fragment reports through dispatchResult.
     */
    public void onAction(int action, Object... args) {
    }
}
