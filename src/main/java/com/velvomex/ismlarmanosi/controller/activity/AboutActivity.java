/*
 * Screen whose only own behaviour is to give TemplateActivity the layout for the about page.
 */
package com.velvomex.ismlarmanosi.controller.activity;

import com.velvomex.ismlarmanosi.R;

import app.fragment.TemplateActivity;

public class AboutActivity extends TemplateActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
