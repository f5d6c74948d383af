/*
 * Shows a fixed list of six bank names and hands the one the user taps back to the screen that
 * opened this one. Selecting a row puts the name under the bankName extra, sets RESULT_OK and
 * closes the screen. The back view closes the screen without setting a result.
 */
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import java.util.ArrayList;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.databinding.ActivityTypetwoopenaccountBanklistBinding;
import org.torlador.android.sahar.ui.adapter.SupportBankListAdapter;

/**
 * 功能描述: 开户 - 支持的开户银行
 *
 */
public class OpenAccountBankListActivity extends NewBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_openaccountbank;
    }

    @Override
    protected boolean isNeedDataBind() {
        return true;
    }

    @Override
    protected void initView() {
        // The content comes from this data-binding inflation, which gives typed access to the
        // title bar, the status bar and the list.
        ActivityTypetwoopenaccountBanklistBinding binding = DataBindingUtil.setContentView(
                OpenAccountBankListActivity.this, R.layout.activity_typetwoopenaccount_banklist);
        ((TextView) binding.appTitlebar.findViewById(R.id.tv_title_describe)).setText("开户行");
        binding.appSatusbar.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        binding.appTitlebar.setBackgroundColor(getResources().getColor(R.color.colorgray_1));

        // A fixed size tells RecyclerView that adapter changes never alter its own dimensions.
        binding.rvTypetwoopenaccountBanklist.setHasFixedSize(true);
        binding.rvTypetwoopenaccountBanklist.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<String> list = new ArrayList<>();
        list.add("中国工商银行");
        list.add("中国农业银行");
        list.add("中国银行");
        list.add("中国建设银行");
        list.add("邮储银行");
        list.add("交通银行");

        SupportBankListAdapter adapter = new SupportBankListAdapter(OpenAccountBankListActivity.this, list,
                new SupportBankListAdapter.OnBankListClickListener() {
                    @Override
                    public void onBankItemClick(View view, String string) {
                        // A caller that started this screen for a result reads the choice from
                        // bankName in onActivityResult.
                        Intent intent = new Intent();
                        intent.putExtra("bankName", string);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        binding.rvTypetwoopenaccountBanklist.setAdapter(adapter);

        binding.appTitlebar.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No setResult is called here, so a caller waiting for a result gets
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
