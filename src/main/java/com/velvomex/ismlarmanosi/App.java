/*
 * Application that keeps a static instance, the preferences store, the selected script id and the
 * in-memory favorites list for the activities to read. onCreate fills the instance, store and
 * script first. It then sets up the h2 push component: log levels, a new builder with a
 * notification handler and listener, and a keep-previous rule for the builder's j value. Last, it
 * passes the project number and app id from the manifest metadata to h2.x.
 */
package com.velvomex.ismlarmanosi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import main.names.core.model.Word;
import app.storage.PreferencesStore;
import main.names.push.NotificationHandler;
import main.names.push.NotificationListener;

import d.d.h2;

import java.util.List;

public class App extends Application {
    /**
     * Set only in onCreate; it is null before the application has been created.
     */
    public static App instance;
    public PreferencesStore store;
    /**
     * Activities compare this to 0 and 1 to pick Latin or Cyrillic strings.
     */
    public int script;
    public List<Word> favorites;

    public void removeFavorite(Word word) {
        List<Integer> ids = store.getFavoriteIds();
        // Boxing selects List.remove(Object), which removes the id value; a plain int would select
        // remove(int index) instead.
        ids.remove(Integer.valueOf(word.id));
        // Favorites are stored under the "FAVORITES" key as the JSON list of the remaining ids.
        String serialized = store.gson.toJson(ids);
        SharedPreferences.Editor editor = store.preferences.edit();
        editor.putString("FAVORITES", serialized);
        editor.apply();
        favorites.remove(word);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        store = new PreferencesStore(this);

        script = store.getLastSelectedAlphabetId();

        h2.g = h2.p.VERBOSE;
        h2.f = h2.p.NONE;

        h2.g_2 builder = new h2.g_2(this, null);

        builder.i = false;
        builder.j = h2.s.Notification;

        builder.b = new NotificationHandler(this);
        builder.c = new NotificationListener();
        builder.g = true;

        h2.g_2 previous = h2.M;

        // If the builder already installed has i set, its j is kept over the new Notification
        // value.
        if (previous.i)
            builder.j = previous.j;

        h2.M = builder;
        Context context = builder.a;
        // The context is taken out of the builder and cleared there, and is used only for the
        // metadata lookup below.
        builder.a = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String fullProjectNumber = bundle.getString("onesignal_google_project_number");
            // Only values longer than four characters are cut: a ten-character value keeps its
            // last six, and a shorter or null value passes through unchanged.
            String projectNumber = fullProjectNumber != null && fullProjectNumber.length() > 4 ? fullProjectNumber.substring(4) : fullProjectNumber;
            String appId = bundle.getString("onesignal_app_id");
            h2.x(context, projectNumber, appId, h2.M.b, h2.M.c);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
