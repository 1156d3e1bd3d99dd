/*
 * Fills the public view fields of a FavoritesListItemLayout by looking up each id in the given
 * view; ButterKnife.bind finds this class by its _ViewBinding name suffix. Each
 * findRequiredViewAsType call throws if the id is missing from the inflated layout or the view has
 * another type, and the quoted field name goes into that error message.
 */
package com.velvomex.ismlarmanosi.view.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.ismlarmanosi.R;

public class FavoritesListItemLayout_ViewBinding implements Unbinder {
    /**
     * Runs during the row's constructor, right after inflation, so all twelve fields are set
     * before the click listeners are attached.
     */
    public FavoritesListItemLayout_ViewBinding(FavoritesListItemLayout target, View view) {
        target.tvWord = Utils.findRequiredViewAsType(view, R.id.tvWord, "field 'tvWord'", TextView.class);
        target.tvMeaning1 = Utils.findRequiredViewAsType(view, R.id.tvMeaning1, "field 'tvMeaning1'", TextView.class);
        target.tvMeaning2 = Utils.findRequiredViewAsType(view, R.id.tvMeaning2, "field 'tvMeaning2'", TextView.class);
        target.tvMeaning3 = Utils.findRequiredViewAsType(view, R.id.tvMeaning3, "field 'tvMeaning3'", TextView.class);
        target.tvOtherForms = Utils.findRequiredViewAsType(view, R.id.tvOtherForms, "field 'tvOtherForms'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(view, R.id.ivGender, "field 'ivGender'", ImageView.class);
        target.tvGender = Utils.findRequiredViewAsType(view, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.ibShare = Utils.findRequiredViewAsType(view, R.id.ibShare, "field 'ibShare'", ImageButton.class);
        target.ibFavorites = Utils.findRequiredViewAsType(view, R.id.ibFavorites, "field 'ibFavorites'", ImageButton.class);
        target.llContainer = Utils.findRequiredViewAsType(view, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.flAdContainer = Utils.findRequiredViewAsType(view, R.id.flAdContainer, "field 'flAdContainer'", FrameLayout.class);
    }

    /**
     * The target's fields keep their view references after this call.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
