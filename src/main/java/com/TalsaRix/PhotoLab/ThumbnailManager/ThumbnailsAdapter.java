/*
 * Feeds two parallel lists to the filter strip: the bitmap at a position is drawn, and the Filter
 * at the same position is sent to the activity when that tile is tapped. The item count comes from
 * thumbnails alone, so filters must be at least as long; BindFilterData makes one thumbnail per
 * filter, which keeps the two equal.
 */
package com.TalsaRix.PhotoLab.ThumbnailManager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.TalsaRix.PhotoLab.R;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;

/**
 * Adapter for the horizontal filter strip: thumbnails.get(i) is filters.get(i) applied to the photo.
 * A tap passes that filter to the activity, which must implement ThumbnailCallback.
 */
public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.ThumbnailsViewHolder> {
    ArrayList<Bitmap> thumbnails;
    ArrayList<Filter> filters;
    Activity activity;

    public ThumbnailsAdapter(ArrayList<Bitmap> thumbnails, ArrayList<Filter> filters, Activity activity) {
        this.thumbnails = thumbnails;
        this.filters = filters;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ThumbnailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item, parent, false);
        return new ThumbnailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailsViewHolder holder, int position) {
        // Only the bitmap is bound here; the listener set in the holder's constructor looks up the
        // filter by the current adapter position.
        holder.thumbnail.setImageBitmap(thumbnails.get(position));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    public class ThumbnailsViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public ThumbnailsViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onThumbnailClick may throw any Exception; it is printed here and not
                    // rethrown.
                    try {
                        ((ThumbnailCallback) activity).onThumbnailClick(filters.get(getAdapterPosition()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
