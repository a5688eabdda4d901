// Stand-in for the Google Drive API's DriveFile (com.google.android.gms.drive.DriveFile): the answer
// of DriveResourceClient.createFile; the app only receives it.
package com.google.android.gms.drive;

public class DriveFile {
    DriveFile() {
    }
}
