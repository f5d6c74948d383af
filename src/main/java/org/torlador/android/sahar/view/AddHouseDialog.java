package org.torlador.android.sahar.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.torlador.android.sahar.R;

/**
 * Adds a rental entry: an IosAlertDialog holding the self-employed person's name and a payday
 * picked from "每月15日" to "每月28日" (characters 2 and 3 are the day, as the caller reads them).
 */
public class AddHouseDialog extends IosAlertDialog {
    private EditText et_name;
    private TextView tv_pay_date;

    public AddHouseDialog(Context context) {
        super(context);
    }

    @Override
    public AddHouseDialog builder() {
        super.builder();
        return this;
    }

    @Override
    protected void onCreateContent(LayoutInflater inflater, FrameLayout content) {
        View view = inflater.inflate(R.layout.view_add_house_content, content, true);
        et_name = view.findViewById(R.id.et_house_name);
        tv_pay_date = view.findViewById(R.id.tv_pay_date);
        tv_pay_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayDate();
            }
        });
    }

    private void choosePayDate() {
        final String[] days = new String[14];
        for (int i = 0; i < days.length; i++) {
            days[i] = "每月" + (15 + i) + "日";
        }
        new AlertDialog.Builder(context)
                .setTitle("选择发薪日期")
                .setItems(days, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_pay_date.setText(days[which]);
                    }
                })
                .show();
    }

    /**
     * The trimmed name.
     */
    public String getEdit() {
        return et_name.getText().toString().trim();
    }

    /**
     * The chosen payday label, "" before one is chosen.
     */
    public String getPayDat() {
        return tv_pay_date.getText().toString();
    }
}
