/*
 * Lists OverlyItems drawables as tiles, and on a tap wraps the tile's drawable in a new
 * DrawableSticker on the shared static MainActivity.stickerView. Each tap adds another sticker
 * rather than replacing one, so tapping the same tile twice gives two stickers. Items are read by
 * position, so the list must not change without notifying the adapter.
 */
package com.TalsaRix.PhotoLab.SmokesAdapterSetting;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.OverlyAdapterSettings.OverlyItems;
import com.TalsaRix.PhotoLab.R;
import com.bumptech.glide.Glide;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import java.util.ArrayList;

/**
 * Adapter for the smokes strip: a tapped tile is added to the sticker view, as an emoji is.
 */
public class Smoks_adapter extends RecyclerView.Adapter<Smoks_adapter.SmokesHolder> {
    ArrayList<OverlyItems> smokesList;
    Context context;

    public Smoks_adapter(ArrayList<OverlyItems> smokesList, Context context) {
        this.smokesList = smokesList;
        this.context = context;
    }

    @NonNull
    @Override
    public SmokesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smokes_tile, parent, false);
        return new SmokesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmokesHolder holder, int position) {
        // Glide fills the tile asynchronously from the drawable resource id.
        Glide.with(context).load(smokesList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return smokesList.size();
    }

    class SmokesHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        SmokesHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.smokesImage);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The drawable comes from the tapped view's context, using the id of the item
                    // bound at tap time, which is looked up through getAdapterPosition.
                    MainActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(
                            view.getContext(), smokesList.get(getAdapterPosition()).getImage())));
                    // Redraws the sticker view so the new sticker appears.
                    MainActivity.stickerView.invalidate();
                }
            });
        }
    }
}
