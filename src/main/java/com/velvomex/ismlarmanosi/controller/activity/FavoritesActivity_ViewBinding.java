/*
 * Looks up FavoritesActivity's views by id in the given root view, after the base binding, and
 * assigns them to the activity's public fields. Each lookup uses ButterKnife's required form, so
 * binding fails if a view is missing or has another type.
 */
package com.velvomex.ismlarmanosi.controller.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.controller.base.BaseTemplateActivity_ViewBinding;

public class FavoritesActivity_ViewBinding extends BaseTemplateActivity_ViewBinding {
    public FavoritesActivity_ViewBinding(FavoritesActivity activity, View view) {
        // The base binding runs first, so the shared template views are bound before these fields.
        super(activity, view);
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.rvFavorites = Utils.findRequiredViewAsType(view, R.id.rvFavorites, "field 'rvFavorites'", RecyclerView.class);
        activity.tvEmptyList = Utils.findRequiredViewAsType(view, R.id.tvEmptyList, "field 'tvEmptyList'", TextView.class);
        activity.ibBack = Utils.findRequiredViewAsType(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        activity.llEmptyList = Utils.findRequiredViewAsType(view, R.id.llEmptyList, "field 'llEmptyList'", LinearLayout.class);
        Utils.findRequiredViewAsType(view, R.id.flAdContainer, "field 'flAdContainer'", FrameLayout.class);
    }
}
