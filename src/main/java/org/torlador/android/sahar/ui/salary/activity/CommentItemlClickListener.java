/*
 * A single no-argument callback; the clicked item is not passed, so implementers track it
 * themselves.
 */
package org.torlador.android.sahar.ui.salary.activity;

/**
 * 评价item的点击事件
 */
public  interface CommentItemlClickListener {
    void onItemClick();
}
