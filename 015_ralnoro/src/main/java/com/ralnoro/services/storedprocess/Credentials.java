package com.ralnoro.services.storedprocess;

import com.ralnoro.services.user.UserIdentityInterface;

/**
 * An object used to pare off credentials from other configuration options.
 * 
 *
 */
class Credentials
{
    /**
     * Marks whether the caller supplied these credentials rather than them being derived from
     * configuration.
     */
    boolean _consumerSupplied;
    String _userName;
    String _password;
    UserIdentityInterface _userIdentity;
}
