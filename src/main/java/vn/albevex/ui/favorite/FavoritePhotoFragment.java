/*
 * Favorite photos tab. It loads the favorite list from PhotoManager into a grid, runs selection
 * mode through edit and check flags on each PhotoEntity, returns checked photos for sharing, and
 * passes checked photos to PhotoManager when removing. After list changes it calls the update
 * listener so the container can refresh its empty state. On resume it drops entries that are no
 * longer favorite, and on destroy it resets PhotoManager's state.
 */
package vn.albevex.ui.favorite;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.R;
import vn.albevex.databinding.FragmentFavoritePhotoBinding;
import vn.albevex.listener.OnUpdateViewListener;
import vn.albevex.model.PhotoEntity;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.custom.AutoFitGridLayoutManager;
import vn.albevex.ui.photo.PhotoManager;
import vn.albevex.ui.photo.adapter.PhotoAdapter;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.Utils;

public class FavoritePhotoFragment extends BaseFragment<FragmentFavoritePhotoBinding> {

    private FragmentFavoritePhotoBinding mBinding;
    private List<PhotoEntity> mListPhoto;
    private PhotoAdapter adapter;
    private OnUpdateViewListener onUpdateViewListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_photo;
    }

    @Override
    protected void initBinding() {
        // BaseFragment calls this before initView, so mBinding is set by the time initView uses
        // it.
        mBinding = getViewDataBinding();
    }

    @Override
    protected void initView() {
        mListPhoto = PhotoManager.getInstance(getActivity()).getListFavorite();
        // mListPhoto is the list handed to the adapter, and later removals are made on this same
        // field before notifyDataSetChanged.
        adapter = new PhotoAdapter(getActivity(), mListPhoto);
        // The grid manager receives a 100 dp cell width converted to pixels.
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(getActivity(), Utils.dpToPx(100));
        mBinding.rvImage.setLayoutManager(layoutManager);
        mBinding.rvImage.setAdapter(adapter);

    }

    public List<PhotoEntity> getListPhoto() {
        return mListPhoto;
    }

    public void changeModeView(boolean isSelect) {
        // An empty list returns early, so neither the update listener nor the adapter is notified.
        if (CollectionUtils.isEmpty(mListPhoto))
            return;
        for (PhotoEntity photo : mListPhoto) {
            photo.setEdit(isSelect);
            // Leaving selection mode also clears every check, so no stale selection carries into
            // the next session.
            if (!isSelect) {
                photo.setCheck(false);
            }
        }
        updateLayout();
        adapter.notifyDataSetChanged();
    }

    public List<PhotoEntity> getListPhotoFavorite() {
        // Returns null, not an empty list, when there are no photos at all; callers treat both as
        // nothing selected.
        if (CollectionUtils.isEmpty(mListPhoto))
            return null;
        List<PhotoEntity> list = new ArrayList<>();
        for (PhotoEntity photo : mListPhoto) {
            if (photo.isCheck())
                list.add(photo);
        }
        return list;
    }

    public void onRemovePhotos() {
        if (CollectionUtils.isEmpty(mListPhoto))
            return;
        // Checked photos are collected first, because removing them from mListPhoto inside the
        // for-each would throw ConcurrentModificationException.
        List<PhotoEntity> list = new ArrayList<>();
        for (PhotoEntity photo : mListPhoto) {
            if (photo.isCheck())
                list.add(photo);
        }
        for (PhotoEntity entity : list) {
            // Each checked photo goes to PhotoManager.changeFavorite before it is dropped from the
            // local list.
            PhotoManager.getInstance(getActivity()).changeFavorite(entity);
        }
        mListPhoto.removeAll(list);
        updateLayout();
        adapter.notifyDataSetChanged();

    }

    private void updateLayout() {
        if (onUpdateViewListener != null)
            onUpdateViewListener.update();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Photos whose favorite flag was cleared elsewhere are collected, then removed in one
        // step; the view and listener refresh only when at least one was dropped.
        List<PhotoEntity> temp = new ArrayList<>();
        if (mListPhoto == null) {
            return;
        }
        for (PhotoEntity entity : mListPhoto) {
            if (!entity.isFavorite()) {
                temp.add(entity);
            }
        }
        if (!CollectionUtils.isEmpty(temp)) {
            mListPhoto.removeAll(temp);
            adapter.notifyDataSetChanged();
            updateLayout();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets PhotoManager's state when this tab is destroyed.
        PhotoManager.getInstance(getActivity()).resetState();

    }

    public void setListenerUpdate(OnUpdateViewListener listenerUpdate) {
        onUpdateViewListener = listenerUpdate;
    }


}
