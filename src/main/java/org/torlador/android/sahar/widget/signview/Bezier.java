/*
 * Holds the four points of a cubic Bezier segment and estimates its length. length samples the
 * curve through point at eleven evenly spaced t values and sums the straight distances between
 * neighbouring samples.
 */
package org.torlador.android.sahar.widget.signview;

/**
 * Bezier data model
 */
public class Bezier {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    /**
     * Bezier data model
     * @param startPoint 起始点
     * @param control1 控制点1
     * @param control2 控制点2
     * @param endPoint 终点
     */
    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * 获得贝塞尔曲线近似长度（把贝塞尔曲线看成十个线段并求总长度，便宜手画的一坨✔）
     * @return 长度
     */
    public float length() {
        // Ten steps give eleven samples, t = 0, 0.1 … 1.0, and ten chords whose lengths are
        // summed.
        int steps = 10;
        double length = 0;
        double cx;
        double cy;
        double px = 0;
        double py = 0;
        double xDiff;
        double yDiff;
        for (int i = 0; i <= steps; i++) {
            float t = (float) i / steps;
            cx = point(t, startPoint.x, control1.x, control2.x, endPoint.x);
            cy = point(t, startPoint.y, control1.y, control2.y, endPoint.y);
            // The first sample only seeds the previous point, since there is no chord before it.
            if (i > 0) {
                xDiff = cx - px;
                yDiff = cy - py;
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            px = cx;
            py = cy;
        }
        return (float) length;
    }

    /**
     * Cubic Bernstein form for one coordinate: t = 0 yields start, t = 1 yields end, and at t =
     * 0.5 the four weights are 1/8, 3/8, 3/8, 1/8.
     */
    public double point(float t, float start, float c1, float c2, float end) {
        return     (start * (1.0 - t) * (1.0 - t)  * (1.0 - t))
                + (3.0 * c1    * (1.0 - t) * (1.0 - t)  * t)
                + (3.0 * c2    * (1.0 - t) * t    * t)
                + (end * t    * t    * t);
    }
}
