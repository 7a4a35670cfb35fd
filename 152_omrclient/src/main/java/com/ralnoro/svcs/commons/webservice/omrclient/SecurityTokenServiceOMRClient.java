/*
 * Token service client that, before each obtain or cancel call, asks the user context's
 * authentication server to generate an identity. It copies that identity's principal and
 * credential into the inherited userid and password fields, so the superclass request runs with
 * fresh values.
 */
package com.ralnoro.svcs.commons.webservice.omrclient;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;

import java.rmi.RemoteException;

/**
 * Security Token Service client for OMR
 */
public class SecurityTokenServiceOMRClient extends SecurityTokenServiceClient {
    private static final long serialVersionUID = 1L;
    private UserContextInterface userContext;

    public SecurityTokenServiceOMRClient(String serviceRegistryURL, UserContextInterface userContext) {
        // The two nulls leave the credentials unset at construction; generatePassword fills them
        // before each token call.
        super(serviceRegistryURL, null, null);
        this.userContext = userContext;
    }

    @Override
    public void obtainToken() {
        generatePassword();
        super.obtainToken();
    }

    @Override
    public void cancelToken() {
        generatePassword();
        super.cancelToken();
    }

    private void generatePassword() {
        try {
            UserIdentityInterface identity = userContext.getAuthServer().generatePassword(null);
            userid = (String) identity.getPrincipal();
            password = (String) identity.getCredential();
        } catch (ServiceException e) {
            // Both checked failures become RuntimeException, so the token call fails before
            // reaching the superclass.
            throw new RuntimeException(e);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
