/*
 * Stores favorite ids in the preferences before the main screen starts, then checks the favorites
 * screen. Rows must be filled from the stored words. Each row's button must remove its word from
 * the list, the stored JSON and App.instance.favorites. The test also checks the empty-state
 * views, the back button, and the text a row's share button sends.
 */
package com.velvomex.ismlarmanosi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvomex.ismlarmanosi.controller.activity.FavoritesActivity;
import com.velvomex.ismlarmanosi.controller.activity.MainActivity;
import com.velvomex.ismlarmanosi.view.layout.FavoritesListItemLayout;

import app.adapter.FavoritesAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    @Test
    public void favoritesScreenListsAndRemovesFavorites() {
        // commit writes at once, so the JSON list of ids 2 and 8 is in place before startMain
        // reads it.
        App.instance.store.preferences.edit().putString("FAVORITES", "[2,8]").commit();
        MainActivity main = Screens.startMain();
        main.ibFavorites.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();

        assertEquals("Sevimlilar", favorites.tvTitle.getText().toString());
        assertEquals(2, favorites.adapter.getItemCount());
        FavoritesListItemLayout aziz = row(favorites, 0);
        assertEquals("Aziz", aziz.tvWord.getText().toString());
        assertEquals("Kuchli, qudratli", aziz.tvMeaning2.getText().toString());
        // Aziz has no third meaning, so showText hides that view.
        assertEquals(View.GONE, aziz.tvMeaning3.getVisibility());
        assertEquals("Azizbek, Azizjon", aziz.tvOtherForms.getText().toString());
        // A single category id gives one name with no separator.
        assertEquals("Arabcha", aziz.tvCategory.getText().toString());
        assertEquals("O'g'il bolalar ismi", aziz.tvGender.getText().toString());

        // Removing Aziz must leave one row, id 8 alone in the stored JSON, and one entry in
        // App.instance.favorites, with the list still visible.
        aziz.ibFavorites.performClick();

        assertEquals(1, favorites.adapter.getItemCount());
        assertEquals("[8]", App.instance.store.preferences.getString("FAVORITES", null));
        assertEquals(1, App.instance.favorites.size());
        assertEquals(View.VISIBLE, favorites.rvFavorites.getVisibility());

        row(favorites, 0).ibFavorites.performClick();

        // With the last favorite removed, the list is hidden and the empty-list message is shown.
        assertEquals(View.GONE, favorites.rvFavorites.getVisibility());
        assertEquals(View.VISIBLE, favorites.llEmptyList.getVisibility());
        assertEquals("Sevimli ismlar yo'q", favorites.tvEmptyList.getText().toString());

        favorites.ibBack.performClick();
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void rowShareSendsTheWordText() {
        App.instance.store.preferences.edit().putString("FAVORITES", "[8]").commit();
        Screens.startMain();
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();

        row(favorites, 0).ibShare.performClick();

        // The chooser intent carries the send intent in EXTRA_INTENT.
        Intent send = shadowOf(favorites).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The name comes first, then each non-empty meaning on its own line, from the Latin fields
        // since the alphabet was never changed.
        assertEquals("malika\nPodshoh ayoli, malika\nHukmdor\nXonim", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static FavoritesListItemLayout row(FavoritesActivity activity, int position) {
        // The holder is created and bound directly through the adapter, so the test reads a row
        // without waiting for the list to lay out.
        FavoritesAdapter.RowHolder holder = activity.adapter.createViewHolder(activity.rvFavorites, 0);
        activity.adapter.bindViewHolder(holder, position);
        return holder.row;
    }
}
