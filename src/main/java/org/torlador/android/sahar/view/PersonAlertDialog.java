/*
 * Wraps IosAlertDialog with two edit fields inflated into its content area. The caller builds it,
 * fills the fields with setMsg and wires the positive button with a meeting's mr_id and mid. A tap
 * checks the fields and sends them through IUserLogic.update. Only the success callback saves them
 * to UserCache and dismisses, because the base dialog does not close on button taps.
 */
package org.torlador.android.sahar.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.RegularUtils;

/**
 * Edits the meeting participant's name and phone. setMsg fills the two fields; the positive
 * button sends them with updatemeetingjoin for the given meeting and, once the server accepts
 * them, stores them in UserCache and closes the dialog. Its listener runs right after the
 * request is sent.
 */
public class PersonAlertDialog extends IosAlertDialog {
    private EditText et_name;
    private EditText et_phone;

    public PersonAlertDialog(Context context) {
        super(context);
    }

    @Override
    public PersonAlertDialog builder() {
        super.builder();
        return this;
    }

    @Override
    protected void onCreateContent(LayoutInflater inflater, FrameLayout content) {
        // The view is attached to the content frame, so the frame has children and the base
        // setLayout makes it visible.
        View view = inflater.inflate(R.layout.view_person_alert_content, content, true);
        et_name = view.findViewById(R.id.et_join_name);
        et_phone = view.findViewById(R.id.et_join_phone);
    }

    /**
     * These overrides only narrow the return type, so chained calls keep access to the
     * PersonAlertDialog methods.
     */
    @Override
    public PersonAlertDialog setGone() {
        super.setGone();
        return this;
    }

    @Override
    public PersonAlertDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public PersonAlertDialog setNegativeButton(String text, @ColorRes int color, View.OnClickListener listener) {
        super.setNegativeButton(text, color, listener);
        return this;
    }

    /**
     * Fills the edit fields, not the message line; showMsg is not set, so the message stays hidden
     * unless setMsg(String) is also called.
     */
    public PersonAlertDialog setMsg(String name, String phone) {
        et_name.setText(name);
        et_phone.setText(phone);
        return this;
    }

    public PersonAlertDialog setPositiveButton(final long mr_id, final String mid, String text, @ColorRes int color,
                                               final View.OnClickListener listener) {
        super.setPositiveButton(text, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read and trimmed once; the success callback stores these same
                // values even if the fields change while the request is in flight.
                final String name = et_name.getText().toString().trim();
                final String phone = et_phone.getText().toString().trim();
                // A failed check returns before the request and before listener, so neither of
                // them runs.
                if (name.isEmpty()) {
                    ToastUtil.showToast("请输入姓名");
                    return;
                }
                if (!RegularUtils.isPhone(phone)) {
                    ToastUtil.showToast("请填写正确的手机号码");
                    return;
                }
                LogicHelper.getLogic(IUserLogic.class)
                        .update(UserCache.getMeeticon(), name, phone, mr_id, mid)
                        .enqueue(new MsgCallback<AppBean<String>>(context) {
                            @Override
                            public void onSuccess(AppBean<String> bean) {
                                UserCache.setMeetjoinname(name);
                                UserCache.setMeetphone(phone);
                                dismiss();
                            }
                        });
                // This runs right after enqueue, before any response arrives, so the listener
                // cannot tell whether the update succeeded.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }
}
