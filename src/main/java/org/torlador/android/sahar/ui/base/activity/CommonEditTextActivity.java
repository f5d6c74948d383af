/*
 * Generic input screen driven by the Intent built in start. initView reads the extras, sets hints
 * and shows each box whose bit is set in fields, using 1 when that extra is absent. The Ok click
 * checks the shown boxes in order and finishes only if all are filled.
 */
package org.torlador.android.sahar.ui.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

/**
 * 通用文字输入页：标题与一两个输入框的提示由调用方给出，确定后以 RESULT_OK 返回，
 * 第一个框的文字在 "text1"，第二个在 "text2"。fields 是位标志：1 显示第一个框，2 显示第二个框。
 */
public class CommonEditTextActivity extends TitleActivity {

    public static final int FIELD_1 = 1;
    public static final int FIELD_2 = 2;

    public static void start(Activity activity, int requestCode, int fields, String title, String hint1, String hint2) {
        Intent intent = new Intent(activity, CommonEditTextActivity.class);
        intent.putExtra("fields", fields);
        intent.putExtra("title", title);
        intent.putExtra("hint1", hint1);
        intent.putExtra("hint2", hint2);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.Text1)
    EditText vText1;
    @BindView(R.id.Text2)
    EditText vText2;

    private int mFields;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_common__edit_text;
    }

    @Override
    protected void initView() {
        mFields = getIntExtra("fields", FIELD_1);
        setTitle(getStringExtra("title"));
        vText1.setHint(getStringExtra("hint1"));
        vText2.setHint(getStringExtra("hint2"));
        // Bit test: fields 3 shows both boxes, 2 shows only the second, and 0 hides both, so Ok
        // then returns RESULT_OK with no text.
        vText1.setVisibility((mFields & FIELD_1) != 0 ? View.VISIBLE : View.GONE);
        vText2.setVisibility((mFields & FIELD_2) != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        Intent data = new Intent();
        // The || short-circuits, so when the first box is empty the second is not checked and only
        // one toast appears.
        if (!put(data, FIELD_1, vText1, "text1") || !put(data, FIELD_2, vText2, "text2")) {
            return;
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A shown field must not be empty; its text goes into the result under key.
     */
    private boolean put(Intent data, int field, EditText view, String key) {
        // Hidden boxes pass and put no extra, so the caller reads null for that key.
        if ((mFields & field) == 0) {
            return true;
        }
        // Trimmed first: "  ab " returns "ab" and a box of spaces counts as empty.
        String text = view.getText().toString().trim();
        if (text.isEmpty()) {
            showToast_PleaseEnter(view.getHint());
            return false;
        }
        data.putExtra(key, text);
        return true;
    }
}
