/*
 * Signs into OneDrive through the SDK's MSA authenticator and keeps the built client in an
 * AtomicReference that upload tasks share. initData calls createOneDriveClient only when a token
 * is stored under "token_one_drive", and otherwise reports an error; signIn always calls it. A
 * successful login stores the client, sets isLogin, notifies the listener and saves the access
 * token. A failed login clears the token. signOut logs out through the client's authenticator,
 * then clears both the reference and the token.
 */
package vn.albevex.ui.backup.onedrive;

import android.app.Activity;
import android.util.Log;

import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.DefaultClientConfig;
import com.onedrive.sdk.core.IClientConfig;
import com.onedrive.sdk.extensions.IOneDriveClient;
import com.onedrive.sdk.extensions.OneDriveClient;
import com.onedrive.sdk.logger.LoggerLevel;

import java.util.concurrent.atomic.AtomicReference;

import vn.albevex.ui.backup.BaseBackUpController;
import vn.albevex.utils.SharedPrefsUtils;

public class OneDriveController extends BaseBackUpController {
    public static final String CLIENT_ID = "YOUR_ONEDRIVE_CLIENT_ID";
    /**
     * getClient hands out this same reference, so a task holding it sees the client set or cleared
     * later; it is null until a login succeeds.
     */
    private final AtomicReference<IOneDriveClient> mClient = new AtomicReference<>();
    private LoginOneDrive mLoginOneDrive;

    public OneDriveController(Activity activity, LoginOneDrive loginOneDrive) {
        mActivity = activity;
        mLoginOneDrive = loginOneDrive;
    }

    public AtomicReference<IOneDriveClient> getClient() {
        return mClient;

    }

    @Override
    public void initData() {
        String token = SharedPrefsUtils.getStringPreference(mActivity, "token_one_drive");
        // The stored token value itself is not reused; a full login runs through the builder.
        if (token != null) {
            createOneDriveClient(mActivity);
        } else {
            // A null exception means no token was stored, not that the SDK failed.
            mLoginOneDrive.onError(null);
        }
    }

    @Override
    public void signIn() {
        createOneDriveClient(mActivity);
    }

    @Override
    public void signOut() {
        // There is nothing to log out before a client exists, and the listener is not notified in
        // that case.
        if (mClient.get() == null) {
            return;
        }
        mClient.get().getAuthenticator().logout(new ICallback<Void>() {
            @Override
            public void success(Void result) {
                mClient.set(null);
                mLoginOneDrive.onError(null);
                isLogin = false;
                Log.d(this.getClass().getName(), "BackupLog: logout success");
                SharedPrefsUtils.setStringPreference(mActivity, "token_one_drive", null);
            }

            @Override
            public void failure(ClientException ex) {
                // A failed logout leaves the session counted as logged in.
                mLoginOneDrive.onSuccess();
                isLogin = true;
                Log.d(this.getClass().getName(), "BackupLog: logout error:" + ex.getMessage());
            }
        });
    }

    /**
     * Returns the current client, or null before a login or after a logout.
     */
    public synchronized IOneDriveClient getOneDriveClient() {
        if (mClient.get() == null) {
            return null;
        }
        return mClient.get();
    }

    public synchronized void createOneDriveClient(Activity activity) {
        final ICallback<IOneDriveClient> callback = new DefaultCallback<IOneDriveClient>(activity) {
            @Override
            public void success(IOneDriveClient result) {
                Log.d(this.getClass().getName(), "BackupLog: createOneDriveClient success:" + result.getAuthenticator().getAccountInfo().getAccountType().name());
                mClient.set(result);
                isLogin = true;
                if (mLoginOneDrive != null) {
                    mLoginOneDrive.onSuccess();
                }
                // The saved token is what lets the next initData attempt a login.
                SharedPrefsUtils.setStringPreference(activity, "token_one_drive", result.getAuthenticator().getAccountInfo().getAccessToken());
            }

            @Override
            public void failure(ClientException ex) {
                Log.d(this.getClass().getName(), "BackupLog: createOneDriveClient error");
                isLogin = false;
                // With the token cleared, the next initData reports an error without attempting a
                // login.
                SharedPrefsUtils.setStringPreference(activity, "token_one_drive", null);
                if (mLoginOneDrive != null) {
                    mLoginOneDrive.onError(ex);
                }
            }
        };

        new OneDriveClient.Builder().fromConfig(createConfig())
                .loginAndBuildClient(activity, callback);
    }

    /**
     * Asks for read/write, app-folder and offline-access scopes, and turns on debug logging for
     * the SDK.
     */
    private IClientConfig createConfig() {
        final IClientConfig config = DefaultClientConfig.createWithAuthenticator(
                new MSAAuthenticator() {
                    @Override
                    public String[] getScopes() {
                        return new String[]{"onedrive.readwrite", "onedrive.appfolder", "wl.offline_access"};
                    }

                    @Override
                    public String getClientId() {
                        return CLIENT_ID;
                    }
                }
        );
        config.getLogger().setLoggingLevel(LoggerLevel.Debug);
        return config;
    }

    /**
     * onError gets null for a missing token or a sign-out, and the SDK's exception for a failed
     * login.
     */
    public interface LoginOneDrive {
        void onSuccess();

        void onError(ClientException ex);
    }
}
