/*
 * Settings screen that hosts two favorite tabs, videos at index 0 and photos at index 1, in a
 * pager with a tab strip. It tracks the selected page in currentPos and sends the toolbar's
 * select/cancel toggle, delete and share actions to the matching tab. The child tabs call update()
 * through OnUpdateViewListener, which switches between the content and an empty-state panel and
 * hides the toolbar subtitle when both lists are empty. Tabs are built in onActivityCreated, and
 * the select listener is registered on the activity in every onResume.
 */
package vn.albevex.ui.favorite;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.List;

import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.listener.OnClickSelectListener;
import vn.albevex.listener.OnUpdateViewListener;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.ui.setting.adapter.FavoriteContainerAdapter;
import vn.albevex.ui.setting.fragment.SettingFragmentBase;
import vn.albevex.utils.Utils;

public class FavoriteContainerFragment extends SettingFragmentBase implements OnUpdateViewListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    FavoriteContainerAdapter favoriteContainerAdapter;
    private BaseFragment[] fragments;
    private FavoriteVideoFragment favoriteVideoFragment;
    private FavoritePhotoFragment favoritePhotoFragment;
    private int currentPos = 0;

    /**
     * Toggles selection mode on the visible tab. The toolbar subtitle's current text decides the
     * direction: if it matches the select label (ignoring case), it becomes cancel and selection
     * turns on; otherwise it becomes select and selection turns off.
     */
    private final OnClickSelectListener onClickSelectListener = () -> {
        if (favoriteContainerAdapter == null)
            return;
        // Tabs are fetched by fixed index and cast, which relies on the video-then-photo order set
        // in initFragment.
        List<VideoEntity> dataFavorite = ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).getFavoriteVideoAdapter().dataFavorite;
        List<PhotoEntity> listPhoto = ((FavoritePhotoFragment) favoriteContainerAdapter.getItem(1)).getListPhoto();
        // The toast appears only when both lists are empty; for example, 0 videos and 3 photos
        // still lets the toggle proceed.
        if (dataFavorite == null || dataFavorite.size() <= 0) {
            if (listPhoto == null || listPhoto.size() <= 0) {
                Toast.makeText(getActivity(), R.string.you_need_add_favorite, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        TextView tvSubtitle = mSettingActivity.getToolbar().getTvSubtitle();
        if (tvSubtitle.getText().toString().equalsIgnoreCase(getString(R.string.select))) {
            tvSubtitle.setText(getText(R.string.cancel));
            if (currentPos == 0)
                ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).selectVideo(true);
            else
                favoritePhotoFragment.changeModeView(true);

        } else {
            tvSubtitle.setText(getText(R.string.select));
            if (currentPos == 0)
                ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).selectVideo(false);
            else
                favoritePhotoFragment.changeModeView(false);
        }
    };

    public static FavoriteContainerFragment newInstance() {

        Bundle args = new Bundle();

        FavoriteContainerFragment fragment = new FavoriteContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.favorite);
    }

    @Override
    protected String getSubtitle() {
        return getString(R.string.select);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume so the activity's select click reaches this fragment whenever
        // it is shown.
        mSettingActivity.setOnClickSelectListener(onClickSelectListener);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_container_favorite;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView, so the pager and tab views it uses already
        // exist.
        initView();
    }

    private void initView() {
        initFragment();
        // Tab titles from the string array are paired with the fragments array by position.
        favoriteContainerAdapter = new FavoriteContainerAdapter(getActivity(), getFragmentManager(), getResources().getStringArray(R.array.favorite_title), fragments);
        viewpager.setAdapter(favoriteContainerAdapter);
        // setupWithViewPager builds the tabs from the pager adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPos starts at 0 to match the video tab shown first, and only page
                // selection updates it.
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initFragment() {
        favoritePhotoFragment = new FavoritePhotoFragment();
        favoriteVideoFragment = new FavoriteVideoFragment();
        favoritePhotoFragment.setListenerUpdate(this);
        favoriteVideoFragment.setListenerUpdate(this);
        // This order fixes the tab positions, video 0 and photo 1, that the other methods cast by
        // index.
        fragments = new BaseFragment[]{favoriteVideoFragment, favoritePhotoFragment};
    }

    public void onDelete() {
        if (getActivity() == null)
            return;
        // currentPos picks the tab: 0 removes videos, and any other value removes photos.
        if (currentPos == 0)
            handleRemoveVideosFavorite();
        else handleRemovePhotoFavorite();
    }

    private void handleRemovePhotoFavorite() {
        favoritePhotoFragment.onRemovePhotos();
    }

    public void onShare() {
        if (getActivity() == null)
            return;
        if (currentPos == 0)
            handleShareVideos();
        else handleSharePhotos();
    }

    private void handleSharePhotos() {
        List<PhotoEntity> listPhotoFavorite = favoritePhotoFragment.getListPhotoFavorite();
        // getListPhotoFavorite returns null for an empty photo list and an empty list when nothing
        // is checked; both cases show the toast.
        if (listPhotoFavorite == null || listPhotoFavorite.size() == 0) {
            Toast.makeText(getActivity(), R.string.you_need_select_favorite, Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.shareImage(mSettingActivity, listPhotoFavorite);
    }

    private void handleRemoveVideosFavorite() {
        // Declared final so the background thread started below can read it.
        final List<VideoEntity> listSelect = ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).getFavoriteVideoAdapter().listSelect;
        if (listSelect == null || listSelect.size() == 0) {
            Toast.makeText(getActivity(), R.string.you_need_select_favorite, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.txt_dialog_delete_video)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Database updates run off the main thread, one id at a time. Each pass checks
                    // getActivity again and stops once the fragment is detached, and a constraint
                    // error on one id is logged before the loop continues.
                    new Thread(
                            () -> {
                                for (int i = 0; i < listSelect.size(); i++) {
                                    try {
                                        if (getActivity() == null)
                                            return;
                                        ((PhotoBackupApp) getActivity().getApplication()).getRepository().updateFavorite(false, listSelect.get(i).getId());
                                    } catch (SQLiteConstraintException e) {
                                        Log.d("SQLiteException : ", "Delete Error !");
                                    }
                                }

                            }
                    ).start();
                    // The dialog closes right after the thread starts, without waiting for the
                    // updates to finish.
                    dialog.dismiss();

                })
                .setNegativeButton(R.string.cancel, ((dialog, which) -> dialog.dismiss()))
                .show();
    }

    public void handleShareVideos() {
        // Shares only the videos held in the adapter's listSelect; an empty or null selection
        // shows a toast instead.
        List<VideoEntity> listSelect = ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).getFavoriteVideoAdapter().listSelect;
        if (listSelect == null || listSelect.size() == 0) {
            Toast.makeText(getActivity(), R.string.you_need_select_favorite, Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.shareVideo(mSettingActivity, listSelect);
    }

    @Override
    public void update() {

        // The empty state needs both tabs empty: 0 videos and 0 photos hides the top bar and shows
        // rlNoData, while any item in either list shows the content.
        List<VideoEntity> dataVideo = ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).data;
        List<PhotoEntity> listPhoto = ((FavoritePhotoFragment) favoriteContainerAdapter.getItem(1)).getListPhoto();
        if ((listPhoto == null || listPhoto.size() <= 0)
                && (dataVideo == null || dataVideo.size() <= 0)) {
            rlTop.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            // Toolbar access is guarded by activity and toolbar checks, since update can be called
            // while the fragment is detached.
            if (getActivity() != null && ((SettingActivity) getActivity()).getToolbar() != null)
                ((SettingActivity) getActivity()).getToolbar().getTvSubtitle().setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            if (getActivity() != null && ((SettingActivity) getActivity()).getToolbar() != null) {
                ((SettingActivity) getActivity()).getToolbar().getTvSubtitle().setVisibility(View.VISIBLE);
            }
        }

    }
}
