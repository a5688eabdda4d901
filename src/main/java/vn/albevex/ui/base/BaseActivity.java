package vn.albevex.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    private T mViewDataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout without data binding is still set as the content; its binding is then null.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    protected abstract int getLayoutId();
}
