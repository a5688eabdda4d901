package vn.albevex.ui.backup;

import android.app.Activity;

/**
 * A backup service's session: signIn starts a sign-in, initData restores a saved one, signOut ends
 * it. isLogin tells whether the service is signed in.
 */
public abstract class BaseBackUpController {
    protected Activity mActivity;
    protected boolean isLogin;

    public abstract void signIn();

    public abstract void initData();

    public abstract void signOut();
}
