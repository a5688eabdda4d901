// Stand-in for the Google Drive API's DriveContents (com.google.android.gms.drive.DriveContents):
// the bytes written to its stream, kept until DriveResourceClient.createFile stores them.
package com.google.android.gms.drive;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class DriveContents {
    final ByteArrayOutputStream mBuffer = new ByteArrayOutputStream();

    DriveContents() {
    }

    public OutputStream getOutputStream() {
        return mBuffer;
    }
}
