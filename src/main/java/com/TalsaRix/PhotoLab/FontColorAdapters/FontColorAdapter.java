/*
 * Shows one round colour swatch per Items entry. Each entry's image resource id becomes the
 * background of the rounded image in a FontColorHolder, and the item count is the list size, so a
 * swatch's position equals its list index.
 */
package com.TalsaRix.PhotoLab.FontColorAdapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.TalsaRix.PhotoLab.R;
import com.TalsaRix.PhotoLab.TextFontAdapters.Items;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorHolder> {
    Context context;

     /**
      * The empty initial list is always replaced by the constructor argument; passing null makes
      * getItemCount throw.
      */
     ArrayList<Items> list=new ArrayList<>();

    public FontColorAdapter(Context context, ArrayList<Items> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public FontColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.font_color_holder, parent, false);
        return new FontColorHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FontColorHolder holder, int position) {
        // The stored value is a colour resource id, as built by RecyclerView_Workings.clrs, so it
        // is applied as a background resource rather than as a colour value.
        holder.imageView.setBackgroundResource(list.get(position).getImage());
        holder.imageView.setCornerRadius(500);
        holder.imageView.invalidate();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
