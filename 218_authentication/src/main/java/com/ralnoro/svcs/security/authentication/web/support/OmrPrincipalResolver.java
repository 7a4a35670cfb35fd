/*
 * Turns username/password credentials whose username packs an attribute string into a principal.
 * The authentication handler's stringToAttributes parses the username into a map. The principal
 * entry becomes the principal id, and every other entry becomes a principal attribute.
 */
package com.ralnoro.svcs.security.authentication.web.support;

import com.ralnoro.svcs.security.authentication.handler.support.SasJaasAuthenticationHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jasig.cas.authentication.principal.Credentials;
import org.jasig.cas.authentication.principal.CredentialsToPrincipalResolver;
import org.jasig.cas.authentication.principal.Principal;
import org.jasig.cas.authentication.principal.SimplePrincipal;
import org.jasig.cas.authentication.principal.UsernamePasswordCredentials;

public class OmrPrincipalResolver implements CredentialsToPrincipalResolver {

    private static final Logger log = Logger.getLogger(OmrPrincipalResolver.class);

    @Override
    public Principal resolvePrincipal(final Credentials credentials) {
        if(log.isDebugEnabled())
            log.debug("Attempting to resolve a principal...");

        // The cast relies on supports having accepted the credentials first.
        final UsernamePasswordCredentials up = (UsernamePasswordCredentials)credentials;
        final String attrStr = up.getUsername();
        Map<String,String> attrMap = SasJaasAuthenticationHandler.stringToAttributes(attrStr);

        // Removing the entry keeps it out of the attributes; if the entry is absent, the principal
        // id is null.
        final String principal = attrMap.remove("principal");
        if(log.isDebugEnabled())
            log.debug("Creating SimplePrincipal for [" + principal + "]");

        Map<String, Object> convertedAttributes = new HashMap<String, Object>(attrMap);
        return new SimplePrincipal(principal, convertedAttributes);
    }

    @Override
    public boolean supports(final Credentials credentials) {
        // Usernames without the marker sequence are rejected, so resolvePrincipal only receives
        // packed attribute strings.
        return credentials instanceof UsernamePasswordCredentials && ((UsernamePasswordCredentials) credentials).getUsername().contains("$$#$$");
    }
}
