/*
 * Stand-in for the face SDK's WeightRandom (com.icbc.bas.face.utils): draws one key at random,
 * each with the chance of its weight among the total.
 */
package com.icbc.bas.face.utils;

import android.util.Pair;

import java.util.List;
import java.util.Random;

public class WeightRandom<K, V extends Number> {
    private static final Random RANDOM = new Random();
    private final List<Pair<K, V>> mWeights;

    public WeightRandom(List<Pair<K, V>> weights) {
        mWeights = weights;
    }

    public K random() {
        double total = 0;
        for (Pair<K, V> pair : mWeights) {
            total += pair.second.doubleValue();
        }
        double pick = RANDOM.nextDouble() * total;
        for (Pair<K, V> pair : mWeights) {
            pick -= pair.second.doubleValue();
            if (pick < 0) {
                return pair.first;
            }
        }
        return mWeights.get(mWeights.size() - 1).first;
    }
}
