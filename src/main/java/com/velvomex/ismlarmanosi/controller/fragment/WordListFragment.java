/*
 * Lists the words from the local database, filters them as the user types and reports choices to
 * the host through dispatchResult. initViews creates the word and history lists, builds the
 * adapter over them and starts WordLoadTask. That task's rows are copied into the words list on
 * the UI thread, and onPostInflate attaches the adapter to the RecyclerView. Query changes go to
 * the adapter's filter; adapterListener, handed to the adapter, takes a query and its match count
 * and swaps in the empty panel. Tapping a word moves it to the front of the five-entry search
 * history, in memory and in preferences, and then dispatches ACTION_OPEN_WORD.
 */
package com.velvomex.ismlarmanosi.controller.fragment;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvomex.ismlarmanosi.App;
import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.view.layout.WordListItemLayout;

import app.fragment.CallbackFragment;
import app.fragment.TemplateActivity;
import main.names.core.model.Word;
import app.storage.AppDatabaseHelper;
import app.storage.PreferencesStore;
import app.adapter.WordListAdapter;
import app.text.TextDecoder;

import java.util.ArrayList;
import java.util.List;

public class WordListFragment extends CallbackFragment implements View.OnClickListener {
    /**
     * These come from nextRequestCode, called in declaration order when the class is initialized.
     */
    public static final int ACTION_OPEN_WORD = nextRequestCode();
    public static final int ACTION_CYRILLIC_QUERY = nextRequestCode();
    public static final int ACTION_LATIN_QUERY = nextRequestCode();

    @BindView(R.id.llRoot) public LinearLayout llRoot;
    @BindView(R.id.searchView) public SearchView searchView;
    @BindView(R.id.ivClose) public ImageView ivClose;
    @BindView(R.id.rvWords) public RecyclerView rvWords;
    @BindView(R.id.llEmptySearch) public LinearLayout llEmptySearch;
    @BindView(R.id.tvEmptyList) public TextView tvEmptyList;
    @BindView(R.id.llGenderFilter) public LinearLayout llGenderFilter;
    @BindView(R.id.llSearchContainer) public LinearLayout llSearchContainer;
    @BindView(R.id.rdBoth) public RadioButton rdBoth;
    @BindView(R.id.rdFemale) public RadioButton rdFemale;
    @BindView(R.id.rdMale) public RadioButton rdMale;
    public int screenWidth;
    public int screenHeight;
    public List<Word> recentWords;
    public List<Word> words;
    public AppDatabaseHelper dbHelper;
    public WordListAdapter wordAdapter;
    // 0 = Latin script, 1 = Cyrillic script, as MainActivity applies it
    public int language;
    public WordListItemLayout.WordClickListener onWordClick = word -> {
        addToSearchHistory(word);
        dispatchResult( ACTION_OPEN_WORD, word );
    };
    /**
     * Runs both when the field gains focus and when it loses it, so any focus change hides the
     * gender filter; only a query change can show it again.
     */
    public View.OnFocusChangeListener searchFocusListener = (view, hasFocus) -> {
        llGenderFilter.setVisibility( View.GONE );
    };
    @Override public int getLayoutId() {
        return R.layout.fragment_word_list;
    }
    @Override public void setupListeners() {
        ivClose.setOnClickListener( this );
        searchView.setOnQueryTextListener( queryListener );
        searchView.setOnQueryTextFocusChangeListener( searchFocusListener );
    }

