/* Stand-in for the StickerView library (not served by the registry): a small working replacement with only the members PhotoLab calls. */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final float maxTextSize, minTextSize;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 60 * density;
        minTextSize = 8 * density;
        textPaint.setTextSize(maxTextSize);
    }

    public TextSticker setDrawable(Drawable drawable) { this.drawable = drawable; return this; }
    public TextSticker setText(String text) { this.text = text == null ? "" : text; return this; }
    public String getText() { return text; }
    public TextSticker setTextAlign(Layout.Alignment alignment) { this.alignment = alignment; return this; }
    public TextSticker setTypeface(Typeface typeface) { textPaint.setTypeface(typeface); return this; }

    private StaticLayout layout() {
        return new StaticLayout(text, textPaint, Math.max(1, getWidth()), alignment, 1f, 0f, false);
    }

    public TextSticker resizeText() {
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (size > minTextSize && layout().getHeight() > getHeight()) {
            size = Math.max(minTextSize, size - 2);
            textPaint.setTextSize(size);
        }
        return this;
    }

    @Override public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
        }
        textPaint.setAlpha(alpha);
        StaticLayout l = layout();
        canvas.translate(0, (getHeight() - l.getHeight()) / 2f);
        l.draw(canvas);
        canvas.restore();
    }

    /**
     * Without setDrawable, the sticker here measures 0 by 0; the library's TextSticker falls back
     * to a transparent background drawable.
     */
    @Override public int getWidth() { return drawable == null ? 0 : drawable.getIntrinsicWidth(); }
    @Override public int getHeight() { return drawable == null ? 0 : drawable.getIntrinsicHeight(); }
}
