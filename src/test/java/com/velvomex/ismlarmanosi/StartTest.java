/*
 * Checks the state the app reaches when it starts in a new process. This covers the fragments'
 * callbacks, the first list, favorites restored from preferences, and what the back key does on
 * the detail page.
 */
package com.velvomex.ismlarmanosi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvomex.ismlarmanosi.controller.activity.MainActivity;

import main.names.core.model.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void newProcess() {
        // The async load runs inline, so startMain returns with the words and favorites already
        // loaded.
        Screens.newProcess();
    }

    @Test
    public void startShowsEveryShippedWordInLatin() {
        MainActivity activity = Screens.startMain();

        // Each of the three fragments must report to the activity. Otherwise taps and page changes
        // would reach no one.
        assertSame(activity, activity.menuFragment.callback);
        assertSame(activity, activity.wordListFragment.callback);
        assertSame(activity, activity.wordDetailFragment.callback);
        assertEquals("Ismlar ma'nosi", activity.tvAppName.getText().toString());
        // The header appears only on the first row and the divider on every row but the last. The
        // order is not alphabetical, since Temur comes before Jahongir.
        assertEquals(Arrays.asList("[Barcha ismlar] Ali _", "Aziz _", "Bahodir _", "Temur _", "Jahongir _",
                "Dilnoza _", "Gulnora _", "Malika _", "Zarina"), Screens.rows(activity));
    }

    @Test
    public void storedFavoritesComeBackAsFavoriteWords() {
        // Favorites are stored as a JSON array of word ids. commit writes them synchronously, so
        // the load inside startMain sees them.
        App.instance.store.preferences.edit().putString("FAVORITES", "[2,8]").commit();

        Screens.startMain();

        // Ids 2 and 8 resolve to the 2nd and 8th words, Aziz and Malika. Their stored names are
        // lower case.
        assertEquals(2, App.instance.favorites.size());
        for (Word word : App.instance.favorites) {
            assertTrue(word.favorite);
        }
        assertEquals(Arrays.asList("aziz", "malika"),
                Arrays.asList(App.instance.favorites.get(0).latinName, App.instance.favorites.get(1).latinName));
    }

    @Test
    public void backKeyLeavesTheDetailPageFirst() {
        MainActivity activity = Screens.startMain();
        // Page 1 is the word detail. The list fragment is hidden while it shows.
        activity.showPage(1, false);
        Screens.idle();
        assertEquals(View.GONE, activity.wordListFragment.llRoot.getVisibility());

        // On page 1, back returns to page 0 instead of leaving the activity.
        activity.onBackPressed();
        Screens.idle();

        assertEquals(0, activity.currentPage);
        assertEquals(View.VISIBLE, activity.wordListFragment.llRoot.getVisibility());
        assertEquals(View.GONE, activity.wordDetailFragment.flRoot.getVisibility());
        assertEquals(View.GONE, activity.llBack.getVisibility());
    }
}
