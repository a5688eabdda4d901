// Stand-in for the Google Drive API's DriveResourceClient
// (com.google.android.gms.drive.DriveResourceClient): a small working replacement of the Drive
// server over a local root folder. createFile writes the contents under the change set's title.
package com.google.android.gms.drive;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DriveResourceClient {
    private final File mRoot;

    DriveResourceClient(File root) {
        mRoot = root;
    }

    public Task<DriveFolder> getRootFolder() {
        return Tasks.forResult(new DriveFolder(mRoot));
    }

    public Task<DriveContents> createContents() {
        return Tasks.forResult(new DriveContents());
    }

    public Task<DriveFile> createFile(DriveFolder parent, MetadataChangeSet changeSet, DriveContents contents) {
        File file = new File(parent.mDir, changeSet.getTitle());
        try {
            parent.mDir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                contents.mBuffer.writeTo(out);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new DriveFile());
    }
}
