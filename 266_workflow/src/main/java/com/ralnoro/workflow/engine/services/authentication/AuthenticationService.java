package com.ralnoro.workflow.engine.services.authentication;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;

/**
 * The AuthenticationService is a mechanism by which to determine who the
 * current user is.
 */
public interface AuthenticationService extends AbstractServiceInterface
{
    UserContextInterface getSystemUser();
    void checkAuthentication() throws ServiceRequestException;
    String getUserId() throws ServiceRequestException;
    /**
     * Decides from a role name, not a user id.
     */
    boolean isAdministrator(String roleName);
}
