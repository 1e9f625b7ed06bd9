/*
 * Binds a list of DataModel items to RecyclerView rows inflated from card_item. Each row shows the
 * item's name and description and has Picasso load its image URL into the row's ImageView. The
 * adapter keeps the caller's list itself rather than a copy, so getItemCount and binding reflect
 * whatever that list holds when the RecyclerView asks.
 */
package com.pelsator.sankalpamroli.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.sankalpamroli.R;
import com.pelsator.sankalpamroli.models.DataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    private Context context;
    private ArrayList<DataModel> dataList;

    public CardAdapter(Context context, ArrayList<DataModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataModel model = dataList.get(position);
        holder.txtName.setText(model.getName());
        holder.txtDescc.setText(model.getDescc());
        // Picasso loads asynchronously; when a recycled holder is bound again, the new request
        // into the same ImageView replaces the pending one, so an old image does not land in a
        // reused row.
        Picasso.with(context).load(model.getImg()).into(holder.imgCard);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtDescc;
        ImageView imgCard;

        /**
         * The three views are found once per holder, so binding only sets values and never
         * searches the layout.
         */
        ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtDescc = (TextView) itemView.findViewById(R.id.txtDescc);
            imgCard = (ImageView) itemView.findViewById(R.id.imgCard);
        }
    }
}
