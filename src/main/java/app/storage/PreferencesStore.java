/*
 * Wraps the app's private SharedPreferences file, named after the package. It reads typed values
 * from that file: lists through Gson via read, and the alphabet id as an int.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import main.names.core.model.Word;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings: favorite ids and search history as JSON, and the chosen alphabet.
 */
public class PreferencesStore {
    public SharedPreferences preferences;
    public Gson gson = new Gson();

    public PreferencesStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public List<Integer> getFavoriteIds() {
        return read("FAVORITES", new TypeToken<ArrayList<Integer>>() {});
    }

    public List<Word> getSearchHistory() {
        return read("SEARCH_HISTORY", new TypeToken<ArrayList<Word>>() {});
    }

    /**
     * 0 selects Latin, 1 Cyrillic.
     */
    public int getLastSelectedAlphabetId() {
        // Defaults to 0, so a fresh install starts in Latin.
        return preferences.getInt("LAST_SELECTED_ALPHABET_ID", 0);
    }

    /**
     * A missing key gives a new empty list rather than null. The TypeToken keeps the element type,
     * so Gson builds Integer or Word objects instead of its default number and map types.
     */
    private <T> List<T> read(String key, TypeToken<ArrayList<T>> type) {
        String json = preferences.getString(key, null);
        return json == null ? new ArrayList<>() : gson.fromJson(json, type.getType());
    }
}