    /**
     * Shows the empty panel in place of the list when nothing matches, and reports the script the
     * query is written in.
     */
    public WordListAdapter.FilterListener adapterListener = (query, count) -> {
        llEmptySearch.setVisibility( count == 0 ? View.VISIBLE : View.GONE );
        rvWords.setVisibility( count == 0 ? View.GONE : View.VISIBLE );
        // Only the first letter decides the script, and digits, spaces and punctuation are
        // skipped. "Ali" dispatches ACTION_LATIN_QUERY from 'A', and "Али" dispatches
        // ACTION_CYRILLIC_QUERY. A query with no letter, such as "" or "123", dispatches nothing.
        // Letters outside the Cyrillic Unicode block all count as Latin.
        for ( char letter : query.toCharArray() ) {
            if ( Character.isLetter( letter ) ) {
                boolean cyrillic = Character.UnicodeBlock.of( letter ) == Character.UnicodeBlock.CYRILLIC;
                dispatchResult( cyrillic ? ACTION_CYRILLIC_QUERY : ACTION_LATIN_QUERY );
                break;
            }
        }
    };

    /**
     * Applies the same move-to-front rule to two lists: recentWords, which was passed to the
     * adapter, and the list reread from preferences. List.remove matches through Word.equals, so
     * an equal entry is moved to the front instead of being added twice.
     */
    public final void addToSearchHistory(Word word) {
        recentWords.remove( word );
        recentWords.add( 0, word );

        // The list grows by at most one per call, so a single removal at index 5 caps it at five
        // if it held five before. Example: [a,b,c,d,e] plus f becomes [f,a,b,c,d,e], and removing
        // index 5 drops e.
        if (recentWords.size() > 5) {
            recentWords.remove(5);
        }
        PreferencesStore store = App.instance.store;
        List<Word> history = store.getSearchHistory();
        history.remove( word );
        history.add( 0, word );
        String json;
        // only the five most recent entries are saved
        if (history.size() > 5) {
            List<Word> latest = history.subList( 0, 5 );
            json = store.gson.toJson( latest );
        } else {
            json = store.gson.toJson( history );
        }
        SharedPreferences.Editor editor = store.preferences.edit();
        editor.putString( "SEARCH_HISTORY", json );
        editor.apply();
    }

    public SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override public boolean onQueryTextSubmit(final String query) {
            return false;
        }

