/*
 * Uploads each BackUpEntity's local file to the root folder of the user's Drive as a new file. For
 * each entry, the background method starts two tasks at once: one fetches the root folder and one
 * creates empty contents. When both finish, it reads the file into memory, writes the bytes into
 * the contents and creates the file with the file's name and a MIME type. The listeners count
 * every finished upload, set exception on a failure, and record each success through saveBackUp.
 * The background thread then spins until the count reaches the list size.
 */
package vn.albevex.ui.backup.googledrive;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.List;

import vn.albevex.model.BackUpEntity;
import vn.albevex.ui.backup.BaseUploadFileTask;

public class UploadFileToGoogleDriveTask extends BaseUploadFileTask {

    boolean isBackUpVideo;
    private DriveResourceClient mDriveResourceClient;
    /**
     * Counts uploads that have finished either way; the spin loop reads it and the task listeners
     * change it.
     */
    volatile int count = 0;

    public UploadFileToGoogleDriveTask(Context mContext, List<BackUpEntity> listFile, DriveResourceClient driveResourceClient) {
        super(mContext, listFile);
        this.mDriveResourceClient = driveResourceClient;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Each pass only starts tasks; nothing here waits for the previous upload.
            for (BackUpEntity backUpEntity : mListFile) {
                File file = new File(backUpEntity.getUrl());
                Log.d("BackupLog", "BackupLog: file.getPath:" + file.getPath());
                Task<DriveFolder> rootFolderTask = mDriveResourceClient.getRootFolder();
                Task<DriveContents> createContentsTask = mDriveResourceClient.createContents();
                // If either task fails, getResult below throws, and the chained task fails into
                // the failure listener.
                Tasks.whenAll(rootFolderTask, createContentsTask)
                        .continueWithTask(task -> {
                            Log.d("BackupLog", "BackupLog: file.continueWithTask");
                            DriveFolder parent = rootFolderTask.getResult();
                            DriveContents contents = createContentsTask.getResult();
                            // The whole file is buffered in 1024-byte chunks, so a 2500-byte file
                            // is read as 1024, 1024 and 452 bytes, then written to the contents in
                            // one call.
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            byte[] data = new byte[1024];
                            int bytesRead;
                            try (FileInputStream fis = new FileInputStream(file)) {
                                while ((bytesRead = fis.read(data)) != -1) {
                                    stream.write(data, 0, bytesRead);
                                }
                            }
                            OutputStream outputStream = contents.getOutputStream();
                            outputStream.write(stream.toByteArray());
                            MetadataChangeSet changeSet =
                                    new MetadataChangeSet.Builder()
                                            .setTitle(file.getName())
                                            .setMimeType(getMimeType(file))
                                            .build();

                            return mDriveResourceClient.createFile(parent, changeSet, contents);
                        }).addOnFailureListener((@NonNull Exception e) -> {
                    exception = true;
                    // Failures are counted as well, or the wait loop could never end.
                    count++;
                    Log.d("BackupLog", "BackupLog: file.onFailure:" + e.getMessage());

                }).addOnSuccessListener(new OnSuccessListener<DriveFile>() {
                    @Override
                    public void onSuccess(DriveFile driveFile) {
                        count++;
                        // Passes 3 as the last argument; the OneDrive task passes 2.
                        saveBackUp(backUpEntity.getId(),backUpEntity.getIdVideo(),3);
                        Log.d("BackupLog", "BackupLog: file.onSuccess");

                    }
                });

            }
            // Wait until every upload has reported success or failure
            while (count != mListFile.size()) {
            }
            // Returns true even when some uploads failed; failures show only through the exception
            // flag.
            return true;
        } catch (Exception e) {
            Log.e("boom!!", "" + e.toString());
            e.printStackTrace();
            // Any exception thrown while starting tasks falls back to the base class's result.
            return super.doInBackground(voids);
        }

    }


    private String getMimeType(File file) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.toString());
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (mimeType == null) {
            mimeType = "image/*";
        }
        return mimeType;
    }


    @Override
    protected void onPostExcuteStart(Boolean result) {

    }

}
