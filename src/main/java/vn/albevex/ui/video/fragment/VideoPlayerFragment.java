/*
 * Plays one video whose VideoEntity arrives serialized in the arguments under PBConstant.KEY_DATA,
 * and shows a preview loaded with Glide in ivVideo until playback starts. The rlVideo overlay and
 * the VideoView take turns being visible. onClickPlay hides the overlay and starts from the stored
 * position; tapping the video pauses it, shows the overlay again and records the position. The
 * position also survives recreation through the saved-state bundle, and the video view is sized to
 * the full display.
 */
package vn.albevex.ui.video.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import butterknife.OnClick;

import com.bumptech.glide.Glide;

import vn.albevex.R;
import vn.albevex.databinding.FragmentVideoPlayerBinding;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.utils.PBConstant;
import vn.albevex.utils.StringUtils;

public class VideoPlayerFragment extends BaseFragment {
    FragmentVideoPlayerBinding mBinding;
    private MediaController mediaController;
    private VideoEntity videoEntity;
    /**
     * Playback offset in milliseconds that onClickPlay resumes from; pauseVideo and
     * onViewStateRestored update it.
     */
    private int position = 0;
    /**
     * Stays empty when no arguments are given, and then the player setup below is skipped.
     */
    private String urlVideo = "";

    public static VideoPlayerFragment newInstance(Bundle bundle) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_player;
    }

    @Override
    protected void initBinding() {
        mBinding = (FragmentVideoPlayerBinding) getViewDataBinding();
    }

    @Override
    protected void initView() {
        if (getActivity() == null) {
            return;
        }
        if (getArguments() != null) {
            videoEntity = (VideoEntity) getArguments().getSerializable(PBConstant.KEY_DATA);
            // Without an entity the method returns before loading a preview or setting up the
            // player.
            if (videoEntity == null) {
                return;
            }
            urlVideo = videoEntity.getUrl();
        }
        Glide.with(getActivity()).load(urlVideo).into(mBinding.ivVideo);
        if (urlVideo != null && !StringUtils.isEmpty(urlVideo)) {
            // The controller is created only once and anchored to the video view, so later calls
            // to initView reuse it.
            if (mediaController == null) {
                mediaController = new MediaController(getActivity());
                mediaController.setAnchorView(mBinding.videoView);
                mBinding.videoView.setMediaController(mediaController);
            }
            mBinding.videoView.setVideoURI(Uri.parse(urlVideo));
            mBinding.videoView.requestFocus();
            // Once the media is prepared, each change in video size anchors the controller to the
            // video view again.
            mBinding.videoView.setOnPreparedListener(mediaPlayer -> {
                //changed size video
                mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mediaController.setAnchorView(mBinding.videoView));
            });
            mBinding.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pauseVideo();
                }
            });
            setFullscreen();
        }
    }

    public void setFullscreen() {
        if (getActivity() == null) {
            return;
        }
        // The display's pixel width and height become the video view's size; the cast requires the
        // video view's parent to be a FrameLayout.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        FrameLayout.LayoutParams mVideoParams = (FrameLayout.LayoutParams) mBinding.videoView.getLayoutParams();
        mVideoParams.width = metrics.widthPixels;
        mVideoParams.height = metrics.heightPixels;
        mVideoParams.leftMargin = 0;

        mBinding.videoView.setLayoutParams(mVideoParams);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the playback offset under CurrentPosition before pausing, and onViewStateRestored
        // reads back the same key.
        outState.putInt("CurrentPosition", mBinding.videoView.getCurrentPosition());
        mBinding.videoView.pause();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) return;
        position = savedInstanceState.getInt("CurrentPosition");
        // Seeks the restored view to the saved offset and also keeps that offset in position for
        // the next onClickPlay.
        mBinding.videoView.seekTo(position);
    }

    @OnClick(R.id.rlVideo)
    public void onClickPlay() {
        mBinding.videoView.setVisibility(View.VISIBLE);
        // Seeks before starting so playback resumes where pauseVideo or restored state left it; a
        // fresh view starts at 0.
        mBinding.videoView.seekTo(position);
        if (position >= 0 && mBinding.videoView != null) {
            mBinding.videoView.start();
            mBinding.rlVideo.setVisibility(View.GONE);
        }
    }


    public void pauseVideo() {
        // Returns early when the fragment is not added, because the binding is used just after.
        if (!isAdded()) {
            return;
        }
        if (mBinding.videoView != null) {
            mBinding.videoView.pause();
            mBinding.videoView.setVisibility(View.GONE);
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            // The offset is read after pausing, so the next play resumes from the point where
            // playback stopped.
            position = mBinding.videoView.getCurrentPosition();
        }
    }
}
