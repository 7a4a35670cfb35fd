package com.ralnoro.svcs.security.authentication.server;

import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;

/**
 * Factory for RunAsContext objects. Building a context changes nothing; only its run call switches
 * identity.
 */
public interface RunAsManager
{
    /**
     * Builds a RunAsContext that can be used to run methods as the System Service Principal
     * 
     * @return the ready context
     */
    public RunAsContext buildRunAsSystemContext();

    /**
     * Builds a RunAsContext that can be used to run a method as another user.  Authorities are recomputed
     * at the time of creation through the GrantedAuthorityProvider, however it is not checked 
     * to see if the user has been authorized through the AuthorizationVoters.
     * 
     * @param username the user that the authentication object will be run as
     * @return the ready context
     * @throws AuthenticationException if the user can not be authenticated
     */
    public RunAsContext buildRunAsUserContext( String username )
        throws AuthenticationException;

    /**
     * Builds a RunAsContext that can be used to run a method with a particular authority set
     * 
     * @param authorities the set is a list of authorities to use at runtime
     * @return the ready context
     */
    public RunAsContext buildRunWithAuthorityContext( String... authorities );
}
