package org.torlador.android.sahar.widget.signview;

/**
 * A point of a signature stroke.
 */
public class TimedPoint {
    public float x;
    public float y;
}
