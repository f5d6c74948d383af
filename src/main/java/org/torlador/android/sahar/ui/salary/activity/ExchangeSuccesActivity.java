/*
 * A titled screen that shows fragment_m_exchange_success with a points amount. start passes the
 * amount as the "price" string extra. initView reads the extra back, registers this activity as
 * the save button's click listener and writes the amount into the price view. onCreate binds the
 * annotated views with ButterKnife after super.onCreate.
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

/**
 * 兑换成功
 */
public class ExchangeSuccesActivity extends TitleActivity implements View.OnClickListener {

    @BindView(R.id.statusimg)
    ImageView statusimg;
    @BindView(R.id.statustext)
    TextView statustext;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.save)
    Button save;
    /**
     * Kept as the raw string from the extra; it is not parsed as a number.
     */
    private String mPrice;

    /**
     * The price string is stored under the "price" key, which initView reads back.
     */
    public static void start(Context context,String price) {
        Intent intent = new Intent(context, ExchangeSuccesActivity.class);
        intent.putExtra("price",price);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // initView uses the bound price and save views, so they must be bound by the time it runs.
        mPrice = getStringExtra("price");
        save.setOnClickListener(this);
        // Appends a fixed suffix to the amount text as passed in.
        price.setText(mPrice+"积分");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_exchange_success;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

        }
    }

}
