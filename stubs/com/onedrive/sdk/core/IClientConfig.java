// Stand-in for the OneDrive SDK's client configuration (com.onedrive.sdk.core.IClientConfig).
package com.onedrive.sdk.core;

import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.logger.ILogger;

public interface IClientConfig {
    MSAAuthenticator getAuthenticator();

    ILogger getLogger();
}
