/*
 * Shows the favorite words in a RecyclerView and lets the user remove them. initData copies
 * App.instance.favorites into a local list and builds the adapter over that list. Removing a word
 * through itemListener clears its flag and removes it through App, which updates the stored ids
 * and App's list. It then removes the word from the local copy and refreshes the list and the
 * empty-state view. setupTexts needs the adapter from initData, because it attaches the adapter
 * and sets the first visibility.
 */
package com.velvomex.ismlarmanosi.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvomex.ismlarmanosi.App;
import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.view.layout.FavoritesListItemLayout;

import app.fragment.TemplateActivity;
import main.names.core.model.Word;
import app.adapter.FavoritesAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesActivity extends TemplateActivity implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.rvFavorites)
    public RecyclerView rvFavorites;

    @BindView(R.id.tvEmptyList)
    public TextView tvEmptyList;

    @BindView(R.id.ibBack)
    public ImageButton ibBack;

    @BindView(R.id.llEmptyList)
    public LinearLayout llEmptyList;

    public FavoritesAdapter adapter;

    public List<Word> favorites;

    /**
     * Given to the adapter so that each row's remove action runs here.
     */
    public FavoritesListItemLayout.FavoritesItemOwner itemListener = new FavoritesListItemLayout.FavoritesItemOwner() {
        @Override
        public void removeFavorite(Word word) {
            word.favorite = false;
            App.instance.removeFavorite(word);
            // The local list is a separate copy from App's, so it has to be changed too, or the
            // adapter would keep showing the word.
            favorites.remove(word);
            adapter.notifyDataSetChanged();
            // When the last favorite is removed, this swaps the list for the empty-list message.
            updateEmptyState();
        }
    };

    /**
     * Initialize all served data.
     */
    @Override
    public void initData() {
        // Copying keeps this screen's list apart from App.instance.favorites, which removeFavorite
        // changes on its own.
        favorites = new ArrayList<>(App.instance.favorites);
        adapter = new FavoritesAdapter(context, favorites, itemListener);
    }

    /**
     * Setup texts according selected alphabet
     */
    @Override
    public void setupTexts() {
        // For a script value other than 0 or 1, the title and empty text keep whatever the layout
        // holds.
        if (App.instance.script == 0) {
            tvTitle.setText(getString(R.string.favorites_activity_title_latin));
            tvEmptyList.setText(getString(R.string.favorites_activity_empty_list_latin));
        } else if (App.instance.script == 1) {
            tvTitle.setText(getString(R.string.favorites_activity_title_cyrillic));
            tvEmptyList.setText(getString(R.string.favorites_activity_empty_list_cyrillic));
        }

        rvFavorites.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvFavorites.setAdapter(adapter);

        // This sets the first visibility; later changes come only from itemListener.
        updateEmptyState();
    }

    /**
     * Setting click listeners
     */
    @Override
    public void setupListeners() {
        ibBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorites;
    }

    /**
     * Exactly one of the list and the empty-list layout is visible after each call.
     */
    public final void updateEmptyState() {
        if (favorites.isEmpty()) {
            rvFavorites.setVisibility(View.GONE);
            llEmptyList.setVisibility(View.VISIBLE);
        } else {
            rvFavorites.setVisibility(View.VISIBLE);
            llEmptyList.setVisibility(View.GONE);
        }
    }

    // <editor-fold desc="Click listeners">

    @Override
    public void onClick(View v) {
        if (ibBack == v) {
            finish();
        }
    }
    // </editor-fold>

    public static void start(Activity activity) {
        // Needs an Activity context because it starts the screen from the caller.
        activity.startActivity(new Intent(activity, FavoritesActivity.class));
    }
}
