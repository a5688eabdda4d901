// Stand-in for the OneDrive SDK's client (com.onedrive.sdk.extensions.IOneDriveClient).
package com.onedrive.sdk.extensions;

import com.onedrive.sdk.authentication.MSAAuthenticator;

public interface IOneDriveClient {
    MSAAuthenticator getAuthenticator();

    ItemRequestBuilder getDrive();
}
