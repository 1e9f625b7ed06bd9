/*
 * Shows a list of image URL strings, one ImageView per item inflated from celeb_image_item.
 * Picasso loads the string at each position into that item's ImageView. The caller's list is kept
 * by reference, so the item count is its size at the moment the RecyclerView asks.
 */
package com.pelsator.sankalpamroli.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsator.sankalpamroli.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CelebrationRecyclerAdapter extends RecyclerView.Adapter<CelebrationRecyclerAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> imageList;

    public CelebrationRecyclerAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.celeb_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.with(context).load(imageList.get(position)).into(holder.imgCeleb);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCeleb;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so onBindViewHolder only starts a Picasso load.
            imgCeleb = (ImageView) itemView.findViewById(R.id.imgCeleb);
        }
    }
}
