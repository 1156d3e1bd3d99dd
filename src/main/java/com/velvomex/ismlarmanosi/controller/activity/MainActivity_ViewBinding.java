/*
 * Looks up each view that MainActivity's fields need in the given root view and assigns it to that
 * field. The base binding runs first.
 */
package com.velvomex.ismlarmanosi.controller.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.controller.base.BaseTemplateActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseTemplateActivity_ViewBinding {
    public MainActivity_ViewBinding(MainActivity activity, View view) {
        // The base binding binds no views, so every lookup happens here.
        super(activity, view);
        // Each lookup throws when the id is missing from the layout or the view has another type.
        // The quoted field name goes into that error message.
        activity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        activity.flStateListContainer = Utils.findRequiredViewAsType(view, R.id.flStateListContainer, "field 'flStateListContainer'", FrameLayout.class);
        activity.llBack = Utils.findRequiredViewAsType(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        activity.tvBackToSearch = Utils.findRequiredViewAsType(view, R.id.tvBackToSearch, "field 'tvBackToSearch'", TextView.class);
        activity.ibMenu = Utils.findRequiredViewAsType(view, R.id.ibMenu, "field 'ibMenu'", ImageButton.class);
        activity.ibFavorites = Utils.findRequiredViewAsType(view, R.id.ibFavorites, "field 'ibFavorites'", ImageButton.class);
        activity.ibAd = Utils.findRequiredViewAsType(view, R.id.ibAd, "field 'ibAd'", ImageButton.class);
        activity.ivRedDot = Utils.findRequiredViewAsType(view, R.id.ivRedDot, "field 'ivRedDot'", ImageView.class);
        activity.tvAppName = Utils.findRequiredViewAsType(view, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    }
}
