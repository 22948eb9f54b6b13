/*
 * Inflates a font_holder row for each Items entry and styles its TextView from that entry.
 * TextFontHolder later reads the same TextView's typeface when the row is tapped, so the binding
 * here decides which font a tap applies.
 */
package com.TalsaRix.PhotoLab.TextFontAdapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.TalsaRix.PhotoLab.R;

import java.util.ArrayList;

/**
 * Binds one font sample per item: its text in the typeface of the asset its style names, on its
 * colour.
 */
public class TextFontAdapter extends RecyclerView.Adapter<TextFontHolder> {
    Context context;
    ArrayList<Items> list;

    public TextFontAdapter(Context context, ArrayList<Items> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TextFontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.font_holder, parent, false);
        return new TextFontHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TextFontHolder holder, int position) {
        Items items = list.get(position);
        holder.textView.setText(items.getText());
        // getImage holds the colour resource used as the row's background.
        holder.textView.setBackgroundResource(items.getImage());
        // A new Typeface is read from assets on every bind; createFromAsset throws if style names
        // no asset file.
        holder.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), items.getStyle()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
