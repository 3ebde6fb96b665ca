/*
 * Shows a JSON array of goods in a RecyclerView, one item_goods row per array element. The holder
 * finds the name and price views once, and each bind fills them from the element at that position.
 */
package com.evsalia.shoppingguide.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1622.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能：商品列表适配器，网格与一列列表共用
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {

    private JSONArray goods;

    public GoodsAdapter(JSONArray goods) {
        this.goods = goods;
    }

    /**
     * Replaces the whole array and redraws every row; the count is then read from the new array's
     * length.
     */
    public void setData(JSONArray goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
        return new GoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        JSONObject item = goods.optJSONObject(position);
        holder.name.setText(item.optString("name"));
        // optString returns empty text for a missing key. The price goes through the price_format
        // resource, so a price of "9.9" is shown filled into that pattern.
        holder.price.setText(holder.price.getContext().getString(R.string.price_format, item.optString("price")));
    }

    @Override
    public int getItemCount() {
        return goods.length();
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        GoodsHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            price = (TextView) itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
