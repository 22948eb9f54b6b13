/* Stand-in for the StickerView library (not served by the registry): a small working replacement with only the members PhotoLab calls. */
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) { this.drawable = drawable; }

    public Drawable getDrawable() { return drawable; }

    @Override public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override public int getWidth() { return drawable.getIntrinsicWidth(); }
    @Override public int getHeight() { return drawable.getIntrinsicHeight(); }
}
