// Stand-in for the OneDrive SDK's default configuration (com.onedrive.sdk.core.DefaultClientConfig):
// the authenticator and a logger that writes nothing.
package com.onedrive.sdk.core;

import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.logger.ILogger;

/**
 * Unlike the SDK's configuration, this one supplies no HTTP, executor or serializer providers.
 */
public class DefaultClientConfig implements IClientConfig {
    private final MSAAuthenticator mAuthenticator;
    private final ILogger mLogger = level -> {
    };

    private DefaultClientConfig(MSAAuthenticator authenticator) {
        mAuthenticator = authenticator;
    }

    public static IClientConfig createWithAuthenticator(MSAAuthenticator authenticator) {
        return new DefaultClientConfig(authenticator);
    }

    @Override
    public MSAAuthenticator getAuthenticator() {
        return mAuthenticator;
    }

    @Override
    public ILogger getLogger() {
        return mLogger;
    }
}
