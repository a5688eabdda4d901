// Stand-in for the OneDrive SDK's Microsoft account sign-in
// (com.onedrive.sdk.authentication.MSAAuthenticator): a plain local sign-in. login always succeeds
// with a local account; logout forgets it.
package com.onedrive.sdk.authentication;

import com.onedrive.sdk.concurrency.ICallback;

public abstract class MSAAuthenticator {
    private AccountInfo mAccountInfo;

    public abstract String getClientId();

    public abstract String[] getScopes();

    public AccountInfo login() {
        mAccountInfo = new AccountInfo();
        return mAccountInfo;
    }

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    public void logout(ICallback<Void> callback) {
        mAccountInfo = null;
        callback.success(null);
    }

    public enum AccountType {
        MicrosoftAccount
    }

    public static class AccountInfo {
        public AccountType getAccountType() {
            return AccountType.MicrosoftAccount;
        }

        public String getAccessToken() {
            return "local-token";
        }
    }
}
