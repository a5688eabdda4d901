/*
 * Gives typed access to the eight views of the item_video layout: two parallel sets suffixed 0 and
 * 1, each holding ivVideo, ivPlay and ivSelect ImageViews and a tvSize TextView. It also offers
 * static factories that inflate item_video or bind an existing view from it. The factory overloads
 * reduce to the two that call DataBindingUtil.inflate with the layout id. The concrete subclass
 * passes the eight views into the protected constructor, which assigns each to its final field in
 * the constructor's parameter order.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay0;
    @NonNull
    public final ImageView ivPlay1;
    @NonNull
    public final ImageView ivSelect0;
    @NonNull
    public final ImageView ivSelect1;
    @NonNull
    public final ImageView ivVideo0;
    @NonNull
    public final ImageView ivVideo1;
    @NonNull
    public final TextView tvSize0;
    @NonNull
    public final TextView tvSize1;
    // Full data binding constructor
    protected ItemVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivPlay0
        , ImageView ivPlay1
        , ImageView ivSelect0
        , ImageView ivSelect1
        , ImageView ivVideo0
        , ImageView ivVideo1
        , TextView tvSize0
        , TextView tvSize1
    ) {
        // The concrete subclass passes 0 because none of these views is driven by an observable
        // field.
        super(bindingComponent, root, localFieldCount);
        // The assignments follow the parameter order ivPlay, ivSelect, ivVideo, tvSize. This is
        // not the order of the views in the layout, so any subclass must pass them in exactly this
        // order.
        this.ivPlay0 = ivPlay0;
        this.ivPlay1 = ivPlay1;
        this.ivSelect0 = ivSelect0;
        this.ivSelect1 = ivSelect1;
        this.ivVideo0 = ivVideo0;
        this.ivVideo1 = ivVideo1;
        this.tvSize0 = tvSize0;
        this.tvSize1 = tvSize1;
    }
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated item has no parent, so the caller attaches it, as an adapter does when
        // creating a view holder.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVideoBinding>inflate(inflater, vn.albevex.R.layout.item_video, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the parent with attachToRoot false gives the item the parent's layout parameters
        // without adding it.
        return android.databinding.DataBindingUtil.<ItemVideoBinding>inflate(inflater, vn.albevex.R.layout.item_video, root, attachToRoot, bindingComponent);
    }
    public static ItemVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only for a view inflated from item_video, since the base bind selects the binding
        // by that layout id.
        return (ItemVideoBinding) bind(bindingComponent, view, vn.albevex.R.layout.item_video);
    }
}
