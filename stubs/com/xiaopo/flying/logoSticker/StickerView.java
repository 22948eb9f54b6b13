/* Stand-in for the StickerView library (not served by the registry): a small working replacement with only the members PhotoLab calls. */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public boolean showBorder = true, showIcons = true;
    public Sticker handlingSticker;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private OnStickerOperationListener listener;
    private float downX, downY, lastX, lastY;

    public StickerView(Context context) { this(context, null); }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setColor(0xFFFF9800);
    }

    /**
     * This stub only centres the sticker at its own size; the library's addSticker also scales it
     * relative to the view's size.
     */
    public StickerView addSticker(Sticker sticker) {
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f,
                (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
        return this;
    }

    public Sticker getCurrentSticker() { return handlingSticker; }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas); // children first, so stickers are drawn above them
        for (Sticker s : stickers) s.draw(canvas);
        if (handlingSticker == null) return;
        float[] p = handlingSticker.getMappedBoundPoints();
        if (showBorder) {
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], borderPaint);
            }
        }
        // Here the corners get plain circles only; the library puts working delete, zoom and flip
        // icons there.
        if (showIcons) {
            float r = 10 * getResources().getDisplayMetrics().density;
            for (int i = 0; i < 8; i += 2) canvas.drawCircle(p[i], p[i + 1], r, iconPaint);
        }
    }

    /**
     * This stub handles one-finger dragging only, with no pinch zoom, rotation or icon taps, so
     * onStickerDeleted, onStickerZoomFinished, onStickerFlipped and onStickerDoubleTapped are
     * never called, unlike in the library.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker hit = null;
                for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
                    if (stickers.get(i).contains(x, y)) hit = stickers.get(i);
                }
                if (hit == null) return false;
                handlingSticker = hit;
                downX = lastX = x;
                downY = lastY = y;
                if (listener != null) listener.onStickerTouchedDown(hit);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    handlingSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (handlingSticker != null && listener != null) {
                    if (Math.hypot(x - downX, y - downY) < touchSlop) listener.onStickerClicked(handlingSticker);
                    else listener.onStickerDragFinished(handlingSticker);
                }
                invalidate();
                return true;
        }
        return true;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);
        void onStickerClicked(@NonNull Sticker sticker);
        void onStickerDeleted(@NonNull Sticker sticker);
        void onStickerDragFinished(@NonNull Sticker sticker);
        void onStickerTouchedDown(@NonNull Sticker sticker);
        void onStickerZoomFinished(@NonNull Sticker sticker);
        void onStickerFlipped(@NonNull Sticker sticker);
        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }
}
