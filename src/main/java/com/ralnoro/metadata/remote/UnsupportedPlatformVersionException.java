package com.ralnoro.metadata.remote;

/**
 * Thrown when the metadata server a connection reaches runs a platform version this client does
 * not support (see MdOMRConnectionImpl.validatePlatformVersion).
 */
public class UnsupportedPlatformVersionException extends MdException
{
    /**
     * Kept so callers can read the reported version without parsing the message.
     */
    private final int platformVersion;

    public UnsupportedPlatformVersionException(int platformVersion)
    {
        super("Unsupported metadata server platform version: " + platformVersion);
        this.platformVersion = platformVersion;
    }

    /**
     * @return the platform version the server reported.
     */
    public int getPlatformVersion()
    {
        return platformVersion;
    }
}
