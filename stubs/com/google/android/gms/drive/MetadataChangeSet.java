// Stand-in for the Google Drive API's MetadataChangeSet
// (com.google.android.gms.drive.MetadataChangeSet): only the title is kept, as the local file's
// name; a local folder has no place for the MIME type.
package com.google.android.gms.drive;

public class MetadataChangeSet {
    private final String mTitle;

    private MetadataChangeSet(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public static class Builder {
        private String mTitle;

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            return this;
        }

        public MetadataChangeSet build() {
            return new MetadataChangeSet(mTitle);
        }
    }
}
