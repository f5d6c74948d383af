/*
 * Stand-in for wheelview's OnItemSelectedListener (com.contrarywind.listener): called when the user
 * has moved a wheel to another item.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
