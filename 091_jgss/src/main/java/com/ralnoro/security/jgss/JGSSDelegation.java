package com.ralnoro.security.jgss;

import com.ralnoro.security.sspi.SSPIAuthException;

import java.net.URL;
import java.security.PrivilegedExceptionAction;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.client.RestTemplate;

public class JGSSDelegation {
    private static final Logger _logger = Logger.getLogger(JGSSDelegation.class);
    /**
     * Both maps are resolved lazily from the application context and then kept for the life of the
     * class, so later bean-name changes are not seen.
     */
    private static Map<String,GSSCredential> localRegion = null;
    private static Map<String,URL> replicatedRegion = null;

    /**
     * Private constructor for utility class.
     */
    private JGSSDelegation() {}
    
    public static boolean hasClientContext(String servicePrincipalName) {
        SecurityContext context = SecurityContextHolder.getContext();
        if (context == null || context.getAuthentication() == null) {
            _logger.warn("Unable to get username from security context");
            return false;
        }
        // Can trigger a REST call and credential acceptance as a side effect, caching the result
        // locally.
        return getDelegCred(context.getAuthentication().getName()) != null;
    }

    /**
     * Retrieve a GSS security token to be used with the specified principal.
     * @param servicePrincipalName target principal
     * @return token
     */
    public static byte[] retrieveClientContext(String servicePrincipalName)
    {
        SecurityContext context = SecurityContextHolder.getContext();
        if (context == null || context.getAuthentication() == null) {
            _logger.warn("Unable to get username from security context");
            return null;
        }
        GSSCredential delegCred = getDelegCred(context.getAuthentication().getName());
        if (delegCred != null) {
            // Mutual authentication is always requested on this path.
            return initSecContext(delegCred, servicePrincipalName, true);
        }
        return null;
    }

    /**
     * Retrieve a delegated credentials stored in the Spring/Gemfire cache.
     * If no valid credential is cached locally, then the remote URL may be invoked
     * to acquire the delegation token.
     * 
     * @param username delegating user
     * @return credentials
     */
    public static synchronized GSSCredential getDelegCred(String username) 
    {
        // Check local region
        if (localRegion == null) {
            localRegion = ApplicationContextProvider.getLocalCache();
        }
        GSSCredential delegCred = localRegion.get(username);
        if (delegCred != null) {
            // Check the lifetime and clear from local cache if expired.
            try {
                // A credential at zero or fewer seconds of remaining lifetime is evicted so the
                // remote URL is consulted instead.
                if (delegCred.getRemainingLifetime() <= 0) {
                    _logger.warn("Credentials for '" + username + "' expired, removing from local cache");
                    localRegion.remove(username);
                    delegCred = null;
                }
            } catch(GSSException e) {
                SSPIAuthException sae = new SSPIAuthException(e.getMessage());
                sae.initCause(e);
                throw sae;
            }
        }
        if (delegCred != null) {
            _logger.debug("Obtained credentails for user '" + username + "' from local cache");
        } else {
            // Not found in local cache, check the replicated region
            if (replicatedRegion == null) {
                replicatedRegion = ApplicationContextProvider.getDistributedCache();
            }
            // With SameServerGSSCache as this map, any user gets a URL while a servlet request is
            // bound, and null otherwise.
            URL url = replicatedRegion.get(username);
            if (url != null) {
                // Errors from the REST call or the acceptance step propagate; nothing is cached in
                // that case.
                byte[] token = acquireToken(url);
                // Retrieve the delegated credential.
                delegCred = acceptSecContext(token);
                if (delegCred != null) {
                    // Store retrieved credential in local cache
                    localRegion.put(username, delegCred);
                    _logger.debug("Cached credential for user '" + username + "'");
                }
            }
        }
        return delegCred;
    }

    /**
     * Initializes GSS security context for the specified target principal using
     * the client credentials that have been previously delegated.
     * 
     * @param clientCred delegated client credential
     * @param servicePrincipalName target principal
     * @param mutualAuth whether to request mutual authentication
     * @return initial context token
     */
    public static byte[] initSecContext(GSSCredential clientCred, String servicePrincipalName, boolean mutualAuth) {

        // The initiator's first call takes an empty input token, as no token has been received
        // from the target yet.
        byte[] token = new byte[0];
        GSSManager manager = GSSManager.getInstance();

        try {
            // Create a GSSName out of the server's name. 
            GSSName gssServerName = manager.createName(servicePrincipalName, GSSName.NT_USER_NAME);

            // SPNEGO mechanism
            Oid spnegoOid = new Oid("1.3.6.1.5.5.2");

            // Create a GSSContext with the server.
            //     - gssServerName is the GSSName that represents the server.
            //     - spnegoOid is the Oid that represents the mechanism to
            //     use. The client chooses the mechanism to use.
            //     - clientCred represents the delegated credential.
            //     - GSSContext.DEFAULT_LIFETIME lets the mechanism
            //     decide how long the context can remain valid.

            // Create a context using the delegated credential
            GSSContext clientContext = manager.createContext(
                    gssServerName, 
                    spnegoOid, 
                    clientCred,
                    GSSContext.DEFAULT_LIFETIME);

            // Request that the credentials be delegated to the target.
            clientContext.requestCredDeleg(true);

            // We specify the parameters for the GSSContext.
            // Request mutual authentication
            if (mutualAuth) { 
                _logger.debug("Requesting mutual authentication");
            }
            clientContext.requestMutualAuth(mutualAuth);

            // Request confidentiality
            clientContext.requestConf(true);

            // Request integrity
            clientContext.requestInteg(true);

            // Produce the initial token for the target.
            _logger.debug("Initiate security context with SPN '" + servicePrincipalName + "' as '"
                    + clientCred.getName().toString() + "'");
            // Only the first leg is produced; with mutual authentication the context is disposed
            // without processing the reply.
            token = clientContext.initSecContext(token, 0, token.length);
            clientContext.dispose();
        } catch (GSSException e) {
            _logger.error("There was an error during the security context initiation", e);
            String msg = e.getMessage();
            SSPIAuthException sae = new SSPIAuthException(msg);
            sae.initCause(e);
            throw sae;
        }
        return token;
    }

