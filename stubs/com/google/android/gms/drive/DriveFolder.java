// Stand-in for the Google Drive API's DriveFolder (com.google.android.gms.drive.DriveFolder): a
// directory in the local Drive folder.
package com.google.android.gms.drive;

import java.io.File;

public class DriveFolder {
    final File mDir;

    DriveFolder(File dir) {
        mDir = dir;
    }
}
