/*
 * Opens words from the list and checks the detail page. This covers the texts and gender image,
 * the hiding of empty meanings, favorite toggling that survives a restart, and sharing. Opening a
 * word adds it to the list's recent words, which sit above the full list. Later positions are
 * therefore offset by recentWords.size().
 */
package com.velvomex.ismlarmanosi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvomex.ismlarmanosi.controller.activity.MainActivity;
import com.velvomex.ismlarmanosi.controller.fragment.WordDetailFragment;

import app.adapter.WordListAdapter;
import main.names.core.model.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class WordDetailTest {
    private MainActivity activity;
    private WordDetailFragment detail;

    @Before
    public void start() {
        Screens.newProcess();
        activity = Screens.startMain();
        detail = activity.wordDetailFragment;
    }

    @Test
    public void tappingARowShowsTheWordAndTheBackRowReturns() {
        // No word has been opened yet, so position 0 is the first shipped word, Ali.
        Screens.open(activity, 0);

        assertEquals(1, activity.currentPage);
        assertEquals(View.VISIBLE, detail.flRoot.getVisibility());
        assertEquals(View.GONE, activity.wordListFragment.llRoot.getVisibility());
        assertEquals("Ali", detail.tvWord.getText().toString());
        assertEquals("Oliy, yuksak martabali", detail.tvMeaning1.getText().toString());
        assertEquals("Ulug', buyuk", detail.tvMeaning2.getText().toString());
        assertEquals("Sharafli", detail.tvMeaning3.getText().toString());
        assertEquals("Aliy, Alijon", detail.tvOtherForms.getText().toString());
        assertEquals("Arabcha", detail.tvCategory.getText().toString());
        assertEquals("O'g'il bolalar ismi", detail.tvGender.getText().toString());
        int image = shadowOf(detail.ivGender.getDrawable()).getCreatedFromResId();
        // The image may be any of the male images, so the test only checks that it belongs to that
        // set.
        assertTrue(IntStream.of(detail.maleImages).anyMatch(id -> id == image));
        assertEquals(R.drawable.ic_menu_favorites_inactive, shadowOf(detail.ibFavorites.getDrawable()).getCreatedFromResId());

        // The back row in the activity header leads to the same list page as the back key.
        activity.llBack.performClick();
        Screens.idle();

        assertEquals(View.VISIBLE, activity.wordListFragment.llRoot.getVisibility());
        assertEquals(View.GONE, detail.flRoot.getVisibility());
    }

    @Test
    public void emptyMeaningsHideAndOriginsJoin() {
        // Position 3 is Temur, whose two origins are joined with "; ".
        Screens.open(activity, 3);
        assertEquals("O'zbekcha; Qadimiy turkiycha", detail.tvCategory.getText().toString());

        activity.onBackPressed();
        // Opening Temur added it to the recent words. Adding their count to 6 reaches Gulnora, the
        // 7th shipped word, in the full list.
        Screens.open(activity, activity.wordListFragment.recentWords.size() + 6);

        assertEquals("Gulnora", detail.tvWord.getText().toString());
        // Gulnora has only a first meaning. The empty second and third lines are set to GONE
        // rather than left blank.
        assertEquals(View.VISIBLE, detail.tvMeaning1.getVisibility());
        assertEquals(View.GONE, detail.tvMeaning2.getVisibility());
        assertEquals(View.GONE, detail.tvMeaning3.getVisibility());
        assertEquals("Qiz bolalar ismi", detail.tvGender.getText().toString());
        int image = shadowOf(detail.ivGender.getDrawable()).getCreatedFromResId();
        assertTrue(IntStream.of(detail.femaleImages).anyMatch(id -> id == image));
    }

    @Test
    public void aWordOfNoKnownGenderTakesNoGenderFromTheWordBefore() {
        // Gender 0 is a gender the adapter does not recognise, here given to Aziz.
        activity.wordListFragment.words.get(1).gender = 0;
        WordListAdapter adapter = activity.wordListFragment.wordAdapter;
        WordListAdapter.RowHolder holder = adapter.createViewHolder(activity.wordListFragment.rvWords, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(ContextCompat.getColor(activity, R.color.male_text_color), holder.row.tvWord.getCurrentTextColor());

        // The same holder is rebound after showing the male Ali. Aziz must get the plain word
        // colour, not keep the colour from the earlier bind.
        adapter.bindViewHolder(holder, 1);
        assertEquals(ContextCompat.getColor(activity, R.color.word_text_color), holder.row.tvWord.getCurrentTextColor());

        // Ali is opened first so the detail page shows a male gender. Then Aziz must clear both
        // the gender text and the image.
        Screens.open(activity, 0);
        activity.onBackPressed();
        Screens.open(activity, activity.wordListFragment.recentWords.size() + 1);

        assertEquals("Aziz", detail.tvWord.getText().toString());
        assertEquals("", detail.tvGender.getText().toString());
        assertNull(detail.ivGender.getDrawable());
    }

    @Test
    public void favoriteButtonAddsAndRemovesTheWordAcrossARestart() {
        Screens.open(activity, 1);
        // Aziz has id 2, so adding him stores "[2]".
        detail.ibFavorites.performClick();

        assertEquals(R.drawable.ic_menu_favorites, shadowOf(detail.ibFavorites.getDrawable()).getCreatedFromResId());
        assertEquals("[2]", App.instance.store.preferences.getString("FAVORITES", null));
        assertEquals(1, App.instance.favorites.size());

        // Starting again in the same process reuses App.instance. Reloading the stored favorites
        // still leaves one entry, not a duplicate.
        MainActivity restarted = Screens.startMain();
        Word aziz = restarted.wordListFragment.words.get(1);
        assertTrue(aziz.favorite);
        assertEquals(1, App.instance.favorites.size());

        // below the history section, which holds Aziz
        Screens.open(restarted, 2);
        assertEquals(R.drawable.ic_menu_favorites, shadowOf(restarted.wordDetailFragment.ibFavorites.getDrawable()).getCreatedFromResId());
        // The tap clears the flag on the same Word object the list holds. The stored array becomes
        // "[]" and is not removed.
        restarted.wordDetailFragment.ibFavorites.performClick();

        assertFalse(aziz.favorite);
        assertEquals("[]", App.instance.store.preferences.getString("FAVORITES", null));
        assertTrue(App.instance.favorites.isEmpty());
        assertEquals(R.drawable.ic_menu_favorites_inactive, shadowOf(restarted.wordDetailFragment.ibFavorites.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTheWordTextToAChooser() {
        Screens.open(activity, 1);
        // Sharing wraps an ACTION_SEND intent in a chooser. The send intent is read back from the
        // chooser's EXTRA_INTENT.
        detail.ibShare.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is the lower-case Latin name followed by one line per meaning. For Aziz that is
        // two meaning lines.
        assertEquals("aziz\nQadrli, hurmatli\nKuchli, qudratli", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
