/*
 * Hosts a drawer menu, a word list and a word detail fragment, and switches between two pages by
 * sliding the list and the detail across the screen. The fragments send events to onAction.
 * Opening a word fills the detail fragment's views from the Word in the current language and moves
 * to page 1. An alphabet change from the menu applies the language again, and a Cyrillic or Latin
 * query from the list selects that alphabet in the menu. setupTexts and setupListeners use the
 * fragments that initViews looks up, and back or llBack on page 1 returns to the list.
 */
package com.velvomex.ismlarmanosi.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.velvomex.ismlarmanosi.App;
import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.controller.fragment.MenuFragment;
import com.velvomex.ismlarmanosi.controller.fragment.WordDetailFragment;
import com.velvomex.ismlarmanosi.controller.fragment.WordListFragment;

import app.fragment.TemplateActivity;
import main.names.core.model.Word;

public class MainActivity extends TemplateActivity implements View.OnClickListener {

    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.flStateListContainer)
    public FrameLayout flStateListContainer;

    @BindView(R.id.llBack)
    public LinearLayout llBack;

    @BindView(R.id.tvBackToSearch)
    public TextView tvBackToSearch;

    @BindView(R.id.ibMenu)
    public ImageButton ibMenu;

    @BindView(R.id.ibFavorites)
    public ImageButton ibFavorites;

    @BindView(R.id.ibAd)
    public ImageButton ibAd;

    @BindView(R.id.ivRedDot)
    public ImageView ivRedDot;

    @BindView(R.id.tvAppName)
    public TextView tvAppName;

    public MenuFragment menuFragment;
    public WordListFragment wordListFragment;
    public WordDetailFragment wordDetailFragment;

    /**
     * 0 is the word list and 1 is the word detail; onBackPressed reads this to choose between
     * going back to the list and the drawer or default handling.
     */
    public int currentPage = 0;
    /**
     * Compared to 0 for Latin and 1 for Cyrillic strings; set from the store at start and from
     * alphabet-change events.
     */
    public int language = 0;

    /**
     * Initialize all served data.
     */
    @Override
    public void initData() {
        language = App.instance.store.getLastSelectedAlphabetId();
    }

    /**
     * Setup texts according selected alphabet
     */
    @Override
    public void setupTexts() {
        // Without animation, the list and detail are placed at once, before any page change runs.
        showPage(0, false);
        applyLanguage(language);

        ivRedDot.setVisibility(View.GONE);
    }

    /**
     * Find the menu, word list and word detail fragments
     */
    @Override
    public void initViews() {
        menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.frMenu);
        wordListFragment = (WordListFragment) getSupportFragmentManager().findFragmentById(R.id.frWordList);
        wordDetailFragment = (WordDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frWordDetail);
    }

    @Override
    public void onLayoutReady() {
        ivRedDot.setVisibility(View.GONE);
    }

    /**
     * Setting click listeners
     */
    @Override
    public void setupListeners() {
        ibMenu.setOnClickListener(this);

        // Each fragment sends its events to onAction through this callback.
        menuFragment.callback = this;
        wordListFragment.callback = this;
        wordDetailFragment.callback = this;

        llBack.setOnClickListener(this);
        ibFavorites.setOnClickListener(this);
        ibAd.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public final void fadeOut(final View view, boolean animated) {
        // A zero duration still goes through the animator, so the end action that sets GONE still
        // runs.
        int duration = animated ? 250 : 0;
        view.animate()
                .alpha(0)
                .setDuration(duration)
                .withEndAction(() -> view.setVisibility(View.GONE))
                .start();
    }

    public final void fadeIn(View view, boolean animated) {
        int duration = animated ? 250 : 0;
        // The view is made visible before animating so the alpha change can be seen; a view faded
        // out earlier starts from alpha 0.
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(1)
                .setDuration(duration)
                .start();
    }

    public final void applyLanguage(int language) {
        // the fragments follow the stored language, the header follows the argument
        WordListFragment wordList = wordListFragment;
        wordList.language = this.language;
        wordList.wordAdapter.language = wordList.language;
        wordList.wordAdapter.notifyDataSetChanged();

        if (wordList.language == 1) {
            wordList.tvEmptyList.setText(wordList.getString(R.string.main_activity_empty_search_list_cyrillic));
            wordList.searchView.setQueryHint(wordList.getString(R.string.main_activity_search_view_hint_cyrillic));
            wordList.rdBoth.setText(wordList.getString(R.string.word_list_fragment_both_cyrillic));
            wordList.rdFemale.setText(wordList.getString(R.string.word_list_fragment_only_female_cyrillic));
            wordList.rdMale.setText(wordList.getString(R.string.word_list_fragment_only_male_cyrillic));
        } else if (wordList.language == 0) {
            wordList.tvEmptyList.setText(wordList.getString(R.string.main_activity_empty_search_list_latin));
            wordList.searchView.setQueryHint(wordList.getString(R.string.main_activity_search_view_hint_latin));
            wordList.rdBoth.setText(wordList.getString(R.string.word_list_fragment_both_latin));
            wordList.rdFemale.setText(wordList.getString(R.string.word_list_fragment_only_female_latin));
            wordList.rdMale.setText(wordList.getString(R.string.word_list_fragment_only_male_latin));
        }

        // onAction reads languageMode to choose the Latin or Cyrillic fields of a word.
        wordDetailFragment.languageMode = this.language;

        // Values other than 0 and 1 leave the header texts unchanged.
        switch (language) {
            case 0:
                tvAppName.setText(getString(R.string.app_name_latin));
                tvBackToSearch.setText(getString(R.string.word_detail_activity_back_to_search_latin));
                break;
            case 1:
                tvAppName.setText(getString(R.string.app_name_cyrillic));
                tvBackToSearch.setText(getString(R.string.word_detail_activity_back_to_search_cyrillic));
                break;
        }
    }

    /**
     * pageType 0 shows the list and 1 shows the detail; any other value only updates currentPage.
     */
    public void showPage(int pageType, boolean animated) {
        currentPage = pageType;
        if (0 == pageType) {
            // The drawer can be opened by swipe only on the list page.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            WordListFragment wordList = wordListFragment;
            int listDuration = animated ? 250 : 0;
            // The list is first placed one screen width to the left and then slides to 0; with no
            // animation it jumps straight there.
            wordList.llRoot.setTranslationX(-wordList.screenWidth);
            wordList.llRoot.setVisibility(View.VISIBLE);
            wordList.llRoot.animate().translationX(0).setDuration(listDuration).start();
            if (animated) {
                // The adapter is refreshed only on animated returns from the detail, where a
                // favorite flag may have changed.
                wordList.wordAdapter.notifyDataSetChanged();
            }

            WordDetailFragment wordDetail = wordDetailFragment;
            int detailDuration = animated ? 250 : 0;
            // The detail slides out to the right, and hideRoot runs only after the slide ends.
            wordDetail.flRoot.animate()
                    .translationX(wordDetail.screenWidth)
                    .setDuration(detailDuration)
                    .withEndAction(() -> wordDetail.hideRoot())
                    .start();

            fadeIn(flStateListContainer, animated);
            fadeOut(llBack, animated);
        } else if (1 == pageType) {
            // On the detail page the drawer is kept closed and cannot be swiped open.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            WordDetailFragment wordDetail = wordDetailFragment;
            int detailDuration = animated ? 250 : 0;
            wordDetail.flRoot.setVisibility(View.VISIBLE);
            wordDetail.flRoot.setTranslationX(wordDetail.screenWidth);
            // The detail starts one screen width to the right and slides in as the list slides
            // out.
            wordDetail.flRoot.animate().translationX(0).setDuration(detailDuration).start();

            WordListFragment wordList = wordListFragment;
            int listDuration = animated ? 250 : 0;
            // The list slides off to the left, and hideRoot runs only once it is off screen.
            wordList.llRoot.animate()
                    .translationX(-wordList.screenWidth)
                    .setDuration(listDuration)
                    .withEndAction(() -> wordList.hideRoot())
                    .start();

            fadeIn(llBack, animated);
            fadeOut(flStateListContainer, animated);
        }
    }

    @Override
    public void onBackPressed() {
        // From the detail, back returns to the list; from the list, it closes an open drawer first
        // and only then leaves the activity.
        if (currentPage == 1) {
            showPage(0, true);
        } else {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT, true);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onAction(int action, Object... object) {
        if (action == WordListFragment.ACTION_OPEN_WORD) {
            // For this action, the first argument must be the Word to show.
            Word word = (Word) object[0];
            WordDetailFragment wordDetail = wordDetailFragment;
            wordDetail.word = word;

            // For a languageMode other than 0 or 1, the title keeps the text of the word shown
            // before.
            if (wordDetail.languageMode == 0) {
                wordDetail.tvWord.setText(wordDetail.capitalizeWords(word.latinName));
            } else if (wordDetail.languageMode == 1) {
                wordDetail.tvWord.setText(wordDetail.capitalizeWords(word.cyrillicName));
            }

            // Each meaning is taken from the current script's field; an empty or null value, or a
            // mode other than 0 or 1, hides the view instead of leaving an empty line.
            String meaning1;
            if (wordDetail.languageMode == 0) {
                meaning1 = wordDetail.word.latinMeaning1;
            } else if (wordDetail.languageMode == 1) {
                meaning1 = wordDetail.word.cyrillicMeaning1;
            } else {
                meaning1 = "";
            }
            if (!TextUtils.isEmpty(meaning1)) {
                wordDetail.tvMeaning1.setVisibility(View.VISIBLE);
                wordDetail.tvMeaning1.setText(meaning1);
            } else {
                wordDetail.tvMeaning1.setVisibility(View.GONE);
            }

            String meaning2;
            if (wordDetail.languageMode == 0) {
                meaning2 = wordDetail.word.latinMeaning2;
            } else if (wordDetail.languageMode == 1) {
                meaning2 = wordDetail.word.cyrillicMeaning2;
            } else {
                meaning2 = "";
            }
            if (!TextUtils.isEmpty(meaning2)) {
                wordDetail.tvMeaning2.setVisibility(View.VISIBLE);
                wordDetail.tvMeaning2.setText(meaning2);
            } else {
                wordDetail.tvMeaning2.setVisibility(View.GONE);
            }

            String meaning3;
            if (wordDetail.languageMode == 0) {
                meaning3 = wordDetail.word.latinMeaning3;
            } else if (wordDetail.languageMode == 1) {
                meaning3 = wordDetail.word.cyrillicMeaning3;
            } else {
                meaning3 = "";
            }
            if (!TextUtils.isEmpty(meaning3)) {
                wordDetail.tvMeaning3.setVisibility(View.VISIBLE);
                wordDetail.tvMeaning3.setText(meaning3);
            } else {
                wordDetail.tvMeaning3.setVisibility(View.GONE);
            }

            String otherForms;
            if (wordDetail.languageMode == 0) {
                otherForms = wordDetail.word.latinOtherForms;
            } else if (wordDetail.languageMode == 1) {
                otherForms = wordDetail.word.cyrillicOtherForms;
            } else {
                otherForms = "";
            }
            if (!TextUtils.isEmpty(otherForms)) {
                wordDetail.tvOtherForms.setVisibility(View.VISIBLE);
                wordDetail.tvOtherForms.setText(otherForms);
            } else {
                wordDetail.tvOtherForms.setVisibility(View.GONE);
            }

            String categories = wordDetail.word.categories;
            if (!TextUtils.isEmpty(categories)) {
                wordDetail.tvCategory.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                // categories holds comma-separated numeric ids: "3,7" becomes the name for 3, then
                // "; ", then the name for 7; an id that fails to parse or look up is skipped.
                String[] categoryIds = categories.split(",");
                for (int index = 0; index < categoryIds.length; index++) {
                    try {
                        String categoryName = wordDetail.getOriginLanguage(Integer.valueOf(categoryIds[index]));
                        builder.append(categoryName);
                        builder.append(index == categoryIds.length - 1 ? "" : "; ");
                    } catch (Exception e) {}
                }
                wordDetail.tvCategory.setText(builder.toString());
            } else {
                wordDetail.tvCategory.setVisibility(View.GONE);
            }

            // Genders other than 1 and 2 clear the gender text and image of the word before.
            if (wordDetail.word.gender == 1) {
                // Any languageMode other than 0 uses the Cyrillic string here.
                wordDetail.tvGender.setText(wordDetail.getString(wordDetail.languageMode == 0
                        ? R.string.word_detail_activity_male_latin
                        : R.string.word_detail_activity_male_cyrillic));
            } else if (wordDetail.word.gender == 2) {
                wordDetail.tvGender.setText(wordDetail.getString(wordDetail.languageMode == 0
                        ? R.string.word_detail_activity_female_latin
                        : R.string.word_detail_activity_female_cyrillic));
            } else {
                wordDetail.tvGender.setText("");
            }

            if (wordDetail.word.gender == 1) {
                // Math.random() is in [0,1), so with 4 images the index is 0 to 3 and never runs
                // past the array.
                int imageIndex = (int) (Math.random() * wordDetail.maleImages.length);
                wordDetail.ivGender.setImageResource(wordDetail.maleImages[imageIndex]);
            } else if (wordDetail.word.gender == 2) {
                int imageIndex = (int) (Math.random() * wordDetail.femaleImages.length);
                wordDetail.ivGender.setImageResource(wordDetail.femaleImages[imageIndex]);
            } else {
                wordDetail.ivGender.setImageDrawable(null);
            }

            // The button icon follows the word's favorite flag as it is at the time the word is
            // opened.
            wordDetail.ibFavorites.setImageResource(wordDetail.word.favorite
                    ? R.drawable.ic_menu_favorites
                    : R.drawable.ic_menu_favorites_inactive);

            // The detail views are filled before the slide, so the page comes in already showing
            // the new word.
            showPage(1, true);
        } else if (action == MenuFragment.alphabetChangedEventId) {
            // The first argument must be an Integer alphabet id; it is stored in the field, which
            // applyLanguage reads for the fragments.
            language = (int) object[0];
            applyLanguage(language);
        } else if (action == WordListFragment.ACTION_CYRILLIC_QUERY) {
            menuFragment.selectCyrillic();
        } else if (action == WordListFragment.ACTION_LATIN_QUERY) {
            menuFragment.selectLatin();
        }
    }

    // <editor-fold desc="Click listeners">

    @Override
    public void onClick(View v) {
        if (ibMenu == v) {
            // The soft keyboard from the search view is hidden before the drawer opens over it.
            View view = getCurrentFocus();

            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            drawerLayout.openDrawer(Gravity.LEFT, true);
        } else if (llBack == v) {
            // Uses the same page or drawer logic as the system back key.
            onBackPressed();
        } else if (ibFavorites == v) {
            FavoritesActivity.start(activity);
        }
    }

    // </editor-fold>

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Fade animations replace the default transition for this start.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
