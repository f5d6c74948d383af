/*
 * Form that collects a style name, a piece count and a unit price, and returns them to the
 * activity that opened it. Pressing send checks the fields in order and, when all are filled,
 * returns them as string extras with result code 11. The left title button closes the screen
 * without setting a result.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ValueEditText;

import org.torlador.android.sahar.R;

public class StyleAddActivity extends TitleActivity {

    @BindView(R.id.style_name)
    ValueEditText style_name;
    @BindView(R.id.style_number)
    ValueEditText style_number;
    @BindView(R.id.price)
    ValueEditText price;
    @BindView(R.id.send_tv)
    TextView send_tv;


    private String mode_number;
    private String number;
    private String wages;

    @OnClick(R.id.send_tv)
    void setSend_tv() {
        // The intent is built before validation but is used only when every field is filled.
        Intent intent = new Intent(this, PublishTaskActivity.class);
        // Only the first empty field gets a toast; a field holding only spaces counts as filled,
        // and the values are not parsed as numbers.
        if (style_name.getText().toString().equals("")) {
            ToastUtil.showShortToast("请输入款号名称");
        } else if (style_number.getText().toString().equals("")) {
            ToastUtil.showShortToast("请输入件数");
        } else if (price.getText().toString().equals("")) {
            ToastUtil.showShortToast("请输入工价");
        } else {

            mode_number = style_name.getText().toString();
            number = style_number.getText().toString();
            wages = price.getText().toString();

            intent.putExtra("mode_number", mode_number);
            intent.putExtra("number", number);
            intent.putExtra("wages", wages);
            // The caller must match result code 11 and the extra keys "mode_number", "number" and
            // "wages"; all three values are strings.
            setResult(11, intent);
            finish();
        }
    }

    @OnClick(R.id.left_tv)
    void setLeft_tv() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_add_boss;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
