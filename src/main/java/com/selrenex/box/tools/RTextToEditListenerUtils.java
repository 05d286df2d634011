/*
 * Collects text fields and one button through chained calls that each return the same instance.
 * build then attaches one shared watcher to every collected field. After each edit, the watcher
 * re-checks all the fields and enables the button only if none of them is empty.
 */
package com.selrenex.box.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a form's button only while every one of its fields holds text. One instance per form:
 * getInstance().addEditView(a).addEditView(b).setBtn(button).build().
 */
public class RTextToEditListenerUtils {
    private final List<TextView> mEditViews = new ArrayList<>();
    private View mBtn;

    public static RTextToEditListenerUtils getInstance() {
        return new RTextToEditListenerUtils();
    }

    public RTextToEditListenerUtils addEditView(TextView editView) {
        mEditViews.add(editView);
        return this;
    }

    public RTextToEditListenerUtils setBtn(View btn) {
        mBtn = btn;
        return this;
    }

    public void build() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn();
            }
        };
        // Fields added after build get no watcher, but updateBtn still counts them whenever a
        // watched field changes.
        for (TextView editView : mEditViews) {
            editView.addTextChangedListener(watcher);
        }
        // Sets the starting state at once, so prefilled fields enable the button before any
        // typing.
        updateBtn();
    }

    private void updateBtn() {
        boolean filled = true;
        for (TextView editView : mEditViews) {
            // With no fields added, filled stays true and the button is enabled.
            filled &= editView.getText().length() > 0;
        }
        if (mBtn != null) {
            mBtn.setEnabled(filled);
        }
    }
}
