// Stand-in for Google sign-in's account chooser screen: it signs the local account in at once and
// answers RESULT_OK. Declared in the app's manifest.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class GoogleSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.setSignedInAccount(this, new GoogleSignInAccount("local-account"));
        setResult(RESULT_OK);
        finish();
    }
}
