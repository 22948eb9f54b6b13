/*
 * Holds one colour swatch. When tapped, it recolours the text of the sticker currently selected in
 * MainActivity's shared sticker view. The colour is read from R.array.androidcolors at the
 * holder's adapter position, so the adapter's list must keep that array's order, as
 * RecyclerView_Workings.clrs does. A selected sticker that is not text, or no selection at all,
 * gets a toast instead.
 */
package com.TalsaRix.PhotoLab.FontColorAdapters;

import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaopo.flying.logoSticker.TextSticker;

public class FontColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    RoundedImageView imageView;


    public FontColorHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.fontColorHolder);
        imageView.setCornerRadius(500);
        imageView.invalidate();
        imageView.setOnClickListener(this);
        imageView.setCornerRadius(500);
    }

    @Override
    public void onClick(View view) {
        imageView.setCornerRadius(500);
        // With no sticker selected, getCurrentSticker gives null, the instanceof test fails, and
        // the toast branch runs.
        if (MainActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
            // The selected sticker is also stored in the static MainActivity.textSticker, so other
            // MainActivity code sees the last recoloured text.
            MainActivity.textSticker = (TextSticker) MainActivity.stickerView.getCurrentSticker();
            TypedArray colours = view
                    .getContext()
                    .getResources()
                    .obtainTypedArray(R.array.androidcolors);
            // getColor returns the default 0 when the entry at this index is not a colour.
            int colour = colours.getColor(getAdapterPosition(), 0);
            // The TypedArray must not be read after recycle, so the colour is copied out first.
            colours.recycle();
            MainActivity.textSticker.textPaint.setColor(colour);
            MainActivity.stickerView.invalidate();


        } else {
            Toast.makeText(view.getContext(), "Cant Apply color on Drawable", Toast.LENGTH_LONG).show();


        }
    }


}
