/*
 * Creates names.db on first open. onCreate makes the single table and inserts one row for each
 * Word that Gson reads from the names.json asset, matching JSON keys to Word's field names. Later
 * opens reuse the stored rows, since the version stays 1 and onUpgrade does nothing.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import main.names.core.model.Word;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The names database: table MOHTUMBLOAH, filled on creation from the shipped assets/names.json.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {
    public static AppDatabaseHelper instance;
    public List<Word> favoriteWords = new ArrayList<>();
    public final Context context;

    public AppDatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade: onCreate runs only when the database file does not
        // yet exist, so a changed asset never reaches an installed database.
        super(context, "names.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table MOHTUMBLOAH (id integer primary key, latin_name text, cyrillic_name text,"
                + " latin_meaning1 text, latin_meaning2 text, latin_meaning3 text, cyrillic_meaning1 text,"
                + " cyrillic_meaning2 text, cyrillic_meaning3 text, latin_other_forms text,"
                + " cyrillic_other_forms text, gender integer, categories text)");
        try (Reader reader = new InputStreamReader(context.getAssets().open("names.json"), StandardCharsets.UTF_8)) {
            for (Word w : new Gson().fromJson(reader, Word[].class)) {
                // The 13 placeholders are bound by position and must follow the column order of
                // the create statement. The favorite field is not stored.
                db.execSQL("insert into MOHTUMBLOAH values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
                        w.id, w.latinName, w.cyrillicName, w.latinMeaning1, w.latinMeaning2, w.latinMeaning3,
                        w.cyrillicMeaning1, w.cyrillicMeaning2, w.cyrillicMeaning3, w.latinOtherForms,
                        w.cyrillicOtherForms, w.gender, w.categories});
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so it is rethrown unchecked with the cause kept.
            throw new IllegalStateException("names.json is not readable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
