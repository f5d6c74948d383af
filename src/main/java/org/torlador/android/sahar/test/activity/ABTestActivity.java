/*
 * A test screen that fills an AbreastBallView with five labelled entries and lets a SeekBar change
 * the view's height. initView chains the five add calls, each with a label, the number 14, an ARGB
 * colour and a flag. The seek bar listener then resizes the view as the bar moves.
 */
package org.torlador.android.sahar.test.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.util.ScreenUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.AbreastBallView;

public class ABTestActivity extends TitleActivity {
    @BindView(R.id.AbreastBallView)
    AbreastBallView abreastBallView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ABTestActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        abreastBallView
                .add("实发", 14, 0xff0000ff, true)
                .add("基本", 14, 0xffff0000, true)
                .add("绩效", 14, 0xff00ff00, true)
                .add("补贴", 14, 0xff00ffff, false)
                .add("税务", 14, 0xffffff00, false);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is treated as dp and converted to pixels before being written into the
                // layout params; changing the params alone does not re-measure the view, so
                // requestLayout on the next line is what makes the new height show.
                abreastBallView.getLayoutParams().height = ScreenUtil.dip2px(progress);
                abreastBallView.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_activity_ab;
    }
}
