/*
 * Drives the search box on the word list and checks the rows, icons and panels it shows. Each test
 * starts a fresh process so that the full list is loaded before the query is set.
 */
package com.velvomex.ismlarmanosi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.velvomex.ismlarmanosi.controller.activity.MainActivity;
import com.velvomex.ismlarmanosi.controller.fragment.WordListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity activity;
    private WordListFragment list;

    @Before
    public void start() {
        // Clearing the database singleton and running the async load inline gives every test the
        // same nine loaded words.
        Screens.newProcess();
        activity = Screens.startMain();
        list = activity.wordListFragment;
    }

    @Test
    public void queryFiltersRowsIgnoringCaseAndCloseBringsThemBack() {
        // Passing false filters as the text changes, without a submit. "ALI" matches both "Ali"
        // and "Malika" because case is ignored and any part of the name may match.
        list.searchView.setQuery("ALI", false);

        // Only the last row has no divider, so "Ali" gets " _" and "Malika" does not.
        assertEquals(Arrays.asList("Ali _", "Malika"), Screens.rows(activity));
        // While the query is not empty, the search icon becomes a close button.
        assertEquals(R.drawable.ic_close, shadowOf(list.ivClose.getDrawable()).getCreatedFromResId());

        list.ivClose.performClick();

        assertEquals("", list.searchView.getQuery().toString());
        // Clearing the query brings back all nine rows.
        assertEquals(9, Screens.rows(activity).size());
        assertEquals(R.drawable.ic_edittext_search, shadowOf(list.ivClose.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void queryScriptSelectsTheAlphabetAndNoMatchShowsTheEmptyPanel() {
        // A Cyrillic query switches the stored alphabet id to 1, and the title changes to Cyrillic
        // with it.
        list.searchView.setQuery("али", false);

        assertEquals(Arrays.asList("Али _", "Малика"), Screens.rows(activity));
        assertEquals(1, App.instance.store.getLastSelectedAlphabetId());
        assertEquals("Исмлар маъноси", activity.tvAppName.getText().toString());

        list.searchView.setQuery("xyz", false);

        // A query with no match sets the alphabet back to 0 and swaps the list for the empty
        // panel.
        assertEquals(0, App.instance.store.getLastSelectedAlphabetId());
        assertEquals(View.VISIBLE, list.llEmptySearch.getVisibility());
        assertEquals(View.GONE, list.rvWords.getVisibility());
        assertEquals("Hech narsa topilmadi", list.tvEmptyList.getText().toString());

        list.searchView.setQuery("aziz", false);

        assertEquals(View.GONE, list.llEmptySearch.getVisibility());
        assertEquals(View.VISIBLE, list.rvWords.getVisibility());
    }

    @Test
    public void genderFilterShowsOnlyForItsQuery() {
        // The gender filter shows only for the full phrase. The shorter "уруғ" hides it again.
        list.searchView.setQuery("уруғ номи", false);
        assertEquals(View.VISIBLE, list.llGenderFilter.getVisibility());

        list.searchView.setQuery("уруғ", false);
        assertEquals(View.GONE, list.llGenderFilter.getVisibility());
    }
}
