/*
 * Abstract binding type for the fragment_profile layout that keeps no view fields of its own. The
 * inflate overloads differ only in the defaults they fill in. Each reaches DataBindingUtil.inflate
 * with layout fragment_profile, taking DataBindingUtil.getDefaultComponent() when no component is
 * given, and null with false when no parent is given, so the view is not added to any parent. The
 * bind overloads look up the binding for a view that already exists, through ViewDataBinding.bind,
 * and cast it to this type.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    // Full data binding constructor
    protected FragmentProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // FragmentProfileBindingImpl supplies localFieldCount as 0.
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, vn.albevex.R.layout.fragment_profile, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, vn.albevex.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null binding from the lookup survives the cast as null.
        return (FragmentProfileBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_profile);
    }
}
