/*
 * Lists the device's photos in three tabs, grouped by display date, by size band and as
 * screenshots, and lets the user select photos to delete from MediaStore or to send to backup.
 * Photos come from PhotoManager at once when storage permissions are already held, or after a
 * PhotoLoaderTask run once they are granted; initData then builds three PhotoCommonFragment tabs,
 * each given a MODE_PHOTO value. fillerImage clears and refills the three group lists in place,
 * and the fragments read them through getListImage, so after a deletion here or a change reported
 * by ImageDetailsActivity a refill plus an adapter notify refreshes every tab. Edit mode sets a
 * flag on every photo so that selection can be shown.
 */
package vn.albevex.ui.photo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.databinding.ActivityPhotoCleanBinding;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.PhotoList;
import vn.albevex.ui.backup.BackupActivity;
import vn.albevex.ui.base.BaseActivity;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.photo.PhotoLoaderTask;
import vn.albevex.ui.photo.PhotoManager;
import vn.albevex.ui.photo.adapter.PhotoContainerAdapter;
import vn.albevex.ui.photo.fragments.PhotoCommonFragment;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.DateTimeUtils;
import vn.albevex.utils.MessageNumber;
import vn.albevex.utils.PBConstant;
import vn.albevex.utils.PermissionUtils;
import vn.albevex.utils.StringUtils;

public class PhotoCleanActivity extends BaseActivity<ActivityPhotoCleanBinding> {