    /**
     * 
     * Retrieves the GSSCredential using a trusted subject as the client.
     * The context to be used is accepted by the trusted client - this context
     * is not for this system, but the system specified by the client credential.
     *
     * @param token containing the delegated credential
     * @return client credential
     */
    private static GSSCredential acceptSecContext(byte[] token) {
        final GSSManager manager = GSSManager.getInstance();
        try {
            // Log in with the Kerberos acceptor configuration
            LoginContext lc = new LoginContext("com.sun.security.jgss.krb5.accept");

            // attempt authentication
            lc.login();

            // Acceptor credential is created as the logged-in Subject
            PrivilegedExceptionAction<GSSCredential> action = 
                    new PrivilegedExceptionAction<GSSCredential>() {
                
                @Override
                public GSSCredential run() throws GSSException {
                    // Create a GSSCredential that has the accept credentials.
                    Oid spnegoOid = new Oid("1.3.6.1.5.5.2");
                    // A null name takes the acceptor principal from the logged-in Subject's
                    // Kerberos keys.
                    return manager.createCredential(
                            null,
                            GSSCredential.DEFAULT_LIFETIME,
                            spnegoOid,
                            GSSCredential.ACCEPT_ONLY);
                }
            };
            // Credential creation must run inside Subject.doAs so the keys from the JAAS login are
            // visible to the GSS provider.
            final GSSContext context = manager.createContext(Subject.doAs(lc.getSubject(), action));

            // Process the token as received from the client
            _logger.debug("Accept security context from token (" + token.length + " bytes)");
            // The output token is not returned or sent anywhere; only the delegated credential is
            // used.
            token = context.acceptSecContext(token, 0, token.length);
            
            // Determine if mutual authentication was requested
            if (context.getMutualAuthState()) {
                _logger.debug("Mutual authentication requested");
            }
            
            // Retrieve the delegated credentials
            GSSCredential clientCred = context.getDelegCred();
            if (clientCred != null) {
                int lifetime = clientCred.getRemainingLifetime();
                _logger.debug("Got credentials from '" + 
                        clientCred.getName().toString() + 
                        "' with remaining lifetime of " + lifetime + " secs");
            } else {
                _logger.debug("No delegated credentials");
            }
            
            // Done
            context.dispose();
            return clientCred;
        } catch (Exception e) {
            _logger.error("There was an error during the security context accept", e);
            String msg = e.getMessage();
            SSPIAuthException sae = new SSPIAuthException(msg);
            sae.initCause(e);
            throw sae;
        }
    }

    /**
     * Retrieve a Kerberos delegation token for the specified user
     * by invoking the REST API at the given link.
     * 
     * @param url delegation token URL
     * @return decoded token
     */
    private static byte[] acquireToken(URL url) {
        _logger.debug("Calling URL: " + url);
        RestTemplate template = new RestTemplate();
        
        // Request delegation token
        ResponseEntity<String> response = template.exchange(
                url.toString(), HttpMethod.POST, null, String.class);
        
        if (HttpStatus.OK != response.getStatusCode()) {
            String message = "Unable to acquire token from REST API";
            // Depending on the error handler, non-2xx codes may surface as exceptions from
            // exchange rather than arriving here.
            switch (response.getStatusCode())
            {
              case BAD_REQUEST:
                  message += " (bad request) ";
                  break;
              case NOT_FOUND:
                  message += " (server not responding) ";
                  break;
              case INTERNAL_SERVER_ERROR:
                  message += " (error occurred on server) ";
                  break;
              default:
                  message += " (unrecognized error " + response.getStatusCode() + ") ";
                  break;
            }
            throw new SSPIAuthException(message);
        }
        
        // Decode returned token
        String body = response.getBody();
        // The body is Base64 text; a null body gives a null array and the length log then throws
        // NullPointerException.
        byte[] token = Base64.decodeBase64(body);
        _logger.debug("Received token (" + token.length + " bytes) from REST API");
        return token;
    }

}
