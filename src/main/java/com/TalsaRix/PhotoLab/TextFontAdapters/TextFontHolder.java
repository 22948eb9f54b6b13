/*
 * Handles taps on a font sample. If the sticker view's current sticker is a text sticker, that
 * sticker gets the typeface the sample row was bound with; otherwise a toast says the font can't
 * be applied.
 */
package com.TalsaRix.PhotoLab.TextFontAdapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.R;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Applies the tapped sample's typeface to the selected text sticker.
 */
public class TextFontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView textView;

    public TextFontHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.fontText);
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null current sticker also fails instanceof and takes the toast branch.
        if (MainActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
            MainActivity.textSticker = (TextSticker) MainActivity.stickerView.getCurrentSticker();
            MainActivity.textSticker.setTypeface(textView.getTypeface());
            // Redraws so the new typeface shows.
            MainActivity.stickerView.invalidate();
        } else {
            Toast.makeText(view.getContext(), "Cant Apply font on Drawable", Toast.LENGTH_LONG).show();
        }
    }
}
