/*
 * Abstract binding type for the fragment_home layout that adds no view fields of its own. Every
 * inflate overload ends in DataBindingUtil.inflate with layout fragment_home. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and those without a parent pass null
 * and false, so the inflated view is not attached anywhere. The bind overloads wrap a view that is
 * already inflated, calling ViewDataBinding.bind with the same layout id and casting the result to
 * this type.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    // Full data binding constructor
    protected FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount comes from the subclass; FragmentHomeBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, vn.albevex.R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, vn.albevex.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null result from the lookup passes through the cast unchanged.
        return (FragmentHomeBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_home);
    }
}
