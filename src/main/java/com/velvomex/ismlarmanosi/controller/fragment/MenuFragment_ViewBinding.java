/*
 * Looks up the fragment's three views in the inflated layout and assigns them to its fields.
 * unbind does nothing, so the fields keep their views.
 */
package com.velvomex.ismlarmanosi.controller.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.ismlarmanosi.R;

public class MenuFragment_ViewBinding implements Unbinder {
    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        // Each lookup throws when the id is missing or the view has another type.
        target.rbLatin = Utils.findRequiredViewAsType(source, R.id.rbLatin, "field 'rbLatin'", RadioButton.class);
        target.rbCyrillic = Utils.findRequiredViewAsType(source, R.id.rbCyrillic, "field 'rbCyrillic'", RadioButton.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    }

    @Override public void unbind() {}
}