        // Every change clears all three gender radio buttons before filtering, so an earlier
        // gender choice never carries over to a new query. The filter row appears only for the
        // exact query "уруғ номи", compared case- and whitespace-sensitively.
        @Override public boolean onQueryTextChange(final String query) {
            updateClearIcon( WordListFragment.this, query );
            llGenderFilter.setVisibility(
                    "уруғ номи".equals( query ) ? View.VISIBLE : View.GONE
            );
            rdBoth.setChecked( false );
            rdFemale.setChecked( false );
            rdMale.setChecked( false );
            wordAdapter.filter( query );
            return false;
        }
    };

    @SuppressLint("NotifyDataSetChanged") public class WordLoadTask extends AsyncTask<AppDatabaseHelper, Void, List<Word>> {
        /**
         * Runs off the UI thread and reads the fragment's dbHelper field. Column 0 is the ID, and
         * columns 1 to 10 are texts passed through TextDecoder. Column 11 is read as the gender
         * int, and column 12 is stored raw as categories. On an empty table moveToFirst is false
         * and an empty list is returned.
         */
        @Override public List<Word> doInBackground(AppDatabaseHelper... dbHelper) {
            WordListFragment.this.dbHelper.getReadableDatabase();
            AppDatabaseHelper helper = WordListFragment.this.dbHelper;
            ArrayList<Word> result = new ArrayList<>();
            Cursor cursor = AppDatabaseHelper.instance.getReadableDatabase().rawQuery( "select * from MOHTUMBLOAH", null );
            List<Integer> favoriteIds = App.instance.store.getFavoriteIds();
            // The shared helper outlives the activity: a new load starts its favorites afresh.
            helper.favoriteWords.clear();
            if ( cursor.moveToFirst() ) {
                while ( !cursor.isAfterLast() ) {
                    int id = cursor.getInt( 0 );
                    Word word = new Word();
                    word.latinName = TextDecoder.decode( cursor.getString( 1 ) );
                    word.cyrillicName = TextDecoder.decode( cursor.getString( 2 ) );
                    word.latinMeaning1 = TextDecoder.decode( cursor.getString( 3 ) );
                    word.latinMeaning2 = TextDecoder.decode( cursor.getString( 4 ) );
                    word.latinMeaning3 = TextDecoder.decode( cursor.getString( 5 ) );
                    word.cyrillicMeaning1 = TextDecoder.decode( cursor.getString( 6 ) );
                    word.cyrillicMeaning2 = TextDecoder.decode( cursor.getString( 7 ) );
                    word.cyrillicMeaning3 = TextDecoder.decode( cursor.getString( 8 ) );
                    word.latinOtherForms = TextDecoder.decode( cursor.getString( 9 ) );
                    word.cyrillicOtherForms = TextDecoder.decode( cursor.getString( 10 ) );
                    word.id = id;
                    boolean favorite = false;
                    // The favorite check scans the stored IDs once per row, so its cost grows with
                    // rows times favorites.
                    for ( Integer favoriteId : favoriteIds ) {
                        if ( id == favoriteId.intValue() ) {
                            favorite = true;
                            break;
                        }
                    }
                    word.favorite = favorite;
                    word.categories = cursor.getString( 12 );
                    word.gender = cursor.getInt( 11 );
                    result.add( word );
                    if ( word.favorite ) {
                        helper.favoriteWords.add( word );
                    }
                    cursor.moveToNext();
                }
            }
            cursor.close();
            // After this assignment App.instance.favorites is the same list object as the helper's
            // favoriteWords, so a change through either is seen through both.
            App.instance.favorites = helper.favoriteWords;
            return result;
        }
        /**
         * Runs on the UI thread, where the words list given to the adapter is refilled in place
         * and the adapter is told to redraw everything.
         */
        @Override public void onPostExecute(List<Word> output) {
            words.clear();
            words.addAll(output);
            wordAdapter.notifyDataSetChanged();
        }
    }
    /**
     * The lists and adapter exist before the load starts, so onPostExecute has both to fill. The
     * shared database helper is created lazily on the application context, so it is not tied to
     * this activity's lifetime.
     */
    @Override public void initViews() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((TemplateActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        words = new ArrayList<>();
        recentWords = new ArrayList<>( App.instance.store.getSearchHistory() );
        wordAdapter = new WordListAdapter(
                context, words, recentWords, onWordClick, adapterListener
        );
        if ( AppDatabaseHelper.instance == null ) {
            AppDatabaseHelper.instance = new AppDatabaseHelper( context.getApplicationContext() );
        }
        dbHelper = AppDatabaseHelper.instance;
        new WordLoadTask().execute( dbHelper );
    }
    @Override public void onPostInflate() {
        // getLayoutTransition returns non-null only if the layout gives this container a
        // LayoutTransition. Enabling CHANGING animates size changes of the container.
        llSearchContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        AutoCompleteTextView searchEditText = searchView.findViewById(R.id.search_src_text);
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
        searchEditText.setTextSize( TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize( R.dimen.extra_medium_text_size ) );
        searchEditText.setTypeface(ResourcesCompat.getFont(context, R.font.lato_medium_italic));
        rvWords.setLayoutManager( new LinearLayoutManager( context, LinearLayoutManager.VERTICAL, false ) );
        rvWords.setAdapter( wordAdapter );
    }
    /**
     * A null or empty query shows the search icon, and any other text shows the close icon.
     */
    public static void updateClearIcon(WordListFragment fragment, String text) {
        boolean empty = TextUtils.isEmpty(text);
        fragment.ivClose.setImageResource(empty ? R.drawable.ic_edittext_search : R.drawable.ic_close);
    }
    public void hideRoot() {
        llRoot.setVisibility( View.GONE );
    }
    @Override public void onClick(View v) {
        if ( ivClose == v ) {
            // When the query was not already empty, this fires onQueryTextChange with "", which
            // resets the icon, hides the filter row and clears the filter.
            searchView.setQuery("", true);
        }
    }
}
