/*
 * Drives a WaveView's horizontal wave motion. The constructor fixes the amplitude and water-level
 * ratios, then builds an AnimatorSet holding one endlessly repeating animator that moves
 * waveShiftRatio from 0 to 1. start turns the wave on and runs the set, and cancel ends it.
 */
package org.torlador.android.sahar.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.widget.WaveView;

public class WaveHelper {
    private WaveView mWaveView;
    private AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView) {
        mWaveView = waveView;
        mWaveView.setAmplitudeRatio(0.16f);
        mWaveView.setWaterLevelRatio(0.7f);
        initAnimation();
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();

        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(
                mWaveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        // One full shift takes 2400 ms; linear interpolation keeps the speed constant, so the
        // repeat from 1 back to 0 has no easing at either end.
        waveShiftAnim.setDuration(2400);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            // end() stops the repeating animator and moves it to its final value.
            mAnimatorSet.end();
        }
    }
}
