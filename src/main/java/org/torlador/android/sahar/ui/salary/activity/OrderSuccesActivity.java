/*
 * Shows a success screen. initView sets the status text to 收货成功 and hides the price view, and
 * initData loads nothing. start opens the screen without any extras.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

public class OrderSuccesActivity extends TitleActivity
        implements  View.OnClickListener {
    @BindView(R.id.statusimg)
    ImageView statusimg;
    @BindView(R.id.statustext)
    TextView statustext;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.save)
    Button save;
     private String mPrice;

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderSuccesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_exchange_success;
    }

    @Override
    protected void initView() {
            // This text is fixed and does not depend on any intent data.
            statustext.setText("收货成功");
            price.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
