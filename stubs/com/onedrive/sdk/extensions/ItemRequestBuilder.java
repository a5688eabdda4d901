// Stand-in for the OneDrive SDK's request builder chain (drive, items, children, content, request),
// folded into one class over a local folder: getItems("root") is the drive's folder, byId(name) a
// file in it, and put writes the bytes there.
package com.onedrive.sdk.extensions;

import android.os.Handler;
import android.os.Looper;

import com.onedrive.sdk.concurrency.IProgressCallback;
import com.onedrive.sdk.core.ClientException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ItemRequestBuilder {
    private final File mFile;

    ItemRequestBuilder(File file) {
        mFile = file;
    }

    public ItemRequestBuilder getItems(String itemId) {
        // The app asks only for "root".
        return this;
    }

    public ItemRequestBuilder getChildren() {
        return this;
    }

    public ItemRequestBuilder byId(String id) {
        return new ItemRequestBuilder(new File(mFile, id));
    }

    public ItemRequestBuilder getContent() {
        return this;
    }

    public ItemRequestBuilder buildRequest() {
        return this;
    }

    // Like the service's request, put answers asynchronously: the file is written on a thread of
    // its own and the callback runs on the main thread afterwards.
    public void put(byte[] content, IProgressCallback<Item> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                mFile.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(mFile)) {
                    out.write(content);
                }
            } catch (IOException e) {
                main.post(() -> callback.failure(new ClientException(e.getMessage(), e)));
                return;
            }
            Item item = new Item();
            item.name = mFile.getName();
            main.post(() -> {
                callback.progress(content.length, content.length);
                callback.success(item);
            });
        }).start();
    }
}
