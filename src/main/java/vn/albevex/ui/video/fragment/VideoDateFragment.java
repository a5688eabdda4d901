/*
 * Observes the video list from a VideoViewModel, sorts it newest first and turns it into the mixed
 * header-and-row list that VideoDateAdapter shows, with an empty-state view when no videos exist.
 * buildVideoByDate groups videos by calendar day into a header followed by rows of at most
 * NUMBER_COLUMN videos, then fills each header with its day's total size. The fragment is
 * registered on the default EventBus from attach to detach. A MessageEvent that carries a video
 * opens VideoPlayerActivity with the video's id, and a SelectEvent switches the adapter's
 * selection mode and clears its selection.
 */
package vn.albevex.ui.video.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.albevex.R;
import vn.albevex.databinding.FragmentVideoDateBinding;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.video.activity.VideoPlayerActivity;
import vn.albevex.ui.video.adapter.VideoDateAdapter;
import vn.albevex.ui.video.view.TextViewItem;
import vn.albevex.ui.video.viewModel.VideoViewModel;
import vn.albevex.utils.DateTimeUtils;
import vn.albevex.utils.DividerItemDecoration;
import vn.albevex.utils.MessageEvent;
import vn.albevex.utils.SelectEvent;

public class VideoDateFragment extends BaseFragment<FragmentVideoDateBinding> {
    public static final String ID_VIDEO = "idVideo";
    private VideoDateAdapter videoDateAdapter;
    /**
     * The same list object is refilled on every build and is handed both to the adapter and to
     * callers of getListVideoDate, so all of them see the latest grouping.
     */
    private List<Object> mDataVideo = new ArrayList<>();
    private FragmentVideoDateBinding mBinding;

    public VideoDateAdapter getVideoDateAdapter() {
        return videoDateAdapter;
    }

    @Override
    protected void initBinding() {
        mBinding = getViewDataBinding();
    }

    @Override
    protected void initView() {
        setUpList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_date;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, and observe is given this, so updates follow
        // the fragment's lifecycle.
        VideoViewModel videoViewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        subscribeUi(videoViewModel);
    }

    private void subscribeUi(VideoViewModel videoViewModel) {
        videoViewModel.getLiveVideo().observe(this, videos -> {
            // An update is turned into a list only when the fragment is attached, the list is
            // non-null and setUpList has already created the adapter.
            if (getActivity() != null && videos != null && videoDateAdapter != null) {
                // Sorts in place with the newest date first; buildVideoByDate opens a new section
                // whenever the day changes, so this order keeps each day under a single header.
                Collections.sort(videos, (o1, o2) -> o2.getDate().compareTo(o1.getDate()));
                if (videos.size() == 0) {
                    mBinding.rlNoVideo.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.rlNoVideo.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                videoDateAdapter.setDataVideoDate(buildVideoByDate(videos));
            }
            mBinding.executePendingBindings();
        });
    }

    /**
     * Example with NUMBER_COLUMN at 3: videos A, B and C on day 1 and D on day 2 produce [header1,
     * [A,B,C], header2, [D]]. header1 is rebuilt with the size of A+B+C when D starts day 2, and
     * header2 gets D's size after the loop.
     */
    private List<Object> buildVideoByDate(List<VideoEntity> videos) {
        List<Object> result = new ArrayList<>();
        List<VideoEntity> videoDates = new ArrayList<>();
        Calendar currentDate = null;
        int indexTitle = -1;
        double sizeDate = 0;
        for (int i = 0; i < videos.size(); i++) {
            VideoEntity video = videos.get(i);
            Calendar date = Calendar.getInstance();
            date.setTime(video.getDate());

            if (!DateTimeUtils.isTheSameDay(date, currentDate)) {

                // A partly filled row left from the previous day is closed first, so no row mixes
                // videos from two days.
                if (videoDates.size() > 0) {
                    result.add(videoDates);
                    videoDates = new ArrayList<>();
                }
                // A header's total is known only once its day ends, so the header at indexTitle is
                // replaced by a copy that carries the accumulated size, and the counter restarts
                // for the new day.
                if (result.size() > 0 && indexTitle >= 0) {
                    TextViewItem textViewItem = (TextViewItem) result.get(indexTitle);
                    result.set(indexTitle, new TextViewItem(textViewItem.getSection(), VideoDateAdapter.ITEM_TYPE_SECTION, sizeDate));
                    sizeDate = 0;
                }
                String section = VideoDateAdapter.format.format(date.getTime());

                result.add(new TextViewItem(section, VideoDateAdapter.ITEM_TYPE_SECTION));

                // Remembers where this day's header sits so that its size can be filled in later.
                indexTitle = result.size() - 1;
            }

            sizeDate += video.getSize();

            videoDates.add(video);
            // A row is closed as soon as it holds NUMBER_COLUMN videos, and the next video starts
            // a fresh list.
            if (videoDates.size() == VideoDateAdapter.NUMBER_COLUMN) {

                result.add(videoDates);
                videoDates = new ArrayList<>();
            }

            currentDate = date;

        }
        // The last day has no following day to trigger its update, so its header total is written
        // here, and any partial row still open is appended after it.
        if (result.size() > 0 && indexTitle >= 0) {
            TextViewItem textViewItem = (TextViewItem) result.get(indexTitle);
            result.set(indexTitle, new TextViewItem(textViewItem.getSection(), VideoDateAdapter.ITEM_TYPE_SECTION, sizeDate));
        }
        if (videoDates.size() > 0) {
            result.add(videoDates);
        }

        mDataVideo.clear();
        mDataVideo.addAll(result);
        return mDataVideo;
    }

    public List<Object> getListVideoDate() {
        return mDataVideo;
    }

    private void setUpList() {
        videoDateAdapter = new VideoDateAdapter();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(8, DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(videoDateAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events that carry a video open the player, which receives the video's id in the
        // ID_VIDEO extra.
        VideoEntity videoEntity = event.getVideoEntity();
        if (videoEntity != null) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra(ID_VIDEO, videoEntity.getId());
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(SelectEvent event) {
        // The status is matched against the select and cancel strings, ignoring case: select turns
        // selection mode off and cancel turns it on. Any status, including null, still clears the
        // selection and rebinds every item.
        if (event.getStatus() != null && event.getStatus().equalsIgnoreCase(getString(R.string.select))) {
            videoDateAdapter.isSelect = false;
        } else if (event.getStatus() != null && event.getStatus().equalsIgnoreCase(getString(R.string.cancel))) {
            videoDateAdapter.isSelect = true;
        }
        this.videoDateAdapter.listSelectVideoDate.clear();
        this.videoDateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is paired with unregistration in onDetach, so events are delivered
        // only while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

}
