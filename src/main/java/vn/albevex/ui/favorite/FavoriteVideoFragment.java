/*
 * Shows the videos marked favorite in a two-column grid and opens the player when one is tapped.
 * onCreate subscribes to the VideoViewModel's live video list. Each emission is filtered down to
 * favorites, the optional update listener is told, and the filtered list goes to the adapter.
 * Emissions that arrive before initView has built the adapter are skipped by a null check.
 * selectVideo flips the adapter's selection flag and redraws every row.
 */
package vn.albevex.ui.favorite;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.R;
import vn.albevex.databinding.FragmentFavoriteVideoBinding;
import vn.albevex.listener.OnRecyclerViewItemClick;
import vn.albevex.listener.OnUpdateViewListener;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.setting.adapter.FavoriteVideoAdapter;
import vn.albevex.ui.video.activity.VideoPlayerActivity;
import vn.albevex.ui.video.fragment.VideoDateFragment;
import vn.albevex.ui.video.viewModel.VideoViewModel;
import vn.albevex.utils.ItemDecoration;

public class FavoriteVideoFragment extends BaseFragment<FragmentFavoriteVideoBinding> {
    private FragmentFavoriteVideoBinding mBinding;
    private FavoriteVideoAdapter favoriteVideoAdapter;
    /**
     * Null until the first emission passes the guard, then replaced with a new list on each
     * emission.
     */
    public List<VideoEntity> data;
    private OnUpdateViewListener onUpdateViewListener;

    private final OnRecyclerViewItemClick onRecyclerViewItemClick = (item, position) -> {
        // Ignores taps while the fragment is below STARTED, and ignores null items, so no activity
        // is started from a stopped or paused fragment.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && item != null) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra(VideoDateFragment.ID_VIDEO, item.getId());
            startActivity(intent);
        }
    };

    public FavoriteVideoAdapter getFavoriteVideoAdapter() {
        return favoriteVideoAdapter;
    }

    @Override
    protected void initBinding() {
        mBinding = getViewDataBinding();
    }

    @Override
    protected void initView() {
        setUpList();
    }

    private void setUpList() {
        // The adapter must exist before subscribeUi's observer can fill it; until then emissions
        // are skipped.
        favoriteVideoAdapter = new FavoriteVideoAdapter(onRecyclerViewItemClick);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.addItemDecoration(new ItemDecoration(8, 2));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(favoriteVideoAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_video;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final VideoViewModel viewModel =
                ViewModelProviders.of(this).get(VideoViewModel.class);
        subscribeUi(viewModel);
    }

    private void subscribeUi(VideoViewModel viewModel) {
        viewModel.getLiveVideo().observe(this, videoEntities -> {
            // Requires an attached activity, a non-null list and a built adapter; otherwise the
            // list is left unchanged.
            if (getActivity() != null && videoEntities != null && favoriteVideoAdapter != null) {
                // Keeps only favorites in source order, e.g. five videos where the second and
                // fourth are favorite give a list of those two.
                data = new ArrayList<>();
                for (int i = 0; i < videoEntities.size(); i++) {
                    if (videoEntities.get(i).isFavorite()) {
                        data.add(videoEntities.get(i));
                    }
                }

                // The listener is told before the adapter receives the new list.
                updateLayout();

                favoriteVideoAdapter.setDataFavorite(data);
            }

            // Runs on every emission, including skipped ones, forcing pending binding changes to
            // apply now.
            mBinding.executePendingBindings();
        });
    }

    private void updateLayout() {
        if (onUpdateViewListener != null) {
            onUpdateViewListener.update();
        }
    }

    /**
     * Needs setUpList to have run first, since the adapter field is null before that.
     */
    public void selectVideo(boolean isSelect) {
        favoriteVideoAdapter.isSelect = isSelect;
        favoriteVideoAdapter.notifyDataSetChanged();
    }

    /**
     * May be null; updateLayout then does nothing.
     */
    public void setListenerUpdate(OnUpdateViewListener onUpdateViewListener) {
        this.onUpdateViewListener = onUpdateViewListener;
    }
}
