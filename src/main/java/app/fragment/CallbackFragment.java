package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates and binds the layout, then runs initViews, onPostInflate
 * and setupListeners; dispatchResult reports an action to the callback activity.
 */
public abstract class CallbackFragment extends Fragment {
    /**
     * One counter for all fragments, so the codes start at 1 and never repeat within a process.
     */
    private static int lastRequestCode;
    public Context context;
    public Activity activity;
    /**
     * dispatchResult calls this directly, so it has to be set before any action is reported.
     */
    public TemplateActivity callback;

    /**
     * A new code on every call, so the actions of all fragments stay distinct.
     */
    public static int nextRequestCode() {
        // The values depend on the order in which classes take their codes, so compare them only
        // with the constants that hold them.
        return ++lastRequestCode;
    }

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before the hooks so that they can use the bound fields.
        ButterKnife.bind(this, view);
        initViews();
        onPostInflate();
        setupListeners();
        return view;
    }

    public void initViews() {
    }

    public void onPostInflate() {
    }

    public void setupListeners() {
    }

    public void dispatchResult(int action, Object... args) {
        callback.onAction(action, args);
    }
}
