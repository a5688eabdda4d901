/*
 * Base holder that binds ButterKnife fields to its item view and keeps the last item the adapter
 * gave it in data, which may be null.
 */
package vn.albevex.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected   T data;

    public BaseViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void setData(T data) {
        this.data =  data;
        if (data == null)
            return;
    }

}
