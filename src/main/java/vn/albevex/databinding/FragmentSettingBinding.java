/*
 * Abstract binding type for the fragment_setting layout that exposes two SwitchCompat views as
 * final fields. A subclass passes both views in through the constructor, and they cannot change
 * afterwards. Every inflate overload reaches DataBindingUtil.inflate with layout fragment_setting.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and those without a
 * parent pass null and false, so the view stays unattached. The bind overloads turn an existing
 * view into this binding through ViewDataBinding.bind with the same layout id.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the mapped views in FragmentSettingBindingImpl.
     */
    @NonNull
    public final SwitchCompat switchBackUp;
    /**
     * Filled from slot 2 of the mapped views in FragmentSettingBindingImpl.
     */
    @NonNull
    public final SwitchCompat switchPasssCode;
    // Full data binding constructor
    protected FragmentSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , SwitchCompat switchBackUp
        , SwitchCompat switchPasssCode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchBackUp = switchBackUp;
        this.switchPasssCode = switchPasssCode;
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingBinding>inflate(inflater, vn.albevex.R.layout.fragment_setting, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingBinding>inflate(inflater, vn.albevex.R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null lookup result is returned as null, not cast into an error.
        return (FragmentSettingBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_setting);
    }
}
