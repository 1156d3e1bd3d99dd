/*
 * Builds one row of the favorites list. The constructor inflates the row layout into itself, binds
 * its child views, keeps the hosting activity and owner, and copies the saved alphabet choice into
 * the shared static scriptType. A tap on the row body or the share button hands the current word
 * to WordSharer, and a tap on the favorites button asks the owner to remove it. Because scriptType
 * is static, each new row overwrites it for all rows, and getLanguageName reads it on every call.
 */
package com.velvomex.ismlarmanosi.view.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.ismlarmanosi.App;
import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.controller.base.BaseTemplateActivity;

import main.names.core.model.Word;
import app.text.WordSharer;

public class FavoritesListItemLayout extends RelativeLayout {
    /**
     * Set by casting the constructor's context, so a context that is not a BaseTemplateActivity
     * makes construction throw a ClassCastException.
     */
    public BaseTemplateActivity       activity;
    public FavoritesItemOwner         host;
    /**
     * The word that both share and remove act on; a click passes whatever this holds at tap time,
     * null included.
     */
    public Word                       word;
    @BindView(R.id.tvWord)            public TextView       tvWord;
    @BindView(R.id.tvMeaning1)        public TextView       tvMeaning1;
    @BindView(R.id.tvMeaning2)        public TextView       tvMeaning2;
    @BindView(R.id.tvMeaning3)        public TextView       tvMeaning3;
    @BindView(R.id.tvOtherForms)      public TextView       tvOtherForms;
    @BindView(R.id.tvCategory)        public TextView       tvCategory;
    @BindView(R.id.ivGender)          public ImageView      ivGender;
    @BindView(R.id.tvGender)          public TextView       tvGender;
    @BindView(R.id.ibShare)           public ImageButton    ibShare;
    @BindView(R.id.ibFavorites)       public ImageButton    ibFavorites;
    @BindView(R.id.llContainer)       public LinearLayout   llContainer;
    @BindView(R.id.flAdContainer)     public FrameLayout    flAdContainer;
    // 0 = Latin script, otherwise Cyrillic
    public static int                 scriptType;

    /**
     * Five male and six female drawables, so the valid indexes are 0 to 4 here and 0 to 5 below.
     */
    public static int[]      maleImages     = {R.drawable.img_bola_1, R.drawable.img_bola_2, R.drawable.img_bola_3, R.drawable.img_bola_4, R.drawable.img_bola_5};
    public static int[]      femaleImages   = {R.drawable.img_qiz_1, R.drawable.img_qiz_2, R.drawable.img_qiz_3, R.drawable.img_qiz_4, R.drawable.img_qiz_5, R.drawable.img_qiz_6};

    public FavoritesListItemLayout(Context context, FavoritesListItemLayout.FavoritesItemOwner host) {
        super(context);

        // Inflating with this as root attaches the row views to this layout, which must happen
        // before binding or the required lookups throw.
        LayoutInflater.from(context).inflate(R.layout.layout_favorite_list_item, this);
        ButterKnife.bind(this, this);

        this.activity = (BaseTemplateActivity) context;
        this.host = host;
        // Written to a static field, so the most recently built row decides the label script for
        // every row.
        scriptType = App.instance.store.getLastSelectedAlphabetId();

        // clickListener is already set here because field initializers run after super() and
        // before the rest of the constructor body.
        llContainer.setOnClickListener(clickListener);
        ibFavorites.setOnClickListener(clickListener);
        ibShare.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The share button and the row body do the same thing here, sharing the word.
            if (ibShare == v || llContainer == v)
                WordSharer.shareWord(activity, word);
            else if (ibFavorites == v)
                host.removeFavorite(word);
        }
    };

    /**
     * Codes 1 to 16 map to a label in the current script, and any other code returns an empty
     * string.
     */
    public final String getLanguageName(int languageCode) {
        // Any nonzero scriptType picks the Cyrillic label, so code 3 gives Fors-tojikcha for 0 and
        // Форс-тожикча for 1.
        if (languageCode == 1)
            return scriptType == 0 ? "Kelib \u0441hiqishi aniqlanmagan" : "Келиб чиқиши аниқланмаган";
        else if (languageCode == 2)
            return scriptType == 0 ? "Arabcha" : "Арабча";
        else if (languageCode == 3)
            return scriptType == 0 ? "Fors-tojikcha" : "Форс-тожикча";
        else if (languageCode == 4)
            return scriptType == 0 ? "O'zbekcha" : "Ўзбекча";
        else if (languageCode == 5)
            return scriptType == 0 ? "Yahudiycha" : "Яҳудийча";
        else if (languageCode == 6)
            return scriptType == 0 ? "Yunoncha" : "Юнонча";
        else if (languageCode == 7)
            return scriptType == 0 ? "Mo'g'ulcha" : "Мўғулча";
        else if (languageCode == 8)
            return scriptType == 0 ? "Sanskritcha" : "Санскритча";
        else if (languageCode == 9)
            return scriptType == 0 ? "Qadimiy yahudiycha" : "Қадимий яҳудийча";
        else if (languageCode == 10)
            return scriptType == 0 ? "Pahlaviycha" : "Паҳлавийча";
        else if (languageCode == 11)
            return scriptType == 0 ? "Hindcha" : "Ҳиндча";
        else if (languageCode == 12)
            return scriptType == 0 ? "So'g'diycha" : "Сўғдийча";
        else if (languageCode == 13)
            return scriptType == 0 ? "Ruscha" : "Русча";
        else if (languageCode == 14)
            return scriptType == 0 ? "Qadimiy turkiycha" : "Қадимий туркийча";
        else if (languageCode == 15)
            return scriptType == 0 ? "Xitoycha" : "Хитойча";
        else if (languageCode == 16)
            return scriptType == 0 ? "Suryoncha" : "Сурёнча";
        else
            return "";
    }

    /**
     * Pieces left empty by repeated spaces are dropped, and each kept word is followed by one
     * space, so "ali  vali" gives "Ali Vali " with a trailing space. Text with no space goes
     * straight to capitalizeFirst, so it must not be empty.
     */
    public final String capitalizeWords(String text) {
        String capitalized = "";
        if (text.contains(" ")) {
            String[] words = text.split(" ");
            for (String word : words)
                if (!word.trim().isEmpty())
                    capitalized = capitalized + capitalizeFirst(word.trim()) + " ";
            return capitalized;
        } else
            return capitalizeFirst(text);
    }

    /**
     * Returns st unchanged when its first char is already uppercase, otherwise rebuilds it with
     * that char uppercased, so "vali" becomes "Vali". An empty string has no ar[0] and throws.
     */
    public final String capitalizeFirst(String st) {
        char[] ar = st.toCharArray();
        if (Character.isUpperCase(ar[0]))
            return st;
        ar[0] = Character.toUpperCase(ar[0]);
        String capitalized = "";
        for (char c : ar)
            capitalized += c;
        return capitalized;
    }

    /**
     * The row only reports the word, and the owner does the actual removal.
     */
    public interface FavoritesItemOwner {

        // Called when the user taps the favorites button of an item
        void removeFavorite(Word word);
    }
}
