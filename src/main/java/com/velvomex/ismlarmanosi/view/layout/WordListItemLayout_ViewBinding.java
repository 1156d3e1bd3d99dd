/*
 * Fills the five view fields of a WordListItemLayout from the inflated row, and a missing id or
 * wrong view type makes the lookup throw.
 */
package com.velvomex.ismlarmanosi.view.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.ismlarmanosi.R;

public class WordListItemLayout_ViewBinding implements Unbinder {
    public WordListItemLayout_ViewBinding(WordListItemLayout target, View view) {
        target.tvWord = Utils.findRequiredViewAsType(view, R.id.tvWord, "field 'tvWord'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(view, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.tvHeader = Utils.findRequiredViewAsType(view, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        // Uses findRequiredView without a type because vDivider is declared as a plain View, so
        // any view class fits.
        target.vDivider = Utils.findRequiredView(view, R.id.vDivider, "field 'vDivider'");
        target.flHeaderContainer = Utils.findRequiredViewAsType(view, R.id.flHeaderContainer, "field 'flHeaderContainer'", FrameLayout.class);
    }

    /**
     * The fields stay assigned after this call.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
