/*
 * Base fragment that inflates a data-binding layout from the subclass's layout id and binds
 * ButterKnife fields to its root. It then calls initBinding followed by initView before returning
 * the root. Subclasses reach the binding through getViewDataBinding.
 */
package vn.albevex.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    private T mViewDataBinding;
    protected View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mView = mViewDataBinding.getRoot();
        // Binding ButterKnife before the hooks means @BindView fields are already set when
        // initBinding and initView run.
        ButterKnife.bind(this, mViewDataBinding.getRoot());

        // initBinding runs first so subclasses can store the binding before initView uses it, as
        // FavoritePhotoFragment does with mBinding.
        initBinding();
        initView();

        return mView;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    protected abstract int getLayoutId();

    protected abstract void initBinding();

    protected abstract void initView();


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
