// Stand-in for the Google Drive API's DriveClient (com.google.android.gms.drive.DriveClient): the
// app only holds it, so it has no members.
package com.google.android.gms.drive;

public class DriveClient {
    DriveClient() {
    }
}
