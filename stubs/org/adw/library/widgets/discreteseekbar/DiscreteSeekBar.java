/* Stand-in for the DiscreteSeekBar library (not served by the registry): a small working replacement with only the members PhotoLab calls. */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a grey track with an orange thumb, turns each touch's x position into a progress value
 * clamped to 0..max, and tells the listener when a drag starts, changes the value and stops. It
 * offers only a max, with no minimum setter and no floating value indicator, unlike the library's
 * bar.
 */
public class DiscreteSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int max = 100, progress;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) { this(context, null); }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        trackPaint.setColor(0xFF9E9E9E);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(0xFFFF9800);
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        if (progress > this.max) setProgress(this.max);
        invalidate();
    }

    public int getMax() { return max; }

    public void setProgress(int value) { setProgress(value, false); }

    public int getProgress() { return progress; }

    private void setProgress(int value, boolean fromUser) {
        value = Math.max(0, Math.min(max, value));
        if (value == progress) return;
        progress = value;
        if (listener != null) listener.onProgressChanged(this, value, fromUser);
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) { this.listener = listener; }

    @Override public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (getWidth() > 0) setProgress(Math.round(event.getX() / getWidth() * max), true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                break;
        }
        return true;
    }

    @Override protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, left = thumbRadius, right = getWidth() - thumbRadius;
        canvas.drawLine(left, cy, right, cy, trackPaint);
        float cx = left + (max == 0 ? 0 : (right - left) * progress / (float) max);
        canvas.drawCircle(cx, cy, thumbRadius, thumbPaint);
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);
        void onStartTrackingTouch(DiscreteSeekBar seekBar);
        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }
}
