/*
 * Lets the user pick videos from two tabbed lists, one by date and one by size, and then delete
 * them or back them up. On start it asks for storage permissions if needed, then copies the
 * device's video list into the repository on a worker thread. Selections live in the two
 * fragments' adapters, and getListSelect merges them. A MessageEvent posted on the bus makes
 * handleView dim or restore the action buttons, and the Select/Cancel toggle posts a SelectEvent
 * for the current tab.
 */
package vn.albevex.ui.video.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.databinding.ActivityVideoCleanBinding;
import vn.albevex.db.DataGenerator;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.backup.BackupActivity;
import vn.albevex.ui.base.BaseActivity;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.video.adapter.VideoContainerAdapter;
import vn.albevex.ui.video.fragment.VideoDateFragment;
import vn.albevex.ui.video.fragment.VideoSizeFragment;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.MessageEvent;
import vn.albevex.utils.PermissionUtils;
import vn.albevex.utils.SelectEvent;

public class VideoCleanActivity extends BaseActivity<ActivityVideoCleanBinding> {

    /**
     * Order matters: getItem(0) is cast to VideoDateFragment and getItem(1) to VideoSizeFragment
     * throughout this class.
     */
    private BaseFragment[] fragments = new BaseFragment[]{new VideoDateFragment(), new VideoSizeFragment()};

    private VideoContainerAdapter videoContainerAdapter;

