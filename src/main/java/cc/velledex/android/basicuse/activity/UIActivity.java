/*
 * Adds UI helpers to BaseActivity: a single reusable progress dialog, toasts that wrap the given
 * text in fixed prompts, bulk visibility changes, and adding or replacing fragments through the
 * support FragmentManager. The dialog is created on first show, shown only when it is not already
 * visible, and discarded when closed. onDestroy closes it before the activity finishes. Fragment
 * transactions are committed with state loss allowed, and any exception thrown by the commit is
 * caught and dropped, so callers always get a result back.
 */
package cc.velledex.android.basicuse.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cc.velledex.android.basicuse.fargment.TFragment;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class UIActivity extends BaseActivity {

    /**
     * Null before the first show and again after each close, so the next show after a close builds
     * a new dialog.
     */
    ProgressDialog progressDialog;

    /** 显示进度条
     * @see Dialog#onStop()
     */
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    /** 显示进度条
     * @see Dialog#onStop()
     * @param content 描述
     */
    public void showProgressDialog(String content) {
        showProgressDialog(content, null);
    }

    /** 显示进度条
     * @see Dialog#onStop()
     * @param content 描述
     * @param onCancelListener
     */
    public void showProgressDialog(String content,DialogInterface.OnCancelListener onCancelListener){
        if(this.progressDialog == null){
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        // If the dialog is already showing, the call does nothing, so the current message and
        // cancel listener stay as they are.
        if(this.progressDialog == null || (this.progressDialog != null && !this.progressDialog.isShowing())){
            // A null or empty content falls back to the default loading message.
            if(TextUtils.isEmpty(content)) {
                this.progressDialog.setMessage("正在加载中...");
            }else{
                this.progressDialog.setMessage(content);
            }
            // The listener is set on every show, so passing null clears the listener from the
            // previous show.
            this.progressDialog.setOnCancelListener(onCancelListener);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        }
    }

    /** 关闭进度条 */
    public void closeProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            // Nulling the field makes the next show create a new dialog instead of reusing this
            // one.
            this.progressDialog = null;
        }
    }

    /** Show Toast
     * @see ToastUtil
     * @param content 内容
     */
    public void showToast(CharSequence content) {
        ToastUtil.showToast(content);
    }

    /** Show Toast 请输入XXX
     * @param content 内容
     */
    public void showToast_PleaseEnter(CharSequence content){
        // For example, content "name" produces "请输入name".
        ToastUtil.showToast("请输入"+content);
    }

    /** Show Toast 请选择XXX
     * @param content 内容
     */
    public void showToast_PleaseSelect(CharSequence content){
        ToastUtil.showToast("请选择"+content);
    }

    /** Show Toast XXX不能为空
     * @param content 内容
     */
    public void showToast_NotEmpty(CharSequence content){
        ToastUtil.showToast(content+"不能为空");
    }

    /** Show Toast
     * @see ToastUtil
     * @param resId 内容id
     */
    public void showToast(@StringRes int resId) {
        ToastUtil.showToast(resId);
    }

    /** 获取EditText的内容
     * @param editText
     * @return
     */
    public String getEditContent(EditText editText) {
        // Trims leading and trailing whitespace, so input made only of spaces returns an empty
        // string.
        return editText.getText().toString().trim();
    }

    /** 设置View显示隐藏
     * @param visible
     * @param views
     */
    public void setVisibility(int visible, View... views) {
        // A null or empty array returns at once, and null entries in the array are skipped.
        if (null == views || 0 == views.length) {
            return;
        }
        for (View item : views) {
            if (item != null) {
                item.setVisibility(visible);
            }
        }
    }

    /** 添加Fragment(容器id为fragment的{@link TFragment#getContainerId()})
     * @param fragment Fragment
     * @return 若fragment已被初始化则返回老的对象
     */
    public TFragment addFragment(TFragment fragment){
        // Wraps the fragment in a one-item list. The result is either this fragment or the one
        // already in its container.
        List<TFragment> fragments = new ArrayList<>(1);fragments.add(fragment);
        return this.addFragments(fragments).get(0);
    }

    /** 添加Fragment(容器id为各fragment的{@link TFragment#getContainerId()})
     * @param e_fragments Fragments
     * @return 若fragment已被初始化则返回老的对象
     */
    public List<TFragment> addFragments(List<TFragment> e_fragments){
        List<TFragment> fragments = new ArrayList<>(e_fragments.size());
        FragmentManager mFM = getSupportFragmentManager();
        FragmentTransaction ft = mFM.beginTransaction();
        boolean isAdd = false;
        // If a fragment's container is already occupied, the existing fragment is returned in its
        // place and the new one is not added. For example, if the first container is empty and the
        // second holds X, the result is [first, X] and only the first fragment is added.
        for (int i = 0; i < e_fragments.size(); i++) {
            TFragment fragment = e_fragments.get(i);
            int e_containerId = fragment.getContainerId();
            TFragment oldFragment = (TFragment) mFM.findFragmentById(e_containerId);
            if (oldFragment == null) {
                ft.add(e_containerId, fragment);
                isAdd = true;
            } else {
                fragment = oldFragment;
            }
            // Inserting at index i keeps the output list in the same order as the input.
            fragments.add(i,fragment);
        }
        //仅在有新增Fragment时提交事务
        if (isAdd) {
            try {
                // commitAllowingStateLoss lets the commit run even after state has been saved.
                ft.commitAllowingStateLoss();
            } catch (Exception ignored) { }
        }
        return fragments;
    }

    /** 切换Fragment
     * @param fragment Fragment
     * @return 最新的Fragment
     */
    public Fragment switchContent(@IdRes int containerId, Fragment fragment){
        return switchContent(containerId,fragment,false);
    }

    /** 切换Fragment
     * @param addToBackStack Whether to join the rollback
     * @return 最新的Fragment
     */
    public Fragment switchContent(@IdRes int containerId, Fragment fragment, boolean addToBackStack){
        FragmentManager mFM;
        FragmentTransaction ft;
        mFM = getSupportFragmentManager();
        ft = mFM.beginTransaction();
        // The replace removes whatever is in the container and then adds the given fragment.
        ft.replace(containerId,fragment);
        if (addToBackStack) {
            // With the back stack, pressing Back undoes this replacement.
            ft.addToBackStack(null);
        }
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception ignored) { }
        // The argument is returned unchanged, even when the commit threw.
        return fragment;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the superclass tears down the activity.
        this.closeProgressDialog();
        super.onDestroy();
    }

    @Override
    public UIActivity getThis() {
        return this;
    }

}
