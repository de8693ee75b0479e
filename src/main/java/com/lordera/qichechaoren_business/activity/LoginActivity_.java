/*
 * Binds LoginActivity's views each time a content view is set: onCreate registers this screen with
 * its own notifier around super.onCreate, then sets activity_login; every setContentView override
 * tells the notifier, which calls onViewChanged to look up the fields, attach click and text
 * listeners and finally run initInputs. resetExitFlag is overridden so that the parent's version
 * runs on the background executor instead of on the calling thread.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The AndroidAnnotations subclass of LoginActivity that its annotations ask for: sets the
 * activity_login layout, binds the @ViewById fields, wires the @Click and @TextChange methods, runs
 * initInputs (@AfterViews) once the views are bound, and runs resetExitFlag (@Background with a
 * delay of 2 s) off the main thread. The other screens start this class, not LoginActivity.
 */
public final class LoginActivity_ extends LoginActivity implements HasViews, OnViewChangedListener {

    /**
     * One per screen; it holds the listeners registered while super.onCreate runs (this activity)
     * and calls them on every notifyViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered while super.onCreate runs go to this screen's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers into the notifier installed just above, so this activity's onViewChanged runs
        // when a content view is set.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back, so listeners registered later by other screens do not
        // land in this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after super.onCreate returns, so the fields are bound only once LoginActivity's
        // own onCreate has run; this call leads to onViewChanged.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change binds the fields and listeners again, to the views of the new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null; a view of another type there would
        // throw ClassCastException at the cast.
        usernameEdit = (EditText) hasViews.findViewById(R.id.username_edittext);
        passwordEdit = (EditText) hasViews.findViewById(R.id.password_edittext);
        usernameClearView = hasViews.findViewById(R.id.username_clear_view);
        passwordClearView = hasViews.findViewById(R.id.password_clear_view);
        loginButton = (Button) hasViews.findViewById(R.id.login_button);
        // A listener is attached only when the view exists in the current layout.
        if (loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attemptLogin();
                }
            });
        }
        {
            // These two views are not kept in fields; only their clicks are wired.
            View view = hasViews.findViewById(R.id.open_reset_password);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openResetPassword();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.call_service_phone);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callServicePhone();
                    }
                });
            }
        }
        // One listener serves both clear wrappers; onClearClick receives the clicked wrapper view
        // itself, not the text field.
        View.OnClickListener clearListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClearClick(view);
            }
        };
        {
            View view = hasViews.findViewById(R.id.username_clear_wrapper);
            if (view != null) {
                view.setOnClickListener(clearListener);
            }
        }
        {
            View view = hasViews.findViewById(R.id.password_clear_wrapper);
            if (view != null) {
                view.setOnClickListener(clearListener);
            }
        }
        // Both fields report through the same callback; its TextView argument is the field whose
        // text changed.
        watchText(hasViews, R.id.username_edittext);
        watchText(hasViews, R.id.password_edittext);
        // Last, because initInputs uses the fields bound above.
        initInputs();
    }

    /**
     * Hands every text change of the view to onInputTextChanged, with the view itself.
     */
    private void watchText(HasViews hasViews, int id) {
        // A missing view gets no watcher; the final local lets the anonymous watcher pass the view
        // along with each change.
        final TextView textView = (TextView) hasViews.findViewById(id);
        if (textView != null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only onTextChanged forwards; the before and after callbacks do nothing.
                    onInputTextChanged(s, textView, start, before, count);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    void resetExitFlag() {
        // Arguments are id "", a delay of 2000 ms and serial ""; execute runs on a background
        // thread 2 s after this call returns, and this method itself returns at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 2000, "") {
            @Override
            public void execute() {
                try {
                    // The qualified super call runs LoginActivity's resetExitFlag; a plain
                    // resetExitFlag() here would enter this override again and schedule another
                    // task.
                    LoginActivity_.super.resetExitFlag();
                } catch (Throwable e) {
                    // A throwable from the task goes to the default uncaught handler, as it would
                    // on a plain thread, so it is not swallowed by the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