    public static final int REQUEST_CODE_PHOTO_AND_VIDEO = 1000;
    public static final int MODE_DATE = 0;
    public static final int MODE_SIZE = 1;
    public static final int MODE_SCREEN_SHOT = 2;
    /**
     * Assigned in onCreate from getViewDataBinding.
     */
    ActivityPhotoCleanBinding mBinding;
    PhotoContainerAdapter adapter;
    BaseFragment[] fragments;
    /**
     * The date and size maps key each group by its title, so a photo is appended to an existing
     * group; the lists beside them are what the fragments display.
     */
    private Map<String, PhotoList> mapPhotoByDate = new HashMap<>();
    private List<PhotoList> listPhotoByDate = new ArrayList<>();
    private Map<String, PhotoList> mapPhotoSize = new HashMap<>();
    private List<PhotoList> listPhotoBySize = new ArrayList<>();
    private List<PhotoList> listPhotoScreenShot = new ArrayList<>();
    /**
     * All tabs are built from these photos; the list is set by initData.
     */
    private List<PhotoEntity> mListPhoto;
    private boolean isEdit = false;
    private boolean isProcessing = false;
    /**
     * Ids reported by MessageNumber events, toggled in onMessageEvent.
     */
    HashMap<String, Boolean> mapNumber = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        ButterKnife.bind(this);
        // Only the permissions still missing are returned: an empty result lets the data be shown
        // at once from PhotoManager, otherwise loading waits for onRequestPermissionsResult.
        String[] permission = PermissionUtils.checkNeedPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (CollectionUtils.isEmpty(permission)) {
            initData(PhotoManager.getInstance(this).getListPhoto());
        } else {
            ActivityCompat.requestPermissions(this, permission, REQUEST_CODE_PHOTO_AND_VIDEO);
        }
        mBinding.btnBackup.setOnClickListener(v -> {
            // Nothing happens when no photo needs backup; otherwise that list goes to
            // BackupActivity under "key_list" with type "type_backup_photo".
            if (CollectionUtils.isEmpty(PhotoManager.getInstance(this).getListPhotoNeedBackUp())){
                return;
            }
            Intent intent = new Intent(this, BackupActivity.class);
            intent.putParcelableArrayListExtra("key_list", (ArrayList<? extends Parcelable>) PhotoManager.getInstance(this).getListPhotoNeedBackUp());
            intent.putExtra("key_type", "type_backup_photo");
            startActivity(intent);
        });
        initToolbar();
    }

    private void initToolbar() {
        // Handlers for back, for toggling edit mode and null for the third slot; changeMode
        // receives the current isEdit and stores its negation.
        mBinding.toolbar.setItemClickListener(v -> onBackPressed(),
                v -> changeMode(isEdit)
                , null);
        mBinding.btnDeletePhoto.setOnClickListener(v -> onDeletePhoto());
    }

    private void onDeletePhoto() {
        if (isProcessing || mListPhoto == null) {
            return;
        }
        isProcessing = true;
        List<PhotoEntity> photoList = new ArrayList<>();
        // Only the photos checked in edit mode are collected; with none checked, no dialog is
        // shown.
        for (PhotoEntity photoEntity : mListPhoto) {
            if (photoEntity.isCheck()) {
                photoList.add(photoEntity);
            }
        }
        if (!CollectionUtils.isEmpty(photoList)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.txt_delete_photo)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        ContentResolver contentResolver = PhotoCleanActivity.this.getContentResolver();
                        for (PhotoEntity photoEntity : photoList) {
                            // Each file is removed by matching MediaStore's DATA column against
                            // the photo's url.
                            contentResolver.delete(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    MediaStore.Images.Media.DATA + "=?",
                                    new String[]{photoEntity.getUrl()}
                            );
                            ((PhotoBackupApp) getApplication()).getRepository().deletePhoto(photoEntity.getId());
                        }
                        // The photos are removed from the list and regrouped before the notify, so
                        // the tabs read the updated groups.
                        mListPhoto.removeAll(photoList);
                        fillerImage();
                        dialog.dismiss();
                        adapter.notifyDataSetChanged();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        }
        isProcessing = false;
    }


    private void changeMode(boolean isEdit) {
        // Each toolbar tap flips edit mode, and the subtitle shows what the next tap will do:
        // "cancel" while editing, "select" otherwise.
        this.isEdit = !isEdit;
        if (this.isEdit) {
            mBinding.toolbar.setSubtitle(getResources().getString(R.string.cancel));
        } else {
            mBinding.toolbar.setSubtitle(getResources().getString(R.string.select));
        }
        handleView();
        // Without storage access or photos there is no list to mark yet
        if (mListPhoto == null) {
            return;
        }
        for (PhotoEntity photoEntity : mListPhoto) {
            photoEntity.setEdit(this.isEdit);
            // Leaving edit mode clears every check, so the next session starts with nothing
            // selected.
            if (!this.isEdit) {
                photoEntity.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void handleView() {
        // The buttons are dimmed to 0.4 alpha outside edit mode; only their alpha changes, and
        // their listeners stay attached.
        if (isEdit) {
            mBinding.btnBackup.setAlpha(1.0f);
            mBinding.btnDeletePhoto.setAlpha(1.0f);
        } else {
            mBinding.btnBackup.setAlpha(0.4f);
            mBinding.btnDeletePhoto.setAlpha(0.4f);
        }
    }

    private void fillerImage() {
        // The lists are cleared rather than replaced because getListImage hands out these same
        // instances, and fragments holding them see the refill.
        mapPhotoSize.clear();
        mapPhotoByDate.clear();
        listPhotoByDate.clear();
        listPhotoBySize.clear();
        listPhotoScreenShot.clear();
        filterImageByDate(mListPhoto);
        filterImageBySize(mListPhoto);
        filterImageScreenShot(mListPhoto);
    }

    private void filterImageByDate(List<PhotoEntity> listPhoto) {
        if (CollectionUtils.isEmpty(listPhoto)) {
            return;
        }
        for (PhotoEntity photo : listPhoto) {
            // Photos whose display date is null are left out of the date tab.
            String key = DateTimeUtils.getDateDisplay(photo.getDate());
            if (key == null) {
                continue;
            }
            // Groups by the display string: three photos from one day become one PhotoList with
            // three entries, and its date is parsed back from that string for sorting.
            if (mapPhotoByDate.containsKey(key)) {
                PhotoList photoList = mapPhotoByDate.get(key);
                photoList.getListPhoto().add(photo);
                continue;
            }
            PhotoList photoList = new PhotoList();
            photoList.setTitle(key);
            photoList.setDate(DateTimeUtils.convertStringToDate(key));
            List<PhotoEntity> listP = new ArrayList<>();
            listP.add(photo);
            photoList.setListPhoto(listP);
            mapPhotoByDate.put(key, photoList);
        }
        List<PhotoList> pListByDate = CollectionUtils.mapToList(mapPhotoByDate);
        // Newest group first; when either group is null the comparator returns -1.
        Collections.sort(pListByDate, (o1, o2) -> {
                    if (o1 != null && o2 != null) {
                        return o2.getDate().compareTo(o1.getDate());
                    }
                    return -1;
                }
        );
        listPhotoByDate.addAll(pListByDate);
    }

    private void filterImageBySize(List<PhotoEntity> listPhoto) {
        if (CollectionUtils.isEmpty(listPhoto)) {
            return;
        }
        for (PhotoEntity photo : listPhoto) {
            double sizeDisplay = photo.getSizeDisplay();
            String sizeKey;
            // Sizes below the first threshold go to "Regular (1-10) mb", those below the second to
            // "Regular (10-100) mb" and the rest to ">100 mb"; group order comes from mapToList
            // over a HashMap and is not sorted here.
            if (sizeDisplay < PBConstant.SIZE_10MB) {
                sizeKey = PBConstant.KEY_REGULAR_SIZE;
            } else if (sizeDisplay < PBConstant.SIZE_100MB) {
                sizeKey = PBConstant.KEY_LARGE_SIZE;
            } else {
                sizeKey = PBConstant.KEY_HUGE_SIZE;
            }
            if (mapPhotoSize.containsKey(sizeKey)) {
                PhotoList photoList = mapPhotoSize.get(sizeKey);
                photoList.getListPhoto().add(photo);
                continue;
            }
            PhotoList photoList = new PhotoList();
            photoList.setTitle(sizeKey);
            List<PhotoEntity> listP = new ArrayList<>();
            listP.add(photo);
            photoList.setListPhoto(listP);
            mapPhotoSize.put(sizeKey, photoList);
        }

        List<PhotoList> photoLists = CollectionUtils.mapToList(mapPhotoSize);
        listPhotoBySize.addAll(photoLists);
    }

    private void filterImageScreenShot(List<PhotoEntity> listPhoto) {
        if (CollectionUtils.isEmpty(listPhoto)) {
            return;
        }
        PhotoList photoList = new PhotoList();
        List<PhotoEntity> list = new ArrayList<>();
        photoList.setListPhoto(new ArrayList<>());
        for (PhotoEntity photo : listPhoto) {
            // Null entries are skipped.
            if (photo == null) {
                continue;
            }
            // Only photos whose album name is exactly "Screenshots" are kept; for a non-empty
            // input the tab always gets one group, which may be empty.
            if (!StringUtils.isEmpty(photo.getAlbumName()) && photo.getAlbumName().equals(PBConstant.KEY_FILTER_SCREEN_SHOT)){
                list.add(photo);
            }
        }
        photoList.setListPhoto(list);
        listPhotoScreenShot.add(photoList);
    }

    public void initData(List<PhotoEntity> listPhoto) {
        // The fragments are created first, and fillerImage fills the groups before the adapter is
        // attached, so each tab finds its list ready.
        this.mListPhoto = listPhoto;
        /** init fragment **/
        Bundle dateBundle = new Bundle();
        // MODE_PHOTO tells each fragment which list to ask for through getListImage.
        dateBundle.putInt(PhotoCommonFragment.MODE_PHOTO, MODE_DATE);
        PhotoCommonFragment dateFragment = PhotoCommonFragment.newInstance(dateBundle);
        Bundle sizeBundle = new Bundle();
        sizeBundle.putInt(PhotoCommonFragment.MODE_PHOTO, MODE_SIZE);
        PhotoCommonFragment sizeFragment = PhotoCommonFragment.newInstance(sizeBundle);
        Bundle screenShotBundle = new Bundle();
        screenShotBundle.putInt(PhotoCommonFragment.MODE_PHOTO, MODE_SCREEN_SHOT);
        PhotoCommonFragment screenShotFragment = PhotoCommonFragment.newInstance(screenShotBundle);
        fragments = new BaseFragment[3];
        fragments[0] = dateFragment;
        fragments[1] = sizeFragment;
        fragments[2] = screenShotFragment;
        fillerImage();
        // Tab titles come from the photo_clean_title array, in the same order as the fragments.
        adapter = new PhotoContainerAdapter(this, getSupportFragmentManager(),
                getResources().getStringArray(R.array.photo_clean_title),
                fragments);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_clean;
    }

    public List<PhotoList> getListImage(int mode) {
        // Any unknown mode falls back to the date groups.
        switch (mode) {
            case MODE_DATE:
                return listPhotoByDate;
            case MODE_SIZE:
                return listPhotoBySize;
            case MODE_SCREEN_SHOT:
                return listPhotoScreenShot;
        }
        return listPhotoByDate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PhotoManager's state is reset when this screen is destroyed.
        PhotoManager.getInstance(this).resetState();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loading proceeds only when the first requested permission is granted; the loader's
        // listener hides the progress bar and builds the tabs unless PhotoManager's list is still
        // empty.
        if (requestCode == REQUEST_CODE_PHOTO_AND_VIDEO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotoLoaderTask photoLoaderTask = new PhotoLoaderTask(this);
            photoLoaderTask.setListener(list -> {
                mBinding.progressBar.setVisibility(View.GONE);
                if (CollectionUtils.isEmpty(PhotoManager.getInstance(this).getListPhoto())) {
                    return;
                }
                initData(PhotoManager.getInstance(this).getListPhoto());
            });
            mBinding.progressBar.setVisibility(View.VISIBLE);
            photoLoaderTask.execute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ImageDetailsActivity.REQUEST_CODE_DETAILS_IMAGE &&
                PhotoManager.getInstance(this).isHasChange()) {
            // Regroups only if the tabs already exist; the flag is cleared either way, so one
            // change causes one refresh.
            if (adapter != null) {
                fillerImage();
                adapter.notifyDataSetChanged();
            }
            PhotoManager.getInstance(this).setHasChange(false);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageNumber event) {
        // Toggles membership by id: the first event for id "a" stores it, and a second event for
        // "a" removes it.
        if (mapNumber.size() == 0) {
            mapNumber.put(event.getId(), event.isCheck());
        } else {
            if (mapNumber.get(event.getId()) != null) {
                mapNumber.remove(event.getId());
            } else {
                mapNumber.put(event.getId(), event.isCheck());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the screen is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
