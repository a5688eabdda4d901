/*
 * Generic RecyclerView adapter that holds a list of items and binds each one into its holder
 * before handing off to a subclass hook. Subclasses supply holder creation and any extra binding.
 * The add and remove methods change the list and then send the matching change notification, so
 * the list and the RecyclerView stay in step.
 */
package vn.albevex.ui.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.utils.CollectionUtils;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected Context mContext;
    /**
     * Starts as an empty list, so size, add and get work even when the constructor receives null
     * or empty data.
     */
    private List<T> mListItems = new ArrayList<>();

    public BaseAdapter(Context context, List<T>data) {
        mContext = context;
        // Only non-empty input replaces the default list, and the caller's list object itself is
        // stored, so later changes made through either reference show up in both.
        if (!CollectionUtils.isEmpty(data))
            mListItems = data;

    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return onCreateHolder(viewGroup, type);
    }

    protected abstract BaseViewHolder<T> onCreateHolder(@NonNull ViewGroup parent, int type);

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // The item is set on the holder before onBindHolder runs, so the subclass hook can already
        // read holder.data.
        holder.setData(getItem(position));
        onBindHolder(holder, position);
    }

    protected abstract void onBindHolder(@NonNull BaseViewHolder<T> holder, int position);

    @Override
    public int getItemCount() {
        return mListItems.size();

    }

    public void addData(T item) {
        mListItems.add(item);
        // The new item sits at the last index: a list of size 3 becomes size 4 and index 3 is
        // reported.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addData(List<T> datas) {
        if (CollectionUtils.isEmpty(datas))
            return;
        // The old size is taken before addAll because it is the first new position: with 5
        // existing and 2 added, this reports a range starting at 5 with count 2.
        int lengthList = getItemCount();
        mListItems.addAll(datas);
        notifyItemRangeInserted(lengthList, datas.size());

    }

    public void removeItem(int pos) {
        mListItems.remove(pos);
        notifyItemRemoved(pos);
        // Items after pos move down by one, so the range from pos onward is rebound to pick up its
        // new positions.
        notifyItemRangeChanged(pos, getItemCount());

    }

    public T getItem(int position) {
        // Positions at or past the end give null instead of throwing; a negative position still
        // goes to List.get.
        if (position >= getItemCount())
            return null;
        return mListItems.get(position);
    }
}
