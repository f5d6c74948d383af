/*
 * Scrolls the contacts fragment's list when a letter on the index bar is touched, using the
 * fragment's position-to-letter map. The start and end of a touch have no effect.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.text.TextUtils;

import java.util.Map;

import org.torlador.android.sahar.ui.message.view.IndexBar;

class ContactsLetterChangeListener implements IndexBar.OnTouchingLetterChangeListener {
    /**
     * The fragment's mMap and list are read on every letter change, so the list must already exist
     * when touches arrive.
     */
    final ContactsFragment fragment;

    ContactsLetterChangeListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingStart(String section) {
    }

    @Override
    public void onTouchingLetterChanged(String section) {
        // Scroll to the first position whose section matches the touched letter
        for (Map.Entry<Integer, String> entry : fragment.mMap.entrySet()) {
            // TextUtils.equals treats two nulls as equal, so a null section matches an entry whose
            // value is null.
            if (TextUtils.equals(entry.getValue(), section)) {
                Integer position = entry.getKey();
                fragment.mRecyclerLayout.getRecyclerView().smoothScrollToPosition(position);
                // The loop stops at the first match in the HashMap's iteration order. If no entry
                // matches, the list does not move.
                return;
            }
        }
    }

    @Override
    public void onTouchingEnd(String section) {
    }
}
