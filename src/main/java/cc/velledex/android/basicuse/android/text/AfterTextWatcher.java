/*
 * Leaves beforeTextChanged and onTextChanged empty, so a subclass only has to implement
 * afterTextChanged, which stays abstract.
 */
package cc.velledex.android.basicuse.android.text;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need afterTextChanged.
 */
public abstract class AfterTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
