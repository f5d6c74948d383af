package org.torlador.android.sahar.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

/**
 * @fileName：org.torlador.android.sahar.util.FragmentActivityUtil
 * @describe：关于fragment的切换，替换等方法
 */

public class FragmentActivityUtil {

    /**
     * 当前页面隐藏，准备展示的页面显示（隐藏和显示不用每次跳转都创建，而是首次显示创建，之后用隐藏显示）
     *
     * @param viewId          容器id
     * @param manager         FragmentManager
     * @param hideClassTag    当前页面的Class标签
     * @param showClassFrgmnt 准备展示的Fragment实例
     */
    public static void changeFragment(int viewId, FragmentManager manager, Fragment hideClassTag, Fragment showClassFrgmnt) {
        changeFragment(viewId, manager, hideClassTag, showClassFrgmnt, null);
    }

    /**
     * 当前页面隐藏，准备展示的页面显示（隐藏和显示不用每次跳转都创建，而是首次显示创建，之后用隐藏显示）
     *
     * @param viewId       容器id
     * @param manager      FragmentManager
     * @param hideClassTag 当前页面的Class标签
     * @param showClassTag 准备展示的页面的Class标签
     */
    public static void changeFragment(int viewId, FragmentManager manager, Fragment hideClassTag, Fragment showClassTag, String selfTag) {
        // A destroyed manager cannot begin a transaction, so the call is dropped silently.
        if (manager == null || manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        if (hideClassTag != null) {
            transaction.hide(hideClassTag);
        }
        Fragment showTagFrgm = manager.findFragmentByTag(selfTag);
        // The fragment found by tag is reused only if no instance was passed or its class matches
        // the passed one. Otherwise the passed instance is added under the same tag.
        if (showTagFrgm != null && (showClassTag == null || showClassTag.getClass() == showTagFrgm.getClass())) {
            transaction.show(showTagFrgm);
        } else if (showClassTag != null && showClassTag.isAdded()) {
            // With the null selfTag from the four-argument overload, findFragmentByTag finds
            // nothing, so an instance that is already added is shown directly.
            transaction.show(showClassTag);
        } else if (showClassTag != null) {
            transaction.add(viewId, showClassTag, selfTag);
            transaction.show(showClassTag);
        }
        // commit() is asynchronous, and on a manager whose state is already saved it throws rather
        // than being dropped.
        transaction.commit();

    }

    /**
     * 当前页面隐藏，准备展示的页面显示（隐藏和显示不用每次跳转都创建，而是首次显示创建，之后用隐藏显示）
     *
     * @param viewId       容器id
     * @param manager      FragmentManager
     * @param hideClassTag 当前页面的Class标签
     * @param showClassTag 准备展示的页面的Class标签
     */
    public static void changeFragment(int viewId, FragmentManager manager, String hideClassTag, Fragment showClassTag) {
        changeFragment(viewId, manager, hideClassTag, showClassTag, null);
    }

    /**
     * 当前页面隐藏，准备展示的页面显示（隐藏和显示不用每次跳转都创建，而是首次显示创建，之后用隐藏显示）
     *
     * @param viewId       容器id
     * @param manager      FragmentManager
     * @param hideClassTag 当前页面的Class标签
     * @param showClassTag 准备展示的页面的Class标签
     */
    public static void changeFragment(int viewId, FragmentManager manager, String hideClassTag, Fragment showClassTag, String selfTag) {
        // Same flow as the Fragment overload, but the fragment to hide is looked up by tag. An
        // empty tag or an unknown tag hides nothing.
        if (manager == null || manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        if (!TextUtils.isEmpty(hideClassTag)) {
            Fragment hideFrgm = manager.findFragmentByTag(hideClassTag);
            if (hideFrgm != null) {
                transaction.hide(hideFrgm);
            }
        }
        Fragment showTagFrgm = manager.findFragmentByTag(selfTag);
        // Reuse happens only when the tagged fragment has the same runtime class as the given
        // instance, so a different page type under the same tag gets added instead.
        if (showTagFrgm != null && (showClassTag == null || showClassTag.getClass() == showTagFrgm.getClass())) {
            transaction.show(showTagFrgm);
        } else if (showClassTag != null && showClassTag.isAdded()) {
            transaction.show(showClassTag);
        } else if (showClassTag != null) {
            transaction.add(viewId, showClassTag, selfTag);
            transaction.show(showClassTag);
        }
        transaction.commit();
    }

    /**
     * 替换页面
     *
     * @param viewId          容器id
     * @param manager         FragmentManager
     * @param removeClassTag  要替换的Class标签
     * @param showClassFrgmnt 要替换成的Fragment实例
     */
    public static void replaceFragment(int viewId, FragmentManager manager, String removeClassTag, Fragment showClassFrgmnt) {
        replaceFragment(viewId, manager, removeClassTag, showClassFrgmnt, null);
    }

    /**
     * 替换页面
     *
     * @param viewId          容器id
     * @param manager         FragmentManager
     * @param removeClassTag  要替换的Class标签
     * @param showClassFrgmnt 要替换成的Fragment实例
     */
    public static void replaceFragment(int viewId, FragmentManager manager, String removeClassTag, Fragment showClassFrgmnt, String selfTag) {
        if (manager == null || manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        if (!TextUtils.isEmpty(removeClassTag)) {
            Fragment hideFrgm = manager.findFragmentByTag(removeClassTag);
            if (hideFrgm != null) {
                // The fragment is hidden before it is removed, within the same transaction, so
                // both take effect in one commit.
                transaction.hide(hideFrgm);
                transaction.remove(hideFrgm);
            }
        }
        if (showClassFrgmnt != null) {
            // The new fragment is added even when nothing was removed, so a repeated call stacks
            // another fragment in the container.
            transaction.add(viewId, showClassFrgmnt, selfTag);
            transaction.show(showClassFrgmnt);
        }
        transaction.commit();
    }

    /**
     * 替换页面
     *
     * @param viewId          容器id
     * @param transaction     fragment事物
     * @param removeClassFrgm 要替换的Fragment
     * @param showClassFrgmnt 要替换成的Fragment实例
     */
    public static void replaceFragment(int viewId, FragmentTransaction transaction,
                                       Fragment removeClassFrgm, Fragment showClassFrgmnt) {
        replaceFragment(viewId, transaction, removeClassFrgm, showClassFrgmnt, null);
    }

    /**
     * 替换页面
     *
     * @param viewId          容器id
     * @param transaction     fragment事物
     * @param removeClassFrgm 要替换的Fragment
     * @param showClassFrgmnt 要替换成的Fragment实例
     */
    public static void replaceFragment(int viewId, FragmentTransaction transaction,
                                       Fragment removeClassFrgm, Fragment showClassFrgmnt, String selfTag) {
        // Only a fresh, empty transaction is used. One that already holds operations is left
        // uncommitted and untouched.
        if (transaction == null || !transaction.isEmpty()) return;
        if (removeClassFrgm != null) {
            transaction.hide(removeClassFrgm);
            transaction.remove(removeClassFrgm);
        }
        if (showClassFrgmnt != null) {
            transaction.add(viewId, showClassFrgmnt, selfTag);
            transaction.show(showClassFrgmnt);
        }
        // This commits the caller's transaction, so the caller must not commit it again.
        transaction.commit();
    }

    /**
     * 替换全部页面
     *
     * @param viewId          容器id
     * @param transaction     fragment事物
     * @param showClassFrgmnt 要替换成的Fragment实例
     */
    public static void replaceAllFragment(int viewId, FragmentTransaction transaction,
                                          Fragment showClassFrgmnt) {
        replaceAllFragment(viewId, transaction, showClassFrgmnt, null);
    }

    /**
     * 替换全部页面
     *
     * @param viewId          容器id
     * @param transaction     fragment事物
     * @param showClassFrgmnt 要替换成的Fragment实例
     */
    public static void replaceAllFragment(int viewId, FragmentTransaction transaction,
                                          Fragment showClassFrgmnt, String selfTag) {
        // Same guard as replaceFragment: a transaction that already has operations is skipped.
        if (transaction == null || !transaction.isEmpty()) return;
        if (showClassFrgmnt != null) {
            // replace() removes every fragment currently in the viewId container before adding
            // this one.
            transaction.replace(viewId, showClassFrgmnt, selfTag);
            transaction.show(showClassFrgmnt);
        }
        // With a null fragment this still commits an empty transaction.
        transaction.commit();
    }


}
