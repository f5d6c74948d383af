/*
 * Collects a reward amount and a reason and hands them back to the calling activity with result
 * code 10, then finishes. initView reads the workerid and status extras with 0 as the default.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

public class RewardAddActivity extends TitleActivity {

    private int mWorkId;
    private int mStatus;
    private  String amt;
    private  String reason;
    @BindView(R.id.reward_amt)
    EditText reward_amt;
    @BindView(R.id.reward_reson)
    EditText reward_reson;
    @BindView(R.id.send_tv)
    TextView send_tv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_reward_boss;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mWorkId = getIntExtra("workerid",0);
        mStatus = getIntExtra("status",0);


    }
    /**
     * Both texts are read as entered, with no checks, so empty fields return empty strings; the
     * class set on the intent plays no part in delivering the result.
     */
    @OnClick({R.id.send_tv})
    void setSend_tv(){
        Intent intent = new Intent(RewardAddActivity.this,PayDetailActivity.class);
         amt = reward_amt.getText().toString();
         reason = reward_reson.getText().toString();
        intent.putExtra("amt",amt);
        intent.putExtra("reason",reason);
        setResult(10,intent);
        finish();
    }
}
