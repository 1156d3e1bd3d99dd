/*
 * Displays one word's details and lets the user mark it as a favorite or share it. The generated
 * binding fills the view fields, and setupListeners routes both buttons to onClick. initViews
 * reads the screen width and the selected alphabet into languageMode before any label is built. A
 * favorite is tracked in three places that onClick keeps in step: the word's own flag, the ID list
 * stored as JSON in preferences, and the app-wide favorites list. The text helpers capitalize
 * names and turn an origin code into a label in the chosen script.
 */
package com.velvomex.ismlarmanosi.controller.fragment;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velvomex.ismlarmanosi.App;
import com.velvomex.ismlarmanosi.R;

import app.fragment.CallbackFragment;
import app.fragment.TemplateActivity;
import main.names.core.model.Word;
import app.storage.PreferencesStore;
import app.text.WordSharer;

import java.util.List;

public class WordDetailFragment extends CallbackFragment implements View.OnClickListener {
    @BindView(R.id.flRoot) public FrameLayout flRoot;
    @BindView(R.id.tvWord) public AppCompatTextView tvWord;
    @BindView(R.id.tvMeaning1) public TextView tvMeaning1;
    @BindView(R.id.tvMeaning2) public TextView tvMeaning2;
    @BindView(R.id.tvMeaning3) public TextView tvMeaning3;
    @BindView(R.id.tvOtherForms) public TextView tvOtherForms;
    @BindView(R.id.tvCategory) public TextView tvCategory;
    @BindView(R.id.tvGender) public TextView tvGender;
    @BindView(R.id.ivGender) public ImageView ivGender;
    @BindView(R.id.ibShare) public ImageButton ibShare;
    @BindView(R.id.ibFavorites) public ImageButton ibFavorites;
    public int screenWidth;
    public int[] maleImages = new int[] {R.drawable.img_bola_1, R.drawable.img_bola_2, R.drawable.img_bola_3, R.drawable.img_bola_4, R.drawable.img_bola_5};
    public int[] femaleImages = new int[] {R.drawable.img_qiz_1, R.drawable.img_qiz_2, R.drawable.img_qiz_3, R.drawable.img_qiz_4, R.drawable.img_qiz_5, R.drawable.img_qiz_6};
    /**
     * Must be set before either button is clicked, since onClick reads it without a null check.
     */
    public Word word;
    public int languageMode;

    @Override public int getLayoutId() {
        return R.layout.fragment_word_detail;
    }

    @Override public void setupListeners() {
        ibFavorites.setOnClickListener( this );
        ibShare.setOnClickListener( this );
    }
    /**
     * Clicking twice returns the word to its starting state. The icon is set after both branches,
     * so it matches word.favorite whichever way the toggle went.
     */
    @Override public void onClick(View v) {
        if ( ibFavorites == v ) {
            if ( word.favorite ) {
                word.favorite = false;
                App.instance.removeFavorite( word );
            } else {
                word.favorite = true;
                App app = App.instance;
                PreferencesStore store = app.store;
                // Adding rewrites the whole stored list: the IDs are read, the new ID is appended,
                // and the list is saved again as JSON under "FAVORITES".
                List<Integer> favoriteIds = store.getFavoriteIds();
                favoriteIds.add( word.id );
                String json = store.gson.toJson( favoriteIds );
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString( "FAVORITES", json );
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                app.favorites.add( word );
            }
            ibFavorites.setImageResource( word.favorite ?
                    R.drawable.ic_menu_favorites : R.drawable.ic_menu_favorites_inactive );
        } else
        if ( ibShare == v ) {
            WordSharer.shareWord( activity , word );
        }
    }

    /**
     * Requires a non-empty string, because first[0] is read unconditionally. Only the first
     * character changes: "ali" becomes "Ali", while "Ali" is returned as the same object.
     */
    public final String capitalize(String value) {
        char first[] = value.toCharArray();
        if ( Character.isUpperCase( first[0] ) )
            return value;
        else {
            first[0] = Character.toUpperCase( first[0] );
            StringBuilder builder = new StringBuilder();
            for ( char element : first ) builder.append( element );
            return builder.toString();
        }
    }

    /**
     * Splits on single spaces and drops empty pieces, so runs of spaces collapse, and every kept
     * word gets a trailing space. Example: "ali  vali" splits into "ali", "" and "vali" and
     * returns "Ali Vali " with a final space. Text without a space goes straight to capitalize, so
     * it must not be empty.
     */
    public final String capitalizeWords(String value) {
        if ( value.contains( " " ) ) {
            String[] words = value.split( " " );
            StringBuilder builder = new StringBuilder();
            for ( String word : words ) if ( !word.trim().isEmpty() ) {
                builder.append( capitalize( word.trim() ) ).append( " " );
            }
            return builder.toString();
        }
        else return capitalize( value );
    }

    @Override
    public void initViews() {
        // The cast assumes the host context is a TemplateActivity. The width is taken in pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        ((TemplateActivity) context).getWindowManager().getDefaultDisplay().getMetrics( metrics );
        this.screenWidth = metrics.widthPixels;
        this.languageMode = App.instance.store.getLastSelectedAlphabetId();
    }
    /**
     * GONE also frees the root's layout space, unlike INVISIBLE.
     */
    public void hideRoot() {
        flRoot.setVisibility( View.GONE );
    }
    // languageMode 0 selects the Latin text, any other value the Cyrillic one
    public final String getOriginLanguage(int language) {
        // Codes 1 to 16 each have a label in both scripts, and any other code yields an empty
        // string. Example: code 13 with languageMode 0 gives "Ruscha".
        switch (language) {
            case 2: {
                return languageMode == 0 ? "Arabcha" : "Арабча";
            }
            case 3: {
                return languageMode == 0 ? "Fors-tojikcha" : "Форс-тожикча";
            }
            case 4: {
                return languageMode == 0 ? "O'zbekcha" : "Ўзбекча";
            }
            case 5: {
                return languageMode == 0 ? "Yahudiycha" : "Яҳудийча";
            }
            case 6: {
                return languageMode == 0 ? "Yunoncha" : "Юнонча";
            }
            case 7: {
                return languageMode == 0 ? "Mo'g'ulcha" : "Мўғулча";
            }
            case 8: {
                return languageMode == 0 ? "Sanskritcha" : "Санскритча";
            }
            case 9: {
                return languageMode == 0 ? "Qadimiy yahudiycha" : "Қадимий яҳудийча";
            }
            case 10: {
                return languageMode == 0 ? "Pahlaviycha" : "Паҳлавийча";
            }
            case 11: {
                return languageMode == 0 ? "Hindcha" : "Ҳиндча";
            }
            case 12: {
                return languageMode == 0 ? "So'g'diycha" : "Сўғдийча";
            }
            case 13: {
                return languageMode == 0 ? "Ruscha" : "Русча";
            }
            case 14: {
                return languageMode == 0 ? "Qadimiy turkiycha" : "Қадимий туркийча";
            }
            case 15: {
                return languageMode == 0 ? "Xitoycha" : "Хитойча";
            }
            case 16: {
                return languageMode == 0 ? "Suryoncha" : "Сурёнча";
            }
            case 1: {
                return languageMode == 0 ? "Kelib \u0441hiqishi aniqlanmagan" : "Келиб чиқиши аниқланмаган";
            }
            default: {
                return "";
            }
        }
    }
}
