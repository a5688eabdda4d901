/*
 * Shows the repository's videos grouped into three size bands, each introduced by a header
 * carrying the band's total size and followed by rows of videos. VideoViewModel's LiveData drives
 * everything. On each emission the observer clears the previous result, buckets the videos into
 * mapVideoSize, flattens the buckets in a fixed order into listVideoObject, switches between the
 * empty-state view and the list, and hands the flat list to VideoSizeAdapter. Tapping a video
 * opens VideoPlayerActivity with its id. SelectEvent posts, received over EventBus between
 * onAttach and onDetach, switch the adapter's selection mode.
 */
package vn.albevex.ui.video.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.albevex.R;
import vn.albevex.databinding.FragmentVideoSizeBinding;
import vn.albevex.listener.OnRecyclerViewItemClick;
import vn.albevex.model.VideoEntity;
import vn.albevex.model.VideoList;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.video.activity.VideoPlayerActivity;
import vn.albevex.ui.video.adapter.VideoDateAdapter;
import vn.albevex.ui.video.adapter.VideoSizeAdapter;
import vn.albevex.ui.video.view.TextViewItem;
import vn.albevex.ui.video.viewModel.VideoViewModel;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.DividerItemDecoration;
import vn.albevex.utils.PBConstant;
import vn.albevex.utils.SelectEvent;

public class VideoSizeFragment extends BaseFragment<FragmentVideoSizeBinding> {

    private FragmentVideoSizeBinding mBinding;
    /**
     * Flat adapter data: a TextViewItem header for each non-empty band, each followed by
     * List<VideoEntity> rows. It is rebuilt in place on every emission and returned by
     * getListVideoSize.
     */
    private List<Object> listVideoObject = new ArrayList<>();
    /**
     * Maps each band key to the VideoList collecting that band's videos; it serves only as a
     * working table for one rebuild.
     */
    private HashMap<String, VideoList> mapVideoSize = new HashMap<>();
    private VideoSizeAdapter videoSizeAdapter;
    private final OnRecyclerViewItemClick onRecyclerViewItemClick = (entity, position) -> {
        // Clicks are ignored unless the fragment is at least STARTED, and a null entity is ignored
        // too, so no activity is launched from a stopped screen.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (entity != null) {
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra(VideoDateFragment.ID_VIDEO, entity.getId());
                startActivity(intent);
            }
        }
    };

    public VideoSizeAdapter getVideoSizeAdapter() {
        return videoSizeAdapter;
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
        videoSizeAdapter = new VideoSizeAdapter(onRecyclerViewItemClick);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(8, DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(videoSizeAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_size;
    }

    public List<Object> getListVideoSize() {
        return listVideoObject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it and its LiveData outlive configuration
        // changes of this fragment.
        VideoViewModel videoViewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        subscribeUi(videoViewModel);
    }

    private void subscribeUi(VideoViewModel videoViewModel) {
        videoViewModel.getLiveVideo().observe(this, listVideo -> {
            // The adapter exists only after initView, and the first emission from VideoViewModel
            // is null, so both cases skip the rebuild.
            if (getActivity() != null && listVideo != null && videoSizeAdapter != null) {
                // Both containers must be emptied first; otherwise every emission would append
                // another copy of each header and row.
                listVideoObject.clear();
                mapVideoSize.clear();
                buildVideoBySize(listVideo);
                // An empty list shows rlNoVideo instead of the list, and the adapter still
                // receives the now empty listVideoObject.
                if (listVideo.size() == 0) {
                    mBinding.rlNoVideo.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.rlNoVideo.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                videoSizeAdapter.setDataVideoSize(listVideoObject);
            }
            mBinding.executePendingBindings();
        });
    }

    private void buildVideoBySize(List<VideoEntity> list) {
        // Null or empty input leaves listVideoObject empty.
        if (CollectionUtils.isEmpty(list)) return;
        String sizeRegular;
        for (VideoEntity video : list) {
            // Bands by threshold: a size of 5,000,000 falls below SIZE_10MB (10,485,760) and is
            // regular, 50,000,000 is large, and 200,000,000 is huge. A size exactly at a threshold
            // goes to the higher band.
            if (video.getSize() < PBConstant.SIZE_10MB) {
                sizeRegular = PBConstant.KEY_REGULAR_SIZE;
            } else if (video.getSize() < PBConstant.SIZE_100MB) {
                sizeRegular = PBConstant.KEY_LARGE_SIZE;
            } else {
                sizeRegular = PBConstant.KEY_HUGE_SIZE;
            }
            if (mapVideoSize.containsKey(sizeRegular)) {
                mapVideoSize.get(sizeRegular).getListVideo().add(video);
            } else {
                VideoList videoDate = new VideoList();
                videoDate.setTitle(sizeRegular);
                List<VideoEntity> videoList = new ArrayList<>();
                videoList.add(video);
                videoDate.setListVideo(videoList);
                mapVideoSize.put(sizeRegular, videoDate);
            }
        }
        // Appending in this fixed order puts the bands smallest first, independent of HashMap
        // iteration order; bands with no videos add nothing.
        createObjectVideoData(PBConstant.KEY_REGULAR_SIZE);
        createObjectVideoData(PBConstant.KEY_LARGE_SIZE);
        createObjectVideoData(PBConstant.KEY_HUGE_SIZE);
    }

    public void createObjectVideoData(String key) {
        List<VideoEntity> listVideoPairs = new ArrayList<>();
        if (mapVideoSize.get(key) == null) return;
        List<VideoEntity> listVideoTmp = mapVideoSize.get(key).getListVideo();
        if (listVideoTmp != null && listVideoTmp.size() != 0) {
            // The header's total is the sum of every video size in the band, kept as a double.
            double sizeVideo = 0;
            for (VideoEntity videoEntity : listVideoTmp) {
                sizeVideo += videoEntity.getSize();
            }
            TextViewItem textViewItem = new TextViewItem(key, VideoDateAdapter.ITEM_TYPE_SECTION, sizeVideo);
            listVideoObject.add(textViewItem);
            for (VideoEntity video : listVideoTmp) {
                // Videos are cut into rows of NUMBER_COLUMN in input order. With a NUMBER_COLUMN
                // of 2, five videos become rows of 2 and 2 and a final row of 1.
                if (listVideoPairs.size() == VideoDateAdapter.NUMBER_COLUMN) {
                    listVideoObject.add(listVideoPairs);
                    listVideoPairs = new ArrayList<>();
                    listVideoPairs.add(video);
                } else {
                    listVideoPairs.add(video);
                }
            }
            // Adds the last row, which may be short.
            if (listVideoPairs.size() > 0) listVideoObject.add(listVideoPairs);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(SelectEvent selectEvent) {
        // The status is matched case-insensitively against the select and cancel string resources;
        // any other status, or null, leaves isSelect as it is.
        if (selectEvent.getStatus() != null && selectEvent.getStatus().equalsIgnoreCase(getString(R.string.select))) {
            videoSizeAdapter.isSelect = false;
        } else if (selectEvent.getStatus() != null && selectEvent.getStatus().equalsIgnoreCase(getString(R.string.cancel))) {
            videoSizeAdapter.isSelect = true;
        }
        // Every event, whatever its status, empties the adapter's selection and redraws all rows.
        videoSizeAdapter.listSelectVideoSize.clear();
        videoSizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here pairs with unregister in onDetach, so events arrive only while
        // attached, and they are delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
