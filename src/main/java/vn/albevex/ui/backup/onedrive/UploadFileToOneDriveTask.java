/*
 * Uploads each BackUpEntity's file to the root of the user's OneDrive, using the client held in
 * the reference that the controller shares. For each entry, the file is read fully into a byte
 * array on the background thread and sent as the content of a root child named after the file.
 * Each callback either records the backup through saveBackUp or sets exception, and counts down a
 * latch sized to the list. The background thread waits on that latch, then returns true.
 */
package vn.albevex.ui.backup.onedrive;

import android.content.Context;
import android.util.Log;

import com.onedrive.sdk.concurrency.IProgressCallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.extensions.IOneDriveClient;
import com.onedrive.sdk.extensions.Item;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import vn.albevex.model.BackUpEntity;
import vn.albevex.ui.backup.BaseUploadFileTask;

public class UploadFileToOneDriveTask extends BaseUploadFileTask {
    private AtomicReference<IOneDriveClient> mClientAtomicReference;

    public UploadFileToOneDriveTask(Context mContext, List<BackUpEntity> listFile, AtomicReference<IOneDriveClient> clientAtomicReference) {
        super(mContext, listFile);
        mClientAtomicReference = clientAtomicReference;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Each upload's callbacks count down exactly once, so the latch opens only after all
            // have reported; with an empty list, await returns at once.
            CountDownLatch done = new CountDownLatch(mListFile.size());
            for (BackUpEntity backUpEntity : mListFile) {
                File file = new File(backUpEntity.getUrl());
                // A null client, or a file that cannot be read, throws here. The catch then skips
                // the remaining entries and the wait.
                mClientAtomicReference.get().getDrive()
                        .getItems("root")
                        .getChildren()
                        .byId(file.getName())
                        .getContent()
                        .buildRequest()
                        .put(fullyReadFileToBytes(file), new IProgressCallback<Item>() {
                            @Override
                            public void progress(long current, long max) {

                            }

                            @Override
                            public void success(Item item) {
                                Log.d("BackupLog", "BackupLog: success ");
                                saveBackUp(backUpEntity.getId(),backUpEntity.getIdVideo(),2);
                                done.countDown();
                            }

                            @Override
                            public void failure(ClientException ex) {
                                Log.d("BackupLog", "BackupLog: failure :" + ex.getMessage());
                                exception = true;
                                done.countDown();
                            }
                        });
            }
            // The requests answer asynchronously: wait until every upload has reported back
            done.await();
            // Returns true even if some uploads failed; failures show only through the exception
            // flag.
            return true;
        } catch (Exception e) {
            Log.d("BackupLog", "BackupLog: Exception :" + e.getMessage());
            return super.doInBackground(voids);
        }

    }

    /**
     * The array is sized from the file length cast to int. If the first read returns less, the
     * rest goes into tmpBuff and is copied to offset size - remain: for a 10000-byte file read
     * first as 8192 bytes, the other 1808 bytes land at offset 8192.
     */
    private byte[] fullyReadFileToBytes(File f) throws IOException {
        int size = (int) f.length();
        byte bytes[] = new byte[size];
        byte tmpBuff[] = new byte[size];
        FileInputStream fis = new FileInputStream(f);
        try {

            int read = fis.read(bytes, 0, size);
            if (read < size) {
                int remain = size - read;
                while (remain > 0) {
                    read = fis.read(tmpBuff, 0, remain);
                    System.arraycopy(tmpBuff, 0, bytes, size - remain, read);
                    remain = remain - read;
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            // The stream is closed on every path, and an IOException is rethrown unchanged.
            fis.close();
        }

        return bytes;
    }


    @Override
    protected void onPostExcuteStart(Boolean result) {

    }

}
