/*
 * Handles Google sign-in with the Drive file scope and builds the Drive clients once an account is
 * available. There are two ways in. signIn starts the interactive sign-in activity, and the host
 * must pass that activity's result to resultIntent. initData instead tries a silent sign-in
 * whenever an account id was saved earlier. Both paths end in initDrive, which on success saves
 * the account id under "token_google_drive", sets isLogin and notifies the LoginGoogleDrive
 * listener; on failure it clears that preference and reports an error. signIn or initData must run
 * before initDrive or signOut, because they build mGoogleSignInClient.
 */
package vn.albevex.ui.backup.googledrive;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import vn.albevex.ui.backup.BaseBackUpController;
import vn.albevex.utils.SharedPrefsUtils;

public class GoogleDriveController extends BaseBackUpController {
    /**
     * resultIntent acts only when the request code it receives equals this value.
     */
    public static final int REQUEST_CODE_SIGN_IN = 1;
    private GoogleSignInAccount mGoogleSignInAccount;
    private DriveClient mDriveClient;
    private DriveResourceClient mDriveResourceClient;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Returns null until a silent sign-in has succeeded in initDrive.
     */
    public DriveResourceClient getResourceClient() {
        return mDriveResourceClient;
    }

    private LoginGoogleDrive mLoginGoogleDrive;

    /**
     * The listener is told about every sign-in outcome, including a missing stored account and
     * sign-out.
     */
    public GoogleDriveController(Activity activity, LoginGoogleDrive loginGoogleDrive) {
        mLoginGoogleDrive = loginGoogleDrive;
        mActivity = activity;
    }

    @Override
    public void signIn() {
        Log.d("BackupLog", "BackupLog: signIn");
        // The client built here is kept, so initDrive can use it after the activity result and
        // signOut can use it later.
        mGoogleSignInClient = buildGoogleSignInClient();
        mActivity.startActivityForResult(mGoogleSignInClient.getSignInIntent(),
                REQUEST_CODE_SIGN_IN);
    }

    @Override
    public void initData() {
        // Only whether the stored id is present matters here; the silent sign-in decides whether
        // the account is still usable.
        String accountID = SharedPrefsUtils.getStringPreference(mActivity, "token_google_drive");
        if (accountID != null) {
            mGoogleSignInClient = buildGoogleSignInClient();
            initDrive();
        } else {
            // No account was saved, so the error is reported without calling any Google API.
            mLoginGoogleDrive.onError();
        }
    }


    /**
     * Both paths use the same options, default sign-in plus Drive.SCOPE_FILE, so a silent sign-in
     * asks for the same grant the interactive one gave.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(Drive.SCOPE_FILE)
                        .build();
        return GoogleSignIn.getClient(mActivity, signInOptions);
    }

    private void initDrive() {
        // silentSignIn returns a Task, so the fields below are set later in its listeners and not
        // before initDrive returns.
        mGoogleSignInClient
                .silentSignIn()
                .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                    @Override
                    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                        mGoogleSignInAccount = googleSignInAccount;
                        mDriveClient = Drive.getDriveClient(mActivity, mGoogleSignInAccount);
                        mDriveResourceClient =
                                Drive.getDriveResourceClient(mActivity, mGoogleSignInAccount);
                        // Saving the id is what makes the next initData try a silent sign-in
                        // instead of reporting an error.
                        SharedPrefsUtils.setStringPreference(mActivity, "token_google_drive", mGoogleSignInAccount.getId());
                        isLogin = true;
                        if (mLoginGoogleDrive != null) {
                            mLoginGoogleDrive.onSuccess();
                        }
                        Log.d("BackupLog", "BackupLog: success");

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                        isLogin = false;
                        Log.d("BackupLog", "BackupLog: error");
                        mLoginGoogleDrive.onError();
                        // With the preference cleared, the next initData reports an error at once
                        // instead of retrying.
                        SharedPrefsUtils.setStringPreference(mActivity, "token_google_drive", null);

                    }
                });
    }

    /**
     * Any other request code is ignored. On RESULT_OK, initDrive picks up the account just chosen
     * through a silent sign-in.
     */
    public void resultIntent(final int requestCode, int resultCode) {
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN:
                if (resultCode == Activity.RESULT_OK) {
                    initDrive();
                } else {
                    isLogin = false;
                    Log.d("BackupLog", "BackupLog: error");
                    mLoginGoogleDrive.onError();
                    SharedPrefsUtils.setStringPreference(mActivity, "token_google_drive", null);
                }
        }
    }

    @Override
    public void signOut() {
        // Uses the client built by signIn or initData.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(mActivity,
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // Sign-out is reported through onError whatever the task's
                                // outcome, and the stored id is left in place.
                                mLoginGoogleDrive.onError();
                                isLogin = false;
                            }
                        });
    }

    public interface LoginGoogleDrive {
        void onSuccess();

        void onError();
    }
}
