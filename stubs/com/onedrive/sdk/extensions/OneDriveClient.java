// Stand-in for the OneDrive SDK's client (com.onedrive.sdk.extensions.OneDriveClient). No OneDrive
// server is reachable here: the drive is a local folder, <files dir>/onedrive.
package com.onedrive.sdk.extensions;

import android.app.Activity;

import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.IClientConfig;

import java.io.File;

/**
 * loginAndBuildClient calls success at once on the calling thread and never failure, unlike the
 * SDK, which signs in on a background thread first.
 */
public class OneDriveClient implements IOneDriveClient {
    private final MSAAuthenticator mAuthenticator;
    private final File mRoot;

    private OneDriveClient(MSAAuthenticator authenticator, File root) {
        mAuthenticator = authenticator;
        mRoot = root;
    }

    @Override
    public MSAAuthenticator getAuthenticator() {
        return mAuthenticator;
    }

    @Override
    public ItemRequestBuilder getDrive() {
        return new ItemRequestBuilder(mRoot);
    }

    public static class Builder {
        private IClientConfig mConfig;

        public Builder fromConfig(IClientConfig config) {
            mConfig = config;
            return this;
        }

        public void loginAndBuildClient(Activity activity, ICallback<IOneDriveClient> callback) {
            MSAAuthenticator authenticator = mConfig.getAuthenticator();
            authenticator.login();
            callback.success(new OneDriveClient(authenticator, new File(activity.getFilesDir(), "onedrive")));
        }
    }
}
