package com.velvomex.ismlarmanosi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.ismlarmanosi.controller.activity.MainActivity;
import com.velvomex.ismlarmanosi.view.layout.WordListItemLayout;

import app.adapter.WordListAdapter;
import app.storage.AppDatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers: a new process for each test, the app's screens started as Android starts them, and
 * the word list read row by row.
 */
public final class Screens {
    /**
     * What a new process starts without; the word load runs at once so tests need not wait for it.
     */
    public static void newProcess() {
        // Clears the database helper singleton so each test opens the database afresh instead of
        // reusing the previous test's helper.
        AppDatabaseHelper.instance = null;
        // Background work of every AsyncTask now runs inline on the thread that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // does.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets work posted during start-up run before the test reads any view.
        idle();
        return controller.get();
    }

    public static void idle() {
        // The main looper is paused, so nothing posted runs until this call. It moves the clock 2
        // seconds ahead and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Draws the window frame by frame, as the screen does: the drawer moves only while it is drawn.
     */
    public static void drawFrames(Activity activity) {
        Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // 40 frames of 16 ms each move the clock 640 ms ahead in total.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    /**
     * Each row as its text, with "[header] " before it where the header shows and " _" after it
     * where the divider shows.
     */
    public static List<String> rows(MainActivity activity) {
        WordListAdapter adapter = activity.wordListFragment.wordAdapter;
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Binds a fresh holder for each position instead of reading the list's children, so
            // rows that are off screen are read too.
            WordListItemLayout row = bind(activity, position);
            String header = row.flHeaderContainer.getVisibility() == View.VISIBLE ? "[" + row.tvHeader.getText() + "] " : "";
            rows.add(header + row.tvWord.getText() + (row.vDivider.getVisibility() == View.VISIBLE ? " _" : ""));
        }
        return rows;
    }

    public static WordListItemLayout bind(MainActivity activity, int position) {
        RecyclerView list = activity.wordListFragment.rvWords;
        WordListAdapter adapter = activity.wordListFragment.wordAdapter;
        // The holder is never attached to the list; it only shows what the adapter binds for this
        // position.
        WordListAdapter.RowHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.row;
    }

    /**
     * Taps the row at the position, as a user opens a word.
     */
    public static void open(MainActivity activity, int position) {
        // The click works only because binding sets the row's listener. The idle then lets the
        // page switch finish.
        bind(activity, position).llRoot.performClick();
        idle();
    }
}