    private ActivityVideoCleanBinding mBinding;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_clean;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        context = this;
        // Connects the ivBack, btnDeletePhoto, btnBackup and txtSelect clicks to the handlers
        // below.
        ButterKnife.bind(this);
        // The repository load this may start uses only context, so it does not need initView to
        // have run.
        checkPermission();
        initView();
    }

    private void initView() {
        videoContainerAdapter = new VideoContainerAdapter(this, getSupportFragmentManager(), getResources().getStringArray(R.array.video_clean_title), fragments);
        mBinding.viewpager.setAdapter(videoContainerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
    }

    @OnClick(R.id.ivBack)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.btnDeletePhoto)
    public void onDelete() {
        handleDeleteVideos();
    }

    @OnClick(R.id.btnBackup)
    public void onBackup() {
        handleBackupVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        handleView();
    }

    /**
     * Buttons are dimmed to 0.4 alpha when nothing is selected in either tab and are fully opaque
     * otherwise. The click handlers still run either way and simply return on an empty selection.
     */
    public void handleView() {
        List<VideoEntity> listSelect = getListSelect();
        if (listSelect == null || listSelect.size() == 0) {
            mBinding.btnBackup.setAlpha(0.4f);
            mBinding.btnDeletePhoto.setAlpha(0.4f);
        } else {
            mBinding.btnBackup.setAlpha(1);
            mBinding.btnDeletePhoto.setAlpha(1);
        }
    }

    @OnClick(R.id.txtSelect)
    public void onSelect() {
        // Does nothing until initView has built the adapter.
        if (videoContainerAdapter == null) return;
        List<Object> listVideoDate = ((VideoDateFragment) videoContainerAdapter.getItem(0)).getListVideoDate();
        List<Object> listVideoSize = ((VideoSizeFragment) videoContainerAdapter.getItem(1)).getListVideoSize();
        // When both tabs are empty, this shows a toast and leaves the label unchanged.
        if ((listVideoDate == null || listVideoDate.size() <= 0) && (listVideoSize == null || listVideoSize.size() <= 0)) {
            Toast.makeText(this, R.string.not_image_or_photo, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays null if the label matches neither select nor cancel, and that null is still posted
        // in the event.
        String txtSelected = null;
        if (mBinding.txtSelect.getText().toString().equalsIgnoreCase(getString(R.string.select))) {
            txtSelected = getString(R.string.cancel);
            mBinding.txtSelect.setText(txtSelected);
        } else if (mBinding.txtSelect.getText().toString().equalsIgnoreCase(getString(R.string.cancel))) {
            txtSelected = getString(R.string.select);
            mBinding.txtSelect.setText(txtSelected);
        }
        // The event carries the current tab index and the label just set. For example, tapping
        // while the label reads select switches it to cancel and posts cancel.
        EventBus.getDefault().post(new SelectEvent(mBinding.viewpager.getCurrentItem(), txtSelected));
        // Both tabs have just cleared their selections.
        handleView();
    }

    public void checkPermission() {
        // request runtime storage permission
        String[] needPermissions = PermissionUtils.checkNeedPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // If all permissions are already held, the load runs now; otherwise it waits for
        // onRequestPermissionsResult with code 1000.
        if (CollectionUtils.isEmpty(needPermissions)) {
            loadDataFromDeviceAndUpdateDatabase();
        } else {
            ActivityCompat.requestPermissions(this, needPermissions, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                // Only the first result is checked, and a denial leaves the repository unfilled
                // with no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadDataFromDeviceAndUpdateDatabase();
                }
                break;
        }
    }

    private void loadDataFromDeviceAndUpdateDatabase() {
        // The media query and the repository insert run off the main thread, and nothing here
        // reports completion.
        new Thread(() -> {
            List<VideoEntity> videoEntities = DataGenerator.getAllVideoPath(context);
            ((PhotoBackupApp) getApplication()).getRepository().insertVideo(videoEntities);
        }).start();
    }

    private void handleDeleteVideos() {
        List<VideoEntity> listSelect = getListSelect();
        if (listSelect == null || listSelect.size() == 0)
            return;

        new AlertDialog.Builder(this)
                .setMessage(R.string.txt_dialog_delete_video)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Deletion runs on a worker thread, and the dialog closes at once without
                    // waiting for it.
                    new Thread(() -> {
                        for (int i = 0; i < listSelect.size(); i++) {
                            try {
                                // Matches the MediaStore row by its file path, taken from each
                                // entity's getUrl.
                                String where = MediaStore.Video.Media.DATA + "=?";
                                getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, where, new String[]{listSelect.get(i).getUrl()});
                                ((PhotoBackupApp) getApplication()).getRepository().deleteVideo(listSelect.get(i));
                            } catch (SQLiteConstraintException e) {
                                // A constraint failure on one item is logged and the loop moves on
                                // to the next.
                                Log.d("SQLiteException : ", "Delete Error !");
                            }
                        }
                    }).start();
                    // The deleted videos leave both tabs' selections.
                    ((VideoDateFragment) videoContainerAdapter.getItem(0)).getVideoDateAdapter().listSelectVideoDate.clear();
                    ((VideoSizeFragment) videoContainerAdapter.getItem(1)).getVideoSizeAdapter().listSelectVideoSize.clear();
                    handleView();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    protected void handleBackupVideos() {
        List<VideoEntity> listSelect = getListSelect();
        if (listSelect == null || listSelect.size() == 0)
            return;

        new AlertDialog.Builder(this)
                .setMessage(R.string.txt_dialog_backup_video)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, BackupActivity.class);
                    // The cast holds because getListSelect always returns an ArrayList once past
                    // the empty check above.
                    intent.putExtra("key_list", (Serializable) listSelect);
                    intent.putExtra("key_type", "type_backup_video");
                    startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Merges selections from both tabs: the date list in order, then size entries not already
     * present by equals. Returns null, not an empty list, when both are empty. For example, date
     * [A, B] and size [B, C] give [A, B, C].
     */
    private List<VideoEntity> getListSelect() {
        List<VideoEntity> videoDates = ((VideoDateFragment) videoContainerAdapter.getItem(0)).getVideoDateAdapter().listSelectVideoDate;
        List<VideoEntity> videoSizes = ((VideoSizeFragment) videoContainerAdapter.getItem(1)).getVideoSizeAdapter().listSelectVideoSize;
        if (videoDates.isEmpty() && videoSizes.isEmpty()) return null;
        List<VideoEntity> listSelect = new ArrayList<>();
        listSelect.addAll(videoDates);
        for (VideoEntity videoSize : videoSizes){
            if (!listSelect.contains(videoSize)){
                listSelect.add(videoSize);
            }
        }
        return listSelect;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so MessageEvents posted while the activity is
        // stopped are not seen and handleView does not rerun on return.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
