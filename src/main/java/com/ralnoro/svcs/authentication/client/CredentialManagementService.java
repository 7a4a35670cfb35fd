package com.ralnoro.svcs.authentication.client;

import java.util.List;

/**
 * Keeps the identities of the logged-on user for the authentication domains of the servers the
 * user works with.
 */
public interface CredentialManagementService {

    /**
     * Adds identities to the user's session, each replacing an earlier one for its domain.
     * @param identities the identities to add
     */
    void addIdentities(List<SimpleIdentityInterface> identities);
}
