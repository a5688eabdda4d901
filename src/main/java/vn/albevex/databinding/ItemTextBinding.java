/*
 * Gives typed access to the txtDate and txtSize TextViews of the item_text layout, together with
 * static factories that inflate that layout or bind a view already inflated from it. The inflate
 * overloads delegate to the two that call DataBindingUtil.inflate with the item_text layout id.
 * Those without a component parameter fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass hands the two views to the protected constructor, which keeps them in final fields.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtSize;
    // Full data binding constructor
    protected ItemTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView txtDate
        , TextView txtSize
    ) {
        // The concrete subclass passes 0 here, since no observable field of this layout is
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.txtDate = txtDate;
        this.txtSize = txtSize;
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and must be attached by the caller,
        // for example a RecyclerView adapter.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTextBinding>inflate(inflater, vn.albevex.R.layout.item_text, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root still provides layout parameters for the inflated item
        // without receiving it as a child.
        return android.databinding.DataBindingUtil.<ItemTextBinding>inflate(inflater, vn.albevex.R.layout.item_text, root, attachToRoot, bindingComponent);
    }
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from item_text, because the base bind
        // picks the binding class by that layout id.
        return (ItemTextBinding) bind(bindingComponent, view, vn.albevex.R.layout.item_text);
    }
}
