package com.ralnoro.security.jgss;

import com.ralnoro.security.sspi.SSPIAuth;

/**
 * Utilizes the Java GSS security provider for generating a security 
 * context for authentication, similar to GSSAPI.
 */
public class JGSSAuth extends SSPIAuth
{

    /**
     * @param servicePrincipalName target service principal
     */
    public JGSSAuth(String servicePrincipalName)
    {
        super(servicePrincipalName);
    }
    
    /**
     * Upper bound this authenticator reports for a single token; out passed to GenClientContext
     * must be at least the token length.
     */
    @Override
    public int GetMaxMessageSize()
    {
        return 48512;
    }

    /**
     * Set after the first GenClientContext call, so the exchange is treated as a single step
     * whether or not a token was produced.
     */
    private boolean _done;

    @Override
    public synchronized boolean AmIDone()
    {
        return _done;
    }

    @Override
    public synchronized int GenClientContext(byte[] in, byte[] out)
    {
        String servicePrincipalName = GetServicePricipalName();
        // The input token is ignored; the token comes wholly from the delegated credential of the
        // current user.
        int tt = retrieveClientContext(servicePrincipalName, in, out);
        _done = true;
        return tt;
    }
    
    @Override
    public void deleteSecurityContext()
    {
        // no op
    }

    @Override
    public void freeCredentialsHandle()
    {
        // no op
    }

    /**
     * Retrieve a GSS security token to be used with the specified principal.
     * @param servicePrincipalName target principal
     * @param in token received from principal
     * @param out byte array container for returned token
     * @return size of returned token
     */
    private static int retrieveClientContext(String servicePrincipalName, byte[] in, byte[] out)
    {
        // A null result, when no user or credential is found, yields an empty token.
        byte[] tt = JGSSDelegation.retrieveClientContext(servicePrincipalName);
        if (tt == null)
        {
            return 0;
        }
        // Throws IndexOutOfBoundsException when out is shorter than the token.
        System.arraycopy(tt, 0, out, 0, tt.length);
        return tt.length;
    }

    public static boolean hasClientContext(String servicePrincipalName) {
        return JGSSDelegation.hasClientContext(servicePrincipalName);
    }

}
