/*
 * Holds one emoji tile. A tap looks up the tapped item in the adapter's static emojisList and
 * turns its drawable resource into a new DrawableSticker on MainActivity's shared sticker view.
 * Because the lookup goes through that static list, it must be the list the adapter is currently
 * showing.
 */
package com.TalsaRix.PhotoLab.EmojisAdapterSettings;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class Emojis_ImageHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    public Emojis_ImageHolder(View itemView) {
        super(itemView);


        imageView = itemView.findViewById(R.id.emojisImage);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current adapter position indexes emojisList, so the tap maps to the
                // item bound at that position.
                int position = getAdapterPosition();

                Drawable emojiDrawable = ContextCompat.getDrawable(view.getContext(), Emojis_adapter.emojisList.get(position).getImage());
                // A new sticker is made on every tap, so tapping the same emoji twice adds two
                // independent stickers.
                DrawableSticker drawableSticker = new DrawableSticker(emojiDrawable);
                MainActivity.stickerView.addSticker(drawableSticker);

                // Requests a redraw so the new sticker appears.
                MainActivity.stickerView.invalidate();

            }
        });
    }
}
