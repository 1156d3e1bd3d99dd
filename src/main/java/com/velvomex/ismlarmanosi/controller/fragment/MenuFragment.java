/*
 * Shows two radio buttons for the alphabet and an About entry. initViews checks the button of the
 * stored alphabet id when the view is built. A click goes through onClick to selectAlphabet, which
 * saves the id, updates App.instance.script, redraws the buttons and label, and reports
 * alphabetChangedEventId to the host activity.
 */
package com.velvomex.ismlarmanosi.controller.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.velvomex.ismlarmanosi.App;
import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.controller.activity.AboutActivity;

import app.fragment.CallbackFragment;

/**
 * The drawer menu: the choice of the Latin or Cyrillic alphabet, and the About screen.
 */
public class MenuFragment extends CallbackFragment implements View.OnClickListener {
    /**
     * Taken once when the class loads; the shared counter makes it differ from every other code
     * taken from nextRequestCode.
     */
    public static final int alphabetChangedEventId = nextRequestCode();

    @BindView(R.id.rbLatin) public RadioButton rbLatin;
    @BindView(R.id.rbCyrillic) public RadioButton rbCyrillic;
    @BindView(R.id.tvAbout) public TextView tvAbout;

    @Override public int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override public void initViews() {
        showAlphabet( App.instance.store.getLastSelectedAlphabetId() );
    }

    @Override public void setupListeners() {
        rbLatin.setOnClickListener( this );
        rbCyrillic.setOnClickListener( this );
        tvAbout.setOnClickListener( this );
    }

    @Override public void onClick(View v) {
        // Views are compared by identity, since one listener serves all three.
        if ( rbLatin == v ) {
            selectLatin();
        } else if ( rbCyrillic == v ) {
            selectCyrillic();
        } else if ( tvAbout == v ) {
            startActivity( new Intent( context, AboutActivity.class ) );
        }
    }

    public void selectLatin() {
        selectAlphabet( 0 );
    }

    public void selectCyrillic() {
        selectAlphabet( 1 );
    }

    /**
     * Stores the alphabet where the screens read it, then reports it to the callback.
     */
    public void selectAlphabet(int alphabetId) {
        // apply updates the in-memory preferences at once and writes to disk later, so a receiver
        // that reads the store after the report already sees the new id. The key is the one
        // PreferencesStore reads.
        App.instance.store.preferences.edit().putInt( "LAST_SELECTED_ALPHABET_ID", alphabetId ).apply();
        App.instance.script = alphabetId;
        showAlphabet( alphabetId );
        dispatchResult( alphabetChangedEventId, alphabetId );
    }

    public void showAlphabet(int alphabetId) {
        // For any id other than 0 or 1, neither button is checked and the Cyrillic About text is
        // shown.
        rbLatin.setChecked( alphabetId == 0 );
        rbCyrillic.setChecked( alphabetId == 1 );
        tvAbout.setText( alphabetId == 0 ? R.string.menu_fragment_about_latin : R.string.menu_fragment_about_cyrillic );
    }
}
