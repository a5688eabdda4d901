// Stand-in for Google sign-in's entry point (com.google.android.gms.auth.api.signin.GoogleSignIn):
// a plain local sign-in. The signed-in account is kept in SharedPreferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleSignIn {
    private static final String PREFS = "stub_google_sign_in";
    private static final String KEY_ACCOUNT_ID = "account_id";

    private GoogleSignIn() {
    }

    /**
     * The options are ignored here, unlike the library, which configures the returned client from
     * them.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String id = prefs(context).getString(KEY_ACCOUNT_ID, null);
        return id == null ? null : new GoogleSignInAccount(id);
    }

    static void setSignedInAccount(Context context, GoogleSignInAccount account) {
        prefs(context).edit().putString(KEY_ACCOUNT_ID, account == null ? null : account.getId()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
