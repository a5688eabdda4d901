/*
 * Builds one list of files to upload from the launching Intent, then wires a Google Drive and a
 * OneDrive controller to their own status text, sign button and backup button. Each controller's
 * callbacks go through updateService, which keeps that service's three views in step with whether
 * it is signed in, and each sign button toggles on the controller's isLogin. A backup button
 * starts an upload task over the shared list and stays disabled until the task reports back.
 * Google's sign-in result returns through onActivityResult to its controller.
 */
package vn.albevex.ui.backup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.onedrive.sdk.core.ClientException;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.R;
import vn.albevex.model.BackUpEntity;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.backup.googledrive.GoogleDriveController;
import vn.albevex.ui.backup.googledrive.UploadFileToGoogleDriveTask;
import vn.albevex.ui.backup.onedrive.OneDriveController;
import vn.albevex.ui.backup.onedrive.UploadFileToOneDriveTask;
import vn.albevex.ui.base.BaseActivity;

/**
 * Backs up the photos ("type_backup_photo": a parcelable list) or videos ("type_backup_video": a
 * serializable list) handed under "key_list" to Google Drive or OneDrive. Each service shows
 * whether it is signed in; a saved session is restored on open.
 */
public class BackupActivity extends BaseActivity {
    /**
     * Intent extra names: KEY_TYPE picks how initList reads KEY_LIST, and must equal one of the
     * two type values for anything to load.
     */
    private static final String KEY_LIST = "key_list";
    private static final String KEY_TYPE = "key_type";
    private static final String TYPE_BACKUP_PHOTO = "type_backup_photo";
    private static final String TYPE_BACKUP_VIDEO = "type_backup_video";

    /**
     * Filled once in onCreate; the same list object is handed to every upload task of either
     * service.
     */
    private List<BackUpEntity> mListBackUp = new ArrayList<>();
    private GoogleDriveController mGoogleDriveController;
    private OneDriveController mOneDriveController;
    private TextView tvGoogleDriveStatus;
    private TextView tvOneDriveStatus;
    private Button btnGoogleDriveSign;
    private Button btnGoogleDriveBackup;
    private Button btnOneDriveSign;
    private Button btnOneDriveBackup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the count text is set, which reads the list's size.
        initList();
        // Views are looked up before the controllers are built, because the controllers' callbacks
        // use them.
        tvGoogleDriveStatus = findViewById(R.id.tvGoogleDriveStatus);
        tvOneDriveStatus = findViewById(R.id.tvOneDriveStatus);
        btnGoogleDriveSign = findViewById(R.id.btnGoogleDriveSign);
        btnGoogleDriveBackup = findViewById(R.id.btnGoogleDriveBackup);
        btnOneDriveSign = findViewById(R.id.btnOneDriveSign);
        btnOneDriveBackup = findViewById(R.id.btnOneDriveBackup);
        ((TextView) findViewById(R.id.tvCount)).setText(getString(R.string.backup_count, mListBackUp.size()));

        // The listeners tell the new state: the controllers' signOut calls them before isLogin changes.
        mGoogleDriveController = new GoogleDriveController(this, new GoogleDriveController.LoginGoogleDrive() {
            @Override
            public void onSuccess() {
                updateService(true, tvGoogleDriveStatus, btnGoogleDriveSign, btnGoogleDriveBackup);
            }

            @Override
            public void onError() {
                updateService(false, tvGoogleDriveStatus, btnGoogleDriveSign, btnGoogleDriveBackup);
            }
        });
        mOneDriveController = new OneDriveController(this, new OneDriveController.LoginOneDrive() {
            @Override
            public void onSuccess() {
                updateService(true, tvOneDriveStatus, btnOneDriveSign, btnOneDriveBackup);
            }

            @Override
            public void onError(ClientException ex) {
                updateService(false, tvOneDriveStatus, btnOneDriveSign, btnOneDriveBackup);
            }
        });
        // Signs out when signed in and signs in otherwise, so one button serves both actions.
        btnGoogleDriveSign.setOnClickListener(v -> {
            if (mGoogleDriveController.isLogin) {
                mGoogleDriveController.signOut();
            } else {
                mGoogleDriveController.signIn();
            }
        });
        btnOneDriveSign.setOnClickListener(v -> {
            if (mOneDriveController.isLogin) {
                mOneDriveController.signOut();
            } else {
                mOneDriveController.signIn();
            }
        });
        btnGoogleDriveBackup.setOnClickListener(v -> {
            // Disabled first so repeated taps cannot start a second upload of the same list while
            // one runs.
            btnGoogleDriveBackup.setEnabled(false);
            new UploadFileToGoogleDriveTask(this, mListBackUp, mGoogleDriveController.getResourceClient()) {
                @Override
                protected void onPostExcuteStart(Boolean result) {
                    onBackUpDone(result);
                    // Re-enabled only if the service is still signed in when the task ends.
                    btnGoogleDriveBackup.setEnabled(mGoogleDriveController.isLogin);
                }
            }.execute();
        });
        btnOneDriveBackup.setOnClickListener(v -> {
            btnOneDriveBackup.setEnabled(false);
            new UploadFileToOneDriveTask(this, mListBackUp, mOneDriveController.getClient()) {
                @Override
                protected void onPostExcuteStart(Boolean result) {
                    onBackUpDone(result);
                    btnOneDriveBackup.setEnabled(mOneDriveController.isLogin);
                }
            }.execute();
        });
        // Run last, after every view and listener is set, so any callback triggered while
        // restoring a session finds them ready.
        mGoogleDriveController.initData();
        mOneDriveController.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backup;
    }

    @SuppressWarnings("unchecked")
    private void initList() {
        // A missing or unknown type leaves the list empty, so the count shows 0.
        String type = getIntent().getStringExtra(KEY_TYPE);
        if (TYPE_BACKUP_PHOTO.equals(type)) {
            List<PhotoEntity> listPhoto = getIntent().getParcelableArrayListExtra(KEY_LIST);
            for (PhotoEntity photoEntity : listPhoto) {
                // A photo passes its string id, so the String constructor overload is chosen;
                // videos below pass an int and get the idVideo overload.
                mListBackUp.add(new BackUpEntity(photoEntity.getUrl(), photoEntity.getId()));
            }
        } else if (TYPE_BACKUP_VIDEO.equals(type)) {
            List<VideoEntity> listVideo = (List<VideoEntity>) getIntent().getSerializableExtra(KEY_LIST);
            for (VideoEntity videoEntity : listVideo) {
                mListBackUp.add(new BackUpEntity(videoEntity.getUrl(), videoEntity.getId()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google Drive sign-in request is forwarded; other request codes stop at the
        // superclass.
        if (requestCode == GoogleDriveController.REQUEST_CODE_SIGN_IN) {
            mGoogleDriveController.resultIntent(requestCode, resultCode);
        }
    }

    private void onBackUpDone(Boolean result) {
        // One short toast per finished upload, chosen by the task's result.
        Toast.makeText(this, result ? R.string.backup_done : R.string.backup_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared by both services; the caller passes that service's three views. When signed out, for
     * example, it shows the not-signed-in text, offers sign in and disables backup.
     */
    private void updateService(boolean isLogin, TextView tvStatus, Button btnSign, Button btnBackup) {
        tvStatus.setText(isLogin ? R.string.signed_in : R.string.not_signed_in);
        btnSign.setText(isLogin ? R.string.sign_out : R.string.sign_in);
        btnBackup.setEnabled(isLogin);
    }
}
