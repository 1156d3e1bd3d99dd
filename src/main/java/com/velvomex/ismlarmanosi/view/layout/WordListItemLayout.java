/*
 * Builds one row of the word list. The constructor inflates and binds the row, and a tap on the
 * root layout passes the current word to the WordClickListener. bind stores the word and script,
 * shows the trimmed, title-cased name in that script and colors it by gender. The header and
 * divider methods only switch visibility and header text. showHeader reads the script stored by
 * bind, so bind has to come first for each row.
 */
package com.velvomex.ismlarmanosi.view.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.ismlarmanosi.R;

import main.names.core.model.Word;

public class WordListItemLayout extends RelativeLayout {

    @BindView(R.id.tvWord)             public TextView      tvWord;
    @BindView(R.id.llRoot)             public LinearLayout  llRoot;
    @BindView(R.id.tvHeader)           public TextView      tvHeader;
    @BindView(R.id.vDivider)           public View          vDivider;
    @BindView(R.id.flHeaderContainer)  public FrameLayout   flHeaderContainer;

    public Context           context;
    public WordClickListener listener;
    /**
     * Null until bind runs, so a tap on an unbound row passes null to the listener.
     */
    public Word              word;
    // 0 = Latin script, 1 = Cyrillic script
    public int               script;

    public WordListItemLayout(Context context, WordClickListener listener) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.layout_word_list_item, this);
        ButterKnife.bind(this, this);

        this.context = context;
        this.listener = listener;

        llRoot.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (llRoot == v)
                listener.onWordClick(word);
        }
    };

    public interface WordClickListener {

        void onWordClick(Word word);
    }

    /**
     * A script other than 0 or 1 leaves the text from an earlier bind in place. For example,
     * latinName " vali " with script 0 is trimmed to "vali" and shown as "Vali".
     */
    public void bind(Word word, int script) {
        this.word = word;
        this.script = script;

        if (script == 0)
            tvWord.setText(capitalizeWords(word.latinName.trim()));
        else if (script == 1)
            tvWord.setText(capitalizeWords(word.cyrillicName.trim()));

        // Other genders take the plain color, so a reused row carries no earlier word's color.
        if (word.gender == 1)
            tvWord.setTextColor(ContextCompat.getColor(context, R.color.male_text_color));
        else if (word.gender == 2)
            tvWord.setTextColor(ContextCompat.getColor(context, R.color.female_text_color));
        else
            tvWord.setTextColor(ContextCompat.getColor(context, R.color.word_text_color));
    }

    /**
     * Type 1 shows the history title and type 2 the normal list title, in the stored script; any
     * other type or script value makes the container visible with its previous text.
     */
    public void showHeader(byte headerType) {
        flHeaderContainer.setVisibility(View.VISIBLE);

        if (headerType == 1) {
            if (script == 0)
                tvHeader.setText(context.getString(R.string.word_detail_fragment_header_history_latin));
            else if (script == 1)
                tvHeader.setText(context.getString(R.string.word_detail_fragment_header_history_cyrillic));
        } else if (headerType == 2) {
            if (script == 0)
                tvHeader.setText(context.getString(R.string.word_detail_fragment_header_normal_list_latin));
            else if (script == 1)
                tvHeader.setText(context.getString(R.string.word_detail_fragment_header_normal_list_cyrillic));
        }
    }

    /**
     * GONE, unlike INVISIBLE, also frees the header's space in the row.
     */
    public void hideHeader() {
        flHeaderContainer.setVisibility(View.GONE);
    }

    public void showDivider() {
        vDivider.setVisibility(View.VISIBLE);
    }

    public void hideDivider() {
        vDivider.setVisibility(View.GONE);
    }

    /**
     * Title-cases the text in the same way as the favorites row: "a  b" gives "A B " with a
     * trailing space, and text with no space must not be empty.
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
}
