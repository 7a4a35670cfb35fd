package com.ralnoro.util.login;

/**
 * Told by a {@link LoginBean} and its presentation what happened: the user chose OK, Cancel or
 * Close, and validation of the credentials succeeded, failed for good, or failed with attempts
 * left (retry).
 */
public interface LoginBeanActionInterface
{
    /**
     * OK, Cancel and Close report the user's choice; the last three report how validating the
     * credentials turned out.
     */
    void OKAction();

    void cancelAction();

    void closeAction();

    void successAction();

    /**
     * Failed for good; while attempts are left, retryAction is called instead.
     */
    void failureAction();

    void retryAction();
}
