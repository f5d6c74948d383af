/*
 * Test screen that shows one WaveView and ties its animation to the activity lifecycle through a
 * WaveHelper built in initView.
 */
package org.torlador.android.sahar.test.activity;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.WaveHelper;
import org.torlador.android.sahar.widget.WaveView;

/**
 * Test screen for WaveView: WaveHelper runs the wave while the screen is in front.
 */
public class WaveTestActivity extends TitleActivity {
    @BindView(R.id.wave)
    WaveView waveView;

    private WaveHelper mWaveHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.test_activity_wave;
    }

    @Override
    protected void initView() {
        mWaveHelper = new WaveHelper(waveView);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with cancel in onPause so the wave only runs while the screen is in front; this
        // needs initView to have created mWaveHelper.
        mWaveHelper.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWaveHelper.cancel();
    }
}
