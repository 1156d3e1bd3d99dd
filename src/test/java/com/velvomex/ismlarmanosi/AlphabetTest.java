/*
 * Drives the drawer menu through the main activity. Selecting Cyrillic must switch the texts of
 * the title, search hint, list, detail and favorites screens. The choice must still hold after the
 * application starts again. The About entry must start the About screen.
 */
package com.velvomex.ismlarmanosi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.ismlarmanosi.controller.activity.AboutActivity;
import com.velvomex.ismlarmanosi.controller.activity.FavoritesActivity;
import com.velvomex.ismlarmanosi.controller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Each test starts from a new process and opens the drawer with the menu button, drawing
        // frames so the drawer is open before the checks run.
        Screens.newProcess();
        activity = Screens.startMain();
        activity.ibMenu.performClick();
        Screens.drawFrames(activity);
    }

    @Test
    public void choosingCyrillicSwitchesTheScreensAndSurvivesARestart() {
        // 3 is Gravity.LEFT, the side the drawer opens from.
        assertTrue(activity.drawerLayout.isDrawerOpen(3));

        activity.menuFragment.rbCyrillic.performClick();
        Screens.idle();

        assertEquals("Исмлар маъноси", activity.tvAppName.getText().toString());
        assertEquals("Исмни киритинг", activity.wordListFragment.searchView.getQueryHint().toString());
        // In the rows text, a bracketed prefix is the section header and a trailing "_" marks a
        // shown divider. With no history, the first row carries the all-names header above the
        // first word.
        assertEquals("[Барча исмлар] Али _", Screens.rows(activity).get(0));
        assertEquals("Дастур ҳақида", activity.menuFragment.tvAbout.getText().toString());

        // the back key closes the drawer and nothing else
        activity.onBackPressed();
        Screens.drawFrames(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(3));
        // Only the drawer reacts to back; the activity must not finish.
        assertFalse(activity.isFinishing());

        // Row 0 is the first word, whose detail texts must also be Cyrillic.
        Screens.open(activity, 0);
        assertEquals("Али", activity.wordDetailFragment.tvWord.getText().toString());
        assertEquals("Арабча", activity.wordDetailFragment.tvCategory.getText().toString());
        assertEquals("Ўғил болалар исми", activity.wordDetailFragment.tvGender.getText().toString());

        // a new process starts the application again
        Screens.newProcess();
        // The application's onCreate runs again, so the alphabet must come back from the stored
        // preferences.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity restarted = Screens.startMain();
        assertEquals("Исмлар маъноси", restarted.tvAppName.getText().toString());
        assertTrue(restarted.menuFragment.rbCyrillic.isChecked());
        // A screen built after the restart must also show its title in Cyrillic.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        assertEquals("Севимлилар", favorites.tvTitle.getText().toString());
    }

    @Test
    public void aboutItemOpensTheAboutScreen() {
        activity.menuFragment.tvAbout.performClick();

        // The click starts an activity, and its intent is used to build the About screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // The first child of the content frame is the screen's root; that root's second child must
        // show the about text.
        ViewGroup content = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_activity_text), ((TextView) content.getChildAt(1)).getText().toString());
    }
}
