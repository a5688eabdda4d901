/*
 * Feeds AppModel entries into a RecyclerView, inflating item_app rows as StoreViewHolder and
 * giving each bound holder the listener passed in at construction.
 */
package vn.albevex.ui.store;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.R;
import vn.albevex.model.AppModel;

public class StoreAdapter extends RecyclerView.Adapter<StoreViewHolder> {

    public List<AppModel> dataSet = new ArrayList<>();
    public OnRecyclerViewItemClick onRecyclerViewItemClick;

    public StoreAdapter(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Keeps the caller's list reference rather than a copy; notifyDataSetChanged then redraws
     * every row.
     */
    public void setDataSet(List<AppModel> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        holder.setData(dataSet.get(position));
        // Set on every bind because holders are recycled and must always point at the current
        // listener.
        holder.setOnRecyclerViewItemClick(onRecyclerViewItemClick);
    }

    @Override
    public int getItemCount() {
        // A null list, for example after setDataSet(null), counts as zero rows instead of
        // throwing.
        return dataSet == null ? 0 : dataSet.size();
    }
}
