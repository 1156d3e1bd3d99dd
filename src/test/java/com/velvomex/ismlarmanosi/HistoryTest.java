/*
 * Opens words from the full list one by one. It checks that the history keeps only the five most
 * recent and shows them above the full list after a restart. A reopened word must move to the
 * front without being added twice.
 */
package com.velvomex.ismlarmanosi;

import static org.junit.Assert.assertEquals;

import com.velvomex.ismlarmanosi.controller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    @Test
    public void openedWordsLeadTheListUpToFiveAndSurviveARestart() {
        MainActivity activity = Screens.startMain();
        for (int index = 0; index < 7; index++) {
            // the index-th word of the full list, below the history section
            Screens.open(activity, activity.wordListFragment.recentWords.size() + index);
            activity.onBackPressed();
            Screens.idle();
        }
        // Seven words were opened, but only five are kept.
        assertEquals(5, App.instance.store.getSearchHistory().size());

        MainActivity restarted = Screens.startMain();

        // Newest first: the seventh word opened leads, and the third, Bahodir, is last. It has no
        // "_" because a section's last row hides its divider.
        assertEquals(Arrays.asList("[Tarix] Gulnora _", "Dilnoza _", "Jahongir _", "Temur _", "Bahodir",
                "[Barcha ismlar] Ali _"), Screens.rows(restarted).subList(0, 6));

        // a word read back from the stored history is found again, and moves to the front
        Screens.open(restarted, 2);
        restarted.onBackPressed();
        Screens.idle();

        assertEquals(Arrays.asList("[Tarix] Jahongir _", "Gulnora _", "Dilnoza _", "Temur _", "Bahodir",
                "[Barcha ismlar] Ali _"), Screens.rows(restarted).subList(0, 6));
        assertEquals(5, App.instance.store.getSearchHistory().size());
    }
}
