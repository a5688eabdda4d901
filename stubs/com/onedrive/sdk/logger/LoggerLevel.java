// Stand-in for the OneDrive SDK's log levels (com.onedrive.sdk.logger.LoggerLevel).
package com.onedrive.sdk.logger;

public enum LoggerLevel {
    Error,
    Debug
}
