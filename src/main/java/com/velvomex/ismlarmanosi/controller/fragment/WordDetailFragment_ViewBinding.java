/*
 * Binds the detail fragment's fields by looking up each view ID in the inflated layout and
 * assigning the result to the matching field. Butter Knife's findRequiredViewAsType throws if a
 * view is missing or has another type, and it puts the quoted field name into the error message.
 * As a result, a layout change that drops or retypes a view fails at bind time rather than later.
 */
package com.velvomex.ismlarmanosi.controller.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.ismlarmanosi.R;

public class WordDetailFragment_ViewBinding implements Unbinder {
    /**
     * All lookups run in the constructor, so the fields are set as soon as the binding is created.
     */
    public WordDetailFragment_ViewBinding(WordDetailFragment target, View source) {
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", AppCompatTextView.class);
        target.tvMeaning1 = Utils.findRequiredViewAsType(source, R.id.tvMeaning1, "field 'tvMeaning1'", TextView.class);
        target.tvMeaning2 = Utils.findRequiredViewAsType(source, R.id.tvMeaning2, "field 'tvMeaning2'", TextView.class);
        target.tvMeaning3 = Utils.findRequiredViewAsType(source, R.id.tvMeaning3, "field 'tvMeaning3'", TextView.class);
        target.tvOtherForms = Utils.findRequiredViewAsType(source, R.id.tvOtherForms, "field 'tvOtherForms'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
        target.ibShare = Utils.findRequiredViewAsType(source, R.id.ibShare, "field 'ibShare'", ImageButton.class);
        target.ibFavorites = Utils.findRequiredViewAsType(source, R.id.ibFavorites, "field 'ibFavorites'", ImageButton.class);
        Utils.findRequiredViewAsType(source, R.id.flAdContainerDetail, "field 'flAdContainer'", FrameLayout.class);
    }
    /**
     * Nothing is released here, so the fields keep their view references after unbinding.
     */
    @CallSuper @Override public void unbind() {}
}
