// Stand-in for Google sign-in's account (com.google.android.gms.auth.api.signin.GoogleSignInAccount):
// only the id.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String mId;

    GoogleSignInAccount(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
