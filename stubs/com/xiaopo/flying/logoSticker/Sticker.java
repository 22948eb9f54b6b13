/* Stand-in for the StickerView library (not served by the registry): a small working replacement with only the members PhotoLab calls. */
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    protected final Matrix matrix = new Matrix();
    protected int alpha = 255;

    public Matrix getMatrix() { return matrix; }

    public Sticker setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public int getAlpha() { return alpha; }

    public abstract void draw(Canvas canvas);
    public abstract int getWidth();
    public abstract int getHeight();

    /** Corners (x0,y0 .. x3,y3) in view coordinates, clockwise from top-left. */
    public float[] getMappedBoundPoints() {
        float w = getWidth(), h = getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
