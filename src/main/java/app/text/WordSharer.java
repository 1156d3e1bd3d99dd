package app.text;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.velvomex.ismlarmanosi.App;

import main.names.core.model.Word;

/**
 * Shares a word's text through the system's share chooser.
 */
public final class WordSharer {
    /**
     * Sends the word's name and meanings in the current alphabet as plain text.
     */
    public static void shareWord(Activity activity, Word word) {
        // Reads App.instance.script, not the stored preference; 0 means Latin.
        boolean latin = App.instance.script == 0;
        // The text is the name, then each non-empty meaning on its own line, e.g.
        // "name\nmeaning1\nmeaning3" when meaning2 is empty.
        StringBuilder text = new StringBuilder(latin ? word.latinName : word.cyrillicName);
        for (String meaning : latin
                ? new String[] {word.latinMeaning1, word.latinMeaning2, word.latinMeaning3}
                : new String[] {word.cyrillicMeaning1, word.cyrillicMeaning2, word.cyrillicMeaning3}) {
            if (!TextUtils.isEmpty(meaning)) {
                text.append('\n').append(meaning);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        // A null title leaves the chooser with the system's default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
