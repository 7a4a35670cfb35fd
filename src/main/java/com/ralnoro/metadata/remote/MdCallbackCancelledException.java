package com.ralnoro.metadata.remote;

/**
 * Thrown by a CredentialResolver when the user cancels the challenge that asks for credentials.
 */
public class MdCallbackCancelledException extends MdException
{
    public MdCallbackCancelledException()
    {
    }

    /**
     * Catch this before MdException to tell a cancelled challenge from other metadata failures.
     */
    public MdCallbackCancelledException(String s)
    {
        super(s);
    }
}
