/*
 * Supplies the emoji grid from a list of OverlyItems. The constructor stores that list in a static
 * field, which Emojis_ImageHolder reads on tap, so constructing another adapter replaces the list
 * seen by every holder. Each tile is inflated from emojis_lay, filled by Glide on bind, and the
 * item count is the list's size.
 */
package com.TalsaRix.PhotoLab.EmojisAdapterSettings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.TalsaRix.PhotoLab.OverlyAdapterSettings.OverlyItems;
import com.TalsaRix.PhotoLab.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Emojis_adapter extends RecyclerView.Adapter<Emojis_ImageHolder>{
    /**
     * Static so the holders can reach the list without a reference to the adapter; a single list
     * is shared by all instances.
     */
    public static ArrayList<OverlyItems> emojisList;
    Context context;
    public Emojis_adapter(ArrayList<OverlyItems> emojisList, Context context) {
        // Assigning through this still sets the static field. A null list makes getItemCount throw
        // when the RecyclerView asks for the size.
        this.emojisList = emojisList;
        this.context = context;
    }

    @NonNull
    @Override
    public Emojis_ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emojis_lay , parent , false);
        return new Emojis_ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Emojis_ImageHolder holder, int position) {
        // getImage returns a resource id, which Glide loads into the tile.
        Glide.with(context).load(emojisList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // Read on every layout pass, so it reflects the shared list's current size.
        return emojisList.size();
    }
}
