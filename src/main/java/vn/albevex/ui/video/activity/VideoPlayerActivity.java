/*
 * Pages through the device's videos, newest first (as the by-date tab lists them), opening on the
 * one whose id came in the "idVideo" extra. The list comes from the repository's live video
 * table, so a delete or a favourite change made here shows up by itself. Like, share and delete
 * act on the page on screen; leaving a page pauses its video.
 */
package vn.albevex.ui.video.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.databinding.ActivityVideoPlayerBinding;
import vn.albevex.db.DataRepository;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.base.BaseActivity;
import vn.albevex.ui.video.fragment.VideoDateFragment;
import vn.albevex.ui.video.fragment.VideoPlayerFragment;
import vn.albevex.ui.video.viewModel.VideoViewModel;
import vn.albevex.utils.PBConstant;
import vn.albevex.utils.Utils;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {

    /**
     * The same binding BaseActivity created, kept here for shorter access.
     */
    private ActivityVideoPlayerBinding mBinding;
    private DataRepository repository;
    /**
     * Newest-first copy of the live table; the adapter reads it by position, so it changes only in
     * showVideos, followed by notifyDataSetChanged.
     */
    private final List<VideoEntity> mListVideo = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    /**
     * Index into mListVideo of the page on screen; -1 until the first list arrives.
     */
    private int currentPos = -1;
    /**
     * Id to open on; -1 when the extra is absent, which indexOf never matches, so the first page
     * opens.
     */
    private int idVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        repository = ((PhotoBackupApp) getApplication()).getRepository();
        idVideo = getIntent().getIntExtra(VideoDateFragment.ID_VIDEO, -1);
        initView();
        mBinding.adView.loadAd(new AdRequest.Builder().build());
        // Tied to this activity's lifecycle; showVideos runs with each new value of the video
        // table.
        ViewModelProviders.of(this).get(VideoViewModel.class).getLiveVideo().observe(this, this::showVideos);
    }

    private void initView() {
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Last page made primary, kept so it can be paused once another page takes its place.
            private VideoPlayerFragment currentFragment;

            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(PBConstant.KEY_DATA, mListVideo.get(position));
                return VideoPlayerFragment.newInstance(bundle);
            }

            @Override
            public long getItemId(int position) {
                // Pages are kept per video, so a page stays with its video when the list changes.
                return mListVideo.get(position).getId();
            }

            @Override
            public int getItemPosition(Object object) {
                // With POSITION_NONE, notifyDataSetChanged drops and re-adds every page; because
                // getItemId keys fragments by video id, a video still in the list gets its
                // existing fragment back at its new index.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                return mListVideo.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // setPrimaryItem also runs again for the same page, so the page is paused only
                // when the object actually changes.
                if (currentFragment != null && currentFragment != object) {
                    currentFragment.pauseVideo();
                }
                currentFragment = (VideoPlayerFragment) object;
                super.setPrimaryItem(container, position, object);
            }
        };
        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentPos in step with swipes and refreshes the heart from the new page's
                // video.
                currentPos = position;
                setIconFavorite(mListVideo.get(position).isFavorite());
            }
        });
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivLike.setOnClickListener(v -> onLike());
        mBinding.ivShare.setOnClickListener(v -> {
            // Before the first list arrives there is no page to share.
            if (currentPos >= 0) {
                Utils.shareVideo(this, Collections.singletonList(mListVideo.get(currentPos)));
            }
        });
        mBinding.ivTrash.setOnClickListener(v -> onDelete());
    }

    private void showVideos(List<VideoEntity> videos) {
        if (videos == null) {
            // A null value leaves the pages as they are.
            return;
        }
        List<VideoEntity> sorted = new ArrayList<>(videos);
        // o2 compared to o1 puts later dates first.
        Collections.sort(sorted, (o1, o2) -> o2.getDate().compareTo(o1.getDate()));
        // Taken before mListVideo is replaced; when the new sorted list equals the old one, the
        // pager is not notified and only the heart icon is refreshed.
        boolean samePages = sorted.equals(mListVideo);
        mListVideo.clear();
        mListVideo.addAll(sorted);
        if (mListVideo.isEmpty()) {
            // An empty table closes the player, e.g. after deleting the last video.
            finish();
            return;
        }
        if (currentPos == -1) {
            adapter.notifyDataSetChanged();
            currentPos = Math.max(0, indexOf(idVideo));
            // On the first list the pager jumps without animation to idVideo's index, or to 0 when
            // indexOf returns -1.
            mBinding.viewpager.setCurrentItem(currentPos, false);
        } else if (!samePages) {
            // After a delete the pager stays at the same index, which now holds the next video.
            adapter.notifyDataSetChanged();
            // The pager keeps its index within the new count: with 3 videos on index 2, deleting
            // it leaves 2 and the pager moves to 1.
            currentPos = mBinding.viewpager.getCurrentItem();
        }
        // Safe index here, since the list is not empty and currentPos was set above.
        setIconFavorite(mListVideo.get(currentPos).isFavorite());
    }

    private int indexOf(int id) {
        // Linear search by id; returns -1 when no video has that id.
        for (int i = 0; i < mListVideo.size(); i++) {
            if (mListVideo.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private void onLike() {
        if (currentPos < 0) {
            return;
        }
        VideoEntity video = mListVideo.get(currentPos);
        // The in-memory entity is flipped first so the icon changes at once; the table write
        // follows on a background thread.
        boolean favorite = !video.isFavorite();
        video.setFavorite(favorite);
        setIconFavorite(favorite);
        new Thread(() -> repository.updateFavorite(favorite, video.getId())).start();
    }

    public void setIconFavorite(boolean isFavorite) {
        mBinding.ivLike.setImageResource(isFavorite ? R.drawable.ic_favorite : R.drawable.ic_unfavorite);
    }

    private void onDelete() {
        if (currentPos < 0) {
            return;
        }
        VideoEntity video = mListVideo.get(currentPos);
        // The video is captured when the dialog opens, so Yes deletes that video even if the page
        // changed meanwhile.
        new AlertDialog.Builder(this)
                .setMessage(R.string.txt_dialog_delete_video)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    new Thread(() -> {
                        try {
                            // The media store row is matched by its file path column against the
                            // video's url; the repository delete then updates the live table, and
                            // showVideos moves or closes the pager.
                            String where = MediaStore.Video.Media.DATA + "=?";
                            getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, where, new String[]{video.getUrl()});
                            repository.deleteVideo(video);
                        } catch (SQLiteConstraintException e) {
                            // Only SQLiteConstraintException is caught, and it is just logged.
                            Log.d("SQLiteException : ", "Delete Error !");
                        }
                    }).start();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
