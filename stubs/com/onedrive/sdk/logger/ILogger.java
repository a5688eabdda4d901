// Stand-in for the OneDrive SDK's logger (com.onedrive.sdk.logger.ILogger).
package com.onedrive.sdk.logger;

public interface ILogger {
    void setLoggingLevel(LoggerLevel level);
}
