/*
 * Binds the list fragment's eleven view fields from the inflated layout by ID, all in the
 * constructor. Each Butter Knife lookup throws if the view is absent or of another type, naming
 * the field in its message. A layout edit that breaks one of these fields therefore shows up as
 * soon as the binding is created.
 */
package com.velvomex.ismlarmanosi.controller.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.ismlarmanosi.R;

public class WordListFragment_ViewBinding implements Unbinder {
    public WordListFragment_ViewBinding(WordListFragment target, View source) {
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.rvWords = Utils.findRequiredViewAsType(source, R.id.rvWords, "field 'rvWords'", RecyclerView.class);
        target.llEmptySearch = Utils.findRequiredViewAsType(source, R.id.llEmptySearch, "field 'llEmptySearch'", LinearLayout.class);
        target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmptyList, "field 'tvEmptyList'", TextView.class);
        target.llGenderFilter = Utils.findRequiredViewAsType(source, R.id.llGenderFilter, "field 'llGenderFilter'", LinearLayout.class);
        target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.llSearchContainer, "field 'llSearchContainer'", LinearLayout.class);
        target.rdBoth = Utils.findRequiredViewAsType(source, R.id.rdBoth, "field 'rdBoth'", RadioButton.class);
        target.rdFemale = Utils.findRequiredViewAsType(source, R.id.rdFemale, "field 'rdFemale'", RadioButton.class);
        target.rdMale = Utils.findRequiredViewAsType(source, R.id.rdMale, "field 'rdMale'", RadioButton.class);
    }
    /**
     * Does nothing, so the fragment still holds its views after unbinding.
     */
    @CallSuper @Override public void unbind() {}
}
