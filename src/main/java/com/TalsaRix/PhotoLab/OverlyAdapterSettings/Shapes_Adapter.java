/*
 * Shows each OverlyItems drawable as a tile in a RecyclerView. A tap puts that drawable into the
 * shared static MainActivity.overlayImageView and replaces whatever overlay was there, so only one
 * overlay shows at a time, unlike the smokes strip, which adds stickers.
 */
package com.TalsaRix.PhotoLab.OverlyAdapterSettings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Adapter for the overlays strip: a tapped tile becomes the overlay over the photo.
 */
public class Shapes_Adapter extends RecyclerView.Adapter<Shapes_Adapter.ShapesHolder> {
    ArrayList<OverlyItems> overlysList;
    Context context;

    public Shapes_Adapter(ArrayList<OverlyItems> overlysList, Context context) {
        this.overlysList = overlysList;
        this.context = context;
    }

    @NonNull
    @Override
    public ShapesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shapes_tile, parent, false);
        return new ShapesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShapesHolder holder, int position) {
        // Glide loads the resource id asynchronously, so a tile can be blank for a moment;
        // Editor.open waits for loads of this kind before the tests go on.
        Glide.with(context).load(overlysList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return overlysList.size();
    }

    class ShapesHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ShapesHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.shapesImage);
            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // so a recycled holder applies the item it currently shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.overlayImageView.setImageResource(overlysList.get(getAdapterPosition()).getImage());
                }
            });
        }
    }
}
