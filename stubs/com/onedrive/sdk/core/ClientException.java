// Stand-in for the OneDrive SDK's error (com.onedrive.sdk.core.ClientException).
package com.onedrive.sdk.core;

public class ClientException extends RuntimeException {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
